package com.lanraria.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Countdown on a "get code" text button: while it runs the button shows the seconds left and
 * can't be clicked; afterwards it shows its text again and a click runs the listener.
 */
public class CountDownUtil {
    /** The countdown running on each view, so a new start replaces it. */
    private static final Map<TextView, CountDownUtil> RUNNING = new WeakHashMap<>();
    private TextView mTextView;
    private long mCountDownMillis = 60000;
    private int mClickColorRes;
    private int mNormalColorRes;
    private View.OnClickListener mOnClickListener;
    private CharSequence mNormalText;
    private CountDownTimer mTimer;

    public CountDownUtil(TextView textView) {
        mTextView = textView;
    }

    public CountDownUtil setCountDownMillis(long millis) {
        mCountDownMillis = millis;
        return this;
    }

    /**
     * @param clickColorRes  colour while counting down
     * @param normalColorRes colour when the button can be clicked
     */
    public CountDownUtil setCountDownColor(int clickColorRes, int normalColorRes) {
        mClickColorRes = clickColorRes;
        mNormalColorRes = normalColorRes;
        return this;
    }

    public CountDownUtil setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public void start() {
        CountDownUtil previous = RUNNING.get(mTextView);
        if (previous != null) {
            previous.mTimer.cancel();
            mNormalText = previous.mNormalText;
        } else {
            mNormalText = mTextView.getText();
        }
        mTextView.setEnabled(false);
        mTextView.setOnClickListener(mOnClickListener);
        if (mClickColorRes != 0) {
            mTextView.setTextColor(mTextView.getResources().getColor(mClickColorRes));
        }
        mTimer = new CountDownTimer(mCountDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                RUNNING.remove(mTextView);
                mTextView.setText(mNormalText);
                mTextView.setEnabled(true);
                if (mNormalColorRes != 0) {
                    mTextView.setTextColor(mTextView.getResources().getColor(mNormalColorRes));
                }
            }
        };
        RUNNING.put(mTextView, this);
        mTimer.start();
    }
}
