/*
 * Runs the campaign home screen inside HomeActivity and picks one of two layouts by whether the
 * logged-in account has a VipId. Without one it shows the shop's own activities, template types as
 * tabs and a paged grid of templates. With one it shows a list of coupons that can be shared.
 * Every load goes through LoadData on a view model with a RequestBean whose "request" code and
 * "response" LoadState select the call, and the results arrive on LiveData observers registered in
 * initView. Coupon sharing to Moments or face to face chains a scene request, a code download and
 * a shop image download through the handler before it draws a poster.
 */
package com.lanraria.ui.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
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
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.BaseFragment;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.FxHdYHQAdapter;
import com.lanraria.adapter.HdTypeAdapter;
import com.lanraria.adapter.HdtemplateAdapter;
import com.lanraria.adapter.MyHdListAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.bean.Campaign.MyHdListBean;
import com.lanraria.bean.Reseller.ResellerConfigObj;
import com.lanraria.bean.Reseller.YHQListBean;
import com.lanraria.bean.javabean.HdHomeBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.FragmentHomeHdBinding;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.dialog.ShareDialogWx;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.AccountStatisticsActivity;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.FansActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.MarketingCampaignActivity;
import com.lanraria.ui.PersonalCenterActivity;
import com.lanraria.ui.ShopManageActivity;
import com.lanraria.ui.SwitchShopActivity;
import com.lanraria.ui.activities.AllActivitiesActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.DensityUtil;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.RecycleViewDivider;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.viewModel.StorePosterModel;
import com.lanraria.wight.SpacesItemDecoration;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qrcodescan.QRScanActivity;

/**
 * The fragment is its own click, load-more and refresh listener. onCreateView and initView pass it
 * to the data binding, so layout clicks reach onClick and pull gestures reach onLoadMore and
 * onRefresh.
 */
public class HDFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * The inflated root is cached here and reused each time onCreateView runs, so the binding and
     * its views outlive a single view lifecycle.
     */
    View layout;
    FragmentHomeHdBinding mBinding;
    /**
     * The host activity is cast to HomeActivity. Any other host would throw ClassCastException in
     * onCreateView.
     */
    HomeActivity mContext;
    HdModel viewModel;
    RecycleViewDivider mRecycleViewDivider;
    MyHdListAdapter myHdListAdapter;
    HdtemplateAdapter hdtemplateAdapter;
    HdTypeAdapter hdTypeAdapter;
    /**
     * The selected template type sent as "value" in list requests. It stays "-1" until the type
     * list arrives, and then tab and grid clicks change it.
     */
    String typeId = "-1";
    /**
     * Sent as the string "value1" in list requests, so -1 travels as "-1".
     */
    int IsStop = -1;
    String ActiveTypeId = "";
    String Filter = "";
    /**
     * Tracks whether the type grid (recyclerType) is expanded. iv_more toggles it, and a tab
     * selection or a type click clears it, so it stays in step with the grid's visibility.
     */
    boolean isShow = false;
    /**
     * Filled only by getPhoneStateVISIONText, and only once the phone-state permission is granted.
     * Until then it stays null, and every settings click tries again.
     */
    String versionName;
    private DesignerPopupWindow mWindow;

    int professional = 0;
    private IWXAPI api;

    private static final int THUMB_SIZE = 150;  //指定微信图片 缩略图的大小  单位像素

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fragment left while its images loaded has nothing left to draw on.
            if (!isAdded()) return;

            switch (msg.what) {
                // Code 3 comes from loadHeaderImage after the shop image attempt. ToIndex was set
                // by ShowWxSmallProgess: 2 builds the face-to-face poster, and anything else (1 in
                // practice) builds the Moments poster and sends it.
                case 3:
                    if (ToIndex == 2) {
                        Bitmap bitmap = getThumbFaceToFace("");
                        showFaceToFaceDialog(bitmap);
                    } else {
                        Bitmap bitmap = getWxThumbWechatMoments("");
                        sendWxSmallProgessDialog(bitmap);
                    }
                    break;
                // Code 4 comes from getSmallProgroumQrcode once the code image has downloaded. The
                // next step fetches the shop image, which in turn posts code 3.
                case 4:
                    loadHeaderImage(1);
                    break;
            }
        }
    };

    /**
     * The share mode chosen in ShowWxSmallProgess (0 mini program, 1 Moments, 2 face to face). The
     * handler reads it after both downloads have finished.
     */
    int ToIndex;

    /**
     * Built in the scene observer from the MD5 of the scene JSON, then read by the download thread
     * in getSmallProgroumQrcode.
     */
    private String qrcodeurl;

    /**
     * Rebuilt by getData only while the share list is non-empty. Otherwise getData serializes
     * whatever value is left from the previous share.
     */
    SceneBean sceneBean;
    private StorePosterModel storePosterModel;  //门店海报

    private ShareDialogWx shareDialogWx;

    /**
     * The coupons in the current share. An item click replaces it with one coupon, and the tv_yh
     * button replaces it with the adapter's whole list. The poster builders and getData read it
     * later.
     */
    List<YHQListBean> mShareYhqListBean = new ArrayList<>();

    /**
     * Comma-joined coupon IDs, for example IDs 7 and 9 give "7,9". ShowWxSmallProgess, getData and
     * getWxThumbWechatMoments each rebuild it from their own list.
     */
    private StringBuilder yhqId = new StringBuilder();

    FxHdYHQAdapter fxHdYHQAdapter;

    /**
     * A 239 by 239 code image set on a background thread. The two poster builders read it later on
     * the handler's thread.
     */
    Bitmap qrcodeBitmap;
    /**
     * A 118 by 118 shop image set by loadHeaderImage and drawn at the top of the Moments poster.
     */
    Bitmap shopBitmap;

    /**
     * Holds the face-to-face poster while storage permission is requested. getPermissionSuccess
     * saves it once code 3 is granted.
     */
    Bitmap faceToFaceBitmap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once. On later calls the cached view is detached
        // from its old parent first, because a View with a parent cannot be added to a new
        // container.
        if (layout == null) {
            mContext = (HomeActivity) getActivity();
            // The layout is inflated with a null root, so nothing is attached here and the
            // fragment manager adds the returned view itself.
            layout = mContext.getLayoutInflater().inflate(R.layout.fragment_home_hd, null);
            mBinding = DataBindingUtil.bind(layout);
            mBinding.setListener(this);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        return layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initChangeView. initChangeView calls viewModel.LoadData, and
        // initFxView uses mRecycleViewDivider and the share dialog, and all of these are created
        // in initView.
        initView();
        initChangeView();
    }

    @Override
    public void getPermissionSuccess(Object permissionCode) {
        super.getPermissionSuccess(permissionCode);
        // Codes 3 and TAG_DOWNLOAD_IMAGE match the getPermission calls in showFaceToFaceDialog and in the
        // poster window listener.
        switch ((int) permissionCode) {
            case 3: //面对面
                // Saves the poster kept by the face-to-face dialog's save button to the gallery.
                saveImageToGallery(mContext, faceToFaceBitmap);

                break;
            case DesignerPopupWindow.TAG_DOWNLOAD_IMAGE: //hdfragment下载图片权限回调
                if (null != mWindow) {
                    // Lets the flagship popup finish its image download now that storage
                    // permission is granted.
                    mWindow.downImage();
                }
                break;
        }
    }

    private void regToWx() {
        // Creates the WeChat API handle used by sendWxSmallProgram and WxSendPhoto. The app has to
        // be registered with WeChat before any sendReq call.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    private void initChangeView() {
        // Fills the static login cache from the database when it is empty. The lines after it
        // dereference loginInfo without a check, so getLoginInfo must return an object.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();

        // The avatar loads only when a URL is present, and the home-head drawable acts as
        // placeholder.
        if (SYSBeanStore.loginInfo.getImageUrl() != null)
            Utils.ImageLoader(getActivity(), mBinding.ivHome, Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()), R.mipmap.icon_home_head);
        mBinding.tvShopname.setText(SYSBeanStore.loginInfo.getShopName());

        // A non-null VipId selects the reseller layout: the shop block and the three shortcut
        // items are hidden and the coupon list is shown. initFxView must create fxHdYHQAdapter
        // before getYHQListBean, because the coupon observer writes into that adapter.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            mBinding.tvAccountBalanceDes.setText("余额提现");

            mBinding.rlHdShop.setVisibility(View.GONE);
            mBinding.llThreeItem.setVisibility(View.GONE);
            mBinding.recyclerCoupons.setVisibility(View.VISIBLE);
            mBinding.llFxs.setVisibility(View.VISIBLE);

            getHdBean();
            initFxView();
            getYHQListBean();
        } else {
            // The shop layout loads four things: its own activities, the template types, the first
            // page of templates and the summary figures.
            mBinding.rlHdShop.setVisibility(View.VISIBLE);
            mBinding.llThreeItem.setVisibility(View.VISIBLE);
            mBinding.recyclerCoupons.setVisibility(View.GONE);
            mBinding.llFxs.setVisibility(View.GONE);

            getHdListBean();
            getHdmbType();
            getHdmbList();
            getHdBean();
        }
    }

    /**
     * Builds the share dialog once and maps its options 1, 2 and 3 to share modes 0, 1 and 2.
     * Modes 1 and 2 show a progress indicator because they wait for network steps;
     * showFaceToFaceDialog or sendWxSmallProgessDialog hides it when the poster is ready.
     */
    private void initResellerYhqShare() {
        shareDialogWx = new ShareDialogWx(getActivity());
        shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogWx.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int Selected) {
                switch (Selected) {
                    case 1:   //微信小程序
                        // The mini-program share needs no downloads, so it is sent at once without
                        // a progress indicator.
                        ShowWxSmallProgess(0, mShareYhqListBean);
                        break;
                    case 2:  //朋友圈
                        showProgress();
                        ShowWxSmallProgess(1, mShareYhqListBean);
                        break;
                    case 3:  //面对面
                        showProgress();
                        ShowWxSmallProgess(2, mShareYhqListBean);
                        break;
                }
            }

        });

    }

    private void initFxView() {
        mBinding.tvYh.setVisibility(View.GONE);
        // Each reseller refresh through initChangeView creates a new adapter and replaces the one
        // the coupon observer fills.
        fxHdYHQAdapter = new FxHdYHQAdapter();

        mBinding.recyclerCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is removed before it is added, so repeated calls to initFxView do not stack
        // the same decoration twice.
        mBinding.recyclerCoupons.removeItemDecoration(mRecycleViewDivider);
        mBinding.recyclerCoupons.addItemDecoration(mRecycleViewDivider);
        mBinding.recyclerCoupons.setAdapter(fxHdYHQAdapter);

        fxHdYHQAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YHQListBean bean = (YHQListBean) adapter.getData().get(position);

                // A single tapped coupon becomes the whole share list, so the posters and the
                // scene show its price label.
                mShareYhqListBean = new ArrayList<>();
                mShareYhqListBean.add(bean);
                shareDialogWx.show();
            }
        });
    }

    /**
     * First page of the template grid. loadHdmbList sends the same code with LOADMORE for the next
     * page.
     */
    private void getHdmbList() {
        RequestBean bean = new RequestBean();
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("request", 33189);
        viewModel.LoadData(bean);
    }

    private void loadHdmbList() {
        RequestBean bean = new RequestBean();
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("request", 33189);
        viewModel.LoadData(bean);
    }

    /**
     * Requests the template types that become the tabs and the type grid. No LoadState is sent
     * with this request.
     */
    private void getHdmbType() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33190);
        viewModel.LoadData(bean);
    }

    /**
     * Reloads the shop's own activities for the current tab. typeId, IsStop, ActiveTypeId and
     * Filter become "value" to "value3", and onLoadMore sends the same fields with LOADMORE.
     */
    private void getHdListBean() {
        RequestBean bean = new RequestBean();
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("request", 33191);
        bean.addValue("value", typeId);
        bean.addValue("value1", "" + IsStop);
        bean.addValue("value2", ActiveTypeId);
        bean.addValue("value3", Filter);
        viewModel.LoadData(bean);
    }

    public void initView() {
        // A 30-pixel gray divider, shared by the coupon list in initFxView.
        mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.bg_gray_common));
        initResellerYhqShare();
        // The popup that advertises the flagship edition. Its download button asks for storage
        // permission, and the grant comes back in getPermissionSuccess as TAG_DOWNLOAD_IMAGE.
        mWindow = new DesignerPopupWindow(getActivity(), DesignerPopupWindow.MODE_OPEN_FLAGSHIP);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object object, Object info) {
                // 动态权限处理
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
            }
        });
        regToWx();
        myHdListAdapter = new MyHdListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerHd.setLayoutManager(manager);
        mBinding.recyclerHd.setAdapter(myHdListAdapter);

        myHdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Utils.isFastClick drops taps that follow too closely on an earlier one, so one
                // tap does not open two pages.
                if (Utils.isFastClick()) return;
                MyHdListBean bean = (MyHdListBean) adapter.getData().get(position);
                // The activity's type name chooses which web page MainActivity opens. Each branch
                // adds the activity ID, its config ID and the login IDs, plus the current millis
                // as "t" so every URL is different. A name that matches no branch opens nothing.
                String type = bean.getACTIVETYPENAME();
                Intent intent = new Intent(getContext(), MainActivity.class);
                if (type.equals("砍价活动")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/bargainItem?type=0&ISCANCEL=false" + "&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("发优惠券")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/couponsItem?type=0&ISCANCEL=false" + "&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("一键发圈")) {
                    // This page takes no activity ID. The avatar URL and the user name go through
                    // Uri.encode so characters like "&" or spaces cannot split the query.
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/oneKeyCircle?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&ImageUrl=" + Uri.encode(SYSBeanStore.loginInfo.getImageUrl()) + "&UserName=" + Uri.encode(SYSBeanStore.loginInfo.getUserName()) + "&ISCANCEL=false&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("拼团活动")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/groupItem?ISCANCEL=false&type=0&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("秒杀活动")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/seckillItem?ISCANCEL=false&type=0&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("推荐有礼")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/recommendGiftItem?ISCANCEL=false&type=0&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("砸金蛋抽奖")) {
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/goldEggsItem?ISCANCEL=false&type=0&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (type.equals("大转盘抽奖")) {
                    // The big-wheel page takes type=2, where the other activity pages take type=0.
                    intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/bigWheelItem?" + "ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()
                            + "&ISCANCEL=false&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&type=2&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                }

            }
        });

        // Scrolling the horizontal activity list to its end asks for the next page of the template
        // list through loadHdmbList.
        mBinding.recyclerHd.setOnScrollListener(new com.lanraria.utils.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadHdmbList();
            }
        });
        hdtemplateAdapter = new HdtemplateAdapter(getActivity());
        // A two-column vertical grid with 10 dp of space on each side. DensityUtil converts the dp
        // to pixels for the current screen.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_space", DensityUtil.dip2px(getActivity(), 10));
        map.put("bottom_space", DensityUtil.dip2px(getActivity(), 10));
        map.put("left_space", DensityUtil.dip2px(getActivity(), 10));
        map.put("right_space", DensityUtil.dip2px(getActivity(), 10));
        mBinding.setItemDecoration(new SpacesItemDecoration(2, map, false));
        mBinding.setManager(manager1);
        mBinding.setAdapter(hdtemplateAdapter);

        hdtemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;
                HdmbListBean bean = (HdmbListBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), MainActivity.class);
                // A template tap opens its web page with the template ID, shop and company. It
                // also passes which=2, a type-in value from WebUrlUtils, the title and the bean
                // itself as extras.
                intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/Public/src/activity.html?id=" + bean.getID() + "&shopid=" + SYSBeanStore.loginInfo.getShopID() + "&companyid=" + SYSBeanStore.loginInfo.getCompanyID());
                intent.putExtra("which", 2);
                intent.putExtra("BUNDLE_TYPE_IN", WebUrlUtils.getTypeIn(bean));
                intent.putExtra("title", Utils.getContent(bean.getTITLENAME()));
                intent.putExtra("bean", bean);
                getContext().startActivity(intent);
            }
        });

        hdTypeAdapter = new HdTypeAdapter();
        // The expandable type grid, four columns wide.
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerType.setLayoutManager(manager2);
        mBinding.recyclerType.setAdapter(hdTypeAdapter);

        mBinding.setOnLoadMore(this);
        mBinding.setOnRefresh(this);


        hdTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;
                // Only the checkbox child reacts. The grid clears every check, moves the tab
                // indicator to the same position, collapses, and then reloads the list for the
                // chosen type by calling getHdListBean directly.
                if (view.getId() == R.id.cb) {
                    hdTypeAdapter.setAllNoCheck();
                    mBinding.tabLayout.setScrollPosition(position, 0.0f, true);
                    mBinding.recyclerType.setVisibility(View.GONE);
                    isShow = false;
                    HdmbTypeBean bean = (HdmbTypeBean) adapter.getData().get(position);
                    typeId = bean.getID();
                    getHdListBean();
                }
            }
        });

        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        mBinding.tvShopname.setText(SYSBeanStore.loginInfo.getShopName());
        // Scoped to the fragment, so the same HdModel survives view recreation while initView runs
        // again.
        viewModel = ViewModelProviders.of(this).get(HdModel.class);

        // Ties the model's repository to the fragment lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(viewModel.getRepository()));
        // initView runs on every onViewCreated. Clearing the observers before observing keeps a
        // single observer per LiveData. The owner is the host activity, so this observer lives as
        // long as the activity does.
        viewModel.getHdhomeLiveData().removeObservers(mContext);
        viewModel.getHdhomeLiveData().observe(mContext, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = (LoadState) bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // Fills the three header figures from the home bean: fan count, sales money
                    // and balance.
                    HdHomeBean bean1 = (HdHomeBean) bean.getValue("value1");
                    mBinding.tvTotalFans.setText(Utils.getContentZ(bean1.getVipCount()));
                    mBinding.tvMonthSale.setText(Utils.getContentZ(bean1.getSaleMoney()));
                    mBinding.tvAccountBalance.setText(Utils.getContent(bean1.getMoney()));
                }

            }
        });

        viewModel.getMyhdListLiveData().removeObservers(mContext);
        viewModel.getMyhdListLiveData().observe(mContext, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = (LoadState) bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // The horizontal list is replaced, not appended to. An empty result swaps the
                    // list for the "no activity" placeholder.
                    List<MyHdListBean> list = (List<MyHdListBean>) bean.getValue("value2");
                    myHdListAdapter.replaceData(list);
                    if (myHdListAdapter.getData().size() == 0) {
                        mBinding.recyclerHd.setVisibility(View.GONE);
                        mBinding.llNoMyActivity.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.recyclerHd.setVisibility(View.VISIBLE);
                        mBinding.llNoMyActivity.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.gethdmbTypeLiveData().removeObservers(mContext);
        viewModel.gethdmbTypeLiveData().observe(mContext, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = (LoadState) bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // A null or empty type list leaves the current tabs, typeId and grid
                    // untouched.
                    List<HdmbTypeBean> list = (List<HdmbTypeBean>) bean.getValue("value2");
                    if (list != null && list.size() > 0) {
                        typeId = list.get(0).getID();
                        // The old listener is detached before removeAllTabs, so clearing the old
                        // tabs cannot start a list reload for a tab that is about to vanish.
                        mBinding.tabLayout.setOnTabSelectedListener(null);
                        mBinding.tabLayout.removeAllTabs();
                        for (int i = 0; i < list.size(); i++) {
                            // Each tab's tag holds its type ID, which the tab listener reads back
                            // as the new typeId.
                            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(Utils.getContent(list.get(i).getNAME())).setTag(list.get(i).getID()));
                        }

                        // The listener is attached only after every tab has been added, so any tab
                        // selection made during addTab does not reach getHdListBean. Each
                        // successful response replaces the tabs already present, and typeId
                        // starts as the first type's ID.
                        setTabLayoutListener();
                        hdTypeAdapter.replaceData(list);
                        hdTypeAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

        // Unlike the observers above, this one and the scene observer use the fragment as owner.
        viewModel.gethdmblistLiveData().removeObservers(this);
        viewModel.gethdmblistLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = (LoadState) bean.getValue("response");
                // One observer closes both refresh and load-more, since either gesture can lead
                // here. Load-more is switched off once the reported total is not above the number
                // of items in this response, and on again while more remain.
                mBinding.smartLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishRefresh(state == LoadState.LOADSUCCESS);
                if (state == LoadState.LOADSUCCESS) {
                    // For example, a total of 25 with 20 items in the list leaves load-more on,
                    // while a total of 20 with 20 items turns it off.
                    PageInfo pageInfo = (PageInfo) bean.getValue("value");
                    List<HdmbListBean> list = (List<HdmbListBean>) bean.getValue("value2");
                    // A missing list counts as empty, so the size check, replaceData and the
                    // placeholder all still work.
                    if (list == null) list = new ArrayList<>();
                    if (pageInfo.getTotalNumber() <= list.size()) {
                        mBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The grid's content is replaced by exactly the items in this response.
                    hdtemplateAdapter.replaceData(list);
                    hdtemplateAdapter.notifyDataSetChanged();

                    if (hdtemplateAdapter.getData().size() == 0) {
                        mBinding.recycler.setVisibility(View.GONE);
                        mBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.recycler.setVisibility(View.VISIBLE);
                        mBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                    }

                }
            }
        });

        viewModel.getYhqListLiveData().removeObservers(getActivity());
        viewModel.getYhqListLiveData().observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = (LoadState) bean.getValue("response");
                mBinding.smartLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishRefresh(state == LoadState.LOADSUCCESS);
                if (state == LoadState.LOADSUCCESS) {
                    List<YHQListBean> list = (List<YHQListBean>) bean.getValue("value2");
                    ResellerConfigObj configObj = (ResellerConfigObj) bean.getValue("value3");
                    if (list == null) list = new ArrayList<>();
                    // The coupon list has no further pages here, so load-more is turned off after
                    // every successful load.
                    mBinding.smartLayout.setEnableLoadMore(false);
                    // The share-all header appears only when a config came back and at least one
                    // coupon exists. With an agent rate of 10 it reads "...10%". Otherwise it
                    // stays hidden as initFxView left it.
                    if (null != configObj && list.size() > 0) {
                        mBinding.tvYh.setVisibility(View.VISIBLE);
                        mBinding.tvYh.setText("分享所有券返" + configObj.getAGENTRATE() + "%");
                    }
                    // The config is passed to the adapter even when null, so the rows always use
                    // the latest response.
                    fxHdYHQAdapter.setResellerConfigObj(configObj);
                    fxHdYHQAdapter.replaceData(list);
                    fxHdYHQAdapter.notifyDataSetChanged();
                }
            }
        });

        // A second fragment-scoped model that handles the share-scene request, with its repository
        // tied to the lifecycle in the same way.
        storePosterModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(storePosterModel.getRepository()));
        storePosterModel.getSceneLiveData().removeObservers(this);
        storePosterModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // The code URL ends with the MD5 of getData(). This matches the key sent in
                    // requestSCENESetting only if the share list has not changed in between. Once
                    // the URL is built, the QR download starts.
                    qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_shares/coupon_shares";
                    getSmallProgroumQrcode();
                }
            }
        });
    }

    /**
     * Maps an activity type name to a type-in string: the two names listed give "3", and every
     * other name, or an empty one, gives "0".
     */
    private String getTypeIn(HdmbListBean bean) {
        int type = 0;
        switch (Utils.getContent(bean.getACTIVETYPENAME())) {
            case "店铺分销":
            case "会员裂变":
                type = 3;
                break;
        }
        return type + "";
    }

    public void setTabLayoutListener() {
        // Picking a tab takes its tag as the new typeId, collapses the type grid if it is open,
        // and reloads the activity list.
        mBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                typeId = Utils.getContent(tab.getTag());
                if (mBinding.recyclerType.getVisibility() == View.VISIBLE) {
                    isShow = false;
                    mBinding.recyclerType.setVisibility(View.GONE);
                }
                getHdListBean();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Requests the header figures. Both layouts and both refresh paths call it.
     */
    public void getHdBean() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        viewModel.LoadData(bean);
    }

    /**
     * First page of the reseller coupon list. getYHQListBeanLoadMore sends the same code with
     * LOADMORE.
     */
    public void getYHQListBean() {
        RequestBean bean = new RequestBean();
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("request", 33192);
        viewModel.LoadData(bean);
    }

    @Override
    public void onClick(View v) {
        // Every branch below may read loginInfo, so the cache is filled first.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        if (v.getId() == R.id.rll_hylb) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID());
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.rll_hd) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MarketingCampaignActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.iv_set) {
            if (Utils.isFastClick()) return;
            // The version name is read before the personal center opens, but only while it is
            // still empty.
            if (TextUtils.isEmpty(versionName))
                getPhoneStateVISIONText();

            Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.iv_more) {
            // Toggles the type grid and keeps isShow in step. This branch has no fast-click guard,
            // so quick taps simply flip it back and forth.
            if (isShow) {
                isShow = false;
                mBinding.recyclerType.setVisibility(View.GONE);
            } else {
                isShow = true;
                mBinding.recyclerType.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.ll_shop_manage) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), ShopManageActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.rl_dpfx) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/shopRetail?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis());
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.tv_more) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), AllActivitiesActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.tv_month_sale_des || v.getId() == R.id.ll_month_sale) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), CollectMoneyStatisticsActivity.class);
            intent.putExtra("which", 3);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.tv_total_fans_des || v.getId() == R.id.ll_total_fans) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), FansActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.tv_shopname || v.getId() == R.id.iv_home || v.getId() == R.id.iv_shopname_icon) {
            if (Utils.isFastClick()) return;
            // Request code 275 comes back in onActivityResult, which rebuilds the screen when the
            // shop changed.
            startActivityForResult(new Intent(getContext(), SwitchShopActivity.class), 275);
        } else if (v.getId() == R.id.ll_scanner) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getActivity(), QRScanActivity.class);
            // Request code 25123 makes onActivityResult treat the returned extras as a scan
            // result.
            startActivityForResult(intent, 25123);
        } else if (v.getId() == R.id.ll_account_balance || v.getId() == R.id.tv_account_balance_des) { //余额统计
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(mContext, AccountStatisticsActivity.class);
            // The balance page receives the text currently shown in the balance view, not a fresh
            // value.
            intent.putExtra("money", Utils.getContentZ(mBinding.tvAccountBalance));
            startActivity(intent);
        } else if (v.getId() == R.id.rll_no_open_ultimate) {  //未开通旗舰版提示
            // Shows the flagship popup anchored to the tapped view.
            mWindow.show(v);
        } else if (v.getId() == R.id.ll_recommend) {
            // 暂不处理
        } else if (v.getId() == R.id.rtv_create_activity) {   //创建活动
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.shop-site.example/wechat/smallShop/#/activityList?" + "ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&ImageUrl=" + Uri.encode(SYSBeanStore.loginInfo.getImageUrl()) + "&UserName=" + Uri.encode(SYSBeanStore.loginInfo.getUserName()) + "&t=" + System.currentTimeMillis());

            getContext().startActivity(intent);
        } else if (v.getId() == R.id.tv_yh) { //一键分享优惠券
            // Sharing all coupons needs at least one in the list; otherwise a toast is shown and
            // nothing opens.
            if (fxHdYHQAdapter.getData().size() <= 0) {
                Utils.toast("没有要分享的优惠券");
                return;
            }
            mShareYhqListBean = new ArrayList<>();
            // The share list becomes the adapter's current data, so every listed coupon goes into
            // the share.
            mShareYhqListBean = fxHdYHQAdapter.getData();
            shareDialogWx.show();

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 25123) {
                //处理扫描结果
                Bundle bundle = data.getExtras();

                String result = bundle.getString("result");


                Log.e("TAG", "返回信息" + result);

                // An empty scan is ignored silently, and text that is not a JSON object is
                // rejected with a toast.
                if (result == null || result.equals("")) return;

                if (!isJson(result)) {
                    Utils.toast("当前格式不匹配");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);

                String ShopID = jsonObject.getString("shopId");

                String CompanyID = jsonObject.getString("companyId");


                String Type = jsonObject.getString("type");


                // billId and qrcode are URI-encoded because they are placed directly into the
                // query string below.
                String BillID = Uri.encode(jsonObject.getString("billId"));

                String QRCode = Uri.encode(jsonObject.getString("qrcode"));

                if (SYSBeanStore.loginInfo == null)
                    SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();


                // A scan from another shop or company is refused before any page opens. equals is
                // called on the cached IDs, so a missing field in the scan fails this check.
                if (!SYSBeanStore.loginInfo.getShopID().equals(ShopID) || !SYSBeanStore.loginInfo.getCompanyID().equals(CompanyID)) {
                    Utils.toast("该券不属于当前店铺，无法核销！");
                    return;
                }

                String URL = "";


                if (TextUtils.isEmpty(Type)) {
                    Utils.toast("该券不属于当前店铺，无法核销！");
                    return;
                }

                // The type code picks the redemption page. Code 0 passes the encoded qrcode as
                // "code", code 1 passes it as "BillId", and the others pass billId. For example,
                // type "10" with billId 55 opens its page with BillId=55. An unknown code leaves
                // URL empty, so nothing opens.
                if (Utils.getContent(Type).equalsIgnoreCase("9")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationBargain?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("10")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationGroup?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("0")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/vipFission?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&code=" + QRCode + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("11")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationSeckill?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("6")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationRecommend?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("5")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationGoldEggs?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("4")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationBigWheel?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + BillID + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                } else if (Utils.getContent(Type).equalsIgnoreCase("1")) {
                    URL = "http://www.shop-site.example/wechat/smallShop/#/CancellationExchange?ShopID=" + ShopID + "&CompanyID=" + CompanyID + "&BillId=" + QRCode + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                }

                if (!URL.equals("")) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("weburl", URL);
                    getActivity().startActivity(intent);
                }
            } else if (requestCode == 275) {//选择了店铺，首页返回

                // A shop switch reloads this screen through initChangeView and then posts event
                // 290 for other subscribers.
                boolean isChange = data.getBooleanExtra("isChange", false);

                if (isChange) {
                    initChangeView();
                    EventBusUtil.post(new EventBusMessage(290));
                }

            }
        }
    }

    /**
     * Accepts text only if fastjson can parse it as an object without throwing. For example, "{}"
     * passes and "abc" fails.
     */
    public boolean isJson(String content) {
        try {
            JSONObject.parseObject(content);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        // A reseller (VipId set) pages the coupon list; otherwise the next page of templates is
        // requested with the current type and filters.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            getYHQListBeanLoadMore();
        } else {
            RequestBean bean = new RequestBean();
            bean.addValue("response", LoadState.LOADMORE);
            bean.addValue("request", 33191);
            bean.addValue("value", typeId);
            bean.addValue("value1", "" + IsStop);
            bean.addValue("value2", ActiveTypeId);
            bean.addValue("value3", Filter);
            viewModel.LoadData(bean);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        // Reseller refresh reloads the coupons and figures. Shop refresh reloads the activities,
        // figures and templates and scrolls the horizontal list back to its start. The type tabs
        // are not reloaded.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            getYHQListBean();
            getHdBean();
        } else {
            getHdListBean();
            getHdBean();
            if (myHdListAdapter != null) {
                mBinding.recyclerHd.scrollToPosition(0);
            }

            getHdmbList();
        }

    }

    public void getYHQListBeanLoadMore() {
        RequestBean bean = new RequestBean();
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("request", 33192);
        viewModel.LoadData(bean);
    }

    //获取应用当前版本名称
    private void getPhoneStateVISIONText() {
        // Without the phone-state permission this asks for it with code 273 and returns with
        // versionName still empty. A later settings tap tries again.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 273);
        } else {
            try {
                versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 分享优惠券
     *
     * @param index 0 微信小程序 1 朋友圈 2 面对面
     * @param list  要分享的优惠券
     */
    public void ShowWxSmallProgess(int index, List<YHQListBean> list) {
        // The mode is kept for the handler, and the IDs are joined as in the example at yhqId. The
        // price label comes from the only coupon: TYPE 0 with MONEY 5 gives "5元", TYPE 1 with
        // MONEY 8 gives "8折", and any other TYPE gives "". Zero or several coupons give the
        // gift-pack label.
        ToIndex = index;
        yhqId = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            yhqId.append(list.get(i).getID());
            if (list.size() - 1 != i) {
                yhqId.append(",");
            }
        }

        Bitmap thumb = null;
        // The web page link that sendWxSmallProgram passes as the fallback for older clients.
        String url = "http://www.shop-site.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID="
                + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();

        String priceTag = "";

        if (list.size() == 1) {
            if (list.get(0).getTYPE() == 0) {   //type 0 金额券 1折扣券
                priceTag = list.get(0).getMONEY() + "元";
            } else if (list.get(0).getTYPE() == 1) {
                priceTag = list.get(0).getMONEY() + "折";
            }
        } else {
            priceTag = "优惠券大礼包";
        }

        // Only mode 0 sends at once, with a drawn thumbnail. Modes 1 and 2 start the scene request
        // and return, and the handler finishes them later.
        if (index == 0) {
            // 生成缩略图
            thumb = getCouponWxThumb(priceTag);
        } else if (index == 1) { //更新海报场景
            requestSCENESetting();
            return;
        } else if (index == 2) { //更新海报场景
            requestSCENESetting();
            return;
        }

        // The IDs are sent wrapped in single quotes, for example agentCouponId='7,9', and an empty
        // VipId becomes whatever Utils.getContent returns for it.
        sendWxSmallProgram(
                "  pages/coupon/coupon_shares/coupon_shares?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId="
                        + SYSBeanStore.loginInfo.getCompanyID() + "&vipId=" + Utils.getContent(SYSBeanStore.loginInfo.getVipId()) + "&agentCouponId='" + yhqId.toString() + "'",
                thumb,
                url,
                "送你限量优惠券，消费可直接抵扣金额",
                "测试数据");
    }

    /**
     * 分享微信小程序
     *
     * @param path           小程序路径
     * @param bitmap         小程序页面截图
     * @param webpageUrl     兼容低版本的网页链接
     * @param title          小程序消息title
     * @param description    小程序消息desc
     */
    public void sendWxSmallProgram(String path, Bitmap bitmap, String webpageUrl, String title, String description) {
        // Builds a release mini-program message with the given path, title and description and
        // sends it to a chat session. A null bitmap falls back to the small logo for the
        // thumbnail.
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgram.webpageUrl = webpageUrl;
        // 正式版:0，测试版:1，体验版:2
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // 小程序原始id
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        //对应小程序页面的路径并带上相关的参数
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        //标题，优先使用这个字段
        msg.title = title;
        //小程序消息desc
        msg.description = description;


        if (bitmap != null) {
            msg.thumbData = Utils.bmpToByteArray(bitmap, true);
        } else {
            Bitmap bmpLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            msg.thumbData = Utils.bmpToByteArray(bmpLogo, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //WXSceneSession是分享到好友会话，WXSceneTimeline是分享到朋友圈  WXSceneFavorite是收藏
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Joins the type and the current millis, for example "img" with 1234 gives "img1234". A
        // null type gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 生成微信小程序图片
     *
     * @param priceTag
     * @return
     */
    public Bitmap getCouponWxThumb(String priceTag) {
        // The default coupon background puts the price 260 pixels from the top. The gift-pack
        // label switches to the other background and 230 pixels. Both are scaled to 690 by 550
        // before the price is drawn at size 80 in red.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        int yPadding = 260;
        if ("优惠券大礼包".equals(priceTag)) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            yPadding = 230;
        }
        bmp = ImageUtils.scaleWithWH(bmp, 690, 550);
        bmp = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), bmp, priceTag, 80, Color.RED, yPadding);
        return bmp;
    }

    /**
     * 设置场景
     */
    public void requestSCENESetting() {
        // Sends the scene JSON and its MD5 through the poster model, reusing code 25123. The scene
        // observer in initView continues the chain when this succeeds.
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        bean.addValue("value1", MD5.getMD5(getData()));
        bean.addValue("value2", getData());
        storePosterModel.LoadData(bean);
    }

    public String getData() {
        // An empty share list skips the rebuild, so the last sceneBean, which may be null, is
        // serialized.
        if (mShareYhqListBean.size() > 0) {
            sceneBean = new SceneBean();
            yhqId = new StringBuilder();
            for (int i = 0; i < mShareYhqListBean.size(); i++) {
                yhqId.append(mShareYhqListBean.get(i).getID());
                if (mShareYhqListBean.size() - 1 != i) {
                    yhqId.append(",");
                }
            }
            // The IDs are quoted the same way as in the mini-program path, for example "'7,9'".
            sceneBean.setAgentCouponId("'" + yhqId.toString() + "'");
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            sceneBean.setVipId(Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        // The static toJSONString serializes the bean object itself. Both the request and the code
        // URL hash this same string.
        return JSONArray.toJSONString(sceneBean);
    }


    /**
     * 获取二维码
     */
    public void getSmallProgroumQrcode() {
        // Picasso's get() blocks and refuses to run on the main thread, so the download runs on
        // its own thread and reports back through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cache use is switched off both in memory and on the network, so every share
                    // fetches a fresh code for the current scene.
                    qrcodeBitmap = Picasso.with(mContext).load(qrcodeurl)
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(239, 239)
                            .get();
                } catch (IOException e) {
                    qrcodeBitmap = null;
                    e.printStackTrace();
                }

                // An IOException clears qrcodeBitmap, so this check catches every failed download.
                if (qrcodeBitmap == null) {
                    // On success, message 4 moves the chain on to the shop image download.
                    Utils.toast("二维码下载失败");
                } else {
                    handler.sendEmptyMessage(4);
                }
            }
        }).start();
    }

    /**
     * 生成微信小程序图片面对面生成图片
     *
     * @param priceTag
     * @return
     */
    public Bitmap getThumbFaceToFace(String priceTag) {
        // Uses the same price label rule as ShowWxSmallProgess, but reads the share list field.
        // The passed priceTag is replaced by the fixed description before drawing.
        String price = "";
        if (mShareYhqListBean.size() == 1) {
            if (mShareYhqListBean.get(0).getTYPE() == 0) {   //type 0 金额券 1折扣券
                price = mShareYhqListBean.get(0).getMONEY() + "元";
            } else if (mShareYhqListBean.get(0).getTYPE() == 1) {
                price = mShareYhqListBean.get(0).getMONEY() + "折";
            }
        } else {
            price = "优惠券大礼包";
        }

        //创建画布
        Bitmap bitmap = Bitmap.createBitmap(658, 1018, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.parseColor("#ffffff"));

        //描述
        priceTag = "送你限量优惠券，消费可直接抵扣金额";
        // The description baseline sits at 1018 - 955 = 63 pixels from the top.
        bitmap = ImageUtils.drawTextToLeftTop(getActivity(), bitmap, priceTag, 35, Color.BLACK, 31, bitmap.getHeight() - 955);

        // 绘制优惠券底图
        Bitmap bmpCoupon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        int yPadding = 95;
        if ("优惠券大礼包".equals(price)) {
            bmpCoupon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            yPadding = 75;
        }
        bmpCoupon = ImageUtils.scaleWithWH(bmpCoupon, 606, 483);
        // The coupon background is scaled to 606 by 483 and drawn at (27, 95), then recycled
        // because its pixels are no longer needed.
        bitmap = ImageUtils.createWaterMaskLeftTop(getActivity(), bitmap, bmpCoupon, 27, 95);
        if (!bmpCoupon.isRecycled()) {
            bmpCoupon.recycle();
            bmpCoupon = null;
        }

        // 绘制优惠券价格
        bitmap = ImageUtils.drawTextToCenterTopDIY(getActivity(), bitmap, price, 60, getResources().getColor(R.color.red1), yPadding);

        //绘制小程序码
        bmpCoupon = ImageUtils.scaleWithWH(qrcodeBitmap, 194, 194);
        // The code is scaled to 194 pixels and drawn at x 232, y 1018 - 400 = 618.
        bitmap = ImageUtils.createWaterMaskLeftTop(getActivity(), bitmap, bmpCoupon, 232, bitmap.getHeight() - 400);

        if (!TextUtils.isEmpty(""))
            bitmap = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), bitmap, "", 24, getResources().getColor(R.color.dark_grey), bitmap.getHeight() - 161);

        return bitmap;
    }

    /**
     * 生成微信小程序图片朋友圈
     *
     * @param priceTag
     * @return
     */
    public Bitmap getWxThumbWechatMoments(String priceTag) {
        // The coupon IDs are rebuilt from the share list before the poster is drawn, so later
        // readers of yhqId see this share's IDs.
        String price = "";
        //生成二维码跳转路径参数
        yhqId = new StringBuilder();
        for (int i = 0; i < mShareYhqListBean.size(); i++) {
            yhqId.append(mShareYhqListBean.get(i).getID());
            if (mShareYhqListBean.size() - 1 != i) {
                yhqId.append(",");
            }
        }

        if (mShareYhqListBean.size() == 1) {
            if (mShareYhqListBean.get(0).getTYPE() == 0) {   //type 0 金额券 1折扣券
                price = mShareYhqListBean.get(0).getMONEY() + "元";
            } else if (mShareYhqListBean.get(0).getTYPE() == 1) {
                price = mShareYhqListBean.get(0).getMONEY() + "折";
            }
        } else {
            price = "优惠券大礼包";
        }

        //创建画布
        Bitmap bitmap = Bitmap.createBitmap(750, 1500, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.parseColor("#ffffff"));
        // 绘制门店icon
        bitmap = ImageUtils.createWaterMaskLeftTop(mContext, bitmap, shopBitmap, 29, 20);
        // 绘制门店名字
        bitmap = ImageUtils.drawTextToLeftTop(mContext, bitmap, SYSBeanStore.loginInfo.getShopName(), 32, Color.BLACK, 177, bitmap.getHeight() - 1431);
        //绘制门店地址
        bitmap = ImageUtils.drawTextToLeftTop(mContext, bitmap, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.text_color1), 177, bitmap.getHeight() - 1393);
        //描述
        priceTag = "送你限量优惠券，消费可直接抵扣金额";
        bitmap = ImageUtils.drawTextToLeftTop(mContext, bitmap, priceTag, 40, Color.BLACK, 31, 189);

        // 绘制优惠券底图
        Bitmap bmpCoupon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        int yPadding = 170;
        if ("优惠券大礼包".equals(price)) {
            bmpCoupon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            yPadding = 132;
        }
        // The coupon background is scaled to 690 by 550 and placed at (30, 262). The price goes
        // 170 pixels down, or 132 for the gift pack.
        bmpCoupon = ImageUtils.scaleWithWH(bmpCoupon, 690, 550);
        bitmap = ImageUtils.createWaterMaskLeftTop(mContext, bitmap, bmpCoupon, 30, 262);
        if (!bmpCoupon.isRecycled()) {
            bmpCoupon.recycle();
            bmpCoupon = null;
        }

        // 绘制优惠券价格
        bitmap = ImageUtils.drawTextToCenterTopDIY(mContext, bitmap, price, 60, getResources().getColor(R.color.red1), yPadding);

        //绘制小程序码
        bitmap = ImageUtils.createWaterMaskLeftTop(mContext, bitmap, qrcodeBitmap, 85, 889);

        //绘制小程序适应机型
        bmpCoupon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zw);
        bmpCoupon = ImageUtils.scaleWithWH(bmpCoupon, 256, 238);
        bitmap = ImageUtils.createWaterMaskLeftTop(mContext, bitmap, bmpCoupon, 460, 890);
        if (!bmpCoupon.isRecycled()) {
            bmpCoupon.recycle();
            bmpCoupon = null;
        }

        return bitmap;
    }

    /**
     * 显示面对面功能dialog
     */
    private void showFaceToFaceDialog(Bitmap bitmap) {
        // Closes the progress indicator that the face-to-face option opened.
        hideProgress();

        FaceToFaceDialog dialog = new FaceToFaceDialog(mContext, bitmap);

        dialog.setOnDialogItemListener(new FaceToFaceDialog.OnDialogItemListener() {
            @Override
            public void dialogItemClick(int which) {
                // Button 1 keeps the poster and requests storage permission with code 3. Saving
                // waits for getPermissionSuccess.
                if (which == 1) {
                    faceToFaceBitmap = bitmap;
                    getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            3);
                }
            }
        });

        dialog.show();
    }


    ///////////////////////
    // save image;       //
    ///////////////////////
    public static void saveImageToGallery(Context ctx,
                                          Bitmap bmp)
    {
        // Writes the bitmap as a JPEG at quality 100 into a folder under the external storage
        // root, created with mkdir if it is missing. The file is named by the current millis. The
        // file is then also inserted into MediaStore and scanned so it shows up in the gallery.
        String dirName = "SavedImages";
        // first check the path to save images to is exists or not
        File appDir = new File(Environment.getExternalStorageDirectory(),
                dirName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // generate a unique picture file name for current upload picture
        String fileName = System.currentTimeMillis() + ".jpg";

        // actually begin to save file to sdcard
        File file = new File(appDir, fileName);
        try {
            // generate input stream to write image
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                        fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // close runs in finally, so the stream is released even when compress or flush
                // throws.
                fileOutputStream.close();
            }

            Toast.makeText(ctx, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(ctx, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(ctx, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(ctx.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(ctx, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(ctx, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            if (file.isDirectory()) {//扫描文件夹情况下，KitKat以下
                Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                ctx.sendBroadcast(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                ctx.sendBroadcast(intent);
            }
        }
    }


    /**
     * 显示微信小程序发送
     */
    public void sendWxSmallProgessDialog(Bitmap bitmap) {

        // Hides the Moments progress indicator, then sends the drawn poster as an image to the
        // timeline.
        hideProgress();

        String url = "  pages/coupon/coupon_shares/coupon_shares?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId="
                + SYSBeanStore.loginInfo.getCompanyID() + "&vipId=" + Utils.getContent(SYSBeanStore.loginInfo.getVipId()) + "&agentCouponId='" + yhqId.toString() + "'";

        WxSendPhoto(bitmap);
    }

    /**
     * 微信发送图片
     */
    public void WxSendPhoto(Bitmap bitmap) {
        // Scene type 1 chooses the timeline, so this method always posts to Moments.
        setSendSceneType(1); //场景

        //设置发送的图片
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150-pixel thumbnail is made before bitmap.recycle, because scaling needs the
        // poster's pixels.
        Bitmap thbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * The scene for the next image send, set by setSendSceneType just before each request.
     */
    private int mTargetScene = 0;


    /**
     * 设置发送到聊天界面
     *
     * @param sceneType 0{@link com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req#WXSceneSession}
     *                  1 {@link com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req#WXSceneTimeline}
     *                  其他 {@link com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req#WXSceneSession}
     */
    private void setSendSceneType(int sceneType) {
        // 1 maps to the timeline. 0 and every other value map to a chat session.
        if (sceneType == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (sceneType == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }
    }

    private void loadHeaderImage(int tag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only tag 1 loads anything: the shop door image, fetched fresh at 118 pixels.
                    if (tag == 1) { //门店图头像
                        shopBitmap = Picasso.with(mContext).load(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()))
                                .priority(Picasso.Priority.HIGH)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(118, 118)
                                .get();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Message 3 is sent even after a failed download, so the poster is still drawn
                // with whatever shopBitmap holds.
                handler.sendEmptyMessage(3);
            }
        }).start();
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        // Event 279 rebuilds the screen for the current login, just as a shop switch does.
        if (message.getType() == 279) {
            initChangeView();
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(EventBusMessage eventBusMessage) {
        // As a sticky main-thread subscriber, this method also receives the last posted unlock
        // status. An empty INVALIDDATE2, or one below the current millis, shows the flagship hint.
        // A value that does not parse converts to 0 and also shows it.
        if (eventBusMessage.getType() == 289) { //解锁状态
            if (eventBusMessage.getMessage() == null) return;
            StoreUnlockStatusBean bean = (StoreUnlockStatusBean) eventBusMessage.getMessage();
            if (TextUtils.isEmpty(bean.getINVALIDDATE2()) ||
                    DataConvertUtil.convertNumber(bean.getINVALIDDATE2(), 0l) < System.currentTimeMillis()) {
                mBinding.rllNoOpenUltimate.setVisibility(View.VISIBLE);
            } else {
                mBinding.rllNoOpenUltimate.setVisibility(View.GONE);
            }
        }
    }


}
