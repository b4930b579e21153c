/*
 * Takes a phone number for login or phone binding and hands it to YzmActivity, which sends and
 * checks the verification code. init reads the mode extra, sets the title from it and, in binding
 * mode (277), also reads a refresh token. The mode and the token are then forwarded unchanged with
 * the number. A text watcher restyles the send-code button as the user types, but the click
 * handler checks the length again on its own. Two static helpers test whether a string has the
 * form of an 11-digit mobile number.
 */
package com.lanraria.ui.login;

import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityRegisterBinding;
import com.lanraria.utils.KeyboardUtil;
import com.lanraria.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Rewritten by the watcher after every edit with the raw field text, not with the
     * Utils.getContent result that the length checks use.
     */
    private String phoneNumber = null;
    private TextWatcher phoneTextWatcher;
    /**
     * Mode from "BUNDLE_REGISETER_IN", or -1 when the extra is missing; 276 and 277 each set a
     * title, and any other value keeps the layout's own title.
     */
    int which;
    /**
     * Set only when which is 277; otherwise it stays null, and null is what gets put into
     * YzmActivity's "refresh_token" extra.
     */
    String refresh_token;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        setTitle("");
        addActivity(RegisterPhoneActivity.this);
        which = getIntent().getIntExtra("BUNDLE_REGISETER_IN",-1);
        if(which == 276){
            mDataBinding.tvTitles.setText("登录/注册");
        }else if(which == 277){
            mDataBinding.tvTitles.setText("绑定手机号");
            refresh_token = getIntent().getStringExtra("refresh_token");
        }
        initView();
        // Focus goes to the number field and the keyboard opens, so the user can type without
        // tapping first.
        mDataBinding.editPhone.setFocusable(true);
        mDataBinding.editPhone.setFocusableInTouchMode(true);
        mDataBinding.editPhone.requestFocus();
        KeyboardUtil.showKeyboard(this, mDataBinding.editPhone);
    }

    private void initView() {
        phoneTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber = mDataBinding.editPhone.getText().toString();
                // The background change is only visual, because onClick repeats its own length
                // check; for example, 10 characters such as "1380013800" keep the noclick
                // drawable.
                if (Utils.getContent(mDataBinding.editPhone.getText().toString()).length()==11) {
                    mDataBinding.rtvYzm.setBackgroundResource(R.drawable.shape_btn_click);
                }else {
                    mDataBinding.rtvYzm.setBackgroundResource(R.drawable.shape_btn_noclick);
                }
            }
        };
        mDataBinding.editPhone.addTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rtv_yzm:

                // Drops taps that Utils.isFastClick reports as too quick, so a double tap does not
                // open two code screens.
                if (Utils.isFastClick()) {
                    return;
                }

                // Lengths 5 and 11 both open YzmActivity with the same three extras; any other
                // length does nothing and shows no message. For a 5-character value, YzmActivity
                // does not send a code by itself.
                if(Utils.getContent(mDataBinding.editPhone.getText().toString()).length()==5){
                    Intent intent = new Intent(this, YzmActivity.class);
                    intent.putExtra("phoneNum", mDataBinding.editPhone.getText().toString());
                    intent.putExtra("BUNDLE_REGISETER_IN", which);
                    intent.putExtra("refresh_token", refresh_token);
                    startActivity(intent);
                }else if(Utils.getContent(mDataBinding.editPhone.getText().toString()).length()==11){
                    Intent intent = new Intent(this, YzmActivity.class);
                    intent.putExtra("phoneNum", mDataBinding.editPhone.getText().toString());
                    intent.putExtra("BUNDLE_REGISETER_IN", which);
                    intent.putExtra("refresh_token", refresh_token);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Returns false for null or empty input and for any length but 11, then false on the first
     * non-ISO digit, and only then applies the prefix regex; "13912345678" passes because 9 is
     * neither 4 nor a non-digit and 8 digits follow.
     */
    public static boolean isMobileNum(String mobileNum) {
        if (TextUtils.isEmpty(mobileNum)) {
            return false;
        } else {
            if (mobileNum.length() == 11) {
                for (int i = 0; i < 11; i++) {
                    if (!PhoneNumberUtils.isISODigit(mobileNum.charAt(i))) {
                        return false;
                    }
                }
                String rexp = "^((13[^4,\\D])|(134[^9,\\D])|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$";
                Pattern pattern = Pattern.compile(rexp);
                Matcher matcher = pattern.matcher(mobileNum);
                return matcher.matches();
            } else {
                return false;
            }
        }
    }

    /**
     * There is no separate length check: the anchored pattern needs a 3-character prefix plus 8
     * digits, so only 11-character strings can match, and "15[^4]" accepts any character except 4
     * in third place.
     */
    public static boolean isMobileNO(String mobiles){
        if(TextUtils.isEmpty(mobiles)){
            return false;
        }else {
            Pattern p = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$");
            Matcher m = p.matcher(mobiles);
            return m.matches();
        }
    }

}
