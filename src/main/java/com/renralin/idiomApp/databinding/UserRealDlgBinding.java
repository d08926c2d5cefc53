/*
 * Holds typed references to the user_real_dlg layout: two EditTexts, for a real name and an id
 * number, and a save Button. Both inflate overloads build the tree from that layout and delegate
 * to bind. bind must find all three children before constructing an instance. getRoot gives back
 * the bound LinearLayout.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserRealDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userIdNumber;

  @NonNull
  public final EditText userRealName;

  @NonNull
  public final Button userRealSaveBtn;

  private UserRealDlgBinding(@NonNull LinearLayout rootView, @NonNull EditText userIdNumber,
      @NonNull EditText userRealName, @NonNull Button userRealSaveBtn) {
    this.rootView = rootView;
    this.userIdNumber = userIdNumber;
    this.userRealName = userRealName;
    this.userRealSaveBtn = userRealSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRealDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRealDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens through addView afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_real_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRealDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: id number field, real-name field, save button. The first null stops
    // the search. For example, a layout lacking the name field produces an exception naming
    // user_real_name, and the save button is never looked up.
    missingId: {
      id = R.id.user_id_number;
      EditText userIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (userIdNumber == null) {
        break missingId;
      }

      id = R.id.user_real_name;
      EditText userRealName = ViewBindings.findChildViewById(rootView, id);
      if (userRealName == null) {
        break missingId;
      }

      id = R.id.user_real_save_btn;
      Button userRealSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (userRealSaveBtn == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new UserRealDlgBinding((LinearLayout) rootView, userIdNumber, userRealName,
          userRealSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
