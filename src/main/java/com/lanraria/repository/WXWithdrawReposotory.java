/*
 * Fetches data for the logged-in user: a WxDetailBean record, two income summaries and a paged
 * list of withdrawal records. Each request posts a parameter map, and onSuccess routes the reply
 * by its request code to one of four LiveData, updating that LiveData's existing ResponseBean in
 * place. The detail and record requests pick their interface code by whether login info has a
 * VipId. Paging is stateful: requestWithdrawalsrecordData stores the load mode and moves the page
 * counter, and the later reply handling reads both to decide how the list is stored or to undo the
 * move.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.BaseBean.WxDetailBean;
import com.lanraria.bean.Profit.OperatingIncomeBean;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXWithdrawReposotory extends BaseRepository {
    /**
     * Each of these four LiveData keeps one ResponseBean across replies, so keys from earlier
     * replies remain until overwritten.
     */
    private MutableLiveData<ResponseBean> wxDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saleLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> distributorData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> withdrawLiveData = new MutableLiveData<>();

    /**
     * Load mode of the latest record request; the 100005 reply reads it, so a reply is handled
     * with whatever mode the most recent call stored.
     */
    private LoadState loadState;
    /**
     * Sent as "PN"; starts at 1, is reset to 1 by REFRESH, is raised by LOADMORE and is lowered
     * again when a LOADMORE reply fails.
     */
    private int pn = 1;

    public void requestWxDetail(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        // A null VipId selects the first code and leaves VipId out of the request.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            param.put("InterfaceCode", "920135");
        } else {
            param.put("InterfaceCode", "920139");
            param.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(param, this, this, 100001);
    }

    public void requestSaleData(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "92020501");
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(param, this, this, 100003);
    }

    public void requestDistributorData(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "92020821");
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        // Unlike requestSaleData this also sends VipId, and its reply is routed to distributorData
        // under code 100004.
        param.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        XUitlsHttp.http().post(param, this, this, 100004);
    }

    //请求提现记录
    public void requestWithdrawalsrecordData(RequestBean requestBean) {
        // "response" must hold a LoadState; a null there makes the switch below throw
        // NullPointerException.
        loadState = (LoadState) requestBean.getValue("response");
        Map<String, String> param = new HashMap<>();
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            param.put("InterfaceCode", "92020509");
        } else {
            param.put("InterfaceCode", "92020826");
            param.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        // Any other mode leaves the counter unchanged, so the same page is requested again; with
        // the counter at 3, LOADMORE sends PN=4 while REFRESH sends PN=1.
        switch (loadState) {
            case REFRESH:
                this.pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        // The map holds strings only, so getContent supplies the counter's string form.
        param.put("PN", Utils.getContent(pn));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(param, this, this, 100005);
    }

    @Override
    public void onSuccess(String content, int flag) {
        super.onSuccess(content, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        switch (flag) {
            case 100001:
                ResponseBean responseBean = wxDetailLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    // The "Obj" field is taken as a string and parsed a second time into a
                    // WxDetailBean stored under "value1".
                    responseBean.addValue("value1", JSON.parseObject(JSON.parseObject(httpBean.content).getString("Obj"), WxDetailBean.class));
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                wxDetailLiveData.setValue(responseBean);
                break;
            case 100003:
                ResponseBean saleBean = saleLiveData.getValue();
                if (saleBean == null) {
                    saleBean = new ResponseBean();
                }
                if (httpBean.success) {
                    saleBean.addValue("response", LoadState.LOADSUCCESS);
                    // The three amounts are read as strings from the top level of the reply, each
                    // passed through getContent before being set.
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    OperatingIncomeBean operatingIncomeBean = new OperatingIncomeBean();
                    operatingIncomeBean.setSaleMoney(Utils.getContent(jsonObject.getString("SaleMoney")));
                    operatingIncomeBean.setSaleNum(Utils.getContent(jsonObject.getString("SaleNum")));
                    operatingIncomeBean.setMoney(Utils.getContent(jsonObject.getString("Money")));
                    saleBean.addValue("value1"
                            , operatingIncomeBean);
                } else {
                    saleBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saleLiveData.setValue(saleBean);
                break;
            case 100004:
                ResponseBean distributorBean = distributorData.getValue();
                if (distributorBean == null) {
                    distributorBean = new ResponseBean();
                }
                if (httpBean.success) {
                    distributorBean.addValue("response", LoadState.LOADSUCCESS);
                    // Parsed exactly like the sale reply, but published on distributorData.
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    OperatingIncomeBean operatingIncomeBean = new OperatingIncomeBean();
                    operatingIncomeBean.setSaleMoney(Utils.getContent(jsonObject.getString("SaleMoney")));
                    operatingIncomeBean.setSaleNum(Utils.getContent(jsonObject.getString("SaleNum")));
                    operatingIncomeBean.setMoney(Utils.getContent(jsonObject.getString("Money")));
                    distributorBean.addValue("value1"
                            , operatingIncomeBean);
                } else {
                    distributorBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                distributorData.setValue(distributorBean);
                break;
            case 100005:
                ResponseBean recordBean = withdrawLiveData.getValue();
                if (recordBean == null) {
                    recordBean = new ResponseBean();
                }
                if (httpBean.success) {
                    recordBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: whole as a PageInfo stored under "value1", and its
                    // DataArr field as the WithdrawBean list.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<WithdrawBean> withdrawList = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), WithdrawBean.class);
                    // A null list becomes an empty one, so after a success "value2" is given a
                    // list.
                    if (withdrawList == null) {
                        withdrawList = new ArrayList<>();
                    }
                    recordBean.addValue("value1", pageInfo);
                    // addValues gets true for REFRESH and false for LOADMORE; any other mode
                    // leaves "value2" untouched while "response" still reports success.
                    switch (loadState) {
                        case REFRESH:
                            recordBean.addValues("value2", withdrawList, true);
                            break;
                        case LOADMORE:
                            recordBean.addValues("value2", withdrawList, false);
                            break;
                    }
                } else {
                    // Undoes the increment so the next LOADMORE asks for the same page: a failed
                    // load that sent PN=4 drops the counter back to 3, and the retry sends 4
                    // again. A failed REFRESH keeps it at 1.
                    if (loadState == LoadState.LOADMORE && pn > 1) {
                        pn--;
                    }
                    recordBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                withdrawLiveData.setValue(recordBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        super.onFail(error, flag);
        // Only the record request is handled here; the other codes get just the base class's
        // onFail, so their LiveData receive nothing.
        if (flag == 100005) {
            if (loadState == LoadState.LOADMORE && pn > 1) {
                pn--;
            }
            // Same rollback as a failed reply, then postFail from the base class publishes on
            // withdrawLiveData.
            postFail(withdrawLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getWxDetailLiveData() {
        return wxDetailLiveData;
    }

    public MutableLiveData<ResponseBean> getSaleLiveData() {
        return saleLiveData;
    }

    public MutableLiveData<ResponseBean> getDistributorLiveData() {
        return distributorData;
    }

    public MutableLiveData<ResponseBean> getWithdrawLiveData() {
        return withdrawLiveData;
    }
}
