/*
 * Backs a popup of checkbox filter options with a list of DiscountTypeBean items, drawing each as
 * a checkbox whose state mirrors the bean's checked flag. Clicking a checkbox flips that flag and
 * redraws. Callers fill the list with addData, empty it with clean, read selections through
 * getBeans and reset them with cleanChecked.
 */
package com.lanraria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lanraria.R;
import com.lanraria.adapter.BaseAdapter.MyBaseAdapter;
import com.lanraria.bean.Mine.DiscountTypeBean;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiscountFilterAdapter extends MyBaseAdapter {

    List<DiscountTypeBean> beans = new ArrayList<>();

    public DiscountFilterAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated and given a holder only when no recycled view is offered;
        // otherwise the holder kept in the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DiscountTypeBean bean = beans.get(position);
        holder.cb.setChecked(bean.isChecked());
        holder.cb.setText(Utils.getContent(bean.getNAME()));
        // The listener captures this row's bean, and a click toggles the bean flag and redraws the
        // list, so the checkbox always shows the bean's state rather than the widget's own.
        holder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
            }

        });

        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if ((beans != null) && (list != null)){
            // The list elements must be DiscountTypeBean, because they are read back as that type
            // in getView; a null list is ignored.
            beans.addAll((Collection<? extends DiscountTypeBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null){
            beans.clear();
        }
    }

    /**
     * Returns the adapter's own backing list, so changes made by the caller affect what the
     * adapter shows.
     */
    public List<DiscountTypeBean> getBeans(){
        return beans;
    }

    public void cleanChecked(){
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    class ViewHolder{

        public CheckBox cb;

        public ViewHolder(View view) {
            cb = (CheckBox)view.findViewById(R.id.cb);
        }
    }
}
