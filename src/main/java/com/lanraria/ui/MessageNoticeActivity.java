/*
 * Shows the notice screen from activity_message_notice, setting its title and binding this
 * activity as the layout's listener.
 */
package com.lanraria.ui;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityMessageNoticeBinding;

public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected void init() {
        mDataBinding.setListener(this);
        setTitle("须知");
    }
}
