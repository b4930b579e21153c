/*
 * Shows a bottom-anchored recharge sheet with a numeric keypad that builds an amount string. Key
 * presses edit mStr_display, showInput copies it into tvMoney, and showTotal either writes it
 * again or writes an evaluated result. appendDigit checks the text shown in tvMoney, not the
 * buffer, to cap input at two decimal places. The recharge button reads tvMoney, refuses a zero
 * amount with a toast and hands the view and the amount text to the registered listener.
 */
package com.lanraria.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.R;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.PopupRechargeBinding;
import com.lanraria.utils.CalcTool;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

/**
 * 充值窗口
 */
public class RechargePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private PopupRechargeBinding mBinding;
    /**
     * Every key edits this keypad buffer, and tvMoney is rebuilt from it after each change.
     */
    private StringBuffer mStr_display = new StringBuffer();//需要显示的字符
    private StringBuffer mStr_total;//运算结果
    private MyOnClickListener mMyOnClickListener;
    private double total;//运算结果数值
    /**
     * Last character of the buffer, read when the decimal point key is pressed.
     */
    private char mStr_char;
    /**
     * The listener is called with the clicked view and the amount text once a nonzero amount is
     * confirmed. With no listener, confirming does nothing beyond the zero check.
     */
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }

    public RechargePopupWindow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_recharge, null, false);
        mBinding.setOnClick(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height, slid in with the bottom animation style to match show(),
        // which anchors the popup at the bottom of the parent.
        setAnimationStyle(R.style.PopupAnimationBottom);
        setContentView(mBinding.getRoot());

    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A digit is dropped once the shown amount already has two digits after its point. For
     * example, "12.34" ignores a further 5, while "12.3" becomes "12.35". tvMoney holds the text
     * written after the previous key press.
     */
    private void appendDigit(int digit) {
        String str = Utils.getContent(mBinding.tvMoney);
        if (str.contains(".") && str.substring(str.indexOf(".") + 1, str.length()).length() >= 2) {
            return;
        } else {
            mStr_display.append(digit);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each digit key appends to the buffer, then refreshes the display. showTotal writes
            // the same text again unless the buffer holds + or -.
            case R.id.btn_0:
                appendDigit(0);
                showInput();
                showTotal();
                break;
            case R.id.btn_1:
                appendDigit(1);
                showInput();
                showTotal();
                break;
            case R.id.btn_2:
                appendDigit(2);
                showInput();
                showTotal();
                break;
            case R.id.btn_3:
                appendDigit(3);
                showInput();
                showTotal();
                break;
            case R.id.btn_4:
                appendDigit(4);
                showInput();
                showTotal();
                break;
            case R.id.btn_5:
                appendDigit(5);
                showInput();
                showTotal();
                break;
            case R.id.btn_6:
                appendDigit(6);
                showInput();
                break;
            case R.id.btn_7:
                appendDigit(7);
                showInput();
                showTotal();
                break;
            case R.id.btn_8:
                appendDigit(8);
                showInput();
                showTotal();
                break;
            case R.id.btn_9:
                appendDigit(9);
                showInput();
                showTotal();
                break;
            // A point is added only right after a digit and only once per buffer, and an empty
            // buffer becomes "0.". So "12" becomes "12.", and "12." stays unchanged.
            case R.id.btn_point:
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(mStr_char)) {//判断是否为数字
                        //只添加一个小数点
                        if (!mStr_display.toString().contains(".")) {
                            mStr_display.append(".");
                            showInput();
                        }
                    }
                } else {
                    mStr_display.append("0.");
                    showInput();
                }
                break;
            case R.id.rl_backspace://退格
                // Backspace on an empty buffer does nothing. When the deletion empties the buffer,
                // tvMoney shows "0" instead of blank text.
                if (mStr_display != null && mStr_display.length() > 0) {
                    mStr_display.deleteCharAt(mStr_display.length() - 1);//删除最后一个
                    showInput();
                    showTotal();
                    if (TextUtils.isEmpty(mStr_display))
                        mBinding.tvMoney.setText("0");
                }
                break;
            case R.id.rl_recharge:
                // Input that converts to zero, such as the "0" shown after clearing, is refused
                // with a toast, and the listener is not called.
                if (DataConvertUtil.convertDouble(mBinding.tvMoney.getText().toString()) == 0) {
                    Utils.toast("请输入充值金额");
                    return;
                }

                if (mMyOnClickListener != null) {
                    // The listener gets the amount as the displayed text, for example "12.5", not
                    // as a number.
                    mMyOnClickListener.onClick(v, mBinding.tvMoney.getText().toString());
                }
                break;
        }
    }

    private void showInput() {
        // Writes the raw buffer, including a trailing point such as "12.", so the user sees
        // partial input as typed.
        mBinding.tvMoney.setText(mStr_display);
    }

    /**
     * Without + or - in the buffer, the buffer is shown as typed. With one, evaluation waits until
     * the last character is not an operator or a point, so "3+" and "3+4." leave the display as it
     * was, while "3+4" goes to CalcTool.
     */
    private void showTotal() {//计算并显示结果
        if (mStr_display != null) {
            if (mStr_display.indexOf("+") != -1 || mStr_display.indexOf("-") != -1) {
                if (mStr_display.toString().charAt(mStr_display.length() - 1) != '+' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '-' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '.' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '+' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '-' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '*' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '/' &&
                        mStr_display.toString().charAt(mStr_display.length() - 1) != '.') {
                    try {
                        // mStr_total is created before parsing so that the catch can append the
                        // error label to it when CalcTool's result is not a number.
                        mStr_total = new StringBuffer();
                        total = Double.parseDouble(CalcTool.getCacluteMain(mStr_display.toString()));
                        // Results at or beyond Float.MAX_VALUE in size are shown as infinity
                        // labels. Other results are appended with any trailing ".0" cut off, so
                        // 7.0 becomes "7" while 7.5 stays "7.5".
                        if (total >= Float.MAX_VALUE) {
                            mStr_total.append("无穷大");
                        } else if (total <= -Float.MAX_VALUE) {
                            mStr_total.append("负无穷");
                        } else {
                            mStr_total.append(total);
                            if (mStr_total.toString().endsWith(".0")) {
                                mStr_total.delete(mStr_total.toString().length() - 2, mStr_total.toString().length());
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        mStr_total.append("错误数据");
                    }
                    mBinding.tvMoney.setText(mStr_total.toString());
                }
            } else {
                mBinding.tvMoney.setText(mStr_display.toString());
            }
        }
    }
}
