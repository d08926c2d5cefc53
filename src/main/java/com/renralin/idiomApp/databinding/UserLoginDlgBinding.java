/*
 * Holds typed references to the views of the user_login_dlg layout: a close TextView, a login
 * Button, and two EditTexts for password and phone. Both inflate overloads create the tree from
 * that layout and pass it to bind. bind resolves every child before anything is built, so an
 * instance is returned only when the whole layout matches. getRoot returns the bound LinearLayout.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserLoginDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginDlgCloseBtn;

  @NonNull
  public final Button userLoginBtn;

  @NonNull
  public final EditText userPasswordEdit;

  @NonNull
  public final EditText userTelEdit;

  private UserLoginDlgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginDlgCloseBtn, @NonNull Button userLoginBtn,
      @NonNull EditText userPasswordEdit, @NonNull EditText userTelEdit) {
    this.rootView = rootView;
    this.loginDlgCloseBtn = loginDlgCloseBtn;
    this.userLoginBtn = userLoginBtn;
    this.userPasswordEdit = userPasswordEdit;
    this.userTelEdit = userTelEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout parameters. The separate addView
    // call means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_login_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in a fixed order: close button, login button, password field, then phone
    // field. id always holds the one being looked up. For example, if the password field is
    // absent, the exception names user_password_edit and the phone field is never searched.
    missingId: {
      id = R.id.login_dlg_close_btn;
      TextView loginDlgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginDlgCloseBtn == null) {
        break missingId;
      }

      id = R.id.user_login_btn;
      Button userLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLoginBtn == null) {
        break missingId;
      }

      id = R.id.user_password_edit;
      EditText userPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEdit == null) {
        break missingId;
      }

      id = R.id.user_tel_edit;
      EditText userTelEdit = ViewBindings.findChildViewById(rootView, id);
      if (userTelEdit == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout, so a layout
      // with another root type fails here with ClassCastException.
      return new UserLoginDlgBinding((LinearLayout) rootView, loginDlgCloseBtn, userLoginBtn,
          userPasswordEdit, userTelEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
