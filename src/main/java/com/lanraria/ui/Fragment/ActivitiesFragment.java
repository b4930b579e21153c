/*
 * Shows a panel of marketing tools and opens a screen for each tapped entry. The view is inflated
 * once and reused, and data binding makes the fragment itself the click handler. onClick first
 * makes sure the shared login record is loaded from the local database, then picks a target by
 * view id. Some entries open native list activities and two only show a notice. The rest build a
 * web address from the login's shop, company and user fields and pass it to MainActivity in the
 * "weburl" extra.
 */
package com.lanraria.ui.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanraria.Base.BaseFragment;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.FragmentActivitiesBinding;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.MessageSendActivity;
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
 * 活动 fgm
 */
public class ActivitiesFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Host activity, cast when the view is first inflated; the cast throws ClassCastException if
     * the fragment is attached to any other activity.
     */
    HomeActivity mContext;
    FragmentActivitiesBinding mBinding;
    /**
     * Inflated root kept across view recreation, so the layout and its binding are built once per
     * fragment instance.
     */
    View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates without a parent and binds the view; later calls return the
        // cached view.
        if (layout == null) {
            mContext = (HomeActivity) getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.fragment_activities, null);
            mBinding = DataBindingUtil.bind(layout);
            mBinding.setOnClick(this);
        } else {
            // A view can have only one parent, so the cached layout is detached from its previous
            // container first; adding it again while still attached would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null)
                parent.removeView(layout);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
        //防止全局对象为null
        if (null == SYSBeanStore.loginInfo){
            // Filled from the local store so the web-address cases below can read the shop,
            // company and user fields.
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        switch (v.getId()) {
            case R.id.rl_dxuf:
                // 短信群发
                startActivity(new Intent(getActivity(), MessageSendActivity.class));
                break;
            case R.id.rl_dzpcj:
                // 大转盘抽奖
                startActivity(new Intent(getActivity(), LargeTuretableLotteryActivity.class));
                break;
            case R.id.rl_fyhq:
                // 发优惠券
                startActivity(new Intent(getActivity(), SendCouponListActivity.class));
                break;
            case R.id.rl_hblb:
                // 红包列表
                Utils.toast("敬请期待");
                break;
            case R.id.rl_hyzl:
                // 会员奖励
                Utils.toast("敬请期待");
                break;
            case R.id.rl_kjhd:
                // 砍价
                startActivity(new Intent(getActivity(), BargainListActivity.class));
                break;
            // 秒杀
            case R.id.rl_mshd:
                startActivity(new Intent(getActivity(), SeckillListActivity.class));
                break;
            case R.id.rl_pthd:
                // 拼团活动
                startActivity(new Intent(getActivity(), CollageGroupListActivity.class));
                break;
            case R.id.rl_tjyl:
                // 推荐有礼
                startActivity(new Intent(getActivity(), RecommedGiftListActivity.class));
                break;
            case R.id.rl_yjfq:
                // The image URL and user name go through Utils.getContent and then Uri.encode, so
                // spaces, ampersands or non-ASCII characters can't split the query. The
                // millisecond timestamp in t makes each address different.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                String weburl = "http://www.shop.example/wechat/smallShop/#/oneKeyCircle?"
                        + "ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" +SYSBeanStore.loginInfo.getCompanyID()
                        + "&ImageUrl=" + Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()))
                        + "&UserName=" + Uri.encode(Utils.getContent(SYSBeanStore.loginInfo.getUserName()))
                        + "&UserID=" + SYSBeanStore.loginInfo.getUserID()
                        + "&openway=1&t=" + System.currentTimeMillis();
                intent.putExtra("weburl", weburl);
                startActivity(intent);
                break;
            case R.id.rl_zjdcj:
                // 砸金蛋抽奖
                startActivity(new Intent(getActivity(), BreakGoldenEggListActivity.class));
                break;

            case R.id.rrl_dpfx://店铺分销
                // Taps that come within Utils.isFastClick's window are dropped, so a burst of taps
                // opens one page.
                if (Utils.isFastClick()) return;
                Intent intent1 = new Intent(getActivity(), MainActivity.class);
                String weburlR = "http://www.shop.example/wechat/smallShop/#/shopRetail?type=0"
                        + "&ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()
                        + "&t=" + System.currentTimeMillis();
                intent1.putExtra("weburl", weburlR);
                startActivity(intent1);
                break;
            case R.id.rrl_hyfl:
                // Built and started through getContext(), and the query carries the user ID along
                // with the shop and company IDs and a timestamp.
                Intent intent2 = new Intent(getContext(), MainActivity.class);
                String weburlR2 = "http://www.shop.example/wechat/smallShop/#/vipRebate?"
                        + "ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()
                        + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis();
                intent2.putExtra("weburl", weburlR2);
                getContext().startActivity(intent2);
                break;
            case R.id.rrl_hylb:
                // 会员列表
                if (Utils.isFastClick()) return;
                Intent intent3 = new Intent(getActivity(), MainActivity.class);
                // This address carries no timestamp parameter, so repeated opens produce the same
                // address.
                String weburlR3 = "http://www.shop.example/wechat/smallShop/#/vipSplit?type=0"
                        + "&ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID();
                intent3.putExtra("weburl", weburlR3);
                startActivity(intent3);
                break;
        }

    }
}
