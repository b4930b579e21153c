/*
 * Bottom share sheet that maps each of four option views to a position from 1 to 4 for the
 * listener, and dismisses on the view with id rl_other. The binding routes clicks to onClick
 * through setListener in onCreate. Picking an option does not close the sheet, so the listener has
 * to dismiss it if that is wanted.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanraria.R;
import com.lanraria.databinding.LayoutDialogShareShopWxBinding;

public class ShareDialogShopWx extends Dialog implements View.OnClickListener {
    LayoutDialogShareShopWxBinding dataBinding;
    Context mContext;

    /**
     * May be set before or after show; while it is null, option clicks are ignored and only
     * rl_other still works.
     */
    public void setonsetOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    private OnDialogItemSelectedListener onDialogItemSelectedListener;

    public ShareDialogShopWx( @NonNull Context context) {
        super(context, R.style.dialog_custom1);
        mContext = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_dialog_share_shop_wx,null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);


        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make the sheet span the
        // screen width at its foot.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


    }

    @Override
    public void onClick(View v) {
         // ll_wxhy gives 1, ll_pyq 2, ll_mdm 3 and ll_copy_link 4; rl_other dismisses, and any
         // other id does nothing.
         if (v.getId() == R.id.ll_wxhy) {
            if (onDialogItemSelectedListener != null)
                onDialogItemSelectedListener.dialogItemSelected(1);
        }else if (v.getId() == R.id.ll_pyq) {
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(2);
         }else if (v.getId()==R.id.ll_mdm){
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(3);
         }else if (v.getId()==R.id.ll_copy_link){
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(4);
         }
         else if (v.getId()==R.id.rl_other){
            this.dismiss();
        }

    }

    /**
     * The positions are fixed by onClick and run from 1 to 4.
     */
    public interface OnDialogItemSelectedListener {
        void dialogItemSelected(int position);
    }

}
