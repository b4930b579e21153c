/*
 * Shows profit records as one flat list in which date header rows, carrying that day's receipt
 * count and money totals, sit between individual bill rows. Each ProfitListBean reports its own
 * item type, and the constructor maps the two types to layouts. The base adapter then calls
 * convert for every row, which switches on the row's view type to fill the matching views. Taps on
 * a bill row's ll_child container are reported through the adapter's child-click listener rather
 * than handled here.
 */
package com.lanraria.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.ProfitListBean;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

import java.util.List;

public class ProfitList2Adapter extends BaseMultiItemQuickAdapter<ProfitListBean,BaseViewHolder> {

    public ProfitList2Adapter(List<ProfitListBean> data)
    {
        super(data);
        // ITEM_TYPE_TOP: date header, ITEM_TYPE_CONTENT: bill child
        addItemType(ProfitListBean.ITEM_TYPE_TOP, R.layout.adapter_grouplist_header);
        addItemType(ProfitListBean.ITEM_TYPE_CONTENT, R.layout.adapter_grouplist_child);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProfitListBean item) {
        // Only ITEM_TYPE_TOP and ITEM_TYPE_CONTENT have layouts registered, so no other type is bound here.
        switch (helper.getItemViewType()) {
            case ProfitListBean.ITEM_TYPE_TOP:
                helper.setText(R.id.tv_date, Utils.getContent(item.getDATESTR()));
                helper.setText(R.id.tv_collectionnumber,"收款笔数："+Utils.getContentZ(item.getNUM()));
                // Income and the collection total both show SUMMONEY, and expense and commission
                // both show SUMBROKERAGEMONEY, each prefixed with the currency unit from Utils.
                helper.setText(R.id.tv_commissionexpenses,"佣金支出："+Utils.getRMBUinit()+Utils.getContent(item.getSUMBROKERAGEMONEY()));
                helper.setText(R.id.tv_collectionstatistics,"收款共计："+Utils.getRMBUinit()+Utils.getContent(item.getSUMMONEY()));
                helper.setText(R.id.tv_income,"收入："+Utils.getRMBUinit()+Utils.getContent(item.getSUMMONEY()));
                helper.setText(R.id.tv_expend,"支出："+Utils.getRMBUinit()+Utils.getContent(item.getSUMBROKERAGEMONEY()));
                break;
            case ProfitListBean.ITEM_TYPE_CONTENT:
                ImageView iv_img=helper.itemView.findViewById(R.id.iv_img);
                TextView  tv_money=helper.itemView.findViewById(R.id.tv_money);
                helper.setText(R.id.tv_name, Utils.getContent(item.getVIPNAME()));
                helper.setText(R.id.tv_pay_type, Utils.getContent(item.getBILLTYPENAME()));
                // A plus sign is prefixed only when PAYMONEY converts to a value above zero, so
                // 12.5 shows as +12.5 while 0 and negative amounts keep their text unchanged.
                helper.setText(R.id.tv_balance_money, DataConvertUtil.convertDouble(item.getPAYMONEY())>0?"+"+Utils.getContent(item.getPAYMONEY()):Utils.getContent(item.getPAYMONEY()));
                helper.setText(R.id.tv_time,Utils.getHoursandminutes(item.getBILLDATE()));
                // The commission label is hidden when BROKERAGEMONEY comes back from getContentZ
                // as the string 0, and shown with the amount otherwise. Both branches set
                // visibility because a recycled view keeps whatever state an earlier row left.
                if(Utils.getContentZ(item.getBROKERAGEMONEY()).equals("0")){
                    tv_money.setVisibility(View.GONE);
                }else{
                    tv_money.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_money,Utils.getContent("佣金"+item.getBROKERAGEMONEY()));

                }
                Utils.ImageLoader(mContext,iv_img,Utils.getContent(item.getIMAGEURL()));
                helper.addOnClickListener(R.id.ll_child);
        }
    }

}
