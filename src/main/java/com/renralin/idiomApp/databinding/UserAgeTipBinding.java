/*
 * Binds user_age_tip: inflate creates the view tree and bind finds its one required user_age_btn
 * Button, storing it with the LinearLayout root that getRoot returns.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserAgeTipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button userAgeBtn;

    private UserAgeTipBinding(LinearLayout rootView, Button userAgeBtn) {
        this.rootView = rootView;
        this.userAgeBtn = userAgeBtn;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserAgeTipBinding inflate(LayoutInflater inflater) {
        // Parentless variant, leaving the new root unattached.
        return inflate(inflater, null, false);
    }

    public static UserAgeTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the manual addView that follows needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_age_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserAgeTipBinding bind(View rootView) {
        int id = R.id.user_age_btn;
        Button userAgeBtn = ViewBindings.findChildViewById(rootView, id);
        if (userAgeBtn != null) {
            return new UserAgeTipBinding((LinearLayout) rootView, userAgeBtn);
        }
        // Only reached when user_age_btn is absent, naming that id's resource in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
