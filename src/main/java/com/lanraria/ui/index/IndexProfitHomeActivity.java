/*
 * Profit screen that sets the title, adds a menu item opening RevenueStatisticsActivity, and
 * places a new SyFragment into frame_layout.
 */
package com.lanraria.ui.index;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.IndexActivityProfitHomeBinding;
import com.lanraria.ui.Fragment.SyFragment;
import com.lanraria.ui.RevenueStatisticsActivity;
import com.lanraria.utils.Utils;

public class IndexProfitHomeActivity extends BaseActivity<IndexActivityProfitHomeBinding> {
    @Override
    protected int setLayoutId() {
        return R.layout.index_activity_profit_home;
    }

    @Override
    protected void init() {
        setTitle("收益");
        initMenuItemByText("收益分析", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that follows too quickly after the previous one is ignored, so the
                // statistics screen is not opened twice.
                if (Utils.isFastClick())
                    return;
                Intent intent = new Intent(IndexProfitHomeActivity.this, RevenueStatisticsActivity.class);
                startActivity(intent);
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        //获取事务
        FragmentTransaction transaction = fm.beginTransaction();
        SyFragment syFragment = new SyFragment();
        transaction.replace(R.id.frame_layout, syFragment);
        // Commits even if the activity state was already saved, so the replacement can be lost on
        // restore rather than throwing.
        transaction.commitAllowingStateLoss();
    }


}
