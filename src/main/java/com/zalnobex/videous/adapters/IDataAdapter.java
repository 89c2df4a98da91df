/*
 * Contract for a paged data source behind a list. Loads are started through the load-more callback
 * it inherits. Each page's outcome is reported to onNetworkSuccess or onNetworkFailed, and changes
 * are pushed to an adapter, a state listener and a UI loading listener.
 */
package com.zalnobex.videous.adapters;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.views.extras.RecyclerScrollMoreListener;

import java.util.List;

public interface IDataAdapter<T> extends RecyclerScrollMoreListener.OnLoadMoreListener {
    void setNotifyChangeListener(AdapterImpl adapter);
    int size();
    T get(int index);
    List<T> get();
    void setDataControlsListener(DataControlsListener dataControlsListener);
    void refresh();

    void setUIControlListener(UIControlsListener controls);

    void onNetworkSuccess(int currentPage, List<T> list);

    void onNetworkFailed(int currentPage, Throwable e);

    interface UIControlsListener{
        void networkCallStarted();
        void networkCallEnded();
    }

    interface DataControlsListener{
        void onStateChanged(int newState);
    }
}
