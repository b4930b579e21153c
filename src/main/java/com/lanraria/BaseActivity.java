/*
 * Base for screens that bind a layout. onCreate closes at once when the launch only brought an
 * existing task to the front; otherwise it binds setLayoutId(), registers with RouterUtil and
 * EventBusUtil, styles the status bar and then calls the subclass init(). The setContentView
 * overrides find the view with id toolbar, and the toolbar helpers below depend on it. Both
 * dialogs are created lazily and dismissed in onDestroy, which also undoes the registrations.
 * getPermission and onRequestPermissionsResult share request code 9527 and the stored tag to reach
 * getPermissionSuccess or getPermissionFail.
 */
package com.lanraria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.StatusBarUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 当前活动的父类
 */

public abstract class BaseActivity<VD extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * Stays null when setLayoutId() returns 0, because onCreate then skips binding.
     */
    protected VD mDataBinding;
    /**
     * Used by both showProgress overloads and hideProgress; created on first use and reused after
     * that.
     */
    private ProgressDialog mPb;
    private ProgressDialog waitDialog;
    /**
     * Shared by all screens, so finishAll reaches every activity added through addActivity.
     */
    private static List<Activity> activities = new ArrayList<>();

    /**
     * 关闭所有页面
     */
    public void finishAll() {
        // finish() only asks the activity to close; removal from the list happens later in
        // onDestroy, so the list does not shrink during this loop.
        for (int i = 0; i < activities.size(); i++) {
            activities.get(i).finish();
        }
    }

    /**
     * 对Activity进行统一管理
     */
    public void addActivity(Activity activity) {
        // onCreate does not call this, since it registers with RouterUtil instead. Adding the same
        // activity twice leaves two entries, and onDestroy removes only one.
        activities.add(activity);
    }

    public void showProgress() {
        if (mPb == null) {
            mPb = new ProgressDialog(this);
        }
        // Message and style are set again on every call, so text left by showProgress(String) is
        // replaced.
        mPb.setMessage("请稍等...");
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPb.setCanceledOnTouchOutside(false);
        // Unlike showProgress(String), this shows the dialog even while the activity is finishing.
        mPb.show();
    }

    public void setProgress() {
        // Drops the reference without dismissing, so a visible dialog stays up and the next
        // showProgress makes a new one.
        mPb = null;
    }

    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
        }
        waitDialog.setMessage("请稍等...");
        waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
    }

    public void hideWaitDilog() {
        // Does nothing before showWaitDialog or when the dialog is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog.cancel();
        }
    }

    public Toolbar toolbar;

    /**
     * 此方法用于初始化 toolbar，如果子activity有toolbar就会自动执行此方法，并且给定义的控件id必须为R.id.toolbar
     */
    protected void initToolBar() {
        // Back navigation goes through onBack, so a subclass can override it; by default it just
        // finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    public void onBack() {
        finish();
    }

    /**
     * These toolbar helpers need a layout that contains R.id.toolbar; without it, toolbar is null
     * and they throw NullPointerException.
     */
    public void inflateToolbar(int resMenu) {
        toolbar.inflateMenu(resMenu);
        toolbar.setOnMenuItemClickListener(this);
    }

    public void initMenuItemByText(String text, View.OnClickListener listener) {
        toolbar.inflateMenu(R.menu.menu_text);
        toolbar.setOnMenuItemClickListener(this);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_edit);
        TextView tv = (TextView) menuItem.getActionView().findViewById(R.id.tv);
        tv.setText(Utils.getContent(text));
        // Clicks on the text action view go to listener, not to onMenuItemClick.
        menuItem.getActionView().setOnClickListener(listener);
    }

    public void initMenuItemByIcon(int mipmap) {
        toolbar.inflateMenu(R.menu.menu_share);
        toolbar.setOnMenuItemClickListener(this);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_edit);
        menuItem.setIcon(mipmap);
    }


    /**
     * Overloads Activity.setTitle for String arguments and writes to tv_title inside the toolbar
     * instead of the window title.
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CURRENT", getClass().getSimpleName());
        // Closes this new instance before any setup, so no layout, registration or init() happens.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Must come before content is set, hence before the binding below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Returning 0 leaves no content and mDataBinding null, but init() still runs at the end.
        if (setLayoutId() != 0)
            mDataBinding = DataBindingUtil.setContentView(this, setLayoutId());
        RouterUtil.addActivity(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EventBusUtil.register(this);
        StatusBarUtil.setTranslucentStatus(this);
        // Default white bar with dark icons; a subclass can change this in init() with
        // setStatusBarColor or setImmerseTransparency.
        setStatusBarColor(R.color.white, true);
        init();
    }


    protected abstract int setLayoutId();

    protected abstract void init();

    @Override
    public void setContentView(View view) {
        // Reassigned on every call, and null when the view has no R.id.toolbar.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) initToolBar();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routes through setContentView(View) so the toolbar lookup also runs for layout ids.
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        setContentView(contentView);
    }

    //点击事件统一处理
    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Consumes every menu click without acting; subclasses override it to handle items.
        return true;
    }

    /**
     * Main-thread EventBus hook for subclasses to override; registration happens in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {

    }

    public void showProgress(String msg) {
        if (mPb == null) {
            mPb = new ProgressDialog(this);
        }
        mPb.setMessage(msg);
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPb.setCanceledOnTouchOutside(false);
        if (!isFinishing())
            mPb.show();
    }

    public void hideProgress() {
        if (mPb != null && mPb.isShowing()) {
            // hide() then dismiss() both run, and only while the dialog is showing.
            mPb.hide();
            mPb.dismiss();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        hideWaitDilog();
        activities.remove(this);
        EventBusUtil.unregister(this);
        RouterUtil.finishActivity(this);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_MODERATE calls RouterUtil.exit; other levels get just the default
        // handling.
        if (level == TRIM_MEMORY_MODERATE) {
            RouterUtil.exit(this);
        }
    }

    /**
     * Token from the latest getPermission, handed back to the success or fail callback; a new
     * request overwrites it.
     */
    private Object tag;

    public void getPermission(String[] permissions, Object tag) {
        this.tag = tag;
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Only permissions not yet granted are requested; asking for two with one already
            // granted requests just the other.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }

        String[] newPermissions = permissionList.toArray(new String[permissionList.size()]);
        // When all are already granted or the array is empty, success is reported at once with no
        // system prompt.
        if (newPermissions.length != 0) {
            ActivityCompat.requestPermissions(this, newPermissions, 9527);
        } else {
            getPermissionSuccess(tag);
        }
    }

    public void getPermissionFail(String[] permissions, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    public void getPermissionSuccess(Object tag) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 9527:
                // An empty grantResults calls neither callback.
                if (grantResults.length > 0) {
                    List<String> permissionDeniedList = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // permissions and grantResults are matched by index.
                            String permission = permissions[i];
                            permissionDeniedList.add(permission);
                        }
                    }
                    if (permissionDeniedList.size() > 0) {
                        String[] permissionsDenied = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
                        //权限获取失败
                        getPermissionFail(permissionsDenied, tag);
                    } else {
                        getPermissionSuccess(tag);
                    }
                }
                break;
        }
    }

    public void setImmerseTransparency() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
    }

    public void setStatusBarColor(int color, boolean withIcon) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // color is a resource id, resolved to a color value here.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(color));
        if (!StatusBarUtil.setStatusBarDarkTheme(this, withIcon)) {
            // When the dark icon theme can't be set, the bar falls back to a fixed
            // semi-transparent black.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();  //防止系统字体影响
        if (resources != null && resources.getConfiguration() != null
                && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            // Changes the configuration in place, so later calls see 1.0 and skip the update; a
            // user scale of 1.3 is reset to 1.0.
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
