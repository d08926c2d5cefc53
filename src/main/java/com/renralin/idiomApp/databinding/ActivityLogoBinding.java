/*
 * Binds the activity_logo layout: inflate builds the view tree and passes it to bind, which finds
 * the required popBtn child and stores it beside the root, kept both as rootView and as container.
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

public final class ActivityLogoBinding implements ViewBinding {
    public final LinearLayout container;
    private final LinearLayout rootView;
    public final Button popBtn;

    private ActivityLogoBinding(LinearLayout rootView, LinearLayout container, Button popBtn) {
        this.rootView = rootView;
        this.container = container;
        this.popBtn = popBtn;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and addView below does the attaching, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLogoBinding bind(View rootView) {
        // The root itself serves as container; a root that is not a LinearLayout fails this cast.
        LinearLayout container = (LinearLayout) rootView;
        int id = R.id.popBtn;
        Button popBtn = ViewBindings.findChildViewById(rootView, id);
        if (popBtn != null) {
            return new ActivityLogoBinding((LinearLayout) rootView, container, popBtn);
        }
        // Reached only when popBtn is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
