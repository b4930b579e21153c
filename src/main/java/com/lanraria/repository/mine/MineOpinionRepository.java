package com.lanraria.repository.mine;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Mine.YjfkBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages are fetched with tag 100001 into listData, and feedback submissions use tag 100002 into
 * releaseData.
 */
public class MineOpinionRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> listData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> releaseData = new MutableLiveData<>();

    /**
     * Page number of the last requested list page; it starts at 1 and is shared across requestList
     * calls.
     */
    private int pn = 1;//页码

    public void requestList(RequestBean requestBean){
        // The response flag here means refresh: true restarts at page 1, false asks for the next
        // page.
        boolean aBoolean = (boolean)requestBean.getValue("response");
        if (aBoolean){
            pn = 1;
        }else {
            // The page advances before the request is sent and is stepped back if it fails; only a
            // load-more leaves pn above 1.
            pn++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "2100143");
        map.put("PN", pn + "");
        // The company ID is read from the stored login info, so login info must be present before
        // either request.
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    public void requestRelease(RequestBean requestBean){
        // value1 is sent as PhoneNo and value2 as Remark.
        String value1 = (String) requestBean.getValue("value1");
        String value2 = (String) requestBean.getValue("value2");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "2100141");
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("AppType", "1");//平台类型：1=Android
        map.put("PhoneNo", value1);
        map.put("VersionText", SystemUtil.getVersionName());
        map.put("Remark", value2);
        XUitlsHttp.http().post(map, this, this, 100002);

    }

    @Override
    public void onSuccess(String result, int flag) {
        super.onSuccess(result, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        // The load state is added once up front, so both request types share it.
        responseBean.addValue("response", httpBean.success ? LoadState.LOADSUCCESS : LoadState.LOADFAIL);
        switch (flag){
            case 100001:
                if (httpBean.success) {
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
                    List<YjfkBean> list = JsonParseUtil.getDataArr(httpBean.content, YjfkBean.class);
                    // Null parse results become an empty PageInfo and an empty list, so observers
                    // never receive null for value1 or value2 on success.
                    if (pageInfo == null) pageInfo = new PageInfo();
                    if (list == null) list = new ArrayList<>();
                    responseBean.addValue("value1", pageInfo);
                    responseBean.addValues("value2", list, true);
                }else {
                    Utils.toast(httpBean.message);
                    // For example, a load-more that moved pn from 2 to 3 and got a server error
                    // puts pn back to 2, so the next load-more asks for page 3 again; page 1 is
                    // never decremented.
                    if (pn > 1) pn--;
                }
                listData.setValue(responseBean);
                break;
            case 100002:
                if (!httpBean.success) Utils.toast(httpBean.message);
                releaseData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object object, int flag) {
        super.onFail(object, flag);
        switch (flag) {
            case 100001:
                // A transport failure undoes the advance the same way before the failure response
                // is posted.
                if (pn > 1) pn--;
                listData.setValue(getFailResponse());
                break;
            case 100002:
                releaseData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListData() {
        return listData;
    }

    public MutableLiveData<ResponseBean> getReleaseData() {
        return releaseData;
    }
}
