/*
 * Lets callers refresh any adapter through notifyDataSetChanged without knowing its concrete type.
 */
package com.zalnobex.core.adapters;

public interface AdapterImpl {
    void notifyDataSetChanged();

}
