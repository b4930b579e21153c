/*
 * Requests camera and storage permissions, then opens MipcaActivityCapture for a scan and passes
 * its outcome back to whoever started this activity. BaseActivity calls getPermissionSuccess or
 * getPermissionFail once the request is settled. On a denial, the activity shows a toast and
 * closes.
 */
package qrcodescan;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.utils.Utils;

/**
 * 二维码扫描
 */
public class QRScanActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
	    return 0;
    }

    @Override
    protected void init() {
        getPermission(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getPermissionSuccess(Object who) {
        Intent intent = new Intent();
        intent.setClass(this, MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The result comes back through onActivityResult. That method does not check the request
        // code, so every result is forwarded.
        startActivityForResult(intent, 25123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A fresh intent is built so that the caller receives the scanner's extras together with
        // its original result code, even when no data came back.
        Intent intent = new Intent();
        if (data != null) {
            intent.putExtras(data.getExtras());
        }
        setResult(resultCode, intent);
        finish();


    }

    @Override
    public void getPermissionFail(String[] permission, Object who) {
        super.getPermissionFail(permission, who);
        Utils.toast("获取相关权限失败，请重试");
        finish();
    }
}
