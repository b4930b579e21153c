/*
 * Bottom-anchored, full-width dialog with two edit fields, a text view and a login button. Clicks
 * on the text view and the button go unchanged to the listener given at construction. That
 * listener tells them apart by view and reads the inputs through getEdPhone and getEdYzm. Views
 * are looked up in onCreate, so before the dialog is first shown the getters return empty strings
 * or null views.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.lanraria.R;

public class LoginWxPhoneDialog extends Dialog implements View.OnClickListener {

    private LoginWxPhoneDialogListener listener;
    private Context context;

    /**
     * The listener must not be null, because onClick calls it without a check.
     */
    public LoginWxPhoneDialog(@NonNull Context context, LoginWxPhoneDialogListener listener) {
        super(context, R.style.dialog_custom);
        this.listener = listener;
        this.context = context;
    }

    TextView tv_yzm;
    RTextView rtv_login;
    EditText ed_phone;
    EditText ed_yzm;
    View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_login_wx_phone, null);
        setContentView(layout);
        Window window = getWindow();
        //设置弹出在底部
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.DialogAnimation);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // initView runs after setContentView so that findViewById can find the inflated views.
        initView();
    }

    private void initView() {
        ed_phone = findViewById(R.id.ed_phone);
        ed_yzm = findViewById(R.id.ed_yzm);
        tv_yzm = findViewById(R.id.tv_yzm);
        rtv_login = findViewById(R.id.rtv_login);
        tv_yzm.setOnClickListener(this);
        rtv_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered click goes to the listener, and the dialog never dismisses itself here.
        listener.onClick(v);
    }

    public interface LoginWxPhoneDialogListener {
        void onClick(View view);
    }

    /**
     * Null until onCreate has inflated the layout.
     */
    public View getView(){
        return layout;
    }

    public String getEdPhone() {
        // Covers calls made before onCreate as well as empty input; both return "" and never null.
        if (ed_phone != null &&
                !TextUtils.isEmpty(ed_phone.getText())) {
            return ed_phone.getText().toString();
        } else return "";
    }

    public String getEdYzm() {
        if (ed_yzm != null &&
                !TextUtils.isEmpty(ed_yzm.getText())) {
            return ed_yzm.getText().toString();
        } else return "";
    }

    /**
     * Returns the view itself so the caller can change it; null before onCreate.
     */
    public TextView getTv_yzm() {
        return tv_yzm;
    }
}
