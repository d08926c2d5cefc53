/*
 * Holds a typed reference to the close-button TextView of the user_private_detail layout. The
 * inflate overloads build the tree from that layout and pass it to bind. bind returns an instance
 * only if that child exists under the root. getRoot exposes the bound LinearLayout for placing in
 * a dialog or container.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserPrivateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userPrivateCloseBtn;

  private UserPrivateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userPrivateCloseBtn) {
    this.rootView = rootView;
    this.userPrivateCloseBtn = userPrivateCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the next step, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_private_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of the labelled block to the code below it. That code turns the id
    // into its resource name for the NullPointerException message, so the error names the absent
    // view instead of failing later on use.
    missingId: {
      id = R.id.user_private_close_btn;
      TextView userPrivateCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPrivateCloseBtn == null) {
        break missingId;
      }

      return new UserPrivateDetailBinding((LinearLayout) rootView, userPrivateCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
