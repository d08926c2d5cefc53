/*
 * Builds the subclass's view binding in onCreate and makes its root the content view. It then
 * calls initView before initData, so both hooks can use binding. binding stays null until onCreate
 * has run.
 */
package com.renralin.idiomApp.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity that shows the root of its view binding, then calls initView and initData.
 */
public abstract class BaseActivity<T extends ViewBinding> extends FragmentActivity {
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    protected abstract T getViewBinding(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();
}
