/*
 * Sizes a LinearLayout from the platform dimen resource status_bar_height. With attribute type 0,
 * the default, onMeasure forces the view's height to exactly that value. With type 1 it measures
 * normally but uses the height as top padding, so children sit below the status bar.
 */
package com.lanraria.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanraria.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;

    private int type;

    public StatusBarHeightView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs){
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below KITKAT the height stays 0; from KITKAT on it is read only when the resource
        // exists, because getIdentifier returns 0 when it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }else {
            statusBarHeight = 0;
        }
        if (attrs != null){
            //获取自定义属性,第一个属性是自定义属性数组，第二个是属性的名称
            TypedArray ta = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = ta.getInt(0, 0);
            ta.recycle();
        }
        // Top padding is replaced rather than added to, so in type 1 any top padding set in XML is
        // overwritten.
        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (type == 0) {
            // Acts as a spacer exactly as tall as the status bar
            int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(defaultWidth, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
