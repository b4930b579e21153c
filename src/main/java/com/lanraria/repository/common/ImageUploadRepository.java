/*
 * Uploads one image file as a multipart POST made directly through xUtils rather than through the
 * map-based XUitlsHttp call, and reports the result through imgLiveData. Success posts only a
 * LOADSUCCESS marker. Errors and cancellation both post LOADFAIL, so observers cannot tell them
 * apart.
 */
package com.lanraria.repository.common;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ImageUploadRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> imgLiveData = new MutableLiveData<>();

    public void requestImageSave(RequestBean requestBean){
        // Stays null when values1 is absent and is then passed as the file part unchanged.
        File imgDataUp = null;
        if (requestBean.getValue("values1") != null){
             imgDataUp = (File) requestBean.getValue("values1");
        }
        final String imgName = (String) requestBean.getValue("values2");
        String imgBSPath = (String) requestBean.getValue("values3");
        RequestParams params = new RequestParams(XUitlsHttp.IMAGE_UP_LOAD_URL);
        // Multipart encoding is what lets the File body parameter be sent as file content.
        params.setMultipart(true);
        params.addBodyParameter("file", imgDataUp);
        params.addBodyParameter("name", Utils.getContent(imgName));
        params.addBodyParameter("filePath", imgBSPath); //保存服务器路径
        Logger.d("请求参数：" + params.toString() +"    "+ params.getStringParams());
        // setValue must run on the main thread, so these callbacks rely on being delivered there.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                imgLiveData.setValue(responseBean);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("ERROR", throwable+"");
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(responseBean);
            }

            @Override
            public void onCancelled(CancelledException e) {
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(responseBean);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public MutableLiveData<ResponseBean> getImgLiveData() {
        return imgLiveData;
    }
}
