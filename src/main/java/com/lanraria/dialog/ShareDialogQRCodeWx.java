/*
 * Centered dialog that loads an image from the URL passed to the constructor into a bound image
 * view. The window is sized to the screen width less 100 px and wraps its content in height. A
 * click on the save view reports position 1 to the listener and leaves the dialog open, while any
 * other click routed here dismisses it. The context must be an Activity, because onCreate reads
 * the display metrics through it.
 */
package com.lanraria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanraria.R;
import com.lanraria.databinding.LayoutDialogShareQrcodeWxBinding;
import com.lanraria.utils.Utils;

public class ShareDialogQRCodeWx extends Dialog implements View.OnClickListener {
    LayoutDialogShareQrcodeWxBinding dataBinding;
    Context mContext;
    int screenWidth;
    int screenHeight;
    String qrcodeurl;

    /**
     * The listener may be set before or after show; onClick checks it for null on every click.
     */
    public void setonsetOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    private OnDialogItemSelectedListener onDialogItemSelectedListener;

    public ShareDialogQRCodeWx( @NonNull Context context, String qrcodeurl) {
        super(context, R.style.dialog_custom1);
        mContext = context;
        this.qrcodeurl=qrcodeurl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_dialog_share_qrcode_wx,null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);

        //获取屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is used for sizing; the window height wraps its content.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        // A screen 1080 px wide gives a 980 px window.
        params.width = screenWidth - 100;
        params.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Runs once per creation, so the URL stored at construction is the one loaded into the
        // image view.
        Utils.ImageLoaderNoRound(mContext,dataBinding.ivQrcode,qrcodeurl);
    }

    @Override
    public void onClick(View v) {
         // Save does not close the dialog; every other view wired to this listener, not just one
         // close button, dismisses it.
         if (v.getId() == R.id.tv_save) {
            if (onDialogItemSelectedListener != null)
                onDialogItemSelectedListener.dialogItemSelected(1);
        } else {
            this.dismiss();
        }
    }

    public interface OnDialogItemSelectedListener {
        void dialogItemSelected(int position);
    }

}
