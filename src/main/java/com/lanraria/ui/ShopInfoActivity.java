/*
 * Lets the user edit a shop profile: the region (through chained province, city and district pick
 * lists), the main business (chosen on another screen and returned as an event), and a door photo
 * and WeChat QR image (from the camera or gallery, then cropped). All edits go into the
 * ShopInfoBean passed in the intent, which is also bound to the layout. Saving first uploads any
 * newly cropped images; the shop save request goes out straight away when there are none, or from
 * the upload observer once every upload has succeeded. uploadType is shared between the click
 * handler, the crop launch and the crop result to decide which of the two images is being
 * replaced.
 */
package com.lanraria.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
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
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.shop.ShopInfoBean;
import com.lanraria.databinding.ActivityShopInfoBinding;
import com.lanraria.dialog.BottomSelectDialog;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.repository.common.AddressRepository;
import com.lanraria.ui.login.SelectMainCategoryActivity;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.FileUtils;
import com.lanraria.utils.GlideCacheUtil;
import com.lanraria.utils.GlideUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.ShopViewModel;
import com.lanraria.viewModel.common.AddressViewModel;
import com.lanraria.viewModel.common.ImageUploadViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Description: 店铺资料
 */

public class ShopInfoActivity extends BaseActivity<ActivityShopInfoBinding> {

    /**
     * Read from the intent extra in init and changed in place by the address dialog, the category
     * event and requestSave; the save request sends this same object.
     */
    private ShopInfoBean mShopInfoBean;

    private BottomSelectDialog bottomSelectDialog;
    /**
     * Request codes passed to getPermission and matched again in getPermissionSuccess to choose
     * camera or gallery.
     */
    private static final int TAG_CAMERA = 1;
    private static final int TAG_PHOTO = 2;

    //地址选择的id
    private String provinceID, cityID, countyID;
    /**
     * Collects the names picked at each address level so the region text can show the path chosen
     * so far; onClick replaces it each time the region row is tapped.
     */
    private StringBuilder addressName = new StringBuilder();

    private static final int TYPE_DOOR = 0;
    private static final int TYPE_WECHAT = 1;
    /**
     * Set by the image click before the picker opens, then read when launching the crop and when
     * the crop returns, so the result lands in the matching file and view.
     */
    private int uploadType = TYPE_DOOR;
    //选择的图片文件
    private File sourceFile, doorFile, wechatFile;
    /**
     * Upload bookkeeping: requestSave zeroes all three, requestUploadImage raises the count and
     * the upload observer raises success or failure.
     */
    private int uploadImageCount = 0;
    private int uploadImageSuccess = 0;
    private int uploadImageFail = 0;

    private ShopViewModel mShopViewModel;
    private ImageUploadViewModel mUploadViewModel;
    private AddressViewModel mAddressViewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void init() {
        // Routes the layout's click bindings to onClick below.
        mDataBinding.setListener(this);
        mShopInfoBean = (ShopInfoBean) getIntent().getSerializableExtra("BUNDLE_SHOPINFOBEAN");
        mDataBinding.setBean(mShopInfoBean);

        setTitle("店铺资料");

        initShopInfo();
        initAddress();
        initUpImage();
    }

    private void initShopInfo() {
        // The bean's province, city and district fields hold display names, not ids, because
        // showAddressDialog stores address names in them.
        mDataBinding.tvRegion.setText(Utils.getContent(mShopInfoBean.getPROVINCEID()) +
                Utils.getContent(mShopInfoBean.getCITYID()) +
                Utils.getContent(mShopInfoBean.getDISTRICTID()));
        mDataBinding.tvShopMainBusiness.setText(Utils.getContent(mShopInfoBean.getTRADEIDNAME()));

        // The door image URL is built from the shop ID and the QR image URL from the WECHATIMG
        // field.
        GlideUtils.load(this, mDataBinding.ivIcon, ImgUtils.getShopDoorImage(mShopInfoBean.getID()));
        GlideUtils.load(this, mDataBinding.ivWechatQrcode, ImgUtils.getShopWechatImage(mShopInfoBean.getWECHATIMG()));

        mShopViewModel = ViewModelProviders.of(this).get(ShopViewModel.class);
        // Ties the repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mShopViewModel.getRepository()));
        mShopViewModel.getSaveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Only a successful save closes the screen, posts event 293 and copies the address
                // name fields into the stored login info; any other response only hides the
                // progress.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    finish();
                    EventBusUtil.post(new EventBusMessage(293));
                    //更新登陆对象
                    SYSBeanStore.loginInfo.setADDRESS(Utils.getContent(mShopInfoBean.getADDRESS()));
                    SYSBeanStore.loginInfo.setPROVINCEID(Utils.getContent(mShopInfoBean.getPROVINCEID()));
                    SYSBeanStore.loginInfo.setDISTRICTID(Utils.getContent(mShopInfoBean.getDISTRICTID()));
                    SYSBeanStore.loginInfo.setCITYID(Utils.getContent(mShopInfoBean.getCITYID()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_region:
                // A new builder is needed so that names from an earlier pick are not prefixed to
                // the new one.
                addressName = new StringBuilder();
                // The chain always starts at province level with an empty parent id.
                requestAddress(AddressRepository.FLAG_PRIVINCE, "");
                break;
            case R.id.ll_shop_main_business:
                Bundle bundle = new Bundle();
                // The category picked there comes back through onEvent as event type 276.
                bundle.putInt("BUNDLE_WHICH", 1);
                RouterUtil.skipActivity(SelectMainCategoryActivity.class, bundle);
                break;
            case R.id.iv_replace_icon:
                // uploadType must be set before the dialog opens, because the camera and gallery
                // paths read it later.
                uploadType = TYPE_DOOR;
                bottomSelectDialog.show();
                break;
            case R.id.ll_wechat_qrcode:
                uploadType = TYPE_WECHAT;
                bottomSelectDialog.show();
                break;
            case R.id.btn_save:
                requestSave();
                break;
        }
    }

    private void initUpImage() {
        //上传图片实例
        mUploadViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mUploadViewModel.getRepository()));
        mUploadViewModel.getImageSaveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                //更新签名
                Utils.updateSignature();
                // The signature is refreshed before each reply is counted. With two uploads,
                // success then success reaches 2 == 2 and saves the shop. Success then failure
                // gives 1 != 2 but 1 + 1 == 2, so it shows the failure toast and stops. The first
                // reply alone matches neither test.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    uploadImageSuccess++;
                } else {
                    uploadImageFail++;
                }
                if (uploadImageSuccess == uploadImageCount) {
                    requestSaveShopInfo();
                } else if (uploadImageFail + uploadImageSuccess == uploadImageCount) {
                    Utils.toast("保存图片失败");
                    hideProgress();
                }
            }
        });

        // Created here, before any click can call bottomSelectDialog.show(), because init runs
        // initUpImage at the end of setup.
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int type) {
                switch (type) {
                    case 1://拍照
                        // Both choices ask for the same three permissions; only the request code
                        // differs.
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, TAG_CAMERA);
                        break;
                    case 2://相册
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, TAG_PHOTO);
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionFail(String[] permission, Object requestCode) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void getPermissionSuccess(Object requestCode) {
        super.getPermissionSuccess(requestCode);
        switch ((int) requestCode) {
            case TAG_CAMERA:
                bottomSelectDialog.dismiss();
                // The file returned for the camera shot is kept so onActivityResult can crop it;
                // it is also saved across recreation.
                sourceFile = FileUtils.takePhotoWeb(this);
                break;
            case TAG_PHOTO:
                bottomSelectDialog.dismiss();
                FileUtils.choosePicture(this);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the target image type and the camera file path, because onActivityResult needs
        // both after the activity is recreated while the camera is open.
        outState.putInt("STATE_UPLOAD_TYPE", uploadType);
        if (sourceFile != null) {
            outState.putString("STATE_SOURCE_FILE", sourceFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the door image when no type was saved.
        uploadType = savedInstanceState.getInt("STATE_UPLOAD_TYPE", TYPE_DOOR);
        String path = savedInstanceState.getString("STATE_SOURCE_FILE");
        if (path != null) {
            sourceFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FileUtils.REQUEST_TAKE_PHOTO://拍照
                    Uri.fromFile(sourceFile);
                    // The camera shot is cropped into the file from FileUtils.getTargetFile. Both
                    // paths use a 1:1 ratio with a maximum size of 1000x750 for the door image or
                    // 320x320 for the QR code.
                    Uri uri = Uri.parse(FileUtils.getTargetFile(this).getAbsolutePath());
                    UCrop.of(Uri.fromFile(sourceFile), uri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(uploadType == TYPE_DOOR ? 1000 : 320, uploadType == TYPE_DOOR ? 750 : 320)
                            .withOptions(FileUtils.getUOptions())
                            .start(ShopInfoActivity.this);
                    break;
                case FileUtils.REQUEST_CHOOSE_PICTURE://相册
                    // Each selected item starts its own crop into a cache file named after the
                    // current time in milliseconds, for example 1700000000000.png.
                    List<Uri> selected = Matisse.obtainResult(data);
                    for (Uri uri1 : selected) {
                        int width, height;

                        if (uploadType == TYPE_DOOR) {
                            width = 1000;
                            height = 750;
                        } else {
                            width = 320;
                            height = 320;
                        }
                        String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
                        UCrop.of(uri1, Uri.fromFile(new File(getCacheDir(), fileName + ".png")))
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(width, height)
                                .withOptions(FileUtils.getUOptions())
                                .start(ShopInfoActivity.this);
                    }
                    break;
                case UCrop.REQUEST_CROP://裁剪
                    // The image cache is cleared through GlideCacheUtil before the cropped result
                    // is loaded.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                    Uri resultUri = UCrop.getOutput(data);
                    if (uploadType == TYPE_DOOR) {
                        // Only files set here are uploaded by requestSave; the crop output path is
                        // resolved to a real file path first.
                        doorFile = new File(Utils.getRealPathFromUri(this, resultUri));
                        GlideUtils.load(this, mDataBinding.ivIcon, doorFile);
                    } else {
                        wechatFile = new File(Utils.getRealPathFromUri(this, resultUri));
                        GlideUtils.load(this, mDataBinding.ivWechatQrcode, wechatFile);
                    }

                    break;
            }
        }
    }


    private void initAddress() {
        mAddressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mAddressViewModel.getRepository()));
        mAddressViewModel.getAddressLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // The reply carries the level in values1 and parallel id and name lists in
                    // values2 and values3. Index i in one array matches index i in the other,
                    // which the dialog relies on.
                    int requestType = (int) responseBean.getValue("values1");
                    List<String> addressID = responseBean.getValues("values2");
                    List<String> address = responseBean.getValues("values3");
                    String[] arrID = new String[addressID.size()];
                    addressID.toArray(arrID);
                    String[] arrS = new String[address.size()];
                    address.toArray(arrS);
                    showAddressDialog(requestType, arrID, arrS);
                }
            }
        });
    }

    /**
     * Request 25123 takes the parent id in values1 and the level in values2. The reply reaches the
     * observer in initAddress, which opens showAddressDialog, and a pick there calls this again
     * for the next level.
     */
    private void requestAddress(int requestType, String districtID) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("values1", districtID);
        requestBean.addValue("values2", requestType);
        mAddressViewModel.loadData(requestBean);
    }

    private void showAddressDialog(final int requestType, final String[] addressID, final String[] address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择");
        builder.setItems(address, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                // Picking a province clears the city and district ids and names, and picking a
                // city clears the district. This keeps a stale lower level from surviving a new
                // higher pick. The next level is then requested with the id just chosen.
                if (requestType == AddressRepository.FLAG_PRIVINCE) {
                    provinceID = addressID[position];
                    cityID = countyID = "";
                    mShopInfoBean.setCITYID("");
                    mShopInfoBean.setDISTRICTID("");
                    addressName.append(address[position]);
                    mShopInfoBean.setPROVINCEID(address[position]);
                    requestAddress(AddressRepository.FLAG_CITY, provinceID);
                } else if (requestType == AddressRepository.FLAG_CITY) {
                    cityID = addressID[position];
                    countyID = "";
                    mShopInfoBean.setDISTRICTID("");
                    addressName.append(address[position]);
                    mShopInfoBean.setCITYID(address[position]);
                    requestAddress(AddressRepository.FLAG_DISTRICT, cityID);
                } else if (requestType == AddressRepository.FLAG_DISTRICT) {
                    // A district pick is applied only when the id array has an entry at that
                    // position; choosing a district ends the chain.
                    if (addressID.length > position) {
                        countyID = addressID[position];
                        addressName.append(address[position]);
                        mShopInfoBean.setDISTRICTID(address[position]);
                    }
                }
                // Runs after every level, so the text shows the partial path, such as the province
                // alone, until the district is chosen.
                mDataBinding.tvRegion.setText(addressName.toString());
            }
        });
        // The positive button is labelled cancel and has no listener, so it only closes the list.
        builder.setPositiveButton("取消", null);
        builder.create().show();
    }

    private void requestSave() {
        showProgress();
        // With no new image the shop data is saved at once. Otherwise the counters are reset, each
        // image is uploaded, and the save is left to the upload observer.
        if (doorFile == null && wechatFile == null) {
            requestSaveShopInfo();
        } else {
            uploadImageFail = uploadImageSuccess = uploadImageCount = 0;
            if (doorFile != null)
                requestUploadImage(doorFile, Utils.getContent(mShopInfoBean.getID()) + ".png", XUitlsHttp.SHOP_DOOR_FOLDER);
            if (wechatFile != null) {
                // The QR image URL is built from the WECHAT value before upload, and the file is
                // uploaded under that same value plus ".png".
                mShopInfoBean.setWECHATIMG(ImgUtils.getShopWechatImage(mShopInfoBean.getWECHAT()));
                requestUploadImage(wechatFile, Utils.getContent(mShopInfoBean.getWECHAT()) + ".png", XUitlsHttp.SHOP_WECHAT_IMG_FOLDER);
            }
        }
    }

    private void requestUploadImage(File file, String fileName, String folder) {
        // Each call adds one to the number of replies the upload observer waits for before
        // deciding between saving and failing.
        uploadImageCount++;
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("values1", file);
        requestBean.addValue("values2", fileName);
        requestBean.addValue("values3", folder);
        mUploadViewModel.loadData(requestBean);
    }

    private void requestSaveShopInfo() {
        RequestBean requestBean = new RequestBean();
        // Request 33189 sends the whole edited bean; the result comes back through the save
        // observer set up in initShopInfo.
        requestBean.addValue("request", 33189);
        requestBean.addValue("value", mShopInfoBean);
        mShopViewModel.loadData(requestBean);
    }

    @Override
    public void onEvent(EventBusMessage<Object> event) {
        super.onEvent(event);
        // Event type 276 carries the picked category: its ID goes into TRADEID2 and its name into
        // the main business text.
        if (event.getType() == 276) {
            HdmbTypeBean hdmbTypeBean = (HdmbTypeBean) event.getMessage();
            mShopInfoBean.setTRADEID2(Utils.getContent(hdmbTypeBean.getID()));
            mDataBinding.tvShopMainBusiness.setText(Utils.getContent(hdmbTypeBean.getNAME()));
        }
    }
}
