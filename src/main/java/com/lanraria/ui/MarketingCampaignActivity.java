/*
 * Shows a list of marketing campaign entries and routes a tap on one to a native screen, a web
 * page opened in MainActivity, or the message sending screen. init inflates the toolbar menu, then
 * initData wires the RecyclerView adapter, subscribes to the MarketingCampaignModel list LiveData
 * and finally calls getData. A successful load replaces the adapter's data. The click handler
 * reads items from the adapter rather than from beanList. Web entries build their query string
 * from SYSBeanStore.loginInfo, which the handler loads from DBManagerUtil while it is still null.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.MarketingCampaignAdapter;
import com.lanraria.bean.javabean.MarketingCampaignBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityMarketingCampaignBinding;
import com.lanraria.ui.activities.AllActivitiesActivity;
import com.lanraria.ui.activities.BargainListActivity;
import com.lanraria.ui.activities.BreakGoldenEggListActivity;
import com.lanraria.ui.activities.CollageGroupListActivity;
import com.lanraria.ui.activities.LargeTuretableLotteryActivity;
import com.lanraria.ui.activities.RecommedGiftListActivity;
import com.lanraria.ui.activities.SeckillListActivity;
import com.lanraria.ui.activities.SendCouponListActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.MarketingCampaignModel;

import java.util.ArrayList;
import java.util.List;

public class MarketingCampaignActivity extends BaseActivity<ActivityMarketingCampaignBinding> {
    /**
     * Starts empty and is handed to the adapter at construction; after each successful load it is
     * reassigned to the loaded list, which is also passed to replaceData.
     */
    List<MarketingCampaignBean> beanList = new ArrayList();
    MarketingCampaignModel marketingCampaignModel;
    MarketingCampaignAdapter marketingCampaignAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_marketing_campaign;
    }

    @Override
    protected void init() {
        // The toolbar menu has to be inflated before initMenuItem looks up action_edit in it.
        inflateToolbar(R.menu.menu_text);
        setTitle("营销活动");
        initData();
        initMenuItem();
    }

    /**
     * Labels the action_edit item's custom action view and makes a tap on that view open
     * AllActivitiesActivity; the listener sits on the action view itself, so taps on the custom
     * view are handled here.
     */
    private void initMenuItem() {
        MenuItem item = toolbar.getMenu().findItem(R.id.action_edit);
        // getActionView is dereferenced directly, so menu_text must give action_edit an action
        // layout that contains R.id.tv, or this throws NullPointerException.
        TextView textView = item.getActionView().findViewById(R.id.tv);
        textView.setText("所有活动");
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketingCampaignActivity.this, AllActivitiesActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
    }

    private void initData() {
        // The layout manager and adapter are set before any data arrives, so the list first shows
        // the empty beanList.
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        marketingCampaignAdapter=new MarketingCampaignAdapter(this,beanList);
        mDataBinding.recycler.setAdapter(marketingCampaignAdapter);
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes and later lookups return the same instance.
        marketingCampaignModel = ViewModelProviders.of(this).get(MarketingCampaignModel.class);
        marketingCampaignModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The ResponseBean carries the load outcome under "response" and, on success, the
                // list under "value1"; progress is hidden for every outcome, but the adapter
                // changes only on LOADSUCCESS, so a failed load leaves the previous items on
                // screen.
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                if (response == LoadState.LOADSUCCESS) {
                    beanList = (List<MarketingCampaignBean>) responseBean.getValue("value1");
                    marketingCampaignAdapter.replaceData(beanList);
                }
            }
        });

        marketingCampaignAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read from the adapter's current data so the position matches what is
                // displayed; only items of type 0 are handled, any other type is ignored.
                MultiItemEntity multiItemEntity=(MultiItemEntity) marketingCampaignAdapter.getData().get(position);
               if(multiItemEntity.getItemType()==0){
                   // When Utils.isFastClick reports true the tap is dropped before any routing.
                   if (Utils.isFastClick()) {
                       return;
                   }
                   MarketingCampaignBean bean=(MarketingCampaignBean)multiItemEntity;
                   // url stays empty unless a web entry matches; a name that matches no branch
                   // also leaves it empty and so reaches the message screen after the status
                   // checks.
                   String url="";
                   // Names are compared exactly; a native-screen match starts that activity and
                   // returns at once, so the login and status checks below never apply to those
                   // entries.
                   if (bean.getNAME().equals("大转盘抽奖")){
                       Intent intent = new Intent(MarketingCampaignActivity.this, LargeTuretableLotteryActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("砸金蛋抽奖")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, BreakGoldenEggListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("推荐有礼")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, RecommedGiftListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("一键发圈")) {
                       url = "http://www.campaign.example/wechat/smallShop/#/oneKeyCircle?";
                   } else if (bean.getNAME().equals("发优惠券")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, SendCouponListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("砍价活动")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, BargainListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("拼团活动")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, CollageGroupListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("秒杀活动")) {
                       Intent intent = new Intent(MarketingCampaignActivity.this, SeckillListActivity.class);
                       startActivity(intent);
                       return;
                   } else if (bean.getNAME().equals("红包裂变")) {
                       url = "";
                   } else if (bean.getNAME().equals("短信群发")) {
                       url = "";
                   } else if (bean.getNAME().equals("好友助力")) {
                       url = "";
                   } else if (bean.getNAME().equals("会员裂变")) {
                       url = "http://www.campaign.example/wechat/smallShop/#/vipSplit?";
                   } else if (bean.getNAME().equals("店铺分销")) {
                       url = "http://www.campaign.example/wechat/smallShop/#/shopRetail?";
                   } else if (bean.getNAME().equals("商圈联盟")) {
                       url = "";
                   }
                   // The web addresses below read shop, company and user IDs from loginInfo, so
                   // the shared static is filled from the local database when still null.
                   if (SYSBeanStore.loginInfo == null) {
                       SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
                   }
                // Only entries that did not return above reach these checks: status 1 and status 2
                // each show a toast and stop, and any other status continues to navigation.
                if (bean.getSTATUS()==1) {
                    Utils.toast("即将上线");
                    return;
                }
                if (bean.getSTATUS()==2) {
                    Utils.toast("您的APP版本过低，无法使用此功能，请更新至最新版本再使用");
                    return;
                }
                // Entries without a web page open the message sending screen
                if (url.equals("")) {
                    Intent intent = new Intent(MarketingCampaignActivity.this, MessageSendActivity.class);
                    startActivity(intent);
                } else {

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Web entries open MainActivity with the full address in the "weburl" extra.
                    Intent intent = new Intent(MarketingCampaignActivity.this, MainActivity.class);
                    // The one-key-circle page also gets ImageUrl and UserName, each run through
                    // Utils.getContent and Uri.encode so characters such as spaces or & cannot
                    // break the query; every web address ends with openway=1 and a millisecond
                    // timestamp t, which differs on each tap.
                    if (url.equals("http://www.campaign.example/wechat/smallShop/#/oneKeyCircle?")) {
                        intent.putExtra("weburl", url + "ShopID=" + SYSBeanStore.loginInfo.getShopID() +
                                "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&ImageUrl=" +
                                Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getImageUrl())) + "&UserName=" +
                                Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getUserName())) + "&UserID=" + SYSBeanStore
                                        .loginInfo.getUserID() + "&openway=1&t=" + System.currentTimeMillis());
                    } else {

                        intent.putExtra("weburl", url + "ShopID=" + SYSBeanStore.loginInfo.getShopID() +
                                "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore
                                        .loginInfo.getUserID() + "&openway=1&t=" + System.currentTimeMillis());
                    }
                    startActivity(intent);
                }
               }
            }
        });
        // The first request is sent only after marketingCampaignModel is assigned above, because
        // getData dereferences it.
        getData();
    }

    @Override
    public void onClick(View v) {
        // Only delegates to BaseActivity; this screen handles no view clicks of its own.
        super.onClick(v);
    }

    /**
     * The result is not returned; it arrives through the list LiveData observed in initData.
     */
    public void getData() {
        RequestBean bean = new RequestBean();
        // request code for the campaign list
        bean.addValue("request", 25123);
        marketingCampaignModel.LoadData(bean);
    }

}
