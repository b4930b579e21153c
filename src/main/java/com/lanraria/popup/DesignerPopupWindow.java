/*
 * Shows a centered contact popup that greets the logged-in user and presents a customer service
 * account ID, a description chosen by mode and a QR code image. The constructor inflates the
 * layout and calls initData, which reads the static SYSBeanStore.loginInfo and the current mode.
 * setMode reruns initData, so the texts and image follow a later mode change. Clicks go through
 * onClick: close dismisses the popup, the open button copies the displayed account ID and opens
 * the chat app, and the save link only notifies the registered listener. downImage is a separate
 * public entry that downloads the service image while showing a progress dialog.
 */
package com.lanraria.popup;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.PopupDesignerBinding;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ProgressUtil;
import com.lanraria.utils.Utils;

import org.xutils.common.util.DensityUtil;

/**
 * 客服微信弹窗
 */
public class DesignerPopupWindow extends BasePopupWindow implements View.OnClickListener {
    public static final int TAG_DOWNLOAD_IMAGE = 999999;

    /**
     * 默认
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * 开通旗舰版
     */
    public static final int MODE_OPEN_FLAGSHIP = 1;
    /**
     * 免费解锁引流案例
     */
    public static final int MODE_UNLOCK_CASE = 2;
    /**
     * 开通收款
     */
    public static final int MODE_OPEN_RETURN = 3;
    /**
     * 招商经理
     */
    public static final int MODE_LEASING_MANAGER = 4;
    /**
     * 推荐店主赚取佣金
     */
    public static final int MODE_RECOMMOND_SHOPKEEPER = 5;

    /**
     * Chooses which description initData writes. A value outside the six constants leaves tvDesc
     * as it was, but the remote image is still loaded.
     */
    private int mode = MODE_DEFAULT;

    private Context mContext;
    private PopupDesignerBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Receives the save-QR-code click; when it is null, that click does nothing.
     */
    private MyOnClickListener mMyOnClickListener;


    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }

    /**
     * Rebinds at once because initData reads mode. Call it only after construction, since initData
     * needs the mBinding and loginInfo that init sets up.
     */
    public void setMode(int mode) {
        this.mode = mode;
        initData();
    }

    public DesignerPopupWindow(Context context, int mode) {
        super(context);
        // mode is stored before init() because init ends by calling initData, which branches on
        // it.
        this.mode = mode;
        mContext = context;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_designer, null, false);
        mBinding.setOnClick(this);
        // 338 dp is converted to pixels for the current screen density, and the height follows the
        // content.
        setWidth(DensityUtil.dip2px(338));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mBinding.getRoot());
        // The static login cache may be empty here, so it is filled from the database first. The
        // title below and initData() both dereference loginInfo and need it to be non-null.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        mBinding.tvTitle.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()) + "，您好");
        mBinding.tvSaveQrcode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvSaveQrcode.getPaint().setAntiAlias(true);//抗锯齿
        initData();
        // The dialog is created here but is shown only by downImage.
        mProgressDialog = ProgressUtil.getProgressDialog(mContext);
    }

    private void initData() {
        // The account line is set first so that MODE_LEASING_MANAGER can overwrite it below.
        mBinding.tvWechatNumber.setText("微信号：" + Utils.getContent(SYSBeanStore.loginInfo.getServiceWechat()));
        if (mode == MODE_DEFAULT) {
            mBinding.tvDesc.setText("我是您的专属客服" + Utils.getContent(SYSBeanStore.loginInfo.getServiceWechatName()) + "，加一下我的微信，协助您使用活动工具，创建引流活动");
        } else if (mode == MODE_OPEN_FLAGSHIP) {
            mBinding.tvDesc.setText("我是您的专属客服" + Utils.getContent(SYSBeanStore.loginInfo.getServiceWechatName()) + "，加一下我的微信，可立即开通旗舰版");
        } else if (mode == MODE_UNLOCK_CASE) {
            mBinding.tvDesc.setText("我是您的专属客服" + Utils.getContent(SYSBeanStore.loginInfo.getServiceWechatName()) + "，加一下我的微信，可免费解锁所有引流案例");
        } else if (mode == MODE_OPEN_RETURN) {
            mBinding.tvDesc.setText("发布拼团、砍价、秒杀需要开通《快速收款》，加一下我的微信，随时为您服务");
        } else if (mode == MODE_LEASING_MANAGER) {
            mBinding.tvDesc.setText("我是好帮手的招商经理，如需代理请联系我，随时为您服务！");
            // This fixed number replaces the one from loginInfo. Because onClick copies whatever
            // tvWechatNumber shows, the copy button then copies this number too.
            mBinding.tvWechatNumber.setText("微信号：10000000000");
        } else if (mode == MODE_RECOMMOND_SHOPKEEPER) {
            mBinding.tvDesc.setText("我是您的专属客服" + Utils.getContent(SYSBeanStore.loginInfo.getServiceWechatName()) + "，加一下我的微信，了解推荐店主赚取佣金活动详情");
        }

        // MODE_OPEN_RETURN shows the bundled QR drawable. Every other mode loads the service image
        // URL from loginInfo through Glide as a bitmap scaled to fit.
        if (mode != MODE_OPEN_RETURN) {
            Glide.with(mContext).load(Utils.getContent(SYSBeanStore.loginInfo.getServiceWechatImg())).asBitmap().fitCenter().into(mBinding.ivWechat);
        } else {
            mBinding.ivWechat.setImageResource(R.mipmap.icon_qrcode);
        }
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_open_wechat:
                // The ID is recovered from the visible text by removing the label, so "微信号：abc"
                // becomes "abc". It is copied before Utils.routerWechat opens the app.
                Utils.copyLabel(Utils.getContent(mBinding.tvWechatNumber.getText().toString().trim().replace("微信号：", "")));
                Utils.routerWechat(mContext);
                break;
            case R.id.tv_save_qrcode:
                if (mMyOnClickListener != null) {
                    // The save link passes two empty strings; what is saved, if anything, is left
                    // to the listener.
                    mMyOnClickListener.onClick("", "");
                }
                break;
        }
    }

    /**
     * The progress dialog is shown before the asynchronous download of the loginInfo service image
     * starts. The callback hides it and reports success or failure by toast, based on the Boolean
     * flag.
     */
    public void downImage() {
        mProgressDialog.show();
        ImageUtils.downloadImage(mContext, SYSBeanStore.loginInfo.getServiceWechatImg(), new MyOnClickListener<String, Boolean>() {
            @Override
            public void onClick(String s, Boolean aBoolean) {
                ProgressUtil.hideProgress(mProgressDialog);
                if (aBoolean) {
                    Utils.toast("保存成功");
                } else {
                    Utils.toast("保存失败");
                }
            }
        });
    }
}
