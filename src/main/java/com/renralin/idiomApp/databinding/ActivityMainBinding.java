/*
 * Binds the activity_main layout: inflate creates the tree and bind resolves four required
 * children (a RadioGroup, two MainRadioButton tabs and a ViewPager2) into final fields. The root
 * LinearLayout doubles as the container field, and getRoot returns it.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renralin.idiomApp.R;
import com.renralin.idiomApp.widgets.MainRadioButton;

public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout container;
    public final RadioGroup mainRadio;
    private final LinearLayout rootView;
    public final MainRadioButton tab1;
    public final MainRadioButton tab3;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(LinearLayout rootView, LinearLayout container, RadioGroup mainRadio, MainRadioButton tab1, MainRadioButton tab3, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.mainRadio = mainRadio;
        this.tab1 = tab1;
        this.tab3 = tab3;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Creates the tree without a parent, so it is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and addView is called by hand below, so a true attachToParent
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        LinearLayout container = (LinearLayout) rootView;
        // id is reassigned before each lookup, so the message thrown below names the first view
        // that was missing; for example, if tab1 exists but tab3 does not, id holds R.id.tab3.
        int id = R.id.main_radio;
        RadioGroup mainRadio = ViewBindings.findChildViewById(rootView, id);
        if (mainRadio != null) {
            id = R.id.tab1;
            MainRadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 != null) {
                id = R.id.tab3;
                MainRadioButton tab3 = ViewBindings.findChildViewById(rootView, id);
                if (tab3 != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // Built only after all four lookups return non-null, so every public field
                        // is non-null.
                        return new ActivityMainBinding((LinearLayout) rootView, container, mainRadio, tab1, tab3, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
