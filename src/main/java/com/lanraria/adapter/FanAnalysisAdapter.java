/*
 * Shows fan statistics rows: one total row and two customer-group rows, each with a count. The
 * group rows also show a whole-number percentage of the total that the caller passes in through
 * setAllfans. A selected item is drawn in red on a lighter background with a bottom marker.
 * resetStates clears every selection flag so the caller can mark a new one.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.lanraria.R;
import com.lanraria.bean.Mine.FanAnalysisBean;
import com.lanraria.databinding.AdapterItemFananalysisBinding;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.Utils;

import java.math.BigDecimal;

public class FanAnalysisAdapter extends BaseQuickAdapter<FanAnalysisBean, BaseViewHolder> {

    private AdapterItemFananalysisBinding dataBinding;
    /**
     * Holds the total fan count as text and serves as the divisor for the group percentages, so it
     * must be set before rows bind for the percentages to reflect it.
     */
    private String allfans;

    public String getAllfans() {
        return allfans;
    }

    public void setAllfans(String allfans) {
        this.allfans = allfans;
    }

    public FanAnalysisAdapter() {
        super(R.layout.adapter_item_fananalysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanAnalysisBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        // Type 0 is the total row with no percentage, and types 1 and 2 are the group rows; any
        // other type leaves the type and percentage texts as the recycled view had them.
        switch (item.getType()) {
            case 0:
                dataBinding.tvType.setText("总粉丝(人)");
                dataBinding.tvPercentage.setText("");
                break;
            case 1:
                dataBinding.tvType.setText("老顾客(人)");
                // Divides the group count by the total to two decimals, rounding down, with zero
                // passed as the fallback value, then multiplies by 100 to zero decimals; 37 of 120
                // gives 0.30, shown as 30%.
                BigDecimal bigDecimal=BigDecimalUtils.safeDivideDown(new BigDecimal(Utils.getContentZ(item.getVipCount())),new BigDecimal(Utils.getContentZ(allfans)),BigDecimal.ZERO,2);
                dataBinding.tvPercentage.setText(Utils.getContentZ(BigDecimalUtils.safeMultiply(bigDecimal,new BigDecimal(100),0))+"%");
                break;
            case 2:
                dataBinding.tvType.setText("新顾客(人)");
                BigDecimal bigDecimal1=BigDecimalUtils.safeDivideDown(new BigDecimal(Utils.getContentZ(item.getVipCount())),new BigDecimal(Utils.getContentZ(allfans)),BigDecimal.ZERO,2);
                dataBinding.tvPercentage.setText(Utils.getContentZ(BigDecimalUtils.safeMultiply(bigDecimal1,new BigDecimal(100),0))+"%");
                break;
        }
        dataBinding.tvFans.setText(Utils.getContentZ(item.getVipCount()));
        RBaseHelper rHelper = dataBinding.llItem.getHelper();
        if (item.isSelection()) {
            dataBinding.tvFans.setTextColor(Color.parseColor("#fffd6969"));
            dataBinding.tvPercentage.setTextColor(Color.parseColor("#fffd6969"));
            dataBinding.tvType.setTextColor(Color.parseColor("#fffd6969"));
            rHelper.setBackgroundColorNormal(Color.parseColor("#FDFBFB"));
            helper.setGone(R.id.iv_bottom, true);

        } else {
            dataBinding.tvFans.setTextColor(Color.parseColor("#333333"));
            dataBinding.tvPercentage.setTextColor(mContext.getResources().getColor(R.color.black));
            dataBinding.tvType.setTextColor(Color.parseColor("#333333"));
            rHelper.setBackgroundColorNormal(Color.parseColor("#F8F8F8"));
            helper.setGone(R.id.iv_bottom, false);
        }
    }

    /**
     * Only the flags are cleared and no refresh is triggered here, so the caller must redraw the
     * list for the change to show.
     */
    public void resetStates() {
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelection(false);
            }
        }
    }
}
