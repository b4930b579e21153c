/*
 * Dialog whose layout is picked by type and whose two buttons both report to onClick, which passes
 * a fixed code to the listener according to the button id.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanraria.R;

/**
 * 需要微信授权时的提示框。type 0：登录时手机号未绑定微信(layout_dialog_login_tip)；
 * type 1：提现前需授权微信(layout_dialog_login_tip_one)。
 * 取消回调 onDetermine(1)，确定(去微信授权)回调 onDetermine(2)，是否关闭由调用方决定。
 */
public class TipDialogOne extends Dialog implements View.OnClickListener {

    private OnDetermineListener onDetermineListener;

    public TipDialogOne(@NonNull Context context, int type) {
        super(context, R.style.dialog_custom);
        // Only type 1 picks the withdraw layout; every other value, not just 0, gets the login
        // layout.
        setContentView(type == 1 ? R.layout.layout_dialog_login_tip_one : R.layout.layout_dialog_login_tip);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    public void setOnCompleteListener(OnDetermineListener onDetermineListener) {
        this.onDetermineListener = onDetermineListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped and the dialog stays open.
        if (onDetermineListener == null) {
            return;
        }
        // Clicks on any other view id are ignored.
        switch (v.getId()) {
            case R.id.tv_cancel:
                onDetermineListener.onDetermine(1);
                break;
            case R.id.tv_submit:
                onDetermineListener.onDetermine(2);
                break;
        }
    }

    public interface OnDetermineListener {
        /**
         * @param which 1 取消，2 确定
         */
        void onDetermine(int which);
    }
}
