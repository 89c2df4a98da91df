/*
 * Callback contract for a minimizable view: whether it may minimize and when each animation starts
 * and ends.
 */
package com.zalnobex.core.views.extras.dragminimizehelper;

public interface DragMinimizeListener {

    boolean canMinimize();

    void onStartMaximize();

    void onStartMinimize();

    void onEndMaximize();

    void onEndMinimize();

}
