package com.lanraria.wight.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {

	/**
	 * Gets wheel item count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Supplies the view shown in place of an item when no data item is available for a position;
	 * convertView may be reused.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
    /**
     * Get a View that displays the data at the specified position in the data set
     * @param index the item index
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    public View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * Observers registered here are told when the wheel's data changes.
     */
    public void registerDataSetObserver(DataSetObserver observer);

    public void unregisterDataSetObserver(DataSetObserver observer);
}
