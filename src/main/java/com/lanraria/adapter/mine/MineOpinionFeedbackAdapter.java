/*
 * Shows each feedback entry (YjfkBean) as a row with a minute-precision date, the reply text, and
 * a closing remark. The closing remark is visible only when the entry is marked over.
 */
package com.lanraria.adapter.mine;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Mine.YjfkBean;
import com.lanraria.utils.Utils;

import java.util.List;

public class MineOpinionFeedbackAdapter extends BaseQuickAdapter<YjfkBean, BaseViewHolder> {

    private ViewDataBinding dataBinding;

    /**
     * The list-taking super constructor sets no layout, so the row layout id goes into the
     * inherited mLayoutResId. The given Context goes into the inherited mContext.
     */
    public MineOpinionFeedbackAdapter(Context mContext, List<YjfkBean> list) {
        super(list);
        this.mLayoutResId = R.layout.item_mine_opinion_feedback_customer;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YjfkBean item) {
        // setGone makes ll_remark VISIBLE when getISOVER() is true and GONE otherwise, so the
        // closing remark takes space only for finished entries.
        helper.setText(R.id.tv_date, Utils.timedateMinute(item.getBILLDATE()))
                .setText(R.id.tv_answer, item.getREREMARK())
                .setText(R.id.tv_remark, item.getOVERREMARK())
                .setGone(R.id.ll_remark, item.getISOVER());
    }
}
