/*
 * Holds typed references to the views of the user_deal_detail layout. Both inflate overloads build
 * the view tree from that layout and hand it to bind, which looks up the one required close-button
 * TextView under the root. Instances come only from inflate or bind, and getRoot returns the
 * LinearLayout that was bound.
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

public final class UserDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userDealCloseBtn;

  private UserDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userDealCloseBtn) {
    this.rootView = rootView;
    this.userDealCloseBtn = userDealCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it, and
    // attaching is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDealDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the lookup returns null, the break lands after this block, where the resource name of the
    // id tried goes into the NullPointerException message. The root must also be a LinearLayout or
    // the cast fails.
    missingId: {
      id = R.id.user_deal_close_btn;
      TextView userDealCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (userDealCloseBtn == null) {
        break missingId;
      }

      return new UserDealDetailBinding((LinearLayout) rootView, userDealCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
