/*
 * Binds fragment_biz: inflate builds the view tree and bind looks up the one required btn_mill_ad
 * Button, pairing it with the LinearLayout root returned by getRoot.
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

public final class FragmentBizBinding implements ViewBinding {
    public final Button btnMillAd;
    private final LinearLayout rootView;

    private FragmentBizBinding(LinearLayout rootView, Button btnMillAd) {
        this.rootView = rootView;
        this.btnMillAd = btnMillAd;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added to parent by hand, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_biz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBizBinding bind(View rootView) {
        int id = R.id.btn_mill_ad;
        Button btnMillAd = ViewBindings.findChildViewById(rootView, id);
        if (btnMillAd != null) {
            // A root that is not a LinearLayout fails this cast even though the button was found.
            return new FragmentBizBinding((LinearLayout) rootView, btnMillAd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
