package com.lanraria.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityMoreActivitiesBinding;
import com.lanraria.ui.activities.BargainListActivity;
import com.lanraria.ui.activities.BreakGoldenEggListActivity;
import com.lanraria.ui.activities.CollageGroupListActivity;
import com.lanraria.ui.activities.LargeTuretableLotteryActivity;
import com.lanraria.ui.activities.RecommedGiftListActivity;
import com.lanraria.ui.activities.SeckillListActivity;
import com.lanraria.ui.activities.SendCouponListActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.Utils;

/**
 * 活动
 */

public class MoreActivitiesActivity extends BaseActivity<ActivityMoreActivitiesBinding> {
    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        setTitle("活动");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_more_activities;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        String weburl;
        if (SYSBeanStore.loginInfo == null)//若重启被系统关闭，静态界面未加载出来而为空，则进行添值操作
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        switch (view.getId()) {
            case R.id.rl_pthd:
                startActivity(new Intent(this, CollageGroupListActivity.class));
                break;
            case R.id.rl_dzpcj:
                startActivity(new Intent(this, LargeTuretableLotteryActivity.class));
                break;
            case R.id.rl_zjdcj:
                startActivity(new Intent(this, BreakGoldenEggListActivity.class));
                break;
            case R.id.rl_mshd:
                startActivity(new Intent(this, SeckillListActivity.class));
                break;
            case R.id.rl_kjhd:
                startActivity(new Intent(this, BargainListActivity.class));
                break;
            case R.id.rl_fyhq:
                startActivity(new Intent(this, SendCouponListActivity.class));
                break;
            case R.id.rl_hblb:
                Utils.toast("敬请期待");
                break;
            case R.id.rl_hyzl:
                Utils.toast("敬请期待");
                break;
            case R.id.rl_dxuf:
                startActivity(new Intent(this,MessageSendActivity.class));
                break;
            case R.id.rl_tjyl:
                startActivity(new Intent(this, RecommedGiftListActivity.class));
                break;
            case R.id.rrl_hylb:
                if (Utils.isFastClick()) return;
                weburl = "http://www.shop-host.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID();
                Intent hylbIntent = new Intent(this, MainActivity.class);
                hylbIntent.putExtra("weburl",weburl);
                startActivity(hylbIntent);
                break;
            case R.id.rrl_hyfl:
                weburl = "http://www.shop-host.example/wechat/smallShop/#/vipRebate?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID()+"&t="+System.currentTimeMillis();
                Intent hyflIntent = new Intent(this, MainActivity.class);
                hyflIntent.putExtra("weburl",weburl);
                startActivity(hyflIntent);
                break;
            case R.id.rl_yjfq:
                weburl = "http://www.shop-host.example/wechat/smallShop/#/oneKeyCircle?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&ImageUrl=" + Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getImageUrl())) + "&UserName=" + Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getUserName())) + "&UserID=" + SYSBeanStore.loginInfo.getUserID()+ "&openway=1&t="+System.currentTimeMillis();
                Intent yjfqIntent = new Intent(this, MainActivity.class);
                yjfqIntent.putExtra("weburl",weburl);
                startActivity(yjfqIntent);
                break;
            case R.id.rrl_dpfx:
                if (Utils.isFastClick()) return;
                weburl = "http://www.shop-host.example/wechat/smallShop/#/shopRetail?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()+"&t="+System.currentTimeMillis();
                Intent dpfxIntent = new Intent(this, MainActivity.class);
                dpfxIntent.putExtra("weburl",weburl);
                startActivity(dpfxIntent);
                break;
        }
    }
}
