/*
 * Distributor home screen that loads header figures, a coupon list and a merchant verification
 * status through three ViewModels, and shares coupons to WeChat. init wires every LiveData
 * observer first and then fires the requests, and each observer writes the result into the bound
 * views. A chat share builds a thumbnail and sends a mini-program card at once. A moments or
 * face-to-face share instead posts a scene request; its callback downloads a QR code and then the
 * shop image on background threads, and the handler composes a poster on the main thread.
 * mShareYhqListBean, yhqId, ToIndex, qrcodeBitmap and shopBitmap carry state between these steps,
 * so the share selection must be set before the share dialog fires.
 */
package com.lanraria.ui.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseBindingFragment;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.FxHdYHQAdapter;
import com.lanraria.bean.Reseller.ResellerConfigObj;
import com.lanraria.bean.Reseller.YHQListBean;
import com.lanraria.bean.distributor.DistributorMerchantVerifyBean;
import com.lanraria.bean.javabean.HdHomeBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.FragmentHomeDistributorBinding;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.dialog.ShareDialogWx;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.ui.AccountStatisticsActivity;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.FansActivity;
import com.lanraria.ui.SwitchShopActivity;
import com.lanraria.ui.academy.AcademyCaseActivity;
import com.lanraria.ui.index.IndexProfitHomeActivity;
import com.lanraria.ui.login.SelectMainCategoryActivity;
import com.lanraria.ui.mine.MinePersonalInfoActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.RecycleViewDivider;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.DistributorModel;
import com.lanraria.viewModel.HdModel;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeDistributorFragment extends BaseBindingFragment<FragmentHomeDistributorBinding> {

    /**
     * Serves both the header-figure LiveData and the coupon-list LiveData. It is created in
     * initTopData, which init runs before initVerify and initFxView because both of them read it.
     */
    private HdModel viewModel;
    private Context mContext;
    private FxHdYHQAdapter fxHdYHQAdapter;
    /**
     * Built in initResellerYhqShare. Both share entry points set mShareYhqListBean before calling
     * show(), because the dialog's item callback reads that field.
     */
    private ShareDialogWx shareDialogWx;  //分享dialog
    /**
     * WeChat auth code stored by onEvent type 1048580 and sent as value1 of the registration
     * request. It stays empty until that event arrives, so a direct registration sends an empty
     * code.
     */
    String Wxcode = "";
    /**
     * Side length, in pixels, of the square thumbnail that WxSendPhoto attaches: 150 x 150.
     */
    private final static int THUMB_SIZE = 150;//微信缩略图标准值
    private DistributorModel mDistributorModel;
    /**
     * Null until the first successful verification response. The open-shop dialog calls getStatus
     * on it.
     */
    DistributorMerchantVerifyBean mBean;//核实状态返回的值
    SubmitCancelDialog submitCancelDialog;
    /**
     * Overwritten by setSendSceneType immediately before WxSendPhoto sends, so the initial 0 is
     * never the value actually sent from there.
     */
    private int mTargetScene = 0;//0会话  1朋友圈
    private StorePosterModel storePosterModel;
    /**
     * Built in the scene callback from the MD5 of getData(), then read by the download thread in
     * getSmallProgroumQrcode.
     */
    private String qrcodeurl;
    SceneBean sceneBean;
    /**
     * Comma-joined IDs of the coupons being shared, for example IDs 12 and 34 give "12,34".
     * ShowWxSmallProgess, getData and getWxThumbWechatMoments each rebuild it from
     * mShareYhqListBean.
     */
    private StringBuilder yhqId = new StringBuilder();
    /**
     * Either a new one-element list holding a tapped coupon or the adapter's own data list. Every
     * share path and every poster builder reads it.
     */
    List<YHQListBean> mShareYhqListBean = new ArrayList<>();
    /**
     * Written on a background thread and read on the main thread by the poster builders once
     * handler message 4, then message 3, has run.
     */
    private Bitmap qrcodeBitmap;
    /**
     * Not reset before each download, so a failed download leaves the previous bitmap (or null)
     * for the moments poster.
     */
    private Bitmap shopBitmap;
    /**
     * Share target 0, 1 or 2 saved by ShowWxSmallProgess. Handler message 3 uses it to pick the
     * face-to-face poster (2) or the moments poster (anything else).
     */
    private int ToIndex;
    /**
     * Keeps the face-to-face poster between the permission request and getPermissionSuccess, which
     * has only the request code to go on.
     */
    private Bitmap faceToFaceBitmap;

    @Override
    public void init() {
        // Captured first because the lifecycle observers and the Picasso loaders created below use
        // it.
        mContext = getActivity();
        mDataBinding.setListener(this);
        initView();
        // The ViewModels and their observers are created before the three load requests at the
        // end, so no response can arrive before something observes it.
        initResellerYhqShare();
        initTopData();
        initVerify();
        initFxView();
        initData();
        // First load: the coupon list as a refresh, then the header figures, then the verification
        // status.
        getYHQListBean(true);
        getHdBean();
        requestVerify();
    }

    private void initView() {
        // Pull-to-refresh reloads the coupons and the header figures but not the verification
        // status. Load-more requests the coupon list with the LOADMORE state.
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getYHQListBean(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restores login info from the local database when the static store has been
                // cleared, because the views and requests below read it unchecked.
                if (SYSBeanStore.loginInfo == null) {
                    SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
                }
                getYHQListBean(true);
                getHdBean();

            }
        });
    }

    private void initData() {

        // Same restore as in onRefresh; getShopID and getShopName below are called on loginInfo
        // without a null check.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        // Loads the shop door image for the current shop ID, with the local head icon as the
        // placeholder.
        Utils.ImageLoader(getActivity(), mDataBinding.ivHome, ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()), R.mipmap.icon_home_head);
        mDataBinding.tvShopname.setText(SYSBeanStore.loginInfo.getShopName());

    }

    //顶部数据
    private void initTopData() {
        // Scoped to this fragment, so repeat calls within the same fragment return the same model.
        viewModel = ViewModelProviders.of(this).get(HdModel.class);
        // Passes the model's repository to a BaseLifecycleObserver registered on this fragment's
        // lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(viewModel.getRepository()));
        //首页头部数据
        viewModel.getHdhomeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // The load state travels under the "response" key. Only LOADSUCCESS updates the
                // three figures; any other state leaves the previous text on screen.
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    HdHomeBean value = (HdHomeBean) bean.getValue("value1");//下单信息
                    mDataBinding.tvTotalFans.setText(Utils.getContentZ(value.getVipCount()));
                    mDataBinding.tvMonthSale.setText(Utils.getContentZ(value.getSaleMoney()));
                    mDataBinding.tvAccountBalance.setText(Utils.getContent(value.getMoney()));
                }
            }
        });
    }

    private void initFxView() {
        fxHdYHQAdapter = new FxHdYHQAdapter();
        mDataBinding.recyclerCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spaces the list items with a 30-unit divider drawn in the common grey colour.
        mDataBinding.recyclerCoupons.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.bg_gray_common)));
        mDataBinding.recyclerCoupons.setAdapter(fxHdYHQAdapter);
        fxHdYHQAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //分享优惠券
                YHQListBean item = (YHQListBean) adapter.getData().get(position);
                // A new one-element list, so sharing a tapped coupon does not alter the adapter's
                // data.
                mShareYhqListBean = new ArrayList<>();
                mShareYhqListBean.add(item);
                shareDialogWx.show();
            }
        });

        //优惠券 fxhdyhqAdapter
        viewModel.getYhqListLiveData().observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                // Both indicators are finished on every response, so whichever of refresh or
                // load-more is running stops; the flag marks whether it succeeded.
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    List<YHQListBean> list = (List<YHQListBean>) bean.getValue("value2");
                    ResellerConfigObj value3 = (ResellerConfigObj) bean.getValue("value3");
                    if (list == null) list = new ArrayList<YHQListBean>();
                    // Load-more is switched off after the first successful page, so onLoadMore can
                    // only fire before that.
                    mDataBinding.smartLayout.setEnableLoadMore(false);
                    // The share-all label is shown only when a config arrived and at least one
                    // coupon came back. Nothing here hides it again after a later empty result.
                    if (value3 != null && list.size() > 0) {
                        mDataBinding.tvYh.setVisibility(View.VISIBLE);
                        mDataBinding.tvYh.setText("分享所有券返" + value3.getAGENTRATE() + "%");
                    }
                    fxHdYHQAdapter.setResellerConfigObj(value3);
                    // replaceData swaps in the whole list, so any result, load-more included,
                    // replaces the shown coupons rather than appending to them.
                    fxHdYHQAdapter.replaceData(list);
                    fxHdYHQAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initVerify() {
        mDistributorModel = ViewModelProviders.of(this).get(DistributorModel.class);
        // Passes HdModel's repository, not DistributorModel's, to this second lifecycle observer;
        // this needs initTopData to have run first.
        getLifecycle().addObserver(new BaseLifecycleObserver(getActivity()).setRepository(viewModel.getRepository()));
        //经销商核实状态
        mDistributorModel.getMerchantRegisterVerify().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    mBean = (DistributorMerchantVerifyBean) bean.getValue("value1");
                    // CompanyStatus "0" shows the open-flagship banner; any other value, null
                    // included, hides it.
                    if ("0".equals(mBean.getCompanyStatus())) {
                        mDataBinding.rllNoOpenUltimate.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.rllNoOpenUltimate.setVisibility(View.GONE);
                    }
                }
            }
        });

        //开通旗舰店
        mDistributorModel.getDistributorRegisterBusiness().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // The progress indicator is hidden before the result is checked, so failures clear
                // it too.
                hideProgress();
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    LoginInfoBean value = (LoginInfoBean) bean.getValue("value1");
                    CompanyConfig value2 = (CompanyConfig) bean.getValue("value2");
                    // On success the new login and company config replace the static store and are
                    // written to disk. The app then moves to main-category selection and closes
                    // the host activity. A null login value leaves the screen unchanged.
                    if (value != null) {
                        SYSBeanStore.loginInfo = value;
                        SYSBeanStore.companyConfig = value2;
                        SYSBeanStore.saveSysIntoDisk();
                        Intent intent = new Intent(getActivity(), SelectMainCategoryActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }
        });

    }

    //注册成为大商家
    public void setDistributorRegisterBusiness() {
        // Registration request 33191: WeChat code, app version and VIP ID, with value3 and value5
        // left empty. The reply reaches the getDistributorRegisterBusiness observer in initVerify.
        // It needs SYSBeanStore.loginInfo to be non-null.
        String version = Utils.getVersionText(BaseApplication.getAppContext());
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33191);
        bean.addValue("value1", Wxcode);//微信code
        bean.addValue("value2", version);
        bean.addValue("value3", "");
        bean.addValue("value4", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        bean.addValue("value5", "");
        mDistributorModel.LoadData(bean);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Login info is restored before the switch because several branches build requests or
        // intents from it.
        super.onClick(v);
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        switch (v.getId()) {
            // Tapping the shop name, the door image or the name icon all open the shop switcher.
            case R.id.tv_shopname:
            case R.id.iv_home:
            case R.id.iv_shopname_icon:
                startActivity(new Intent(getContext(), SwitchShopActivity.class));
                break;

            case R.id.ll_total_fans:
            case R.id.tv_total_fans_des:
                // Both fan entries open the same screen with BUNDLE_TYPE 2.
                Bundle bundleFans = new Bundle();
                bundleFans.putInt("BUNDLE_TYPE", 2);
                RouterUtil.skipActivity(FansActivity.class, bundleFans);
                break;

            case R.id.ll_main_fans:
                Bundle bundleFans2 = new Bundle();
                bundleFans2.putInt("BUNDLE_TYPE", 2);
                RouterUtil.skipActivity(FansActivity.class, bundleFans2);
                break;
            case R.id.ll_case:
                RouterUtil.skipActivity(AcademyCaseActivity.class);
                break;
            case R.id.ll_main_order:
                RouterUtil.skipActivity(IndexProfitHomeActivity.class);
                break;
            case R.id.ll_month_sale:  //当月销售额
            case R.id.tv_month_sale_des:
                // Month-sales entries open the collection statistics screen with "which" set to 3.
                Intent intent = new Intent(getContext(), CollectMoneyStatisticsActivity.class);
                intent.putExtra("which", 3);
                getContext().startActivity(intent);

                break;
            case R.id.ll_account_balance:  // 账户余额
            case R.id.tv_account_balance_des:
                Intent intent2 = new Intent(mContext, AccountStatisticsActivity.class);
                // Forwards the balance text currently on screen rather than fetching it again.
                intent2.putExtra("money", Utils.getContentZ(mDataBinding.tvAccountBalance));
                startActivity(intent2);
                break;

            case R.id.ll_personal_center://个人中心
                RouterUtil.skipActivity(MinePersonalInfoActivity.class);
                break;

            case R.id.rll_no_open_ultimate: //我要开通
                // On confirm, verification status "0" starts a WeChat auth request and closes the
                // dialog. Any other status registers the flagship shop directly and leaves the
                // dialog open until the registration observer moves on. Either way it reads mBean,
                // which only a successful verification response sets.
                submitCancelDialog = new SubmitCancelDialog(getActivity(), "我是店主，我也要开店！", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View v1, Object holder1) {
                        if ("0".equals(mBean.getStatus())) {
                            sendWx("WX_STATE_DISTRIBUTOR_BECOME_SHOPKEEPER_CALLBACK");
                            submitCancelDialog.dismiss();
                        } else {
                            //申请开通旗舰店
                            setDistributorRegisterBusiness();
                        }
                    }
                });
                submitCancelDialog.show();
                submitCancelDialog.setSubmit("立即开通");

                break;


            case R.id.tv_yh:
                // With no coupons loaded, a toast is shown and nothing is shared.
                if (fxHdYHQAdapter.getData().size() <= 0) {
                    Utils.toast("没有要分享的优惠券");
                    return;
                }
                mShareYhqListBean = new ArrayList<>();
                // Shares the adapter's live data list, so a later reload changes what a pending
                // share sees.
                mShareYhqListBean = fxHdYHQAdapter.getData();
                shareDialogWx.show();
                break;

        }
    }

    //获取分销优惠券列表
    public void getYHQListBean(boolean fresh) {
        RequestBean bean = new RequestBean();
        // The REFRESH or LOADMORE state rides in the request under the "response" key, next to
        // request code 33192.
        bean.addValue("response", fresh ? LoadState.REFRESH : LoadState.LOADMORE);
        bean.addValue("request", 33192);
        viewModel.LoadData(bean);
    }

    //首页头部数据
    public void getHdBean() {
        RequestBean bean = new RequestBean();
        // Header-figure request 25123 to HdModel; the result arrives in the initTopData observer.
        bean.addValue("request", 25123);
        viewModel.LoadData(bean);
    }

    //经销商核实状态
    public void requestVerify() {
        RequestBean bean = new RequestBean();
        // Verification request 33190; the result sets mBean and the banner visibility in
        // initVerify.
        bean.addValue("request", 33190);
        mDistributorModel.LoadData(bean);
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        // Type 275 reloads everything, header image and name included, only when its boolean
        // payload is false; true is ignored. Type 1048580 carries a String WeChat code and starts
        // registration at once.
        int type = message.getType();

        if (type == 275) {   //刷新状态
            boolean isReferch = (boolean) message.getMessage();
            if (!isReferch) {
                getHdBean();
                getYHQListBean(true);
                initData();
                requestVerify();
            }
        } else if (type == 1048580) {  //微信code
            Wxcode = (String) message.getMessage();
            setDistributorRegisterBusiness();
        }

    }

    /***
     * 分享
     */
    private void initResellerYhqShare() {
        storePosterModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(storePosterModel.getRepository()));
        //小程序码
        storePosterModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // Recomputes getData() here rather than reusing the request's value, so the
                    // hash matches the request only if mShareYhqListBean has not changed since
                    // requestSCENESetting.
                    qrcodeurl = XUitlsHttp.WX_XCX_QRCODE +
                            Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_shares/coupon_shares";
                    getSmallProgroumQrcode();
                }
            }

        });

        shareDialogWx = new ShareDialogWx(getActivity());
        shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogWx.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int which) {
                // Item 1 sends to chat immediately. Items 2 and 3 show progress first because they
                // wait for network round-trips; sendWxSmallProgessDialog or showFaceToFaceDialog
                // hides it later.
                switch (which) {
                    case 1: //点击微信好友图标
                        ShowWxSmallProgess(0, mShareYhqListBean);
                        break;

                    case 2: //点击朋友圈图标
                        showProgress();
                        ShowWxSmallProgess(1, mShareYhqListBean);
                        break;

                    case 3: //面对面
                        showProgress();
                        ShowWxSmallProgess(2, mShareYhqListBean);
                        break;
                }
            }
        });
    }


    /**
     * 经销商微信分享小程序
     *
     * @param type              0会话 1朋友圈 2面对面
     * @param mShareYhqListBean 优惠券明细
     */
    public void ShowWxSmallProgess(int type, List<YHQListBean> mShareYhqListBean) {
        // Only type 0 sends from here; types 1 and 2 post a scene request and return, and their
        // poster is built later from the handler. yhqId is rebuilt on every call, for example IDs
        // 7, 9 and 11 give "7,9,11".
        Bitmap bmp = null;
        ToIndex = type;
        yhqId = new StringBuilder();
        for (int i = 0; i < mShareYhqListBean.size(); i++) {
            yhqId.append(mShareYhqListBean.get(i).getID());
            if (mShareYhqListBean.size() - 1 != i)
                yhqId.append(",");
        }
        // Fallback web address built from the shop ID, the company ID and the current millisecond
        // time.
        String url = "http://www.shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" +
                SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" +
                SYSBeanStore.loginInfo.getCompanyID() +
                "&t=" + System.currentTimeMillis();
        String power = "";
        // Label rules: a single coupon with TYPE 0 and MONEY 5 gives "5元"; TYPE 1 with MONEY 8
        // gives "8折"; any other single type gives an empty label. Zero or several coupons give the
        // gift-pack label, which also selects the gift-pack background in getCouponWxThumb.
        if (mShareYhqListBean.size() == 1) {
            if (mShareYhqListBean.get(0).getTYPE() == 0) {
                power = mShareYhqListBean.get(0).getMONEY() + "元";
            } else if (mShareYhqListBean.get(0).getTYPE() == 1) {
                power = mShareYhqListBean.get(0).getMONEY() + "折";
            }
        } else {
            power = "优惠券大礼包";
        }
        //缩略图
        if (type == 0) {  //微信分享 图片
            bmp = getCouponWxThumb(power);
        } else if (type == 1) {  //朋友圈
            requestSCENESetting();
            return;
        } else if (type == 2) {  //面对面
            requestSCENESetting();
            return;
        }

        //小程序
        String linkId = "  pages/coupon/coupon_shares/coupon_shares?" + "shopId=" + SYSBeanStore.loginInfo.getShopID() +
                "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() +
                "&vipId=" + Utils.getContent(SYSBeanStore.loginInfo.getVipId()) +
                "&agentCouponId='" + yhqId.toString() + "\'";

        // Title and description are fixed strings; only the path, the thumbnail and the fallback
        // address vary per share.
        sendWxSmallProgram(linkId, bmp, url, "送你限量优惠券，消费可直接抵扣金额", "测试数据");
    }


    //微信分享小程序
    public void sendWxSmallProgram(String linkId, Bitmap bmp, String url, String title, String content) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //低版本微信兼容
        miniProgramObj.webpageUrl = url;
        // 0 is the SDK's release mini-program type.
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = linkId; //小程序页面路径
        //小程序消息封面图片，小于128k
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        // 小程序消息title
        mediaMessage.title = title;
        // 小程序消息desc
        mediaMessage.description = content;
        // Without a caller bitmap the small app logo becomes the card thumbnail, so thumbData is
        // always filled.
        if (bmp != null) {
            mediaMessage.thumbData =  Utils.bmpToByteArray(bmp, true);;
        } else {
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            mediaMessage.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = mediaMessage;
        // Mini-program cards always go to the chat session scene, whatever mTargetScene holds.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.mIWXAPI.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Prefix plus millisecond time, for example "img" followed by the current millis; a null
        // prefix leaves only the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //微信小程序分享的图片
    public Bitmap getCouponWxThumb(String power) {
        Bitmap shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);//背景图
        // Offsets below are pixel heights for the label on a 690 x 550 background: 260 for a
        // single coupon, 230 for the gift pack.
        int powerHeight = 260;//折扣和立减的显示高度
        //根据服务单的优惠券类型和金额，显示不同的几折或抵扣元
        if ("优惠券大礼包".equals(power)) {
            shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            powerHeight = 230;//根据显示位置来设置高度
        }
        // Scaled after the background is chosen, so both artworks come out 690 x 550 before the
        // 80-pixel red label is drawn.
        shareBg = ImageUtils.scaleWithWH(shareBg, 690, 550);

        shareBg = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), shareBg, power, 80, Color.RED, powerHeight);
        return shareBg;
    }

    public void requestSCENESetting() {

        // Sends request code 25123 to StorePosterModel with the MD5 of the scene JSON and the JSON
        // itself. The sceneLiveData callback rebuilds the same hash to form the QR address.
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        bean.addValue("value1", MD5.getMD5(getData()));
        bean.addValue("value2", getData());
        storePosterModel.LoadData(bean);
    }


    /**
     * 小程序码的场景参数(JSON)
     */
    public String getData() {


        // With an empty share list the scene bean is not rebuilt, so the JSON is that of the
        // previous call's bean, or of null before any share.
        if (mShareYhqListBean.size() > 0) {
            sceneBean = new SceneBean();
            yhqId = new StringBuilder();
            for (int i = 0; i < mShareYhqListBean.size(); i++) {
                yhqId.append(mShareYhqListBean.get(i).getID());
                if (mShareYhqListBean.size() - 1 != i)
                    yhqId.append(",");
            }
            // Wraps the joined IDs in single quotes, for example "'12,34'", matching the quoted
            // agentCouponId in the mini-program path.
            sceneBean.setAgentCouponId("\'" + yhqId.toString() + "\'");
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            sceneBean.setVipId(Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }

        return JSONArray.toJSONString(sceneBean);
    }

    public void getSmallProgroumQrcode() {

        // Picasso's get() blocks, so it runs on its own thread. Memory and network caches are
        // bypassed so each scene gets a freshly downloaded 239 x 239 code.
        new Thread(new Runnable() {
            @Override
            public void run() {
                qrcodeBitmap = null;
                try {
                    qrcodeBitmap = Picasso.with(mContext)
                            .load(qrcodeurl)
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .resize(239, 239)
                            .get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A failed download only shows a toast. Success posts message 4, which goes on to
                // the shop image download.
                if (qrcodeBitmap == null) {
                    Utils.toast("二维码下载失败");
                } else {
                    handler.sendEmptyMessage(4);
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fragment left while its images loaded has nothing left to draw on.
            if (!isAdded()) return;
            switch (msg.what) {
                // Message 3 arrives after the shop image attempt; ToIndex 2 builds the
                // face-to-face poster, and any other value builds the moments poster.
                case 3:
                    if (ToIndex == 2) {
                        Bitmap bitmap = getThumbFaceToFace("");
                        showFaceToFaceDialog(bitmap);
                    } else {
                        Bitmap bitmap = getWxThumbWechatMoments("");
                        sendWxSmallProgessDialog(bitmap);
                    }

                    break;
                case 4://网络请求二维码
                    loadHeaderImage();
                    break;
            }
        }
    };

    //面对面分享
    public Bitmap getThumbFaceToFace(String power) {
        // The power argument is always replaced here using the same label rules as
        // ShowWxSmallProgess.
        if (mShareYhqListBean.size() == 1) {
            if (mShareYhqListBean.get(0).getTYPE() == 0) {
                power = mShareYhqListBean.get(0).getMONEY() + "元";
            } else if (mShareYhqListBean.get(0).getTYPE() == 1) {
                power = mShareYhqListBean.get(0).getMONEY() + "折";
            }
        } else {
            power = "优惠券大礼包";
        }
        //背景视图
        Bitmap containerBitmap = Bitmap.createBitmap(658, 1018, Bitmap.Config.RGB_565);
        containerBitmap.eraseColor(Color.parseColor("#ffffff"));
        //标题
        containerBitmap = ImageUtils.drawTextToLeftTop(getActivity(), containerBitmap, "送你限量优惠券，消费可直接抵扣金额", 35, Color.BLACK, 31, containerBitmap.getHeight() - 955);
        Bitmap shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);//背景图
        int powerHeight = 95;//折扣和立减的显示高度
        //根据服务单的优惠券类型和金额，显示不同的几折或抵扣元
        if ("优惠券大礼包".equals(power)) {
            shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            powerHeight = 75;//根据显示位置来设置高度
        }
        // The coupon art is scaled to 606 x 483 and placed at (27, 95), so it spans x 27 to 633.
        // It is recycled once drawn, since the canvas holds its own pixels.
        shareBg = ImageUtils.scaleWithWH(shareBg, 606, 483);
        containerBitmap = ImageUtils.createWaterMaskLeftTop(getActivity(), containerBitmap, shareBg, 27, 95);
        shareBg.recycle();

        // The 60-pixel red label sits at height 95 for a single coupon or 75 for the gift pack.
        containerBitmap = ImageUtils.drawTextToCenterTopDIY(getActivity(), containerBitmap, power, 60, getResources().getColor(R.color.red1), powerHeight);
        //小程序码
        Bitmap qrcode = ImageUtils.scaleWithWH(qrcodeBitmap, 194, 194);
        containerBitmap = ImageUtils.createWaterMaskLeftTop(getActivity(), containerBitmap, qrcode, 232, containerBitmap.getHeight() - 400);


        //底部说明
        if (!TextUtils.isEmpty("")) {
            containerBitmap = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), containerBitmap, "", 24, getResources().getColor(R.color.dark_grey), containerBitmap.getHeight() - 161);
        }

        return containerBitmap;
    }


    /**
     * 生成微信分享的图片2
     *
     * @param power
     * @return
     */
    public Bitmap getWxThumbWechatMoments(String power) {
        // Rebuilds yhqId and the label from mShareYhqListBean because this runs from the handler,
        // after the share list may have been set again.
        yhqId = new StringBuilder();
        for (int i = 0; i < mShareYhqListBean.size(); i++) {
            yhqId.append(mShareYhqListBean.get(i).getID());
            if (mShareYhqListBean.size() - 1 != i) {
                yhqId.append(",");
            }
        }
        if (mShareYhqListBean.size() == 1) {
            if (mShareYhqListBean.get(0).getTYPE() == 0) {
                power = mShareYhqListBean.get(0).getMONEY() + "元";
            } else if (mShareYhqListBean.get(0).getTYPE() == 1) {
                power = mShareYhqListBean.get(0).getMONEY() + "折";
            }
        } else {
            power = "优惠券大礼包";
        }

        // 源图片的高度和宽度
        float width = 0f;
        float height = 0f;
        // 用来装处理后的图片
        Bitmap containerBitmap = null;
        //构建背景长宽值
        width = 750;
        // A 750 x 1500 white canvas; the y offsets below are written relative to its height.
        height = 1500;
        // 创建一个指定画布大小的位图
        containerBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.RGB_565);
        // 设置为白色背景
        containerBitmap.eraseColor(Color.parseColor("#ffffff"));


        //logo
        containerBitmap = ImageUtils.createWaterMaskLeftTop(mContext, containerBitmap, shopBitmap, 29, 20);
        //店名
        containerBitmap = ImageUtils.drawTextToLeftTop(mContext, containerBitmap, SYSBeanStore.loginInfo.getShopName(), 32, Color.BLACK, 177, containerBitmap.getHeight() - 1431);
        //地址
        containerBitmap = ImageUtils.drawTextToLeftTop(mContext, containerBitmap, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, this.getResources().getColor(R.color.text_color1), 177, containerBitmap.getHeight() - 1393);

        containerBitmap = ImageUtils.drawTextToLeftTop(mContext, containerBitmap, "送你限量优惠券，消费可直接抵扣金额", 40, Color.BLACK, 31, 189);
        Bitmap shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);//背景图
        int powerHeight = 170;//折扣和立减的显示高度
        //根据服务单的优惠券类型和金额，显示不同的几折或抵扣元
        if ("优惠券大礼包".equals(power)) {
            shareBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            powerHeight = 132;//根据显示位置来设置高度
        }
        // The coupon art, 690 x 550 at (30, 262), covers x 30 to 720 and y 262 to 812. The label
        // at 170 or 132 is drawn onto it afterwards.
        shareBg = ImageUtils.scaleWithWH(shareBg, 690, 550);
        containerBitmap = ImageUtils.createWaterMaskLeftTop(mContext, containerBitmap, shareBg, 30, 262);
        shareBg.recycle();
        //折扣 //优惠券大礼包
        containerBitmap = ImageUtils.drawTextToCenterTopDIY(mContext, containerBitmap, power, 60, getResources().getColor(R.color.red1), powerHeight);
        //小程序码
        containerBitmap = ImageUtils.createWaterMaskLeftTop(mContext, containerBitmap, qrcodeBitmap, 85, 889);
        //占位图
        Bitmap dw = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zw);
        dw = ImageUtils.scaleWithWH(dw, 256,238);
        containerBitmap = ImageUtils.createWaterMaskLeftTop(mContext, containerBitmap, dw, 460, 890);
        dw.recycle();
        return containerBitmap;
    }

    /**
     * 面对面
     */
    private void showFaceToFaceDialog(final Bitmap bitmap) {
        // Hides the progress shown when face-to-face was picked in the share dialog.
        hideProgress();
        FaceToFaceDialog faceToFaceDialog = new FaceToFaceDialog(mContext, bitmap);
        faceToFaceDialog.setOnDialogItemListener(new FaceToFaceDialog.OnDialogItemListener() {
            @Override
            public void dialogItemClick(int which) {
                // Item 1 keeps the poster and asks for camera and storage permissions with request
                // code 3; getPermissionSuccess finishes the save.
                if (which == 1) {
                    faceToFaceBitmap = bitmap;
                    getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                }
            }
        });
        faceToFaceDialog.show();
    }

    //获取权限成功后保存图片到相册
    @Override
    public void getPermissionSuccess(Object flag) {
        super.getPermissionSuccess(flag);
        // The flag is the request code passed to getPermission and is cast to int; only code 3
        // saves an image.
        switch ((int) flag) {
            case 3:
                saveImageToGallery(mContext, faceToFaceBitmap);
                break;
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // The folder is created with mkdir, so it is a single level directly under external
        // storage. The file is named by the current millisecond time plus ".jpg".
        File path = Environment.getExternalStorageDirectory();
        File dirs = new File(path, "店迎客");
        if (!dirs.exists())
            dirs.mkdir();
        long timeStamp = System.currentTimeMillis();
        String fileName = timeStamp + ".jpg";
        File avaterFile = new File(dirs, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(avaterFile);
            try {
                // JPEG at quality 100. The stream is closed in finally even when compress or flush
                // throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        try {
            // Also inserts the written file into MediaStore, so a success can show the success
            // toast twice. A failed write shows the failure toast here as well.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), avaterFile.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context, new String[]{avaterFile.getAbsolutePath()}, null, null);
        } else {
            Intent intent;
            if (avaterFile.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(avaterFile));
            }
            context.sendBroadcast(intent);
        }

    }

    public void sendWxSmallProgessDialog(Bitmap bmp) {
        // Hides the progress shown when moments was picked, then hands the composed poster to
        // WxSendPhoto.
        hideProgress();
        String linkId = "  pages/coupon/coupon_shares/coupon_shares?" + "shopId=" + SYSBeanStore.loginInfo.getShopID() +
                "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() +
                "&vipId=" + Utils.getContent(SYSBeanStore.loginInfo.getVipId()) +
                "&agentCouponId='" + yhqId.toString() + "\'";
        WxSendPhoto(bmp);
    }

    /**
     * 分享图片至微信朋友圈
     *
     * @param bmp
     */
    public void WxSendPhoto(Bitmap bmp) {

        // Moments scene set through setSendSceneType, which writes mTargetScene before the request
        // reads it.
        setSendSceneType(1); // 1 朋友圈
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // The thumbnail is scaled before bmp is recycled, since createScaledBitmap has to read its
        // pixels.
        Bitmap small = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        mediaMessage.thumbData = Utils.bmpToByteArray(small, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = mTargetScene;
        BaseApplication.mIWXAPI.sendReq(req);
    }

    private void setSendSceneType(int type) {
        // 1 selects moments; 0 and any other value fall back to the chat session.
        if (type == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }
    }

    private void loadHeaderImage() {
        // Runs through ThreadUtils because the blocking Picasso call must stay off the main
        // thread. The 118 x 118 size matches the logo slot in getWxThumbWechatMoments.
        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    shopBitmap = Picasso.with(mContext)
                            .load(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()))
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .resize(118, 118)
                            .get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Sent even after a failed download, so the poster is still composed with whatever
                // shopBitmap holds.
                handler.sendEmptyMessage(3);
            }
        });


    }


    /***
     * 发送微信登录授权请求
     */
    private void sendWx(String state) {

        // A userinfo-scope auth request tagged with the given state string. onEvent type 1048580
        // stores a WeChat code and starts registration.
        if (isWXAppInstalledAndSupported()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            BaseApplication.getIWXAPI().sendReq(req);
        } else {
            Toast.makeText(getActivity(), "用户没有安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 判断用户是否安装微信
     */
    private boolean isWXAppInstalledAndSupported() {
        // Builds and registers a new API instance on every call. Only installation is checked; no
        // support-level check happens here.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("YOUR_WX_APP_ID");
        return api.isWXAppInstalled();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_distributor;
    }
}
