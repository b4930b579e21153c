/*
 * Confirm dialog on the submit/cancel layout whose texts are set through chained setters; the
 * layout's clicks come back to onClick, which forwards them by button id to one listener.
 */
package com.lanraria.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanraria.R;
import com.lanraria.databinding.DialogSubmitCancelBinding;

/**
 * 通用提示框：标题、内容、确定/取消；setSingle(true) 时只留确定一个按钮。
 * 按钮只回调监听，是否关闭由调用方决定。
 */
public class CommonDialog extends BaseDialog<DialogSubmitCancelBinding> {

    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(@NonNull Context context) {
        super(context);
        // Routes the layout's click handlers to onClick below.
        mBinding.setOnClick(this);
    }

    public CommonDialog setMessage(String message) {
        mBinding.tvDescribe.setText(message);
        return this;
    }

    public CommonDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space; false shows it
        // again.
        mBinding.tvCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_submit_cancel;
    }

    @Override
    public void onClick(View view) {
        // Without a listener both buttons do nothing and the dialog stays open.
        if (onClickBottomListener == null) {
            return;
        }
        // Clicks on any other view id are ignored.
        switch (view.getId()) {
            case R.id.tv_submit:
                onClickBottomListener.onPositiveClick();
                break;
            case R.id.tv_cancel:
                onClickBottomListener.onNegtiveClick();
                break;
        }
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮
         */
        void onPositiveClick();

        /**
         * 点击取消按钮
         */
        void onNegtiveClick();
    }
}
