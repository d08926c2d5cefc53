/*
 * Home page fragment: once its view exists, it loads the url extra of the hosting activity's
 * intent into the web view.
 */
package com.renralin.idiomApp.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renralin.idiomApp.base.BaseFragment;
import com.renralin.idiomApp.databinding.FragmentIndexBinding;

/**
 * 首页：在网页视图中打开启动页传来的地址
 */
public class FragmentIndex extends BaseFragment<FragmentIndexBinding> {

    private MainTabActivity mainActivity;

    public FragmentIndex() {
    }

    public FragmentIndex(MainTabActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected FragmentIndexBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without the container, so the root is not attached here; the fragment manager
        // adds the returned view itself.
        return FragmentIndexBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.indexView.loadUrl(requireActivity().getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {

    }
}
