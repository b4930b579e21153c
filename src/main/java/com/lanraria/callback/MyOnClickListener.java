/*
 * Generic callback that hands two values of caller-chosen types to one onClick method.
 */
package com.lanraria.callback;

public interface MyOnClickListener<V, K> {
    void onClick(V v, K k);
}
