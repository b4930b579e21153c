/*
 * Displays the shop's payment code and lets the user save it as a picture. init first fills the
 * shop name and door image from SYSBeanStore.loginInfo, loading it from the database if needed.
 * initView then observes the StorePosterModel scene LiveData and sends request 25123, which
 * carries the JSON of the company and shop IDs together with its MD5. When the response arrives, a
 * success builds the mini-program code URL from that same MD5. A background thread downloads the
 * image with Picasso, and handler message 4 puts it on screen. Saving asks for storage permissions
 * with code 0, draws the code layout into a bitmap, writes a JPEG and registers it with the media
 * store.
 */
package com.lanraria.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityShopCollectionCodeBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.StorePosterModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShopCollectionCodeActivity extends BaseActivity<ActivityShopCollectionCodeBinding> {


    private StorePosterModel viewModel;
    SceneBean sceneBean;
    /**
     * Set only on a successful scene response; otherwise it keeps its earlier value.
     */
    String qrcodeurl;
    /**
     * Written on the download thread and read on the main thread by the handler and the null
     * check.
     */
    Bitmap qrcodeBitmap;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_collection_code;
    }

    @Override
    protected void init() {
        setTitle("店铺收款码");
        mDataBinding.setOnClick(this);
        // ChageUI refills the login store that the request in initView reads.
        ChageUI();
        initView();
    }

    private void initView() {

        viewModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        viewModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The model reports its outcome as a LoadState under the key "response".
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // The URL key is the MD5 of a freshly built getData() JSON, the same form sent
                    // as value1, so it matches the registered scene while loginInfo is unchanged.
                    qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/pay/pay_input/pay_input";
                }
                // Runs whatever the load state, so the download uses whatever qrcodeurl currently
                // holds.
                getLoaderQrCode();

            }
        });
        showProgress();
        requestSCENESetting();

    }



    /**
     * 获取二维码图片
     */
    private void getLoaderQrCode() {
        // Picasso's get() loads synchronously and refuses to run on the main thread, so the
        // download needs its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // NO_CACHE and NO_STORE on both memory and network force a fresh download of
                    // the code each time, scaled to 600x600.
                    qrcodeBitmap = Picasso.with(ShopCollectionCodeActivity.this).load(qrcodeurl).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(600, 600).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The field stays null only when the download threw and no earlier load had set
                // it.
                if (qrcodeBitmap == null) {
                    // Dialogs and toasts must be touched on the main thread, so the failure path
                    // is posted there.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideWaitDilog();
                            hideProgress();
                            Utils.toast("小程序码获取错误");
                        }
                    });

                } else {
                    //绘制分享二维码图片
                    handler.sendEmptyMessage(4);
                }
            }
        }).start();

    }


    /**
     * Must run before initView, because getData reads loginInfo and would fail while it is still
     * null.
     */
    private void ChageUI() {
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        mDataBinding.tvShopName.setText(Utils.getContent(SYSBeanStore.loginInfo.getShopName()));
        // The door image address is derived from the shop ID, with the shop icon as a placeholder.
        Utils.ImageLoader(this, mDataBinding.imgShop, ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()), R.mipmap.icon_back_dianpu);
        mDataBinding.tvShopName.setText(Utils.getContent(SYSBeanStore.loginInfo.getShopName()));
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 4, sent after a successful download, is handled.
            if (msg.what == 4) {
                hideProgress();
                mDataBinding.imCode.setImageBitmap(qrcodeBitmap);
            }
        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rtv_save) {
            // Request code 0 is what getPermissionSuccess checks before saving.
            getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void getPermissionSuccess(Object permissionCode) {
        super.getPermissionSuccess(permissionCode);
        // The code arrives as an Object, so it is null-checked before being unboxed to int.
        if (permissionCode != null && (int) permissionCode == 0) {
            Bitmap bit = createViewBitmap(mDataBinding.rlBitmap);
            saveImageToGallery(this, bit);
        }
    }

    /**
     * 为一个view创建一个bitmap
     */
    public Bitmap createViewBitmap(View view) {
        // Uses the view's laid-out size; a width or height of 0 makes createBitmap throw, so the
        // view must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so filling with white first keeps transparent parts of the layout
        // from turning black.
        canvas.drawColor(Color.WHITE); // 这里假设背景是白色
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到本地
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            // mkdir creates only this last folder, and its result is not checked.
            appDir.mkdir();
        }
        // Naming by current millis gives each save a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100; the finally block closes the stream even if compress or flush
                // throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Together with the toast after insertImage, a fully successful save shows the success
            // message twice.
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            // Copies the written file into the media store as its own entry and throws
            // FileNotFoundException if the write above failed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            if (file.isDirectory()) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
        }
    }

    public void requestSCENESetting() {
        RequestBean requestBean = new RequestBean();
        // value1 and value2 come from two separate getData calls, each building a new SceneBean
        // from the same login fields.
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", MD5.getMD5(getData()));
        requestBean.addValue("value2", getData());
        viewModel.LoadData(requestBean);
    }

    private static final String TAG = ShopCollectionCodeActivity.class.getName();

    @SuppressLint("LongLogTag")
    public String getData() {
        // Replaces sceneBean on every call and reads loginInfo directly, so it assumes ChageUI has
        // already filled it.
        sceneBean = new SceneBean();
        sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        // Serializes the bean with fastjson; the resulting string is both the request payload and
        // the input to the MD5 key.
        String json = JSONArray.toJSONString(sceneBean);
        Log.e(TAG, "二维码加密字符串：" + json);
        return json;
    }

}
