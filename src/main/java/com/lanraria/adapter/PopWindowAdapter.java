/*
 * Drives a filter grid in which items whose id is "-1" are header rows and all others are
 * checkable options, each with its own layout. Checked options are kept as list positions in set.
 * selectIndex holds the position of the latest click that checked a box. An option click updates
 * set, rebinds earlier same-typeId single-choice rows with payload 0 or 1, then hands the set to
 * OnCheckBoxResultListener. Those payload rebinds run on a later layout pass, so they read
 * selectIndex after the click has updated it.
 */
package com.lanraria.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.BaseBean.FiltrateBean;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setDatas; every bind reads it by index, so the positions in set are
     * indexes into this list.
     */
    private List<FiltrateBean> datas;
    private Context mContext;

    private Set<Integer> set;//选择后保存到set中
    /**
     * -1 means no box has been checked by a click since construction or clear; unchecking a box
     * does not reset it.
     */
    private int selectIndex = -1;

    public PopWindowAdapter(Context context) {
        this.mContext = context;
        datas = new ArrayList<>();
        set = new HashSet<>();
    }

    private OnCheckBoxResultListener onCheckBoxResultListener;

    public void setOnCheckBoxResultListener(OnCheckBoxResultListener onCheckBoxResultListener) {
        this.onCheckBoxResultListener = onCheckBoxResultListener;
    }

    /**
     * Neither notifies RecyclerView nor resets set or selectIndex, so stored positions then index
     * into the new list.
     */
    public void setDatas(List<FiltrateBean> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout resource ids (see getItemViewType), so the id itself picks which
        // layout to inflate.
        if (viewType == R.layout.adapter_popwindow_father_item) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_father_item, parent, false);
            return new FatherHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, parent, false);
            return new SonHolder(view);
        }
    }

    class SonHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public SonHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb);
        }
    }

    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDesc;

        public FatherHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * All binding happens in the payload overload below, which RecyclerView calls and which does
     * not delegate here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    //payloads   0 : 说明当前改变的选项标记为不可复选
    //           1 : 可复选,删除所有同type且可单选的选项
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        if (getItemViewType(position) != R.layout.adapter_popwindow_father_item) {

            final SonHolder sonHolder = (SonHolder) holder;

            // An empty payload list means a full bind: text from the bean, checked state from set.
            if (payloads.isEmpty()) {
                sonHolder.checkBox.setText(datas.get(position).getName());

                if (set.contains(position)) {
                    sonHolder.checkBox.setChecked(true);
                } else {
                    sonHolder.checkBox.setChecked(false);
                }

            } else {
                // Only the first payload is read; it is the Integer given to notifyItemChanged,
                // unboxed here.
                switch ((int) payloads.get(0)) {
                    case 0:
                        // Payload 0: a row sharing the new pick's typeId is unchecked and dropped,
                        // and the new pick is added in both branches. With options 2 and 3 of one
                        // type, checking 2 then clicking 3 rebinds row 2, unchecks it, and leaves
                        // set holding 3.
                        if (datas.get(selectIndex).getTypeId() == datas.get(position).getTypeId()) {
                            sonHolder.checkBox.setChecked(false);
                            set.remove(position);
                            set.add(selectIndex);
                        } else {
                            set.add(selectIndex);
                        }
                        break;
                    // Payload 1 comes from deleteSameType, which already removed this position
                    // from set, so the row is only unchecked and the new pick added.
                    case 1:
                        sonHolder.checkBox.setChecked(false);
                        set.add(selectIndex);
                        break;
                }
            }

            // The listener captures this bind's position and bean and is replaced on every bind,
            // payload binds included.
            final FiltrateBean filtrateBean = datas.get(position);
            sonHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sonHolder.checkBox.isChecked()) {
                        if (selectIndex == -1) {
                            set.add(position);
                        } else {
                            if (filtrateBean.isSingle()) {
                                //单选
                                if (filtrateBean.getTypeId() == datas.get(selectIndex).getTypeId()) {
                                    if (selectIndex == position) {
                                        set.add(position);
                                    } else {
                                        // Same type as the previous pick: the previous row is
                                        // replaced by this one in set and rebound with payload 0,
                                        // which unchecks it.
                                        set.remove(selectIndex);
                                        set.add(position);
                                        notifyItemChanged(selectIndex, 0);
                                    }
                                } else {
                                    // Different type from the previous pick: any checked option of
                                    // this type is cleared through deleteSameType, and this row is
                                    // stored.
                                    deleteSameType(position);
                                    set.add(position);
                                }
                            } else {
                                //多选
                                set.add(position);
                            }
                        }
                        // Set only when a box becomes checked, so the pending payload rebinds read
                        // the newest pick.
                        selectIndex = position;
                    } else {
                        // Unchecking only drops the position; selectIndex still points at it.
                        set.remove(position);
                    }

                    // The listener receives the adapter's own set, so later clicks change what it
                    // holds.
                    if (onCheckBoxResultListener != null) {
                        onCheckBoxResultListener.onCheckBoxResult(set);
                    }
                }
            });
        } else {
            FatherHolder fatherHolder = (FatherHolder) holder;
            fatherHolder.tvName.setText(datas.get(position).getName());
            fatherHolder.tvDesc.setText(Utils.getContent(datas.get(position).getDesc()));
        }
    }

    /**
     * Removes every checked option with the same typeId as position and rebinds each with
     * payload 1, which adds selectIndex to set. If none matches, payload 0 on selectIndex adds it
     * instead.
     */
    private void deleteSameType(int position) {
        Iterator<Integer> iterator = set.iterator();
        boolean isDeleted = false;
        if (iterator != null) {
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                if (datas.get(position).getTypeId() == datas.get(next).getTypeId()) {
                    //删除同TypeId的可复选项
                    iterator.remove();
                    notifyItemChanged(next, 1);
                    isDeleted = true;
                    // Removal goes through the iterator, so the loop can continue without a
                    // ConcurrentModificationException.
                }
            }
            // Only reached when the new pick's typeId differs from the previous pick's, so that
            // payload-0 bind just adds the new pick.
            if (!isDeleted) {
                //没有需要删除的复选
                notifyItemChanged(selectIndex, 0);
            }
        } else {
            notifyItemChanged(selectIndex, 0);
        }
    }

    /**
     * Any id other than "-1" yields the option layout; getId must not be null, since a switch on a
     * null String throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        String typeId = datas.get(position).getId();
        switch (typeId) {
            case "-1":
                type = 1;
                break;
        }

        switch (type) {
            case 0:
                return R.layout.adapter_popwindow_son_item;
            case 1:
                return R.layout.adapter_popwindow_father_item;
            default:
                return R.layout.adapter_popwindow_son_item;
        }
    }

    /**
     * Under a GridLayoutManager a header takes 4 spans and an option 1; other layout managers are
     * left as they are.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) != R.layout.adapter_popwindow_father_item) {
                        return 1;
                    } else {
                        return 4;
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Forgets all picks without notifying RecyclerView, so on-screen checkboxes keep their state
     * until rebound.
     */
    public void clear() {
        if (set != null) {
            set.clear();
        }
        selectIndex = -1;
    }

    public interface OnCheckBoxResultListener {
        void onCheckBoxResult(Set<Integer> set);
    }
}
