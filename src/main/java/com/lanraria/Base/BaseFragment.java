/*
 * Ties several pieces to the fragment lifecycle. It registers with EventBus in onActivityCreated
 * and unregisters in onDestroyView, and when destroyed it cancels every request handed in through
 * onCanceAdd. getPermission and onRequestPermissionsResult share the tag field: the tag given to
 * the latest request is passed back to getPermissionSuccess or getPermissionFail, which subclasses
 * override. showProgress and hideProgress manage a single blocking spinner dialog held in mPb.
 */
package com.lanraria.Base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.lanraria.net.Cances;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

public class BaseFragment extends Fragment implements Cances {
    public View view;
    /**
     * Filled by onCanceAdd and pruned by onCanceSub; onDestroy calls cancel() on every entry still
     * here.
     */
    public List<Callback.Cancelable> cances = new LinkedList<>();
    private ProgressDialog mPb;

    public void showProgress() {
        // With no attached activity there is no context for the dialog, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        // Each call dismisses any earlier dialog and keeps only the latest in mPb, so hideProgress
        // dismisses that one.
        if (mPb != null) {
            mPb.dismiss();
        }
        mPb = new ProgressDialog(getActivity());
        mPb.setMessage("请稍等...");
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Touching outside does not close the dialog; only hideProgress or a later showProgress
        // does.
        mPb.setCanceledOnTouchOutside(false);
        mPb.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("CURRENT", this.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtil.register(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    /**
     * Does nothing if showProgress never built a dialog; mPb keeps the dismissed dialog, so a
     * later showProgress dismisses it again before creating a new one.
     */
    public void hideProgress() {
        if (mPb != null) {
            mPb.hide();
            mPb.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < cances.size(); i++) {
            cances.get(i).cancel();
        }
    }

    /**
     * Tag of the most recent getPermission call; a second call before the first result arrives
     * replaces it, so the result then reports the newer tag.
     */
    private Object tag;

    /**
     * Request code for every permission request made here; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public static final int REQUEST_PERMISSIONS = 9527;

    /**
     * 获取权限
     */
    public void getPermission(String permission, Object tag) {
        this.tag = tag;
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            requestPermissions(new String[]{permission}, REQUEST_PERMISSIONS);
        } else {
            //说明已经获取到该权限
            getPermissionSuccess(tag);
        }
    }

    public void getPermission(String[] permission, Object tag) {
        this.tag = tag;
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        List<String> strings = new ArrayList<>();
        // Keeps only the permissions not yet granted; for example, for {CAMERA, RECORD_AUDIO} with
        // CAMERA already granted, only RECORD_AUDIO is requested, and if none are missing
        // getPermissionSuccess runs at once without a dialog.
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                strings.add(permission[i]);
            }
        }

        String[] arry = strings.toArray(new String[strings.size()]);
        if (arry.length != 0) {
            //申请权限
            requestPermissions(arry, REQUEST_PERMISSIONS);
        } else {
            //允许权限，有调用
            getPermissionSuccess(tag);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this fragment's request code is handled; an empty grantResults, which a
            // cancelled request gives, reaches neither callback.
            case REQUEST_PERMISSIONS: {
                //如果请求被取消，则结果数组为空
                if (grantResults.length > 0) {
                    // Collects the denied names by index, since grantResults[i] is the result for
                    // permissions[i]; for example, results {GRANTED, DENIED} yield the second
                    // name. Any denial sends the whole request to getPermissionFail, even if other
                    // permissions were granted.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            list.add(permissions[i]);
                        }
                    }
                    if (list.size() > 0) {
                        String[] arry = list.toArray(new String[list.size()]);
                        getPermissionFail(arry, tag);
                    } else {
                        //允许权限，有调用
                        getPermissionSuccess(tag);
                    }
                }
                break;
            }
        }
    }

    /**
     * Empty hook that receives the tag passed to getPermission; subclasses override it to continue
     * once permission is held.
     */
    public void getPermissionSuccess(Object ob) {
    }

    /**
     * Receives only the denied permissions; the default just shows a toast.
     */
    public void getPermissionFail(String[] permission, Object ob) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }


    @Override
    public void onCanceAdd(Callback.Cancelable cance) {
        cances.add(cance);
    }

    @Override
    public void onCanceSub(Callback.Cancelable cance) {
        // remove(Object) drops the first matching entry; a request that is not in the list is
        // ignored.
        if (cances.contains(cance)) {
            cances.remove(cance);
        }
    }

    public void sendSMS() {
        //创建短信的地址  短信的数据
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //添加额外的内容
        intent.putExtra("sms_body", "Hi，我正在使用[店来客餐饮宝]软件，它是我用过最好的移动互联网点餐软件，只需在手机进行操作就能完成点餐收银的所有业务");
        // The sms_body extra with this MIME type opens a message composer prefilled with the text;
        // no recipient is set.
        intent.setType("vnd.android-dir/mms-sms");
        //开启新的acitivty
        startActivity(intent);
    }

    /**
     * Main-thread subscriber for EventBusMessage posts while the fragment is registered; the body
     * is empty so that subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {

    }


}
