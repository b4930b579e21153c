package com.lanraria.utils;

import com.lanraria.wight.NotifyChanged;

/**
 * NotifyChanged under the name the pages implement; dataChanged hands on to notifyDataChanged.
 */
public interface DataChangedListener<T> extends NotifyChanged<T> {
    void notifyDataChanged(T data);

    @Override
    default void dataChanged(T object) {
        notifyDataChanged(object);
    }
}
