/*
 * Renders one row per MoneyListBean with a bound layout, plus a progress bar and a percentage
 * showing this entry's share of the overall sum.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.MoneyListBean;
import com.lanraria.databinding.AdapterItemRecordingBinding;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.Utils;

import java.math.BigDecimal;

public class RecordingAdapter extends BaseQuickAdapter<MoneyListBean,BaseViewHolder> {

    /**
     * Rebound for every row, so it only refers to the row converted most recently.
     */
    private AdapterItemRecordingBinding dataBinding;
    public RecordingAdapter()
    {
      super(R.layout.adapter_item_recording);
    }
    @Override
    protected void convert(BaseViewHolder helper, MoneyListBean item) {
        dataBinding= DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        //进度条最大值
        dataBinding.progressbar.setMax(new BigDecimal(100).intValue());
        // Both MONEY and sumMoney must parse as decimals, or the BigDecimal constructor throws.
        // Their ratio is taken to two decimals through BigDecimalUtils, with BigDecimal.ZERO
        // passed as the third argument.
        BigDecimal money=BigDecimalUtils.safeDivideDown(new BigDecimal(Utils.getContent(item.getMONEY())),new BigDecimal(Utils.getContent(item.getSumMoney())),BigDecimal.ZERO,2);

        if(money.compareTo(BigDecimal.ZERO)==0){
            // A zero share still draws progress 1 of 100, so a sliver of the bar stays visible
            // while the label reads 0%.
            dataBinding.progressbar.setProgress(1);
            helper.setText(R.id.tv_percentage,"0%");
        }else{
            // A ratio of 0.25 becomes 25.00, giving progress 25 and the label 25.0% from
            // doubleValue.
            BigDecimal moneypro=BigDecimalUtils.safeMultiply(money,new BigDecimal(100),2);
            dataBinding.progressbar.setProgress(moneypro.intValue());
            helper.setText(R.id.tv_percentage,moneypro.doubleValue()+"%");
        }

    }





}
