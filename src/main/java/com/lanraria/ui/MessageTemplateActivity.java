/*
 * Lists nine message categories; tapping one opens MessageSendSelectActivity with that category's
 * title and code. When the pick screen posts event 292 after a text is chosen, this screen also
 * finishes, so both screens close together.
 */
package com.lanraria.ui;

import android.view.View;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivitySelectMessageTemplateBinding;

public class MessageTemplateActivity extends BaseActivity<ActivitySelectMessageTemplateBinding> {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_message_template;
    }

    @Override
    protected void init() {
        // Gives this activity to the layout's listener variable, which is how the layout can reach
        // onClick.
        mDataBinding.setListener(this);
        setTitle("选择短信模版");
    }

    @Override
    public void onClick(View v) {
        // Codes 1 to 9 must match the cases in MessageSendSelectActivity.fillTemplates. Ids not
        // listed here do nothing.
        switch (v.getId()){
            case R.id.layout1:
                MessageSendSelectActivity.start(this,"店铺通知",1);
                break;
            case R.id.layout2:
                MessageSendSelectActivity.start(this,"店铺上新",2);
                break;
            case R.id.layout3:
                MessageSendSelectActivity.start(this,"店铺回访",3);
                break;
            case R.id.layout4:
                MessageSendSelectActivity.start(this,"节日祝福",4);
                break;
            case R.id.layout5:
                MessageSendSelectActivity.start(this,"周末祝福",5);
                break;
            case R.id.layout6:
                MessageSendSelectActivity.start(this,"生日祝福",6);
                break;
            case R.id.layout7:
                MessageSendSelectActivity.start(this,"优惠券",7);
                break;
            case R.id.layout8:
                MessageSendSelectActivity.start(this,"优惠活动",8);
                break;
            case R.id.layout9:
                MessageSendSelectActivity.start(this,"积分兑换",9);
                break;
        }
    }


    @Override
    public void onEvent(EventBusMessage<Object> message) {
        // The base handling runs for every event first; only type 292 adds closing this screen.
        super.onEvent(message);
        // A template was picked in MessageSendSelectActivity.
        if (message.getType() == 292) {
            finish();
        }
    }
}
