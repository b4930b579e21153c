/*
 * Shows the seconds remaining on a Button followed by tickText and keeps the button disabled until
 * onFinish re-enables it and sets finishText; counting begins only once start() is called.
 */
package com.lanraria.wight;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 自定义倒计时类
 */
public class TimeCount extends CountDownTimer {

    private Button button;
    private String tickText;
    private String finishText;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, String tickText, String finishText) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.tickText = tickText;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so with 4600 ms left the button reads 4 followed by
        // tickText.
        button.setText(millisUntilFinished / 1000 + tickText);//按钮显示倒计时数字
        button.setEnabled(false);//设置按钮不可点击
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);//重新设置为可点击
        button.setText(finishText);
    }
}
