/*
 * Binds a campaign list that mixes section headers and campaign entries. The constructor maps each
 * item type to a layout. convert binds each row generically and checks the binding class before
 * casting it. Headers get a title from the item's TYPE code. Entries bind the bean, choose between
 * the action button and the ended label by STATUS, and set a drawable from the bean.
 */
package com.lanraria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.javabean.MarketingCampaignBean;
import com.lanraria.databinding.LayoutItemCampaignContentBinding;
import com.lanraria.databinding.LayoutItemCampaignTopBinding;

import java.util.List;

/**
 * Mixed list of section titles (item type ITEM_TOP) and campaign entries (ITEM), each with its own
 * layout and binding class.
 */
public class MarketingCampaignAdapter extends BaseMultiItemQuickAdapter<MarketingCampaignBean, BaseViewHolder> {
    /**
     * Holds only the most recent row binding, and its concrete class depends on the layout the row
     * was inflated from.
     */
    private ViewDataBinding dataBinding;

    public MarketingCampaignAdapter(Context mContext, List<MarketingCampaignBean> data) {
        super(data);
        // ITEM_TOP: 标题项  ITEM: 活动内容项
        addItemType(MarketingCampaignBean.ITEM_TOP, R.layout.layout_item_campaign_top);
        addItemType(MarketingCampaignBean.ITEM, R.layout.layout_item_campaign_content);
        // mContext is the base adapter's context field, assigned here from the constructor
        // argument.
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketingCampaignBean item) {
        // DataBindingUtil.bind returns the binding class generated for the row's own layout, which
        // lets the instanceof checks below pick the right type.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        switch (item.getItemType()) {  // U的包含 什么字段的Model 就直接用它的binding
            case MarketingCampaignBean.ITEM_TOP:
                if (dataBinding instanceof LayoutItemCampaignTopBinding) {
                    // No bean is set on the header binding; this only flushes pending expressions
                    // before the title is set by hand.
                    dataBinding.executePendingBindings();
                    String s = "";
                    // TYPE codes 0, 1 and 3 map to the three section titles, and any other code,
                    // such as 2, leaves the title empty.
                    if (item.getTYPE() == 0) {
                        s = "店铺活动";
                    } else if (item.getTYPE() == 1) {
                        s = "微信活动";
                    }else if (item.getTYPE() == 3) {
                        s = "核心活动";
                    }
                    ((LayoutItemCampaignTopBinding) dataBinding).tvTitle.setText(s);

                }

                break;
            case MarketingCampaignBean.ITEM:
                // The instanceof guard skips the row when the inflated layout does not match the
                // entry type, instead of failing on the cast.
                if (dataBinding instanceof LayoutItemCampaignContentBinding) {
                    ((LayoutItemCampaignContentBinding) dataBinding).setBean(item);
                    // Status 0 and 2 show the action button and hide the ended label, and status 1
                    // does the reverse; any other status leaves both as the recycled view had
                    // them.
                    dataBinding.executePendingBindings();

                    //接口 0 未开启 去创建  1 已结束  去创建  2 已开启  去编辑
                    if (item.getSTATUS() == 0) {
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtn.setVisibility(View.VISIBLE);//去创建
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtnNo.setVisibility(View.GONE);//已结束
                    } else if (item.getSTATUS() == 1) {
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtn.setVisibility(View.GONE);//去创建
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtnNo.setVisibility(View.VISIBLE);//已结束
                    } else if (item.getSTATUS() == 2) {
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtn.setVisibility(View.VISIBLE);//去编辑
                        ((LayoutItemCampaignContentBinding) dataBinding).tvBtnNo.setVisibility(View.GONE);//已结束
                    }
                    ((LayoutItemCampaignContentBinding) dataBinding).img.setImageResource(item.getImageId());
                }
                break;
            default:
                break;
        }

    }

}
