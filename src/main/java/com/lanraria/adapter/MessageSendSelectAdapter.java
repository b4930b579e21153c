/*
 * Shows each string of the list as the text of view tv, one row per string.
 */
package com.lanraria.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;

import java.util.List;

public class MessageSendSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageSendSelectAdapter(@Nullable List<String> data) {
        super(data);
        // The layout id goes into the inherited mLayoutResId field because super(data) is given no
        // layout.
        mLayoutResId=R.layout.adapter_message_send_select;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
    }
}
