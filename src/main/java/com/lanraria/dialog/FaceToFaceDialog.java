/*
 * Shows a bitmap in a centered dialog whose size comes from the hosting Activity's screen metrics,
 * and reports a click on the download view to a registered listener with position 1. onCreate
 * inflates the bound layout and registers the dialog as the binding's click listener. It then
 * sizes the window and the image view and applies the stored bitmap, so the bitmap must be in
 * place before the dialog is first created.
 */
package com.lanraria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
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
import com.lanraria.databinding.LayoutDialogFaceToFaceBinding;

public class FaceToFaceDialog extends Dialog  implements View.OnClickListener {
    LayoutDialogFaceToFaceBinding dataBinding;
    private Context mContext;
    Bitmap bitmap;
    public void setOnDialogItemListener(OnDialogItemListener onDialogItemListener) {
        this.onDialogItemListener = onDialogItemListener;
    }
    private OnDialogItemListener onDialogItemListener;
    private int screenWidth;
    private int screenHeight;



    public FaceToFaceDialog( @NonNull Context context) {
        super(context, R.style.dialog_custom1);
        mContext = context;
    }
    public FaceToFaceDialog( @NonNull Context context,Bitmap bitmap) {
        super(context, R.style.dialog_custom1);
        mContext = context;
        this.bitmap=bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_dialog_face_to_face,null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);

        //获取屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The metrics are read by casting the constructor's context to Activity, so any other
        // context throws ClassCastException when the dialog is created.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is 120 px narrower than the screen and 80% of its height less 100 px; a
        // 1080x1920 screen gives 960 wide and (int)1536 - 100 = 1436 tall.
        params.width = screenWidth - 120;
        params.height = (int)(screenHeight*0.8) - 100;
        window.setAttributes(params);

        ViewGroup.LayoutParams layoutParams = dataBinding.image.getLayoutParams();
        layoutParams.width = screenWidth - 120;
        // The image matches the window width but is 150 px shorter than the window (250 subtracted
        // instead of 100); on a 1920 px high screen that is 1286.
        layoutParams.height = (int)(screenHeight*0.8) - 250;
        dataBinding.image.setLayoutParams(layoutParams);
        // With the one-argument constructor the bitmap is null, so the image stays empty.
        dataBinding.image.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        // Only the download view reacts, and this method never dismisses the dialog; closing it is
        // left to the listener or the dialog's style.
        if (v.getId() == R.id.tv_download) {
            if (onDialogItemListener != null)
                onDialogItemListener.dialogItemClick(1);
        }
    }

    /**
     * Callback for the download click; this class always passes position 1.
     */
    public interface OnDialogItemListener {
        void dialogItemClick(int position);
    }

}
