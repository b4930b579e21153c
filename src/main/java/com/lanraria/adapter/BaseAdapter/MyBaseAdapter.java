/*
 * Base class for ListView-style adapters; it keeps the Context for subclasses and makes them
 * supply addData and clean, as well as getCount and getView.
 */
package com.lanraria.adapter.BaseAdapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter extends BaseAdapter {

    public Context mContext;


    public MyBaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a data item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //向adapter中添加数据
    public abstract <T> void addData(List<T> data);


    //清空adapter中的数据
    public abstract void clean();
}
