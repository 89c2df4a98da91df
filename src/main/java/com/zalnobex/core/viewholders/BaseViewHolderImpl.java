/*
 * Contract for binding one item of type T to a holder.
 */
package com.zalnobex.core.viewholders;

public interface BaseViewHolderImpl<T> {
    void set(T t);
}
