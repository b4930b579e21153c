/*
 * Shows the logged-in user's phone, nickname and avatar from SYSBeanStore.loginInfo, and lets the
 * user replace the avatar or log out. Changing the avatar is a chain of steps. The bottom dialog
 * asks for permissions, then the camera or gallery returns an image and UCrop crops it. The image
 * upload view model sends the file, and on success saveData asks the personal view model to store
 * the new image name. When that succeeds, the new URL is written to loginInfo and saved to disk,
 * and event 296 is posted; onEvent answers it by redrawing the fields. sourceFile and ImageName
 * carry state between these asynchronous steps.
 */
package com.lanraria.ui.mine;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityMinePersonalInfoBinding;
import com.lanraria.dialog.BottomSelectDialog;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.FileUtils;
import com.lanraria.utils.GlideCacheUtil;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.common.ImageUploadViewModel;
import com.lanraria.viewModel.mine.MinePersonalViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * @describe:个人信息
 */

public class MinePersonalInfoActivity extends BaseActivity<ActivityMinePersonalInfoBinding> {
    /**
     * Built once in initUpImage and shown from the head-icon click; its item position picks camera
     * (1) or gallery (2).
     */
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Set when the camera is launched and read back in onActivityResult under request code REQUEST_TAKE_PHOTO
     * as the photo to crop.
     */
    private File sourceFile;
    /**
     * Passed as the object of getPermission and switched on again in getPermissionSuccess, so the
     * granted callback knows which source to open.
     */
    private static final int TAG_CAMERA = 1;
    private static final int TAG_PHOTO = 2;
    /**
     * Local file of the cropped image, resolved from UCrop's output URI just before upload.
     */
    private File finalFile;
    /**
     * Name produced from the user ID when a crop finishes; sent by saveData and copied into
     * loginInfo's image URL once the edit succeeds.
     */
    String ImageName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_personal_info;
    }

    @Override
    protected void init() {
        setTitle("个人信息");
        mDataBinding.setOnClick(this);
        // A null VIP ID shows the arrow (nickname editable, matching the ll_nickname click check)
        // and hides logout; any VIP ID does the opposite.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            mDataBinding.llArrow.setVisibility(View.VISIBLE);
            mDataBinding.btnExit.setVisibility(View.GONE);
        } else {
            mDataBinding.llArrow.setVisibility(View.GONE);
            mDataBinding.btnExit.setVisibility(View.VISIBLE);
        }
        // Observers must be registered before any load can finish, and bottomSelectDialog must
        // exist before the head icon is clicked.
        initUpImage();
        updateData();
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // Fills the views from the in-memory login info; it is called again on event 296 after a
        // successful profile edit.
        mDataBinding.tvPhone.setText(Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        mDataBinding.tvNickname.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
        Utils.ImageLoader(this, mDataBinding.ivIcon, Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()), R.mipmap.ic_user_head);
    }

    private ImageUploadViewModel mUploadViewModel;
    private MinePersonalViewModel mViewModel;

    private void initUpImage() {
        mUploadViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mUploadViewModel.getRepository()));
        mUploadViewModel.getImageSaveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Runs before the result is checked, so it happens on failed uploads as well.
                Utils.updateSignature();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // The progress shown for the upload stays up here; saveData shows it again,
                    // and the edit observer hides it.
                    saveData();
                } else {
                    Utils.toast("图片上传失败");
                    hideProgress();
                }
            }
        });
        mViewModel = ViewModelProviders.of(this).get(MinePersonalViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));
        mViewModel.getEditUserData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Hidden on both outcomes; on failure loginInfo keeps its old image URL and no
                // event is posted.
                hideProgress();
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    SYSBeanStore.loginInfo.setImageUrl(Utils.getContent(ImageName));
                    SYSBeanStore.saveSysIntoDisk();
                    EventBusUtil.post(new EventBusMessage<>(296));
                }
            }
        });
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int pos) {
                switch (pos) {
                    case 1:
                        // Both choices request the same three permissions; only the tag differs,
                        // and it decides camera or gallery once they are granted.
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, TAG_CAMERA);
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, TAG_PHOTO);
                        break;
                }
            }
        });
    }

    /**
     * 保存数据
     */
    public void saveData() {
        this.showProgress();
        RequestBean bean = new RequestBean();
        // The username is sent unchanged next to the new image name, so this request only changes
        // the avatar.
        bean.addValue("request", 25123);
        bean.addValue("value", SYSBeanStore.loginInfo.getUserName());
        bean.addValue("value1", Utils.getContent(ImageName));
        mViewModel.loadData(bean);
    }

    @Override
    public void getPermissionFail(String[] permission, Object object) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        // The tag comes back as a boxed Integer, hence the int cast; any other tag does nothing.
        switch ((int) object) {
            case TAG_CAMERA:
                bottomSelectDialog.dismiss();
                // The returned file is where the camera writes its photo; onActivityResult crops
                // it under REQUEST_TAKE_PHOTO.
                sourceFile = FileUtils.takePhotoWeb(this);//拍照
                break;
            case TAG_PHOTO:
                bottomSelectDialog.dismiss();
                FileUtils.choosePicture(this);//选择图片
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Android may recreate the activity while the camera is in front, so the photo path is
        // kept in the bundle and read back in onRestoreInstanceState.
        if (sourceFile != null) {
            outState.putString("STATE_SOURCE_FILE", sourceFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("STATE_SOURCE_FILE");
        if (path != null) {
            sourceFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no progress or upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FileUtils.REQUEST_CHOOSE_PICTURE:
                    List<Uri> mUris = Matisse.obtainResult(data);
                    // Starts one square crop per selected URI, each into a cache file named by the
                    // current time in milliseconds, limited to 300×300.
                    for (Uri uri : mUris) {
                        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".png"));
                        UCrop.of(uri, destinationUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(300, 300)
                                .withOptions(FileUtils.getUOptions())
                                .start(this);
                    }
                    break;
                case FileUtils.REQUEST_TAKE_PHOTO:
                    Uri destinationUri = Uri.fromFile(sourceFile);
                    Uri resultUri = Uri.parse(FileUtils.getTargetFile(this).getAbsolutePath());//输出路径
                    // Crops the camera photo at sourceFile into FileUtils' target file at a 1:1
                    // ratio, limited to 320 wide and 620 high.
                    UCrop.of(Uri.fromFile(sourceFile), resultUri)
                            .withAspectRatio(1, 1)// 长宽比
                            .withMaxResultSize(320, 620)//重置大小
                            .withOptions(FileUtils.getUOptions())
                            .start(this);
                    break;
                case UCrop.REQUEST_CROP:
                    showProgress();//显示加载框
                    // Clears Glide's cache first so a new upload stored under the same name is not
                    // drawn from a stale cached copy.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                    Uri output = UCrop.getOutput(data);
                    finalFile = new File(Utils.getRealPathFromUri(this, output));
                    ImageName = ImgUtils.getWechatImage(SYSBeanStore.loginInfo.getUserID());
                    // The upload name is the user ID plus ".png"; ImageName is set first because
                    // saveData reads it after the upload succeeds.
                    requestUploadImage(finalFile, Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + ".png", XUitlsHttp.SHOP_USERIMG_IMG_FOLDER);
                    break;
            }

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_head_icon:
                bottomSelectDialog.show();
                break;
            case R.id.ll_nickname:
                // Nickname editing is offered only when loginInfo has no VIP ID, the same case
                // that shows the arrow.
                if (SYSBeanStore.loginInfo.getVipId() == null) {
                    RouterUtil.skipActivity(MinePersonalEditNicknameActivity.class);
                }
                break;
            case R.id.btn_exit:
                new SubmitCancelDialog(this, "是否确认退出？", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View view, Object o) {
                        // Closes every activity, clears the in-memory and stored login info, then
                        // opens the login screen.
                        RouterUtil.finishAllActivity();
                        SYSBeanStore.loginInfo = null;
                        DBManagerUtil.deleteLoginInfo();
                        RouterUtil.skipActivity(LoginActivity.class);
                    }
                }).show();
                break;
        }
    }

    /**
     * 上传图片
     */
    private void requestUploadImage(File file, String name, String folder) {
        this.showProgress();
        RequestBean bean = new RequestBean();
        // The upload view model reads the file, upload name and target folder under these three
        // keys.
        bean.addValue("values1", file);
        bean.addValue("values2", name);
        bean.addValue("values3", folder);
        mUploadViewModel.loadData(bean);
    }

    @Override
    public void onEvent(EventBusMessage<Object> msg) {
        super.onEvent(msg);
        // 296 is the message posted by the edit observer after the avatar is saved; other types
        // are left to the base class.
        if (msg.getType() == 296) {
            updateData();
        }

    }
}
