/*
 * Profile tab for the logged-in user. initData copies the phone, name and avatar from
 * SYSBeanStore.loginInfo into the view. onClick sends each row to another screen, to the shared
 * popup in one of three modes, or to a logout dialog. A download request from the popup first asks
 * for storage permission, and the grant comes back through getPermissionSuccess, which tells the
 * popup to save its image. Event 296 makes the fragment reload the profile fields.
 */
package com.lanraria.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lanraria.Base.BaseBindingFragment;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.FragmentMineHomeBinding;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;

public class MineHomeFragment extends BaseBindingFragment<FragmentMineHomeBinding> {

    private DesignerPopupWindow mWindow;

    @Override
    public void init() {
        mDataBinding.setOnClick(this);
        // Created once and reused; setMode before each show selects what it presents (the three modes
        // below).
        mWindow = new DesignerPopupWindow(getActivity(), DesignerPopupWindow.MODE_DEFAULT);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object object1, Object object2) {
                // The tag TAG_DOWNLOAD_IMAGE must match the check in getPermissionSuccess, or the image
                // download never starts.
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
            }
        });

        initData();
    }

    /**
     * Reads SYSBeanStore.loginInfo directly, so a logged-in user must exist. Each field passes
     * through Utils.getContent before display, and the avatar call also gets ic_user_head along
     * with the URL.
     */
    private void initData(){
        mDataBinding.tvPhone.setText(Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        mDataBinding.tvName.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
        Utils.ImageLoader(getActivity(), mDataBinding.ivIcon, Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()), R.mipmap.ic_user_head);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_personal:
                RouterUtil.skipActivity(MinePersonalInfoActivity.class);
                break;
            case R.id.ll_service:
                mWindow.setMode(DesignerPopupWindow.MODE_DEFAULT);
                mWindow.show(v);
                break;
            case R.id.ll_recommend:
                mWindow.setMode(DesignerPopupWindow.MODE_RECOMMOND_SHOPKEEPER);
                mWindow.show(v);
                break;
            case R.id.ll_agency:
                mWindow.setMode(DesignerPopupWindow.MODE_LEASING_MANAGER);
                mWindow.show(v);
                break;
            case R.id.ll_about://关于我们
                RouterUtil.skipActivity(MineAboutActivity.class);
                break;
            case R.id.ll_opinion://意见反馈
                RouterUtil.skipActivity(MineOpinionListActivity.class);
                break;
            case R.id.ll_exit_login://退出登录
                new SubmitCancelDialog(getActivity(), "是否确认退出？", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View view, Object object2) {
                        // The order matters: the other screens are closed and the login is cleared
                        // from memory and from the database before LoginActivity starts, so the
                        // login screen opens with no session left behind.
                        RouterUtil.finishAllActivity();
                        SYSBeanStore.loginInfo = null;
                        DBManagerUtil.deleteLoginInfo();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);

        // The cast needs an Integer tag on every permission request this fragment makes.
        if ((int) tag == DesignerPopupWindow.TAG_DOWNLOAD_IMAGE) {
            if (null != mWindow) {
                mWindow.downImage();
            }
        }
    }

    @Override
    public void onEvent(EventBusMessage<Object> msg) {
        super.onEvent(msg);

        // 296 is posted by MinePersonalEditNicknameActivity after it stores the new name in
        // loginInfo, so running initData again shows the edited nickname.
        if(msg.getType() == 296){
            initData();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine_home;
    }
}
