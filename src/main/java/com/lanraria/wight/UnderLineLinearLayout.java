package com.lanraria.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 竖向时间线：子项竖排，左边留出一列画一条竖线把各子项连起来，每个子项前画一个图标。
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final int lineWidth;
    private final int iconSize;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable icon;

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = (int) (2 * density);
        iconSize = (int) (16 * density);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(lineWidth);
        // 左边留给时间线
        setPadding(getPaddingLeft() + iconSize * 2, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setIcon(int resId) {
        icon = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = getPaddingLeft() - iconSize;
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        canvas.drawLine(x, first.getTop() + first.getHeight() / 2f, x, last.getTop() + last.getHeight() / 2f, linePaint);
        if (icon == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int centerY = child.getTop() + child.getHeight() / 2;
            icon.setBounds((int) x - iconSize / 2, centerY - iconSize / 2, (int) x + iconSize / 2, centerY + iconSize / 2);
            icon.draw(canvas);
        }
    }
}
