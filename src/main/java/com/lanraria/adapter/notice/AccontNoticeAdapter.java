/*
 * Binds each account-notice row through data binding. The bean is handed to the generated binding,
 * and only the date text is set in code.
 */
package com.lanraria.adapter.notice;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.notice.AccontNoticeBean;
import com.lanraria.databinding.AdapterItemAccontNoticeBinding;
import com.lanraria.utils.Utils;

public class AccontNoticeAdapter extends BaseQuickAdapter<AccontNoticeBean, BaseViewHolder> {
    /**
     * Holds the binding of whichever row was bound last, because each convert call overwrites it.
     */
    AdapterItemAccontNoticeBinding mDataBing;

    public AccontNoticeAdapter() {
        super(R.layout.adapter_item_accont_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccontNoticeBean item) {
        mDataBing = DataBindingUtil.bind(helper.itemView);
        mDataBing.setBean(item);
        // BILLDATE is parsed with Long.valueOf, which throws on non-numeric text. It is formatted
        // by Utils.timedateMinute after setBean has been given the bean.
        mDataBing.tvDate.setText(Utils.timedateMinute(Long.valueOf(Utils.getContentZ(item.getBILLDATE())).longValue()));
    }
}
