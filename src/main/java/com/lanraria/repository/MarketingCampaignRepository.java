/*
 * Fetches the marketing campaign list and reshapes it for display. Before the first campaign of
 * each of the types 0, 1 and 3, a header entry carrying only a name and a type is inserted. Each
 * campaign also gets a local icon and description chosen by its position in the server list. The
 * result is published through one LiveData under "value1" together with a LoadState.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.bean.javabean.MarketingCampaignBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动
 */
public class MarketingCampaignRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();

    /**
     * The icons are matched to campaigns by their index in the server list, not by type or id.
     * Inserted headers do not shift this index, because it counts only server items.
     */
    int[] img = new int[]{
            R.mipmap.icon_campaign_dzpcj,
            R.mipmap.icon_campaign_zjd,
            R.mipmap.icon_campaign_tjyl,
            R.mipmap.icon_campaign_yjfq,
            R.mipmap.icon_campaign_yhq,
            R.mipmap.icon_campaign_kjhd,
            R.mipmap.icon_campaign_pdhd,
            R.mipmap.icon_campaign_xshd,
            R.mipmap.icon_campaign_hbhd,
            R.mipmap.icon_campaign_qfdx,
            R.mipmap.icon_campaign_hyzl,
            R.mipmap.icon_campaign_hylb,
            R.mipmap.icon_campaign_dpfx,
            R.mipmap.icon_campaign_sqlm};


    /**
     * 获取列表
     *
     * @param requestBean
     */
    public void requestList(RequestBean requestBean) {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920204003");
        // The app version name is sent with the request, so the server can tailor the list to the
        // client version.
        params.put("Version", SystemUtil.getVersionName());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 100001) {
            ResponseBean responseBean = listLiveData.getValue();
            if (responseBean == null) {
                responseBean = new ResponseBean();
            }
            if (httpBean.success) {
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                // parseArray returns null when List is missing, which the null check below turns
                // into an empty list.
                List<MarketingCampaignBean> list = JSONArray.parseArray(jsonObject.getString("List"), MarketingCampaignBean.class);
                List<MarketingCampaignBean> listNew = new ArrayList<>();
                // The descriptions come from a string-array resource and are indexed in the same
                // way as the icons.
                String[] content = BaseApplication.getAppContext().getResources().getStringArray(R.array.yshd_list);

                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() != 0) {
                    boolean isAddHeader0 = true;
                    boolean isAddHeader1 = true;
                    boolean isAddHeader3 = true;
                    for (int i = 0; i < list.size(); i++) {
                        MarketingCampaignBean marketingCampaignBean = list.get(i);
                        // Each header flag lets at most one header through per type, and other
                        // types never get one. For example, types [0,1,0] produce header0, item,
                        // header1, item, item, so the second type-0 item ends up after the type-1
                        // header.
                        if (marketingCampaignBean.getTYPE() == 0 && isAddHeader0) {
                            isAddHeader0 = false;
                            MarketingCampaignBean bean = new MarketingCampaignBean();
                            bean.setNAME("店铺活动");
                            bean.setTYPE(marketingCampaignBean.getTYPE());

                            listNew.add(bean);
                        } else if (marketingCampaignBean.getTYPE() == 1 && isAddHeader1) {
                            isAddHeader1 = false;
                            MarketingCampaignBean bean = new MarketingCampaignBean();
                            bean.setNAME("微信活动");
                            bean.setTYPE(marketingCampaignBean.getTYPE());

                            listNew.add(bean);
                        } else if (marketingCampaignBean.getTYPE() == 3 && isAddHeader3) {
                            isAddHeader3 = false;
                            MarketingCampaignBean bean = new MarketingCampaignBean();
                            bean.setNAME("核心活动");
                            bean.setTYPE(marketingCampaignBean.getTYPE());

                            listNew.add(bean);
                        }
                        // Items beyond the array lengths keep their default icon and content. For
                        // example, the fifteenth item (index 14) gets no icon, since only fourteen
                        // are listed.
                        if (img.length > i) {
                            marketingCampaignBean.setImageId(img[i]);
                        }

                        if (content.length > i) {
                            marketingCampaignBean.setContent(content[i]);
                        }

                        listNew.add(marketingCampaignBean);
                    }
                }
                // An empty or missing server list still publishes an empty list. On failure
                // "value1" is not touched, so the previous list stays in the bean.
                responseBean.addValue("value1", listNew);

            } else {
                Utils.toast(httpBean.message);
                responseBean.addValue("response", LoadState.LOADFAIL);
            }

            listLiveData.setValue(responseBean);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }


}
