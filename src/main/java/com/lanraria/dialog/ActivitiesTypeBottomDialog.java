/*
 * Shows a bottom sheet with a four-column grid of HdmbTypeBean items. Tapping an item's cb child
 * posts an EventBus message carrying the tapped position, then closes the sheet. setData must be
 * called before the dialog is created, because init hands the current list to a fresh adapter only
 * once, inside onCreateDialog. The sheet is a BaseBottomSheetDialog, so it opens fully expanded.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.R;
import com.lanraria.adapter.HdTypeAdapter;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.databinding.DialogActivitiesTypeBinding;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesTypeBottomDialog extends BottomSheetDialogFragment {

    /**
     * Created on the first onCreateDialog and reused afterwards; each call gives it a newly
     * inflated content view.
     */
    private BaseBottomSheetDialog bottomSheetDialog;
    private DialogActivitiesTypeBinding mBinding;
    /**
     * Starts as an empty list, so the grid is simply empty if setData is never called.
     */
    private List<HdmbTypeBean> data = new ArrayList<>();
    private HdTypeAdapter hdTypeAdapter;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BaseBottomSheetDialog(getActivity(), getTheme());
        }
        // Inflated with a null parent and then passed through setContentView, so
        // BaseBottomSheetDialog can find the sheet container and its behavior.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_activities_type, null, false);
        bottomSheetDialog.setContentView(mBinding.getRoot());
        init();
        return bottomSheetDialog;
    }


    private void init() {
        hdTypeAdapter = new HdTypeAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.recycler.setLayoutManager(manager);
        mBinding.recycler.setAdapter(hdTypeAdapter);

        hdTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when Utils.isFastClick reports true, before any event is posted or
                // the sheet is dismissed.
                if (Utils.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.cb:
                        // 297: 活动类型选择结果
                        EventBusUtil.post(new EventBusMessage(297, position));
                        // Only the adapter position is sent, so receivers must map it back to the
                        // list passed to setData.
                        dismiss();
                        break;

                }
            }
        });

        // The adapter gets the list that data refers to at this moment; a later setData replaces
        // the field but does not reach the adapter.
        hdTypeAdapter.setNewData(data);

    }


    public void setData(List<HdmbTypeBean> data) {
        this.data = data;
    }
}
