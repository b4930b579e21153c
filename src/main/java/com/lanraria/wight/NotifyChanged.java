/*
 * Callback that hands one changed object of type T to a listener.
 */
package com.lanraria.wight;

public interface NotifyChanged<T> {
    void dataChanged(T object);
}
