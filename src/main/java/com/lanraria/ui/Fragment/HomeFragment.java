/*
 * Runs the shop home screen. It caches one data-bound layout and sets up lists, clicks and
 * view-model observers in initView. initChangeView then picks a layout by whether the login info
 * has a VIP id and sends the matching requests, whose LiveData answers fill the figures, lists,
 * fan ticker and message badge. Coupon sharing to WeChat runs as a chain: a share choice requests
 * a scene, its observer builds the QR URL, a worker thread loads the QR, handler message 4 loads
 * the shop image, and message 3 composes the picture and shows or sends it. Fields such as bean,
 * ToIndex, qrcodeBitmap and shopBitmap carry state between these steps.
 */
package com.lanraria.ui.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RImageView;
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
import com.lanraria.adapter.HdtemplateHorizontalAdapter;
import com.lanraria.adapter.MyHdListAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.Campaign.MyHdListBean;
import com.lanraria.bean.Reseller.YHQListBean;
import com.lanraria.bean.fans.FansNewsBean;
import com.lanraria.bean.javabean.HdHomeBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.notice.MessageInfobean;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.FragmentHomeBinding;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.dialog.ShareDialogWx;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.ui.AccountStatisticsActivity;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.FansActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.MessageSendActivity;
import com.lanraria.ui.MessageTotalActivity;
import com.lanraria.ui.MoreActivitiesActivity;
import com.lanraria.ui.OpenUltimateActivity;
import com.lanraria.ui.ShopManageActivity;
import com.lanraria.ui.SwitchShopActivity;
import com.lanraria.ui.academy.AcademyActivitiesActivity;
import com.lanraria.ui.activities.AllActivitiesActivity;
import com.lanraria.ui.index.IndexProfitHomeActivity;
import com.lanraria.ui.notice.FansNewsListActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.RecycleViewDivider;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.viewModel.StorePosterModel;
import com.lanraria.viewModel.notice.MessageHomeModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qrcodescan.QRScanActivity;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Filter values sent with every my-activity request (request 33191), on refresh and on load
     * more alike. Nothing in this class changes them, so each request carries "-1", "-1", an empty
     * string and an empty string.
     */
    String typeId = "-1";
    int IsStop = -1;
    String ActiveTypeId = "";
    String Filter = "";
    /**
     * Coupon chosen for the current share. ShowWxSmallProgess stores it, and
     * sendWxSmallProgessDialog reads its ID when the timeline picture is sent.
     */
    YHQListBean yhqListBean;
    /**
     * Last scene built by getData. It is kept between calls, so when bean is null getData
     * serializes the previous scene again.
     */
    SceneBean sceneBean;
    private StorePosterModel storePosterModel;
    /**
     * WeChat API handle. regToWx assigns it at the start of initView, and both send methods use
     * it, so no share can be sent before initView has run.
     */
    private IWXAPI api;
    /**
     * Bitmaps made by the share chain: the QR worker thread fills qrcodeBitmap and the shop-image
     * worker fills shopBitmap. faceToFaceBitmap holds the dialog's picture until the storage
     * permission is granted.
     */
    Bitmap qrcodeBitmap, shopBitmap, faceToFaceBitmap;
    /**
     * Edge length in pixels of the square thumbnail attached to a timeline image share.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Mini-program QR image URL. The scene observer sets it and the QR worker thread reads it.
     */
    private String qrcodeurl;
    String versionName;
    HomeActivity mContext;
    View layout;
    /**
     * Scene used by WxSendPhoto. setSendSceneType overwrites it before each image send.
     */
    private int mTargetScene = 0;
    FragmentHomeBinding mBinding;
    HdtemplateHorizontalAdapter hdtemplateAdapter;
    FxHdYHQAdapter fxHdYHQAdapter;
    MyHdListAdapter myHdListAdapter;
    HdModel viewModel;
    int professional = 0;
    MessageHomeModel msgModel;
    /**
     * Raw message-count JSON from the last successful load. It is passed unchanged to the message
     * page and stays null until the first load succeeds.
     */
    String messAgeTotalJson;

    //粉丝动态轮播数据
    List<FansNewsBean> fansNewsBeanList = new ArrayList<>();

    /**
     * Inflates the layout only once and reuses it on later calls, so the binding and its listener
     * are set only the first time. A cached view that is still attached to an old container is
     * detached first. A View can have only one parent, so returning it while attached would make
     * the container throw when adding it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            // The host must be HomeActivity for this cast to succeed; the field then serves as the
            // context for most later calls.
            mContext = (HomeActivity) getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.fragment_home, null);
            mBinding = DataBindingUtil.bind(layout);
            mBinding.setListener(this);
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }

    /**
     * initView must run before initChangeView. initView assigns viewModel and storePosterModel,
     * which initChangeView's requests call, so swapping the two would hit a null model. Both run
     * on every view creation, including when the cached layout is reused.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initChangeView();
    }


    //获取权限成功后保存图片到相册
    @Override
    public void getPermissionSuccess(Object flag) {
        super.getPermissionSuccess(flag);
        // Flag 3 is the one showFaceToFaceDialog passes with its permission request, so a grant
        // saves the picture kept in faceToFaceBitmap. Other flags are ignored here.
        switch ((int) flag) {
            case 3:
                saveImageToGallery(mContext, faceToFaceBitmap);
                break;
        }
    }

    /**
     * Creates the WeChat API object and registers the app id on it. It runs first in initView so
     * api is ready before any share request.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 切换门店时也会调用，刷新首页内容
     */
    private void initChangeView() {
        // Login info is loaded from the local database when the shared static copy is empty; every
        // line below reads its fields.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        Utils.ImageLoader(getActivity(), mBinding.ivHome, ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()), R.mipmap.icon_home_head);
        mBinding.tvShopname.setText(SYSBeanStore.loginInfo.getShopName());
        // A non-null VIP id selects the layout the code marks as the fan one: the balance caption,
        // coupon list and its section are shown, the shop actions are hidden, and the figures and
        // coupons are requested. Otherwise the shop sections are shown and its activities,
        // templates, figures, fan ticker and message count are requested.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            mBinding.tvAccountBalanceDes.setText("余额提现");
            mBinding.rlHdShop.setVisibility(View.GONE);
            mBinding.llThreeItem.setVisibility(View.GONE);
            mBinding.recyclerCoupons.setVisibility(View.VISIBLE);
            mBinding.llFxs.setVisibility(View.VISIBLE);
            getHdBean();
            // initFxView creates and attaches the coupon adapter before getYHQListBean asks for
            // data, so fxHdYHQAdapter is set when the coupon observer fills it.
            initFxView();
            getYHQListBean();
        } else {
            mBinding.rlHdShop.setVisibility(View.VISIBLE);
            mBinding.llThreeItem.setVisibility(View.VISIBLE);
            mBinding.recyclerCoupons.setVisibility(View.GONE);
            mBinding.llFxs.setVisibility(View.GONE);
            getHdListBean();
            getHdmbType();
            getHdmbList();
            getHdBean();
            getFansWxData();
            getMessageTotalData();

        }
    }

    /**
     * 初始化粉丝商家优惠券
     */
    private void initFxView() {

        // Each call builds a fresh coupon adapter and a vertical layout manager, adds a 30-pixel
        // gray divider and installs them on the coupon list.
        fxHdYHQAdapter = new FxHdYHQAdapter();
        mBinding.recyclerCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerCoupons.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.bg_gray_common)));
        mBinding.recyclerCoupons.setAdapter(fxHdYHQAdapter);
        // A tap stores the coupon in the bean field, which getData and both picture builders read
        // later, and opens the share dialog. Choice 1 sends the mini-program card at once. Choices
        // 2 and 3 show progress first because they start the asynchronous QR chain, and the chain
        // hides the progress again once the picture is ready.
        fxHdYHQAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bean = (YHQListBean) adapter.getData().get(position);
                ShareDialogWx shareDialogWx = new ShareDialogWx(getActivity());
                shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogWx.OnDialogItemSelectedListener() {
                    @Override
                    public void dialogItemSelected(int which) {
                        switch (which) {
                            case 1:
                                ShowWxSmallProgess(0, bean);
                                break;
                            case 2:
                                showProgress();
                                ShowWxSmallProgess(1, bean);
                                break;
                            case 3:
                                showProgress();
                                ShowWxSmallProgess(2, bean);
                                break;
                        }
                    }
                });
                shareDialogWx.show();
            }
        });


    }

    /**
     * 获取轮播数据 粉丝新闻
     */
    private void getFansWxData() {
        // Request 33193 carries no paging state. The fans observer receives the news list and the
        // follower count.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33193);
        viewModel.LoadData(requestBean);
    }

    //刷新 吧页码恢复
    private void getHdmbList() {
        // Request 33189 with REFRESH. loadHdmbList sends the same request with LOADMORE, and the
        // template observer handles both.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 33189);
        viewModel.LoadData(requestBean);
    }

    //加载更多
    private void loadHdmbList() {

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", 33189);
        viewModel.LoadData(requestBean);
    }

    /**
     * 上拉加载更多 我的活动
     */
    private void loadMoreHdListBean() {
        // Same request code and filters as getHdListBean, differing only in the LOADMORE state.
        // The my-activity observer replaces the adapter data with whatever the model returns for
        // either state.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", typeId);
        requestBean.addValue("value1", IsStop + "");
        requestBean.addValue("value2", ActiveTypeId);
        requestBean.addValue("value3", Filter);

        viewModel.LoadData(requestBean);
    }

    /**
     * 获取活动模板数据
     */
    private void getHdmbType() {
        // Request 33190, sent with no paging state and no filters.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33190);
        viewModel.LoadData(requestBean);
    }

    /**
     * 获取我的活动列表
     */
    private void getHdListBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", typeId);
        requestBean.addValue("value1", IsStop + "");
        requestBean.addValue("value2", ActiveTypeId);
        requestBean.addValue("value3", Filter);

        viewModel.LoadData(requestBean);
    }

    /**
     * Sets up both horizontal lists with their click and scroll handlers and the pull-to-refresh
     * callbacks. It then creates the three view models and registers one LiveData observer per
     * response. All of this runs again each time the view is created.
     */
    public void initView() {
        regToWx();
        myHdListAdapter = new MyHdListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerHd.setLayoutManager(manager);
        mBinding.recyclerHd.setAdapter(myHdListAdapter);
        myHdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick drops a second tap that comes too soon, so one tap does not open the
                // same page twice.
                if (Utils.isFastClick()) return;
                MyHdListBean bean = (MyHdListBean) adapter.getData().get(position);
                // The activity's type name picks the web route, and a name matching none of the
                // branches opens nothing. Most routes carry the activity ID, its config ID and the
                // shop, company and user IDs from login info. The t parameter is the current time
                // in milliseconds, so each opened URL differs from the last.
                String ACTIVETYPENAME = bean.getACTIVETYPENAME();
                Intent intent = new Intent(getContext(), MainActivity.class);
                if (ACTIVETYPENAME.equals("砍价活动")) {
                    /**
                     * ID  id
                     ACTIVECONFIGID --配置id  activityconfigid
                     */

                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/bargainItem?type=0&ISCANCEL=false" +
                            "&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() +
                            "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("发优惠券")) {
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/couponsItem?type=0&ISCANCEL=false" +
                            "&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() +
                            "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("一键发圈")) {
                    // The one-tap route carries no activity ID. It passes the image URL and user
                    // name through Uri.encode because they are free text in a query string; the ID
                    // fields are appended as they are.
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/oneKeyCircle?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&ImageUrl=" + Uri.encode(SYSBeanStore.loginInfo.getImageUrl()) +
                            "&UserName=" + Uri.encode(SYSBeanStore.loginInfo.getUserName()) + "&ISCANCEL=false" + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());

                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("拼团活动")) {
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/groupItem?ISCANCEL=false&type=0&ID=" + bean.getID() +
                            "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" +
                            SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("秒杀活动")) {
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/seckillItem?ISCANCEL=false&type=0&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() +
                            "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" +
                            SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("推荐有礼")) {
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/recommendGiftItem?ISCANCEL=false&type=0&ID="
                            + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID()
                            + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("砸金蛋抽奖")) {
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/goldEggsItem?ISCANCEL=false&type=0&ID="
                            + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID()
                            + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" +
                            SYSBeanStore.loginInfo.getCompanyID() +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                } else if (ACTIVETYPENAME.equals("大转盘抽奖")) {
                    // This route lists shop and company first and sends type=2, where the other
                    // routes send type=0.
                    intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/bigWheelItem?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" +
                            SYSBeanStore.loginInfo.getCompanyID() + "&ISCANCEL=false&ID=" + bean.getID() + "&ACTIVECONFIGID=" + bean.getACTIVECONFIGID() + "&type=2" +
                            "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                            "&t=" + System.currentTimeMillis());
                    getContext().startActivity(intent);
                }


            }
        });

        // Scrolling the my-activity row to its end calls loadHdmbList, which sends a LOADMORE
        // request 33189.
        mBinding.recyclerHd.setOnScrollListener(new com.lanraria.utils.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadHdmbList();
            }
        });
        // The template adapter and its horizontal manager are handed to the binding rather than
        // set on a view here.
        hdtemplateAdapter = new HdtemplateHorizontalAdapter(getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.setManager(manager1);
        mBinding.setAdapter(hdtemplateAdapter);
        hdtemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;

                // A template tap opens the activity page in MainActivity with which=2, a type code
                // from WebUrlUtils.getTypeIn, the title passed through Utils.getContent, and the
                // whole bean as an extra.
                HdmbListBean bean = (HdmbListBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/Public/src/" + "activity.html?id=" + bean.getID() + "&shopid=" +
                        SYSBeanStore.loginInfo.getShopID() + "&companyid=" + SYSBeanStore.loginInfo.getCompanyID());
                intent.putExtra("which", 2);
                intent.putExtra("BUNDLE_TYPE_IN", WebUrlUtils.getTypeIn(bean));
                intent.putExtra("title", Utils.getContent(bean.getTITLENAME()));
                intent.putExtra("bean", bean);
                getContext().startActivity(intent);
            }
        });

        // Reaching the end of recycler asks for the next page of my activities with the fixed
        // filters.
        mBinding.recycler.setOnScrollListener(new com.lanraria.utils.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreHdListBean();
            }
        });

        // Pull-to-refresh and load-more call this fragment's onRefresh and onLoadMore. Load-more
        // starts disabled, and in this class only the coupon observer turns it back on, when more
        // coupons remain.
        mBinding.setOnLoadMore(this);
        mBinding.setOnRefresh(this);
        mBinding.smartLayout.setEnableLoadMore(false);
        // initView runs before initChangeView, so it needs its own fallback load before it reads
        // the shop name.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        mBinding.tvShopname.setText(SYSBeanStore.loginInfo.getShopName());
        // ViewModelProviders.of(this) scopes the model to this fragment, so a recreated view gets
        // the same HdModel. The lifecycle observer receives its repository.
        viewModel = ViewModelProviders.of(this).get(HdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(viewModel.getRepository()));
        // On success, value1 holds the summary bean. The fan count and monthly sales are shown
        // through getContentZ and the balance through getContent, and other states leave the
        // figures as they were. This observer and the next use the activity as lifecycle owner, so
        // they stay registered for the activity's lifetime rather than the fragment's.
        viewModel.getHdhomeLiveData().observe(mContext, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState mloadState = (LoadState) responseBean.getValue("response");
                if (mloadState == LoadState.LOADSUCCESS) {
                    HdHomeBean bean = (HdHomeBean) responseBean.getValue("value1");
                    mBinding.tvTotalFans.setText(Utils.getContentZ(bean.getVipCount()));
                    mBinding.tvMonthSale.setText(Utils.getContentZ(bean.getSaleMoney()));
                    mBinding.tvAccountBalance.setText(Utils.getContent(bean.getMoney()));
                }
            }
        });

        viewModel.getMyhdListLiveData().observe(mContext, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                // On success, value2 holds the full list to show. replaceData swaps it in, and an
                // empty result hides the row and shows the empty-state block instead.
                LoadState loadState = (LoadState) data.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    List<MyHdListBean> value1 = (List<MyHdListBean>) data.getValue("value2");
                    myHdListAdapter.replaceData(value1);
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

        viewModel.gethdmblistLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Both finish calls run on every response, so whichever of refresh or load-more is
                // pending stops, and the boolean reports whether it succeeded. Example:
                // TotalNumber 8 with 8 items disables load-more, while 20 items of 30 leaves the
                // load-more state unchanged.
                LoadState value1 = (LoadState) responseBean.getValue("response");
                mBinding.smartLayout.finishLoadMore(value1 == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishRefresh(value1 == LoadState.LOADSUCCESS);
                if (value1 == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value");
                    List<HdmbListBean> value2 = (List<HdmbListBean>) responseBean.getValue("value2");
                    // A null list is treated as empty, so the empty-state branch below still runs.
                    if (value2 == null)
                        value2 = new ArrayList<>();
                    if (pageInfo.getTotalNumber() <= value2.size())
                        mBinding.smartLayout.setEnableLoadMore(false);
                    hdtemplateAdapter.replaceData(value2);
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

//获取优惠券通知
        viewModel.getYhqListLiveData().observe(getActivity(), new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                // Coupon list for the fan layout. It finishes refresh and load-more like the
                // template observer, then replaces the coupon adapter's data. Example: TotalNumber
                // 25 with 20 items turns load-more on, and 25 items turn it off. A null list is
                // treated as empty.
                LoadState loadState = (LoadState) data.getValue("response");
                mBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                mBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) data.getValue("value");
                    List<YHQListBean> value2 = (List<YHQListBean>) data.getValue("value2");
                    if (value2 == null)
                        value2 = new ArrayList<>();
                    // Same cut-off rule as the template list, applied to coupons, and on again
                    // while more remain.
                    if (pageInfo.getTotalNumber() <= value2.size())
                        mBinding.smartLayout.setEnableLoadMore(false);
                    else
                        mBinding.smartLayout.setEnableLoadMore(true);
                    fxHdYHQAdapter.replaceData(value2);
                    fxHdYHQAdapter.notifyDataSetChanged();
                }

            }
        });


        //初始化轮播
        viewModel.getFansWxLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                // On success, value holds the fan news items and value1 the follower count as
                // text, which is shown in the sentence above the ticker. The list is kept in
                // fansNewsBeanList and drives both the flipping rows and the stacked avatars.
                LoadState loadState = (LoadState) data.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    fansNewsBeanList = (List<FansNewsBean>) data.getValue("value");
                    String value2 = (String) data.getValue("value1");
                    mBinding.tvFansDes.setText("有" + value2 + "人关注了你的店铺");
                    startFlipping(getActivity(), mBinding.viewFlipper, fansNewsBeanList);
                    setOverlayPicture(getActivity(), mBinding.framelayoutImage, fansNewsBeanList);
                }
            }
        });

        // Scene model for the share chain, scoped to this fragment like HdModel.
        storePosterModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(storePosterModel.getRepository()));
        storePosterModel.getSceneLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Runs after requestSCENESetting succeeds. The QR URL is the base QR address, plus
                // the MD5 of getData's JSON, plus a fixed mini-program page. getData must
                // therefore still return the same JSON it returned when the scene was requested.
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_shares/coupon_shares";
                    if (qrcodeurl != null) {
                        getSmallProgroumQrcode();
                    }
                }
            }
        });

        // Model for the message badge count, also scoped to this fragment.
        msgModel = ViewModelProviders.of(this).get(MessageHomeModel.class);

        msgModel.getMessageHomeDataLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean data) {
                // On success, value1 is raw JSON. setMessageNum sums the four counts, and the
                // badge is made INVISIBLE, keeping its space, when the text is "0".
                LoadState mLoadState = (LoadState) (data.getValue("response"));
                if (mLoadState == LoadState.LOADSUCCESS) {
                    messAgeTotalJson = (String) data.getValue("value1");
                    String message = setMessageNum(messAgeTotalJson);
                    mBinding.tvMsgNewsNum.setText(message);
                    if (Utils.getContentZ(message).equals("0")) {
                        mBinding.tvMsgNewsNum.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvMsgNewsNum.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Reads QTY from the account, product, shop and VIP sections of the JSON and sums them as a
     * long. Totals above 99 show as "99+": 40 + 30 + 20 + 15 = 105 gives "99+", while 3 + 0 + 1 +
     * 0 gives "4".
     */
    private String setMessageNum(String messAgeTotalJson) {
        MessageInfobean account = JsonParseUtil.getJavaBean(messAgeTotalJson, MessageInfobean.class, "AccountObj");
        MessageInfobean product = JsonParseUtil.getJavaBean(messAgeTotalJson, MessageInfobean.class, "ProductObj");
        MessageInfobean shop = JsonParseUtil.getJavaBean(messAgeTotalJson, MessageInfobean.class, "ShopObj");
        MessageInfobean vip = JsonParseUtil.getJavaBean(messAgeTotalJson, MessageInfobean.class, "VipObj");
        long num = account.getQTY() + product.getQTY() + shop.getQTY() + vip.getQTY();
        if (num > 99) {
            return "99+";
        } else {
            return num + "";
        }
    }

    /**
     * Request 25123 on the message model. getHdBean sends the same code, but to HdModel, so the
     * two requests go to different models.
     */
    private void getMessageTotalData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        msgModel.LoadData(requestBean);
    }

    /**
     * 设置图文轮播切换
     *
     * @param context
     * @param imageFlipper
     */
    public void startFlipping(Context context, ViewFlipper imageFlipper, List<FansNewsBean> fansNewsBeanLists) {
        // Replaces the rows with one per fan news item, with its date cleared, then starts
        // flipping between the rows.
        imageFlipper.removeAllViews();
        imageFlipper.setInAnimation(context, R.anim.notice_in);
        imageFlipper.setOutAnimation(context, R.anim.notice_out);
        // Each item becomes one row. An empty list leaves the flipper with no children before
        // startFlipping is called.
        int size1 = fansNewsBeanLists.size();
        for (int i1 = 0; i1 < size1; i1++) {
            FansNewsBean userNotice = fansNewsBeanLists.get(i1);
            // Each row is inflated without a parent, so the layout params the flipper assigns when
            // adding it apply.
            View layout = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_item_fans_vertical_banner, null);
            TextView tv_name = layout.findViewById(R.id.tv_name);
            TextView tv_date = layout.findViewById(R.id.tv_date);
            TextView tv_des = layout.findViewById(R.id.tv_des);
            RImageView riv = layout.findViewById(R.id.riv);
            tv_name.setText(userNotice.getVIPNAME());
            tv_date.setText("");
            tv_des.setText(userNotice.getSM());
            Utils.ImageLoader(mContext, riv, userNotice.getIMAGEURL(), R.mipmap.icon_default_head);
            imageFlipper.addView(layout);
        }
        imageFlipper.startFlipping();
    }

    /**
     * 粉丝头像叠加显示
     *
     * @param context
     * @param layout
     * @param fansNewsBeans
     */
    public void setOverlayPicture(Context context, RelativeLayout layout, List<FansNewsBean> fansNewsBeans) {
        // Stacks 40 dp avatars from right to left. The first starts (n − 1) × 25 dp from the left
        // and each next one 25 dp further left, so neighbours overlap by 15 dp. With three fans
        // the margins are 50, 25 and 0 dp, and the last-added, leftmost avatar is drawn on top.
        // Views are added without clearing the layout first, so each call adds to those already
        // there.
        RelativeLayout.LayoutParams params = null;
        int margin = ImageUtils.dp2px(context, (fansNewsBeans.size() - 1) * 25);
        for (int i = 0; i < fansNewsBeans.size(); i++) {
            FansNewsBean fansNewsBean = fansNewsBeans.get(i);
            // Each avatar item is inflated without a parent; the params built next decide its size
            // and position.
            View layout2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_rimg, null);
            RImageView riv = layout2.findViewById(R.id.rim);
            params = new RelativeLayout.LayoutParams(ImageUtils.dp2px(context, 40), ImageUtils.dp2px(context, 40));
            params.leftMargin = margin;
            Utils.ImageLoader(context, riv, fansNewsBean.getIMAGEURL(), R.mipmap.icon_default_head);

            layout.addView(layout2, params);
            margin = margin - ImageUtils.dp2px(context, 25);
        }
    }

    /**
     * Request 25123 on HdModel, answered through the summary-figures observer.
     */
    public void getHdBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        viewModel.LoadData(requestBean);
    }

    /**
     * Request 33192 with REFRESH. getYHQListBeanLoadMore sends the LOADMORE counterpart, and both
     * are answered through the coupon observer.
     */
    public void getYHQListBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 33192);
        viewModel.LoadData(requestBean);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Login info is loaded first because several branches
        // build URLs from it.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();

        // Web pages open in MainActivity with the URL in the weburl extra. This branch and most
        // below append the shop and company IDs from login info.
        if (view.getId() == R.id.rrl_hylb) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID());
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.ll_main_shop) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), ShopManageActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.rrl_dpfx) {
            if (Utils.isFastClick()) return;

            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/shopRetail?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis());
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.tv_more) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), AllActivitiesActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.rtv_more) {
            Intent intent = new Intent(getContext(), AcademyActivitiesActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.tv_month_sale_des || view.getId() == R.id.ll_month_sale) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), CollectMoneyStatisticsActivity.class);
            intent.putExtra("which", 3);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.tv_total_fans_des || view.getId() == R.id.ll_total_fans || view.getId() == R.id.ll_main_fans) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), FansActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.tv_shopname || view.getId() == R.id.iv_home || view.getId() == R.id.iv_shopname_icon) {
            if (Utils.isFastClick()) return;
            startActivity(new Intent(getContext(), SwitchShopActivity.class));
        } else if (view.getId() == R.id.ll_main_scan) {//扫描核销
            // Started from the fragment with request code 25123, so the scan result arrives in
            // onActivityResult below.
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getActivity(), QRScanActivity.class);
            startActivityForResult(intent, 25123);
        } else if (view.getId() == R.id.ll_account_balance || view.getId() == R.id.tv_account_balance_des) {//账户余额
            if (Utils.isFastClick()) return;
            // The balance is read back from the text on screen, so it is whatever the summary
            // observer last set.
            Intent intent = new Intent(mContext, AccountStatisticsActivity.class);
            intent.putExtra("money", Utils.getContentZ(mBinding.tvAccountBalance));
            startActivity(intent);
        } else if (view.getId() == R.id.rll_no_open_ultimate) {
            startActivity(new Intent(getActivity(), OpenUltimateActivity.class));
        } else if (view.getId() == R.id.ll_recommend) {
        } else if (view.getId() == R.id.rtv_create_activity) {
            if (Utils.isFastClick()) return;
            // The image URL and user name are encoded for the query and the IDs are appended as
            // they are; t is the current time in milliseconds.
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/activityList?ShopID=" + SYSBeanStore.loginInfo.getShopID() +
                    "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() +
                    "&ImageUrl=" + Uri.encode(SYSBeanStore.loginInfo.getImageUrl()) + "&UserName=" + Uri.encode(SYSBeanStore.loginInfo.getUserName()) +
                    "&t=" + System.currentTimeMillis());
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.rl_msg) {
            if (Utils.isFastClick()) return;
            // Started through the activity with request code 0x1002. It passes the cached count
            // JSON, which is null until the first count load succeeds.
            Intent intent = new Intent(getContext(), MessageTotalActivity.class);
            intent.putExtra("BUNDLE_MESSAGE_NUM_JSON", messAgeTotalJson);
            getActivity().startActivityForResult(intent, 0x1002);
        } else if (view.getId() == R.id.rrl_more_activity) { //更多活动
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MoreActivitiesActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.ll_shor_msg_send) { //发短信
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(getContext(), MessageSendActivity.class);
            getContext().startActivity(intent);
        }else if (view.getId() == R.id.framelayout_image) { //粉丝动态
            Intent intent = new Intent(getContext(), FansNewsListActivity.class);
            getContext().startActivity(intent);
        } else if (view.getId() == R.id.ll_main_order) {
            // These branches open their screens through RouterUtil instead of an explicit Intent.
            RouterUtil.skipActivity(IndexProfitHomeActivity.class);
        } else if (view.getId() == R.id.ll_shor_msg_send) {
            RouterUtil.skipActivity(MessageSendActivity.class);
        }else if (view.getId() == R.id.ll_myfans) {
            RouterUtil.skipActivity(FansActivity.class);
        } else if (view.getId() == R.id.rrl_hyfl) { //会员返利
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("weburl", "http://www.smallshop.example/wechat/smallShop/" + "#/vipRebate?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                    "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
            getContext().startActivity(intent);
        }
    }

    /**
     * Coupon last tapped in the coupon list. getData, getThumbFaceToFace and
     * getWxThumbWechatMoments read it, so it must be set before the share chain runs.
     */
    YHQListBean bean;

    /**
     * 处理扫码核销结果和消息页返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with code 25123 is handled, and its extras must hold the scanned
        // text under result. Text that is not JSON shows a format toast and returns early.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK && requestCode == 25123) {
            Bundle bundle = data.getExtras();

            String result = bundle.getString("result");
            Log.e("TAG", "返回信息" + result);
            String url ="";
            if (result != null && !result.equals("")) {
                if(!isJson(result)){
                    Utils.toast("当前格式不匹配");
                    return;
                }
                // The JSON supplies shopId, companyId, type, billId and qrcode. The scan is
                // accepted only when shopId and companyId both equal the logged-in shop's;
                // otherwise, and also when type is empty, the same not-this-shop toast appears.
                JSONObject object = JSON.parseObject(result);
                String shopId = object.getString("shopId");
                String companyId = object.getString("companyId");
                String type = object.getString("type");
                String billId =  object.getString("billId");
                String qrcode = object.getString("qrcode");
                if (SYSBeanStore.loginInfo == null)
                    SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
                if (SYSBeanStore.loginInfo.getShopID().equals(shopId) && SYSBeanStore.loginInfo.getCompanyID().equals(companyId)) {

                    if(TextUtils.isEmpty(type)){
                        Utils.toast("该券不属于当前店铺，无法核销！");
                        return;
                    }
                    // type picks the web route, compared without regard to case. "9", "10", "11",
                    // "6", "5" and "4" open routes with BillId, and "0" opens one that passes the
                    // scanned qrcode as code. Example:
                    // {"shopId":"S1","companyId":"C1","type":"10","billId":"B7"} under shop S1 of
                    // company C1 opens the group route with BillId=B7. Any other type leaves url
                    // empty, so nothing opens.
                    if (Utils.getContent(type).equalsIgnoreCase("9")) {
                        url =  "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationBargain?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("10")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationGroup?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("0")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/vipFission?ShopID=" + shopId + "&CompanyID=" + companyId + "&code=" + qrcode + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("11")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationSeckill?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("6")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationRecommend?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("5")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationGoldEggs?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    } else if (Utils.getContent(type).equalsIgnoreCase("4")) {
                        url = "http://www.smallshop.example/wechat/smallShop/" + "#/CancellationBigWheel?ShopID=" + shopId + "&CompanyID=" + companyId + "&BillId=" + billId + "&UserId=" + SYSBeanStore.loginInfo.getUserID();
                    }

                    if(!url.equals("")) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("weburl", url);
                        getActivity().startActivity(intent);
                    }

                } else {
                    Utils.toast("该券不属于当前店铺，无法核销！");
                }
            }
        }

        // A return from the message page reloads the badge count. This check runs for any result
        // code.
        if (requestCode == 0x1002) {
            getMessageTotalData();
        }
    }

    /**
     * Returns true when fastjson parses the text as a JSON object without throwing; any exception
     * means false.
     */
    public boolean isJson(String json){
        try {
            JSONObject.parseObject(json);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The fan layout pages coupons. The shop layout pages my activities with the same fixed
        // filters as loadMoreHdListBean.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        if (SYSBeanStore.loginInfo.getVipId() != null) { //粉丝
            getYHQListBeanLoadMore();
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("response", LoadState.LOADMORE);
            requestBean.addValue("request", 33191);
            requestBean.addValue("value", typeId);
            requestBean.addValue("value1", IsStop + "");
            requestBean.addValue("value2", ActiveTypeId);
            requestBean.addValue("value3", Filter);
            viewModel.LoadData(requestBean);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats initChangeView's requests for the current layout without touching visibility or
        // adapters. The shop branch also scrolls both horizontal lists back to their first item,
        // so the reloaded first page is in view.
        if (SYSBeanStore.loginInfo == null)
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();

        if (SYSBeanStore.loginInfo.getVipId() != null) { //粉丝
            getYHQListBean();
            getHdBean();

        } else {
            getHdListBean();
            getHdBean();
            if (myHdListAdapter != null) {
                mBinding.recyclerHd.scrollToPosition(0);
            }
            if (hdtemplateAdapter != null) {
                mBinding.recycler.scrollToPosition(0);
            }
            getHdmbList();
            getFansWxData();
            getMessageTotalData();
        }

    }


    /**
     * 加载更多优惠券
     */
    public void getYHQListBeanLoadMore() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", 33192);
        viewModel.LoadData(requestBean);
    }

    private void getPhoneStateVISIONText() {
        // Asks for the phone-state permission with request code 0x111 and returns without reading
        // anything while it is not granted. Only a later call, made once it is granted, reads the
        // app's version name into versionName. A failed package lookup is logged and leaves
        // versionName unchanged.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 0x111);
            return;
        }

        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Share mode chosen in ShowWxSmallProgess. The handler reads it at message 3 and builds the
     * face-to-face picture for 2, or the timeline picture for any other value.
     */
    int ToIndex;

    /**
     * 分享微信小程序
     * toIndex 0:直接分享小程序 1:分享图片到朋友圈 2:面对面二维码
     *
     * @param toIndex
     * @param bean
     */
    public void ShowWxSmallProgess(int toIndex, YHQListBean bean) {
        // Mode 0 sends a mini-program card to a chat at once, with a thumbnail showing the amount.
        // Modes 1 and 2 only start the scene request and return, and the rest happens through the
        // scene observer and the handler. The amount is MONEY followed by 元 for TYPE 0 or 折 for
        // TYPE 1, so 10 with TYPE 0 gives "10元"; other types give an empty string.
        ToIndex = toIndex;
        yhqListBean = bean;
        String shorpwebUrl = "http://www.smallshop.example/wechat/smallShop/" + "#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
        String CONTENT = "";
        if (bean != null) {
            if (bean.getTYPE() == 0) {
                CONTENT = bean.getMONEY() + "元";
            } else if (bean.getTYPE() == 1) {
                CONTENT = bean.getMONEY() + "折";
            }
        }
        Bitmap returnBitMap = null;
        if (toIndex == 0) {
            returnBitMap = getCouponWxThumb(CONTENT);
        } else if (toIndex == 1) {//先获取小程序二维码
            requestSCENESetting();
            return;
        } else if (toIndex == 2) {//先获取小程序二维码
            requestSCENESetting();
            return;
        }

        // Any mode other than 0, 1 or 2 also reaches here, with a null thumbnail that
        // sendWxSmallProgram replaces with the logo.
        String shorpId = SYSBeanStore.loginInfo.getShopID();
        String companyId = SYSBeanStore.loginInfo.getCompanyID();
        String userId = Utils.getContent(SYSBeanStore.loginInfo.getVipId());
        String agentCouponId = bean.getID();

        // Mini-program page path carrying the shop, company and VIP ids, with the coupon ID in
        // single quotes.
        String path = "  pages/coupon/coupon_shares/coupon_shares"  + "?shopId=" + shorpId + "&companyId=" + companyId + "&vipId=" + userId + "&agentCouponId='" + agentCouponId + "'";
        sendWxSmallProgram(path, returnBitMap, shorpwebUrl, "送你限量优惠券，消费可直接抵扣金额", "测试数据");
    }

    public void sendWxSmallProgram(String path, Bitmap bitmap, String shorpwebUrl, String title, String desc) {
        // webpageUrl is the fallback page, userName the program's id, and path the page inside it.
        // Without a bitmap, the logo resource becomes the thumbnail. The request always goes to a
        // chat session, tagged with "miniProgram" followed by the current milliseconds.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shorpwebUrl; //低版本会是直接调web
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "gh_placeholder";                 // 小程序原始id
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;
        if (bitmap != null) {
            msg.thumbData = Utils.bmpToByteArray(bitmap, true);
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            msg.thumbData = Utils.bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Prefixes the current time in milliseconds with the type, for example "img" followed by
        // the digits; a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public Bitmap getCouponWxThumb(String money) {
        // Scales the coupon background to 690 × 550 and draws the money text in red at size 80,
        // with 260 passed as its top padding.
        Bitmap background = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        background = ImageUtils.scaleWithWH(background, 690, 550);
        background = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), background, money, 80, Color.RED, 260);
        return background;
    }

    public void requestSCENESetting() {
        // Sends request 25123 on the scene model with the MD5 of getData's JSON and the JSON
        // itself. The scene observer later appends the same MD5 to the QR URL.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", MD5.getMD5(getData()));
        requestBean.addValue("value2", getData());
        storePosterModel.LoadData(requestBean);
    }

    public String getData() {
        // Builds a scene from login info's company, shop and VIP ids when a coupon is selected,
        // then serializes sceneBean with fastjson. With bean null, it serializes whatever scene
        // was built last.
        if (bean != null) {
            sceneBean = new SceneBean();
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            sceneBean.setVipId(Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        return JSONArray.toJSONString(sceneBean);
    }

    //构造二维码
    public void getSmallProgroumQrcode() {
        // Loads the QR on a new thread because Picasso's get() blocks until the image arrives. The
        // memory and network policies skip every cache so a fresh QR is fetched, resized to 239 ×
        // 239. A failed load is logged and qrcodeBitmap stays null, so message 4 is not sent and
        // the chain stops there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                qrcodeBitmap = null;
                try {
                    qrcodeBitmap = Picasso.with(mContext).load(qrcodeurl).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(239, 239).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //二维码就绪后加载门店头像
                if (qrcodeBitmap != null)
                    handler.sendEmptyMessage(4);
            }
        }).start();
    }


    /**
     * 当面分享带二维码
     *
     * @param money
     * @return
     */

    public Bitmap getThumbFaceToFace(String money) {
        // Composes a 658 × 1018 white picture whose amount text comes from the bean field, not
        // from the money argument. The heading sits at x 31, y 1018 − 955 = 63. The background,
        // scaled to 606 × 483, goes at x 687 / 25 = 27 and y 285 / 3 = 95 by integer division. The
        // amount is drawn at top 95, and the QR, scaled to 194 × 194, at x 232, y 1018 − 400 =
        // 618.
        String CONTENT = "";
        if (bean != null) {
            if (bean.getTYPE() == 0) {
                CONTENT = bean.getMONEY() + "元";
            } else if (bean.getTYPE() == 1) {
                CONTENT = bean.getMONEY() + "折";
            }
        }
        int background_width = 658;
        int background_height = 1018;
        Bitmap background = Bitmap.createBitmap(background_width, background_height, Bitmap.Config.RGB_565);
        background.eraseColor(Color.parseColor("#ffffff"));
        Bitmap bitmap1 = ImageUtils.drawTextToLeftTop(getActivity(), background, "送你限量优惠券，消费可直接抵扣金额", 35, Color.BLACK, 31, background.getHeight() - 955);
        // The decoded background is recycled once it has been drawn into the picture, so it must
        // not be used after that point.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        bmp = ImageUtils.scaleWithWH(bmp, 606, 483);
        bitmap1 = ImageUtils.createWaterMaskLeftTop(getActivity(), bitmap1, bmp, 687 / 25, 285 / 3);
        //释放
        bmp.recycle();
        bitmap1 = ImageUtils.drawTextToCenterTopDIY(getActivity(), bitmap1, CONTENT, 60, getResources().getColor(R.color.red1), 95);

        Bitmap bitmap2 = ImageUtils.scaleWithWH(qrcodeBitmap, 194, 194);
        bitmap1 = ImageUtils.createWaterMaskLeftTop(getActivity(), bitmap1, bitmap2, 232, bitmap1.getHeight() - 400);
        String text = "";
        if (!TextUtils.isEmpty(text)) {
            bitmap1 = ImageUtils.drawTextToCenterTopPadDIY(getActivity(), bitmap1, text, 24, getResources().getColor(R.color.dark_grey), bitmap1.getHeight() - 161);
        }
        return bitmap1;
    }

    /**
     * Created when the fragment is built, on the main thread, so its messages run where views and
     * dialogs may be touched. Message 4 arrives when the QR is ready and starts the shop-image
     * load. Message 3 arrives when that image is ready, then builds and shows the picture.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fragment left while its images loaded has nothing left to draw on.
            if (!isAdded()) return;
            switch (msg.what) {

                case 3:
                    // Mode 2 shows the face-to-face dialog; every other mode, which in practice is
                    // 1, sends the timeline picture.
                    if (ToIndex == 2) {
                        Bitmap faceToFace = getThumbFaceToFace("");
                        showFaceToFaceDialog(faceToFace);
                    } else {
                        Bitmap wxThumbWechatMoments = getWxThumbWechatMoments("");
                        sendWxSmallProgessDialog(wxThumbWechatMoments);
                    }
                    break;
                case 4: //二维码已加载，继续加载门店头像
                    loadHeaderImage(1);
                    break;
            }
        }
    };

    /**
     * 小程序分享朋友圈
     *
     * @param money
     * @return
     */
    public Bitmap getWxThumbWechatMoments(String money) {
        // Composes a 750 × 1500 white picture from shopBitmap and qrcodeBitmap, so both worker
        // threads must have finished first. Shop image at (29, 20); name at x 177, y 1500 − 1431 =
        // 69; address at y 1500 − 1393 = 107; heading at (31, 189); background 690 × 550 at (30,
        // 262); amount at top 170; QR at (85, 889); icon 256 × 238 at (460, 890). The amount comes
        // from bean.
        String CONTENT = "";
        if (bean != null) {
            if (bean.getTYPE() == 0) {
                CONTENT = bean.getMONEY() + "元";
            } else if (bean.getTYPE() == 1) {
                CONTENT = bean.getMONEY() + "折";
            }
        }
        int background_width = 750;
        int background_height = 1500;
        Bitmap circle = Bitmap.createBitmap(background_width, background_height, Bitmap.Config.RGB_565);
        circle.eraseColor(Color.parseColor("#ffffff"));

        //头像
        //商店名称 地址

        Bitmap drawTextToLeftTop = ImageUtils.createWaterMaskLeftTop(mContext, circle, shopBitmap, 29, 20);

        drawTextToLeftTop = ImageUtils.drawTextToLeftTop(mContext, drawTextToLeftTop, SYSBeanStore.loginInfo.getShopName(), 32, Color.BLACK, 177, drawTextToLeftTop.getHeight() - 1431);

        drawTextToLeftTop = ImageUtils.drawTextToLeftTop(mContext, drawTextToLeftTop, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.text_color1), 177, drawTextToLeftTop.getHeight() - 1393);

        drawTextToLeftTop = ImageUtils.drawTextToLeftTop(mContext, drawTextToLeftTop, "送你限量优惠券，消费可直接抵扣金额", 40, Color.BLACK, 31, 189);


        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        bmp = ImageUtils.scaleWithWH(bmp, 690, 550);
        drawTextToLeftTop = ImageUtils.createWaterMaskLeftTop(mContext, drawTextToLeftTop, bmp, 30, 262);
        //释放
        bmp.recycle();

        drawTextToLeftTop = ImageUtils.drawTextToCenterTopDIY(mContext, drawTextToLeftTop, CONTENT, 60, getResources().getColor(R.color.red1), 170);
        //二维码
        drawTextToLeftTop = ImageUtils.createWaterMaskLeftTop(mContext, drawTextToLeftTop, qrcodeBitmap, 85, 889);
        // The earlier bitmap was recycled above, so bmp is reassigned to a fresh decode before it
        // is used again.
        bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zw);
        bmp = ImageUtils.scaleWithWH(bmp, 256, 238);
        drawTextToLeftTop = ImageUtils.createWaterMaskLeftTop(mContext, drawTextToLeftTop, bmp, 460, 890);
        //释放
        bmp.recycle();

        return drawTextToLeftTop;
    }

    private void showFaceToFaceDialog(Bitmap bitmap) {
        // Hides the progress shown when the share option was chosen. Choosing item 1 keeps the
        // picture and asks for camera and storage permissions with flag 3, and
        // getPermissionSuccess saves the picture once they are granted.
        hideProgress();
        FaceToFaceDialog faceToFaceDialog = new FaceToFaceDialog(mContext, bitmap);
        faceToFaceDialog.setOnDialogItemListener(new FaceToFaceDialog.OnDialogItemListener() {
            @Override
            public void dialogItemClick(int position) {
                if (position == 1) {
                    faceToFaceBitmap = bitmap;
                    getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Integer.valueOf(3));

                }
            }
        });
        faceToFaceDialog.show();
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // Writes the bitmap as a quality-100 JPEG, named by the current milliseconds, into a
        // folder under the external storage root, creating the folder when missing. It then
        // inserts the file into MediaStore and asks the media scanner to index it. A successful
        // save can therefore show the success toast twice.
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            try {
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
        // insertImage adds the saved file to the gallery under the same name; a missing file shows
        // the failure toast.
        try {
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        //发送广播通知系统图库刷新数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //最新方法 使用mediaScanner
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            // Before KitKat a broadcast is sent instead. The saved path is a file, not a
            // directory, so the scan-file branch is the one taken.
            Intent intent;
            if (file.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            context.sendBroadcast(intent);
        }
    }

    public void sendWxSmallProgessDialog(Bitmap bitmap) {
        // Hides the progress indicator and hands the composed timeline picture to WxSendPhoto.
        hideProgress();
        String shorpId = SYSBeanStore.loginInfo.getShopID();
        String companyId = SYSBeanStore.loginInfo.getCompanyID();
        String userId = Utils.getContent(SYSBeanStore.loginInfo.getVipId());
        String agentCouponId = yhqListBean.getID();

        String path = "  pages/coupon/coupon_shares/coupon_shares" + "?shopId=" + shorpId + "&companyId=" + companyId + "&vipId=" + userId + "&agentCouponId='" + agentCouponId + "'";
        WxSendPhoto(bitmap);
    }

    public void WxSendPhoto(Bitmap bitmap) {
        // Selects the timeline, then builds the image object and a 150 × 150 thumbnail from the
        // bitmap. The bitmap is recycled only after both have been made from it, and the caller
        // must not use it afterwards.
        setSendSceneType(1); // 分享到朋友圈
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    private void setSendSceneType(int type) {
        // Type 1 selects the timeline; 0 and any other value select a chat session.
        if (type == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }
    }

    private void loadHeaderImage(int flag) {
        // Loads the shop's image at 118 × 118 on a new thread, skipping every cache, then posts
        // message 3. Only flag 1 does anything. A failed load is logged and message 3 is not sent,
        // so the chain stops.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (flag == 1) {
                        shopBitmap = Picasso.with(mContext).load(XUitlsHttp.SHOP_IMAGE_URL + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + ".png").priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(118, 118).get();
                        //头像就绪后生成分享图片
                        handler.sendEmptyMessage(3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        // The base class handles the event first. Type 275 with true refreshes the screen and then
        // posts type 290; type 279 refreshes without posting anything.
        super.onEvent(message);
        switch (message.getType()) {
            case 275:
                Boolean booleanValue = (Boolean) message.getMessage();
                if (booleanValue) {
                    initChangeView();
                    EventBusUtil.post(new EventBusMessage<Boolean>(290));
                }
                break;
            case 279:
                initChangeView();
                break;
        }
    }

    /**
     * Sticky, so EventBus also delivers the last posted 289 when this subscriber registers, on the
     * main thread. INVALIDDATE2 is read as epoch milliseconds, and an unparseable value counts as
     * 0. An empty, unparseable or past value shows the open-ultimate banner, and a future value
     * hides it. Example: a value one hour ahead hides the banner, while "" shows it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(EventBusMessage<?> message) {
        if (message.getType() == 289) {

            if (message.getMessage()==null){
                return;
            }
            StoreUnlockStatusBean mData = (StoreUnlockStatusBean) message.getMessage();
            if (TextUtils.isEmpty(mData.getINVALIDDATE2()) || DataConvertUtil.convertNumber(mData.getINVALIDDATE2(), 0L) < System.currentTimeMillis()) {
                mBinding.rllNoOpenUltimate.setVisibility(View.VISIBLE);
            } else {
                mBinding.rllNoOpenUltimate.setVisibility(View.GONE);
            }
        }
    }
}
