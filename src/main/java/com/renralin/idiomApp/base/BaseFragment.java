/*
 * Inflates the subclass's binding in onCreateView and returns its root as the fragment's view.
 * initView and initData then run in onViewCreated, so both hooks see views that already exist. The
 * container is handed to getViewBinding, and the subclass decides whether to use it as the parent.
 */
package com.renralin.idiomApp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the root of its view binding; initView and initData run once that view exists.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();
}
