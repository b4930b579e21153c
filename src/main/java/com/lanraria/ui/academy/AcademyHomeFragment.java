/*
 * Shows the academy home page: an auto-rotating banner fed from CaseModel's banner LiveData, two
 * lists whose adapters are set up here, and a row of tiles that open other screens. init must run
 * initViewModel before initBanner, because initBanner registers the banner observer on mCaseModel.
 * requestBanner goes last so that observer is already in place when a result arrives. The banner
 * list in mBannerBeans is shared between that observer and the banner click handler. A banner in
 * CLICK mode opens DesignerPopupWindow, whose click asks for storage permissions, and
 * getPermissionSuccess then starts the popup's image download.
 */
package com.lanraria.ui.academy;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseBindingFragment;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.adapter.HdtemplateAdapter;
import com.lanraria.bean.Case.BannerBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.FragmentAcademyHomeBinding;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.CaseCollectionCenterActivity;
import com.lanraria.ui.FansActivity;
import com.lanraria.ui.index.IndexProfitHomeActivity;
import com.lanraria.utils.GlideImageLoader;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseModel;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class AcademyHomeFragment extends BaseBindingFragment<FragmentAcademyHomeBinding> {


    /**
     * Last banner list delivered by a successful load; it is null until then and stays unchanged
     * when a load fails, so clicks index into the same list the banner is showing.
     */
    private List<BannerBean> mBannerBeans;
    private CaseModel mCaseModel;
    private CaseAdapter mCaseAdapter;



    HdtemplateAdapter hdtemplateAdapter;

    @Override
    public void init() {
        mDataBinding.setOnClick(this);
        initRefreshLoadMore();
        initViewModel();
        initBanner();
        initCase();
        initActivities();
        requestBanner();
    }

    private void initRefreshLoadMore() {
        // Only pull-to-refresh is used on this page; load-more is turned off, and a refresh simply
        // asks for the banner again.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh indicator to close after 5000 ms as a fallback; the banner
                // observer closes it sooner with finishRefresh() whenever any response arrives,
                // success or not.
                mDataBinding.smartRefreshLayout.finishRefresh(5000);

                requestBanner();
            }
        });
    }

    private void initViewModel() {
        mCaseModel = ViewModelProviders.of(this).get(CaseModel.class);
    }

    private DesignerPopupWindow mWindow;

    /**
     * banner
     */
    private void initBanner() {

        // One popup is created per fragment setup and reused for every CLICK-mode banner tap, and
        // getPermissionSuccess acts on this same instance.
        mWindow = new DesignerPopupWindow(getActivity(), DesignerPopupWindow.MODE_DEFAULT);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object obj1, Object obj2) {
                // Asks for write and read external storage; the download itself starts only from
                // getPermissionSuccess.
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
            }
        });


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.banner.getLayoutParams();

        // Banner height is 46% of the screen width less 32 dp, multiplied before dividing to keep
        // integer precision, e.g. 1080 px wide at 3x density gives (1080 - 96) * 46 / 100 = 452
        // px.
        layoutParams.height = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(32)) * 46 / 100;
        mDataBinding.banner.setLayoutParams(layoutParams);
        //设置图片加载器
        mDataBinding.banner.setDelayTime(3000);
        mDataBinding.banner.setImageLoader(new GlideImageLoader());

        // Outline clipping needs API 21, so on older devices the banner keeps square corners.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);// 设置圆角大小 10pix
                }
            });
            mDataBinding.banner.setClipToOutline(true);
        }
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores taps that come before the first successful load, and taps on a position
                // past the end of the stored list.
                if (mBannerBeans == null || mBannerBeans.size() <= position) {
                    return;
                }
                // A bean whose mode is CLICK opens the popup anchored on the banner; otherwise a
                // non-empty URL is opened in MainActivity through the weburl extra, and a bean
                // with neither does nothing.
                if ("CLICK".equals(mBannerBeans.get(position).getMODE())) {
                    mWindow.show(mDataBinding.banner);
                } else if (!TextUtils.isEmpty(mBannerBeans.get(position).getURL())) {
                    Intent intent = new Intent(getContext(), com.lanraria.MainActivity.class);
                    intent.putExtra("weburl", mBannerBeans.get(position).getURL());
                    startActivity(intent);
                }
            }
        });



        mCaseModel.getBannerLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // The indicator is closed before the outcome is checked, so a failed load does not
                // leave it spinning until the 5000 ms fallback.
                mDataBinding.smartRefreshLayout.finishRefresh();
                if (loadState == LoadState.LOADSUCCESS) {
                    List<String> images = new ArrayList<>();
                    mBannerBeans = responseBean.getValues("value");
                    // Image URLs are collected in the same order as the beans, so a banner
                    // position maps directly to an index in mBannerBeans.
                    for (BannerBean item : mBannerBeans) {
                        images.add(item.getIMAGE());
                    }
                    // Replaces the banner contents and restarts rotation with the 3000 ms delay
                    // set above.
                    mDataBinding.banner.setImages(images).start();
                }
            }
        });


    }


    private void initCase() {
        mCaseAdapter = new CaseAdapter();
        mDataBinding.recyclerCase.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is switched off for this list, and the activity list below gets the
        // same setting.
        mDataBinding.recyclerCase.setNestedScrollingEnabled(false);
        mDataBinding.recyclerCase.setAdapter(mCaseAdapter);
    }



    private void initActivities() {
        hdtemplateAdapter = new HdtemplateAdapter(getActivity());
        mDataBinding.recyclerActivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerActivity.setNestedScrollingEnabled(false);
        mDataBinding.recyclerActivity.setAdapter(hdtemplateAdapter);
    }




    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tiles without a screen yet only show a toast; ids not listed here get nothing beyond the
        // base class handling done above.
        switch (view.getId()) {
            case R.id.rl_template_case:
                RouterUtil.skipActivity(IndexProfitHomeActivity.class);
                break;
            case R.id.rl_template_curriculum:
                Utils.toast("敬请期待");
                break;
            case R.id.rl_template_activities:
                RouterUtil.skipActivity(FansActivity.class);
                break;

            case R.id.rl_template_live:
                Utils.toast("敬请期待");
                break;
            case R.id.ll_view_more_case:
                RouterUtil.skipActivity(AcademyCaseActivity.class);
                break;
            case R.id.ll_view_more_activities:
                RouterUtil.skipActivity(AcademyActivitiesTemplateActivity.class);
                break;
            case R.id.tv_collection:
                RouterUtil.skipActivity(CaseCollectionCenterActivity.class);
                break;


        }
    }

    @Override
    public void getPermissionSuccess(Object obj) {
        super.getPermissionSuccess(obj);

        // Starts the popup's download once storage access is granted; the popup already exists
        // because initBanner creates it during init.
        mWindow.downImage();

    }

    /**
     * Sends the banner request code through CaseModel; the fragment sees the result only through
     * the banner observer registered in initBanner.
     */
    public void requestBanner() {
        RequestBean mRequestBean = new RequestBean();
        mRequestBean.addValue("request", 33190);
        mCaseModel.LoadData(mRequestBean);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_academy_home;
    }
}
