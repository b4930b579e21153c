/*
 * Fills fan rows from FanDetailBean items with an image, a label, and a value whose meaning and
 * colour depend on mode, plus a checkbox frame that type shows or hides. Both fields are read at
 * bind time, so their setters only change rows that bind afterwards. Each item's isCheck flag
 * holds its selection. selectAll overwrites that flag, and clicks on frame_check reach the
 * adapter's item-child click listener.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.databinding.AdapterItemMineBinding;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<FanDetailBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call to the binding of the row being filled; it carries nothing
     * from one row to the next.
     */
    private AdapterItemMineBinding dataBinding;
    //类型
    private int type = 0;//0:查看粉丝;1:编辑粉丝
    //模式
    private int mode = 0;//0:最近到店;1:累计消费;2:最近消费;3:会员生日;4:关注时间

    public MineAdapter() {
        super(R.layout.adapter_item_mine);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, FanDetailBean item) {
        // bind attaches the generated binding to the recycled item view, and
        // executePendingBindings applies setBean at once, before the manual settings below.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();

        Utils.ImageLoader(mContext, dataBinding.ivImg, Utils.getContent(item.getIMAGEURL()), R.mipmap.ic_fan_head);
        // Cleared first so a recycled row never shows the previous item's value; in modes 2 to 4
        // an empty time leaves tvDate blank.
        dataBinding.tvDate.setText("");
        // Mode 0 and any value not listed below take the default branch.
        switch (mode) {
            default:
                // With an empty LASTTIME the row shows the never-consumed label and hides tvDate;
                // otherwise it shows the formatted time in text_color1.
                if (TextUtils.isEmpty(Utils.getContent(item.getLASTTIME()))) {
                    dataBinding.tvContent.setText("从未消费");
                    dataBinding.tvDate.setVisibility(View.GONE);
                } else {
                    dataBinding.tvContent.setText("最近到店");
                    dataBinding.tvDate.setVisibility(View.VISIBLE);
                    dataBinding.tvDate.setText(Utils.timedate(DataConvertUtil.convertNumber(item.getLASTTIME(), 0L)));
                }
                dataBinding.tvDate.setTextColor(Utils.getColor(R.color.text_color1));
                break;
            // The amount is getRMBUinit() followed by the PAYMONEY content passed through
            // getContentZ, in red1.
            case 1:
                dataBinding.tvContent.setText("消费金额");
                dataBinding.tvDate.setVisibility(View.VISIBLE);
                dataBinding.tvDate.setTextColor(Utils.getColor(R.color.red1));
                dataBinding.tvDate.setText(Utils.getRMBUinit() + Utils.getContentZ(Utils.getContent(item.getPAYMONEY())));
                break;
            case 2:
                dataBinding.tvContent.setText("最近消费");
                dataBinding.tvDate.setVisibility(View.VISIBLE);
                dataBinding.tvDate.setTextColor(Utils.getColor(R.color.red1));
                if (!TextUtils.isEmpty(item.getLASTTIME())) {
                    dataBinding.tvDate.setText(Utils.timedate(DataConvertUtil.convertNumber(item.getLASTTIME(), 0L)));
                }
                break;
            case 3:
                dataBinding.tvContent.setText("生日");
                dataBinding.tvDate.setVisibility(View.VISIBLE);
                dataBinding.tvDate.setTextColor(Utils.getColor(R.color.red1));
                if (!TextUtils.isEmpty(item.getBIRTHDATE())) {
                    dataBinding.tvDate.setText(Utils.timedate(DataConvertUtil.convertNumber(item.getBIRTHDATE(), 0L)));
                }
                break;
            case 4:
                dataBinding.tvContent.setText("关注店铺");
                dataBinding.tvDate.setVisibility(View.VISIBLE);
                dataBinding.tvDate.setTextColor(Utils.getColor(R.color.red1));
                if (!TextUtils.isEmpty(Utils.getContent(item.getWRITETIME()))) {
                    dataBinding.tvDate.setText(Utils.timedate(DataConvertUtil.convertNumber(item.getWRITETIME(),0L)));
                }
                break;
        }

        // setGone keeps frame_check visible only when type is 1 and sets it GONE otherwise.
        helper.setGone(R.id.frame_check, type == 1);
        helper.setChecked(R.id.cb,item.isCheck());
        helper.addOnClickListener(R.id.frame_check);
    }

    /**
     * Sets isCheck on every loaded item, then notifyDataSetChanged rebinds all rows so each
     * checkbox picks up the flag; an empty list only triggers the refresh.
     */
    public void selectAll(boolean isChecked){
        List<FanDetailBean> data = getData();
        for(FanDetailBean bean : data){
            bean.setCheck(isChecked);
        }
        notifyDataSetChanged();
    }
}
