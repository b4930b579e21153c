/*
 * Shows unsettled account entries as a list that mixes summary rows and detail rows, both driven
 * by data binding. convert binds whichever layout the row uses and tells the two apart by the
 * binding's class. Detail rows also get a formatted date, a signed and colored amount, and a note
 * whose content depends on the adapter-wide isAccount flag.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.AccountStatisticsBean;
import com.lanraria.databinding.AdapterItemUnaccountddetailBinding;
import com.lanraria.databinding.AdapterTopUnaccountddetailBinding;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.Utils;

import java.util.List;

/**
 * TOP rows use the top summary layout, and ITEM rows the detail layout.
 */
public class UnaccountedDetailsAdapter extends BaseMultiItemQuickAdapter<AccountStatisticsBean,BaseViewHolder> {

    /**
     * Typed generically because the two layouts produce different binding classes.
     */
    private ViewDataBinding dataBinding;
    /**
     * Defaults to true. setAccount changes it for every detail row, and the change applies to rows
     * bound after it.
     */
    private boolean isAccount=true;

    public void setAccount(boolean account) {
        isAccount = account;
    }

    public UnaccountedDetailsAdapter(List<AccountStatisticsBean> data) {
        super(data);
        addItemType(AccountStatisticsBean.TOP, R.layout.adapter_top_unaccountddetail);
        addItemType(AccountStatisticsBean.ITEM, R.layout.adapter_item_unaccountddetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountStatisticsBean item) {
        dataBinding= DataBindingUtil.bind(helper.itemView);
        if(dataBinding instanceof AdapterItemUnaccountddetailBinding) {
            ((AdapterItemUnaccountddetailBinding) dataBinding).setBean(item);
            dataBinding.executePendingBindings();
            // BILLDATE must be non-null because longValue is called on it; the timestamp is
            // formatted as month, day, hour and minute.
            helper.setText(R.id.tv_date, DateUtil.getDateByAnyFormat(item.getBILLDATE().longValue(),DateUtil.MONTH_DAY_HORU_MIN))
                    .setText(R.id.tv_money,Utils.getContentZ(item.getMONEY()));
            // Amounts that convert above zero show in red with a plus sign, for example 8 as +8;
            // zero and negative amounts show in black2 without one.
            if(DataConvertUtil.convertDouble(item.getMONEY())>0){
                helper.setTextColor(R.id.tv_money,Utils.getColor(R.color.red3)).setText(R.id.tv_money,"+"+Utils.getContentZ(item.getMONEY()));
            }else{
                helper.setTextColor(R.id.tv_money,Utils.getColor(R.color.black2)).setText(R.id.tv_money,Utils.getContentZ(item.getMONEY()));
            }
            if(isAccount){
                helper.setText(R.id.tv_type_money,"");
                helper.setTextColor(R.id.tv_type_money,Utils.getColor(R.color.text_color1));
            }else{
                helper.setText(R.id.tv_type_money,"店主余额不足无法支付佣金");
                helper.setTextColor(R.id.tv_type_money, Color.parseColor("#FF822E"));
            }
        }
        else if(dataBinding instanceof AdapterTopUnaccountddetailBinding)
        {
            ((AdapterTopUnaccountddetailBinding)dataBinding).setBean(item);
            dataBinding.executePendingBindings();
        }
    }
}
