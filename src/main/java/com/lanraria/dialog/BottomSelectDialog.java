/*
 * Shows a full-width dialog anchored to the bottom of the screen, with take_photo, select_from and
 * cancel_tv rows. Tapping take_photo reports 1 to the registered listener, and select_from reports
 * 2; neither closes the dialog. cancel_tv only dismisses. The rows are looked up and wired in
 * onCreate, after the window gravity, animation and size are set.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanraria.R;

public class BottomSelectDialog extends Dialog implements View.OnClickListener{
    private TextView take_photo;
    private TextView select_from;
    private TextView cancel_tv;
    /**
     * Assigned only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private Context mContext;

    public void setOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    /**
     * Optional; while it is null, the two selection rows do nothing when tapped.
     */
    private OnDialogItemSelectedListener onDialogItemSelectedListener;
    public BottomSelectDialog(@NonNull Context context) {
        super(context,R.style.dialog_custom);
    }


    public BottomSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        //控制大小和位置
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width and WRAP_CONTENT height make the dialog span the screen width and fit
        // its height to the layout.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        take_photo = findViewById(R.id.take_photo);
        select_from = findViewById(R.id.select_from);
        cancel_tv = findViewById(R.id.cancel_tv);

        take_photo.setOnClickListener(this);
        select_from.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);

        // Repeats the bottom gravity already applied in onCreate.
        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.take_photo:
                // The dialog stays open after a choice, so the listener has to dismiss it if
                // needed.
                if(onDialogItemSelectedListener!=null)
                    onDialogItemSelectedListener.dialogItemSelected(1);
                break;
            case R.id.select_from:
                if(onDialogItemSelectedListener!=null)
                    onDialogItemSelectedListener.dialogItemSelected(2);
                break;
        }
    }

    public interface OnDialogItemSelectedListener{
        /**
         * type is 1 for take_photo and 2 for select_from; cancel never calls it.
         */
        void dialogItemSelected(int type);

    }
}
