/*
 * A fragment that inflates the biz layout through FragmentBizBinding and wires a click listener on
 * its btnMillAd button in initView.
 */
package com.renralin.idiomApp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renralin.idiomApp.base.BaseFragment;
import com.renralin.idiomApp.databinding.FragmentBizBinding;

public class FragmentBiz extends BaseFragment<FragmentBizBinding> {

    private MainTabActivity mainActivity;

    /**
     * Leaves mainActivity null; only the other constructor sets it.
     */
    public FragmentBiz() {
    }

    public FragmentBiz(MainTabActivity mainTabActivity) {
        mainActivity = mainTabActivity;
    }

    @Override
    protected FragmentBizBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates without a parent, so viewGroup is ignored and no container layout parameters
        // are applied to the root.
        return FragmentBizBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.btnMillAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initData() {

    }
}
