/*
 * Holds typed references to the two Buttons of the user_permission layout, one for access and one
 * for deny. Both inflate overloads build the view tree from that layout and delegate to bind. bind
 * must find both buttons under the root before it builds an instance. getRoot hands back the bound
 * LinearLayout, which callers add to a window or container when inflate did not attach it.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button userPermAccess;

  @NonNull
  public final Button userPermDeny;

  private UserPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button userPermAccess,
      @NonNull Button userPermDeny) {
    this.rootView = rootView;
    this.userPermAccess = userPermAccess;
    this.userPermDeny = userPermDeny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from the container without
    // adding it. The explicit addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The access button is looked up first and the deny button second. If either is null, control
    // jumps past this block, and the exception message carries the resource name of whichever id
    // was last assigned.
    missingId: {
      id = R.id.user_perm_access;
      Button userPermAccess = ViewBindings.findChildViewById(rootView, id);
      if (userPermAccess == null) {
        break missingId;
      }

      id = R.id.user_perm_deny;
      Button userPermDeny = ViewBindings.findChildViewById(rootView, id);
      if (userPermDeny == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserPermissionBinding((LinearLayout) rootView, userPermAccess, userPermDeny);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
