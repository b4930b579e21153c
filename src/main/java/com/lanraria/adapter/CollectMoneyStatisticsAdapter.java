/*
 * Renders payment records in a list by binding each bean, splitting the bill date into a time text
 * and a date text, and loading an icon. It also shows the paid amount with a sign and a commission
 * note.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.CollectMoneyBean;
import com.lanraria.databinding.AdapterCollectmoneyStatisticsBinding;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

public class CollectMoneyStatisticsAdapter extends BaseQuickAdapter<CollectMoneyBean, BaseViewHolder> {


    private AdapterCollectmoneyStatisticsBinding dataBinding;

    public CollectMoneyStatisticsAdapter() {
        super(R.layout.adapter_collectmoney_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMoneyBean item) {
        dataBinding= DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        dataBinding.tvTime.setText(Utils.getHoursandminutes(item.getBILLDATE()));
        dataBinding.tvDate.setText(Utils.getYearandmouth(item.getBILLDATE()));
        Utils.ImageLoader(mContext,dataBinding.icon, item.getIMAGEURL());
        // A plus sign is added only when the amount parses above zero; zero or negative amounts
        // are shown as they are, so 12.5 shows "+12.5".
        helper.setText(R.id.tv_money,DataConvertUtil.convertDouble(item.getPAYMONEY())>0 ?
                "+"+Utils.getContent(item.getPAYMONEY()) : Utils.getContent(item.getPAYMONEY()));
        // A fresh builder is set on every bind, so a row with zero commission gets an empty label
        // instead of text left from a recycled view.
        StringBuilder stringBuilder=new StringBuilder();
        if (DataConvertUtil.convertDouble(item.getBROKERAGEMONEY())!=0)
        stringBuilder.append("佣金"+item.getBROKERAGEMONEY());
        dataBinding.tvTypeMoney.setText(stringBuilder);
    }
}
