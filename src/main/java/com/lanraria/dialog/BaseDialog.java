/*
 * Base for dialogs whose layout is inflated through data binding. Subclasses return a layout id
 * from setLayoutId. The constructor inflates that layout into mBinding and sets it as the content,
 * using dialog_custom unless a theme is given.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lanraria.R;

/**
 * 带数据绑定的对话框基类
 */
public abstract class BaseDialog<VD extends ViewDataBinding> extends Dialog implements View.OnClickListener {

    protected VD mBinding;

    protected Context mContext;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialog_custom);
    }


    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Called from the constructor, so setLayoutId runs before subclass field initializers and
        // must not depend on them.
        initDialog();
    }


    private void initDialog() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),setLayoutId(),null,false);
        setContentView(mBinding.getRoot());
    }


    /**
     * Empty default; subclasses override it to handle views they register with this listener.
     */
    @Override
    public void onClick(View v) {

    }

    protected abstract int setLayoutId();

}
