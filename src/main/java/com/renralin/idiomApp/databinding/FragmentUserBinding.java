/*
 * Binds fragment_user to typed fields: inflate builds the tree and hands it to bind, which
 * resolves eight required children (three Buttons and five TextViews) and stores them with the
 * LinearLayout root. Lookups run in a fixed nested order and stop at the first null, so a
 * successful bind guarantees every field is set.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class FragmentUserBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as TextView, like userPrivateBtn, so only TextView members are reachable without a
     * cast.
     */
    public final TextView userDealBtn;
    public final Button userLoginBtn;
    public final Button userLogoutBtn;
    public final TextView userNickname;
    public final TextView userPrivateBtn;
    public final Button userRealBtn;
    public final TextView userRealTip;
    public final TextView userScore;

    private FragmentUserBinding(LinearLayout rootView, TextView userDealBtn, Button userLoginBtn, Button userLogoutBtn, TextView userNickname, TextView userPrivateBtn, Button userRealBtn, TextView userRealTip, TextView userScore) {
        this.rootView = rootView;
        this.userDealBtn = userDealBtn;
        this.userLoginBtn = userLoginBtn;
        this.userLogoutBtn = userLogoutBtn;
        this.userNickname = userNickname;
        this.userPrivateBtn = userPrivateBtn;
        this.userRealBtn = userRealBtn;
        this.userRealTip = userRealTip;
        this.userScore = userScore;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is created unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the addView below attaches instead, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserBinding bind(View rootView) {
        // id tracks the view being looked up and is overwritten before each step, so when, say,
        // user_nickname is absent, the throw below reports user_nickname rather than an earlier
        // id.
        int id = R.id.user_deal_btn;
        TextView userDealBtn = ViewBindings.findChildViewById(rootView, id);
        if (userDealBtn != null) {
            id = R.id.user_login_btn;
            Button userLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (userLoginBtn != null) {
                id = R.id.user_logout_btn;
                Button userLogoutBtn = ViewBindings.findChildViewById(rootView, id);
                if (userLogoutBtn != null) {
                    id = R.id.user_nickname;
                    TextView userNickname = ViewBindings.findChildViewById(rootView, id);
                    if (userNickname != null) {
                        id = R.id.user_private_btn;
                        TextView userPrivateBtn = ViewBindings.findChildViewById(rootView, id);
                        if (userPrivateBtn != null) {
                            id = R.id.user_real_btn;
                            Button userRealBtn = ViewBindings.findChildViewById(rootView, id);
                            if (userRealBtn != null) {
                                id = R.id.user_real_tip;
                                TextView userRealTip = ViewBindings.findChildViewById(rootView, id);
                                if (userRealTip != null) {
                                    id = R.id.user_score;
                                    TextView userScore = ViewBindings.findChildViewById(rootView, id);
                                    if (userScore != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // cast fails if the top element of fragment_user is not a
                                        // LinearLayout.
                                        return new FragmentUserBinding((LinearLayout) rootView, userDealBtn, userLoginBtn, userLogoutBtn, userNickname, userPrivateBtn, userRealBtn, userRealTip, userScore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain falls through to here; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
