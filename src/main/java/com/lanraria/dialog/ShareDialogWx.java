/*
 * Bottom share sheet in which four option views report positions 1 to 4 to the listener and
 * rl_other dismisses the sheet. The constructor used decides the layout changes made in onCreate.
 * The boolean constructor can turn the third option's icon and label into copy link, and the int
 * constructor shows the poster option only when passed 1. No constructor sets both flags, so only
 * one of these changes can come from construction.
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
import com.lanraria.databinding.LayoutDialogShareWxBinding;

public class ShareDialogWx extends Dialog implements View.OnClickListener {
    LayoutDialogShareWxBinding dataBinding;
    Context mContext;
    /**
     * 是否显示复制链接
     */
    boolean isShowCopyLink=false;

    /**
     * The poster option is visible only when this equals 1; the default -1 and any other value
     * hide it.
     */
    int isShowCreatPoster=-1;

    public void setonsetOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    private OnDialogItemSelectedListener onDialogItemSelectedListener;

    public ShareDialogWx( @NonNull Context context) {
        super(context, R.style.dialog_custom1);
        mContext = context;

    }
    public ShareDialogWx( @NonNull Context context,int isShowCreatPoster) {
        super(context, R.style.dialog_custom1);
        mContext = context;
        this.isShowCreatPoster=isShowCreatPoster;


    }

    /**
     * true changes only the third option's icon and label, and its click still reports position 3.
     */
    public ShareDialogWx( @NonNull Context context,boolean isShowCopyLink) {
        super(context, R.style.dialog_custom1);
        mContext = context;
        this.isShowCopyLink=isShowCopyLink;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_dialog_share_wx,null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);

        // With false, the layout's own icon and label for the third option stay as inflated.
        if(isShowCopyLink){
            dataBinding.iv3.setBackgroundResource(R.mipmap.icon_copy_link);
            dataBinding.tv3.setText("复制链接");
        }

        // Visibility is set in both branches, so the layout's default never decides whether the
        // poster option shows.
        if(isShowCreatPoster==1){
            dataBinding.llSchb.setVisibility(View.VISIBLE);
        }else{
            dataBinding.llSchb.setVisibility(View.GONE);
        }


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
         // ll_schb reports 4 only while it is shown, because a GONE view receives no clicks.
         if (v.getId() == R.id.ll_wxhy) {
            if (onDialogItemSelectedListener != null)
                onDialogItemSelectedListener.dialogItemSelected(1);
        }else if (v.getId() == R.id.ll_pyq) {
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(2);
         }
         else if (v.getId()==R.id.ll_mdm){
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(3);
         }else if (v.getId()==R.id.ll_schb){
             if (onDialogItemSelectedListener != null)
                 onDialogItemSelectedListener.dialogItemSelected(4);
         }else if (v.getId()==R.id.rl_other){
            this.dismiss();
        }

    }

    public interface OnDialogItemSelectedListener {
        void dialogItemSelected(int position);
    }

}
