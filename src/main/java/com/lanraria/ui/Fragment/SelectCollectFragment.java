/*
 * Presents three clickable rows and, on a click, posts an EventBus message with code 21331 whose
 * integer tells which row was chosen: -1, 0 or 1. It loads no data of its own, so getFristData is
 * empty, and it keeps its inflated layout across view recreations.
 */
package com.lanraria.ui.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.MyFragment;
import com.lanraria.R;

import org.greenrobot.eventbus.EventBus;

public class SelectCollectFragment extends MyFragment implements View.OnClickListener {

    private View                    layout;
    private LinearLayout            ll_receipt_statistics;     //收款统计
    private LinearLayout            ll_income_breakdown;       //收入构成
    private LinearLayout            ll_expenditure_details;    //支出明细

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated once; when reused, it is detached from its previous parent, since
        // a view can have only one parent.
        if(layout == null){
            layout= inflater.inflate(R.layout.fragment_select_collect, null);
        }else{
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView(){
        // Looked up in the saved layout, which onCreateView has already returned as this
        // fragment's view.
        ll_receipt_statistics   = layout.findViewById(R.id.ll_receipt_statistics   );
        ll_income_breakdown     = layout.findViewById(R.id.ll_income_breakdown     );
        ll_expenditure_details  = layout.findViewById(R.id.ll_expenditure_details  );

        ll_receipt_statistics.setOnClickListener    (this);
        ll_income_breakdown.setOnClickListener      (this);
        ll_expenditure_details.setOnClickListener   (this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_receipt_statistics) {          //收款统计
           // Receipt statistics maps to -1, income breakdown to 0 and expenditure details to 1.
           changeData(-1);
        } else if (v.getId() == R.id.ll_income_breakdown) {     //收入构成
            changeData(0);
        } else if (v.getId() == R.id.ll_expenditure_details) {  //支出明细
            changeData(1);
        }
    }

    public void changeData(int which){
        //通知切换收款统计页面
        EventBus.getDefault().post(new EventBusMessage<Integer>(21331,which));
    }

    @Override
    public void getFristData() {

    }
}
