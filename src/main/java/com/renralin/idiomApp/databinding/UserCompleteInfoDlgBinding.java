/*
 * Binds user_complete_info_dlg: inflate builds the tree and bind resolves the cancel and save
 * Buttons and the invited EditText, in that order, into final fields beside the LinearLayout root.
 */
package com.renralin.idiomApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renralin.idiomApp.R;

public final class UserCompleteInfoDlgBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button userEditCancelBtn;
    public final Button userEditSaveBtn;
    public final EditText userInvitedEdit;

    private UserCompleteInfoDlgBinding(LinearLayout rootView, Button userEditCancelBtn, Button userEditSaveBtn, EditText userInvitedEdit) {
        this.rootView = rootView;
        this.userEditCancelBtn = userEditCancelBtn;
        this.userEditSaveBtn = userEditSaveBtn;
        this.userInvitedEdit = userInvitedEdit;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserCompleteInfoDlgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserCompleteInfoDlgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching happens through addView, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.user_complete_info_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserCompleteInfoDlgBinding bind(View rootView) {
        // id is updated before each lookup, so if the cancel and save buttons exist but
        // user_invited_edit does not, the exception names user_invited_edit.
        int id = R.id.user_edit_cancel_btn;
        Button userEditCancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (userEditCancelBtn != null) {
            id = R.id.user_edit_save_btn;
            Button userEditSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (userEditSaveBtn != null) {
                id = R.id.user_invited_edit;
                EditText userInvitedEdit = ViewBindings.findChildViewById(rootView, id);
                if (userInvitedEdit != null) {
                    // Reached only with all three views found, so no field of the result is null.
                    return new UserCompleteInfoDlgBinding((LinearLayout) rootView, userEditCancelBtn, userEditSaveBtn, userInvitedEdit);
                }
            }
        }
        // Shared failure path for every missing view, reporting the resource name of whichever id
        // was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
