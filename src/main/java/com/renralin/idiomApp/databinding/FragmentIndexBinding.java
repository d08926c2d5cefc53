/*
 * Holds the views of the fragment_index layout. inflate builds the layout, and bind finds its web
 * view by id and fails at once when the layout lacks it.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

/**
 * Binding for fragment_index; index_view is required.
 */
public final class FragmentIndexBinding implements ViewBinding {
    public final WebView indexView;
    private final LinearLayout rootView;

    private FragmentIndexBinding(LinearLayout rootView, WebView indexView) {
        this.rootView = rootView;
        this.indexView = indexView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
        // gets the layout's own root and not the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIndexBinding bind(View rootView) {
        int id = R.id.index_view;
        WebView indexView = ViewBindings.findChildViewById(rootView, id);
        if (indexView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentIndexBinding((LinearLayout) rootView, indexView);
        }
        // A layout without index_view throws a NullPointerException that names the missing id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
