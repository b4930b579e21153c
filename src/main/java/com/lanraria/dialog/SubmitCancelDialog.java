/*
 * Confirmation dialog built on BaseDialog, with a description and settable title and button texts.
 * Submit calls the listener and then dismisses. Cancel dismisses and calls the same listener only
 * after setAddCancelListener(true), so a listener used for both must check the clicked view's id.
 * The second argument passed to the listener is always an empty string.
 */
package com.lanraria.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanraria.R;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.DialogSubmitCancelBinding;
import com.lanraria.utils.Utils;

public class SubmitCancelDialog extends BaseDialog<DialogSubmitCancelBinding> {

    private String desc;

    private boolean isAddCancelListener = false;

    protected MyOnClickListener<View, Object> mListener;

    /**
     * init runs inside the constructor and uses mBinding, so the base constructor has to create
     * the binding; the text setters can then be called before show.
     */
    public SubmitCancelDialog(@NonNull Context context, String desc, MyOnClickListener<View, Object> listener) {
        super(context);
        this.desc = desc;
        this.mListener = listener;
        init();
    }

    /**
     * 是否添加取消事件回调
     *
     * @param addCancelListener
     */
    public void setAddCancelListener(boolean addCancelListener) {
        isAddCancelListener = addCancelListener;
    }

    protected void init() {
        mBinding.setOnClick(this);
        // The description goes through Utils.getContent before it is displayed.
        mBinding.tvDescribe.setText(Utils.getContent(desc));
    }

    public void setSubmit(String text) {
        mBinding.tvSubmit.setText(text);
    }

    public void setCancel(String text) {
        mBinding.tvCancel.setText(text);
    }

    public void setTitle(String text) {
        mBinding.tvTitle.setText(text);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_submit_cancel;
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the switch acts on the two buttons; other
        // ids do nothing further.
        super.onClick(view);
        switch (view.getId()) {
            // The listener runs before dismiss, so it still sees the dialog showing.
            case R.id.tv_submit:
                if (mListener != null)
                    mListener.onClick(view, "");
                dismiss();
                break;
            // Here the order is reversed: the dialog is dismissed first, then the optional
            // callback runs.
            case R.id.tv_cancel:
                dismiss();
                if (mListener != null && isAddCancelListener)
                    mListener.onClick(view, "");
                break;
        }
    }
}
