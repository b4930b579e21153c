/*
 * Popup window base class that sets up focus, outside touch and a transparent background in its
 * constructor, so subclasses only add their content.
 */
package com.lanraria.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * 弹窗基类：可获得焦点(可输入)，点击弹窗外或返回键关闭。
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
