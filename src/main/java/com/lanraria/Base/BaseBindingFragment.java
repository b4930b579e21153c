/*
 * Inflates the fragment's layout through data binding from the id that setLayoutId returns, then
 * calls init once the view exists, with mDataBinding and mActivity already set.
 */
package com.lanraria.Base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment implements View.OnClickListener{
    protected T mDataBinding;
    protected Activity mActivity;

    public abstract void init();

    protected abstract int setLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return mDataBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before init() so that subclasses can use mActivity there.
        mActivity = getActivity();
        init();
    }

    @Override
    public void onClick(View v) {

    }
}
