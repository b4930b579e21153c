/*
 * Main screen that hosts four bottom tabs in R.id.fragment_container through
 * FragmentControlManager. Tab 0 shows one of two home fragments, chosen by changeHomeFragment from
 * whether the logged-in user has a VIP id; a user with one also has the bottom bar hidden. Tabs 1
 * to 3 are fixed fragments. At start it requests the store unlock status through StoreModel. Each
 * successful answer is posted as sticky event 289, and the first one shows the designer popup when
 * ISPAY is empty or "0". Event 275 re-chooses the home fragment, event 290 repeats the status
 * request, and back must be pressed twice within two seconds to close all activities.
 */
package com.lanraria.ui;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.LayoutActivityHomeBinding;
import com.lanraria.manager.FragmentControlManager;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.Fragment.ActivitiesFragment;
import com.lanraria.ui.Fragment.AlFragment;
import com.lanraria.ui.Fragment.HomeDistributorFragment;
import com.lanraria.ui.Fragment.HomeFragment;
import com.lanraria.ui.mine.MineHomeFragment;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.viewModel.StoreModel;

public class HomeActivity extends BaseActivity<LayoutActivityHomeBinding> {

    /**
     * currentTabIndex is the highlighted tab and index is the requested one; both start at 0,
     * matching the button selected in initTabView.
     */
    private int currentTabIndex;
    private int index;
    private ImageView[] imagebuttons;
    /**
     * Makes the popup check happen only for the first successful status answer of this activity
     * instance.
     */
    private boolean isFirst = true;
    private Fragment mHomeFragment;
    private Fragment activityFragment, syFragment, mineFragment;
    private HomeFragment hdFragment;
    private HomeDistributorFragment mDistributorFragment;
    private FragmentControlManager mControlManager;
    private StoreModel mStoreModel;
    private DesignerPopupWindow mDesignerPopupWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_activity_home;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.red_FF4F4F, false);

        mDesignerPopupWindow = new DesignerPopupWindow(this, DesignerPopupWindow.MODE_DEFAULT);
        mDesignerPopupWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object object1, Object object2) {
                // Confirming the popup asks for storage permissions with request code 0;
                // getPermissionSuccess then calls downImage.
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        });

        initTabView();
        initViewModel();

        requestStatus();
    }

    /**
     * 初始化底部Tab
     */
    private void initTabView() {
        hdFragment = new HomeFragment();
        mDistributorFragment = new HomeDistributorFragment();
        activityFragment = new ActivitiesFragment();
        syFragment = new AlFragment();
        mineFragment = new MineHomeFragment();

        mControlManager = new FragmentControlManager();
        mControlManager.init(this, R.id.fragment_container);

        imagebuttons = new ImageView[4];
        imagebuttons[0] = mDataBinding.ibHome;
        imagebuttons[1] = mDataBinding.ibAl;
        imagebuttons[2] = mDataBinding.ibSy;
        imagebuttons[3] = mDataBinding.ibMing;
        imagebuttons[0].setSelected(true);
        mDataBinding.tvHome.setTextColor(getResources().getColor(R.color.mainbg_color_press));

        // Must run before switchFragment, because mHomeFragment stays null until
        // changeHomeFragment assigns it.
        changeHomeFragment();
        switchFragment();
    }

    /**
     * 底部按钮点击事件
     *
     * @param view：view
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_home:
                initTextColor();
                index = 0;
                mDataBinding.tvHome.setTextColor(getResources().getColor(R.color.mainbg_color_press));
                break;
            case R.id.lly_al:
                initTextColor();
                index = 1;
                mDataBinding.tvAl.setTextColor(getResources().getColor(R.color.mainbg_color_press));
                break;
            case R.id.lly_sy:
                initTextColor();
                index = 2;
                mDataBinding.tvSy.setTextColor(getResources().getColor(R.color.mainbg_color_press));
                break;
            case R.id.lly_mine:
                initTextColor();
                index = 3;
                mDataBinding.tvMine.setTextColor(getResources().getColor(R.color.mainbg_color_press));
                break;

            default:
                break;
        }
        // An unknown view id leaves index unchanged, so switchFragment just shows the current page
        // again.
        switchFragment();
    }

    private void switchFragment() {
        switch (index) {
            case 0:
                mControlManager.showPage(mHomeFragment);
                break;
            case 1:
                mControlManager.showPage(activityFragment);
                break;
            case 2:
                mControlManager.showPage(syFragment);
                break;
            case 3:
                mControlManager.showPage(mineFragment);
                break;
            default:
                break;
        }

        // The old button is cleared before the new one is set. For example, moving from 0 to 2
        // deselects imagebuttons[0], then selects imagebuttons[2].
        imagebuttons[currentTabIndex].setSelected(false);
        imagebuttons[index].setSelected(true);
        currentTabIndex = index;

        // The home tab uses the red status bar; every other tab uses white, with the second
        // argument set to true.
        if (index == 0) {
            setStatusBarColor(R.color.red_FF4F4F, false);
        } else {
            setStatusBarColor(R.color.white, true);
        }
    }

    private void initTextColor() {
        mDataBinding.tvHome.setTextColor(getResources().getColor(R.color.mainbg_color));
        mDataBinding.tvAl.setTextColor(getResources().getColor(R.color.mainbg_color));
        mDataBinding.tvSy.setTextColor(getResources().getColor(R.color.mainbg_color));
        mDataBinding.tvMine.setTextColor(getResources().getColor(R.color.mainbg_color));
    }

    private void initViewModel() {
        mStoreModel = ViewModelProviders.of(this).get(StoreModel.class);
        // Ties the model's repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mStoreModel.getRepository()));
        mStoreModel.getUnlockStatusLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    StoreUnlockStatusBean value = (StoreUnlockStatusBean) responseBean.getValue("value");

                    if (isFirst) {
                        isFirst = false;

                        // An empty or "0" ISPAY value shows the popup anchored at the llyAl view.
                        if (TextUtils.isEmpty(value.getISPAY()) || "0".equals(value.getISPAY())) {
                            mDesignerPopupWindow.show(mDataBinding.llyAl);
                        }
                    }

                    // Posted as sticky so that subscribers which register after this post still
                    // receive the latest status.
                    EventBusUtil.postSticky(new EventBusMessage<>(289, value));
                }
            }
        });
    }

    private void requestStatus() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        mStoreModel.LoadData(bean);
    }

    /**
     * Starts at 0, so the first back press always finds more than 2000 ms elapsed and only shows
     * the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at t followed by one at t+1500 closes all activities, while a
            // second press at t+2500 shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                RouterUtil.finishAllActivity();
            }
            // Consuming the key stops the default back handling from finishing this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the fragment the manager is currently showing.
        mControlManager.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        switch (message.getType()) {
            case 275:
                changeHomeFragment();
                // Shows whichever home fragment was just chosen; index and the button highlight
                // are not changed here.
                mControlManager.showPage(mHomeFragment, false);
                break;
            case 290:
                requestStatus();
                break;
            default:
                break;
        }
    }

    private void changeHomeFragment() {
        // A null VIP id selects HomeFragment and keeps the bottom bar visible; otherwise the
        // distributor fragment is used and the bar is hidden.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            mHomeFragment = hdFragment;
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mHomeFragment = mDistributorFragment;
            mDataBinding.llBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        // Runs after the permissions requested from the popup's click listener are granted.
        mDesignerPopupWindow.downImage();
    }
}
