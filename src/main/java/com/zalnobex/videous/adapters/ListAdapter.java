/*
 * Base class for paged lists: subclasses supply one network Single per page, and this class runs
 * it, keeps the accumulated items and reports progress. A load moves the state to loading, then to
 * success or error when the Single finishes. Each change is pushed to the state listener, the
 * RecyclerView adapter and the UI loading listener. A FIRST_PAGE result replaces the list, and any
 * later page is appended.
 */
package com.zalnobex.videous.adapters;

import android.util.Log;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.utility.Utilities;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<ITEM extends ListItem> implements IDataAdapter<ITEM> {
    private final static String TAG = ListAdapter.class.getSimpleName();
    private AdapterImpl adapter;
    
    private DataControlsListener dataControlsListener;
    
    /**
     * Unique ID for an Adapter
     */
    private String id = Utilities.generateString(10);

    /**
     * State codes passed to DataControlsListener.onStateChanged; a new instance starts at
     * STATE_IDLE.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_IDLE = -1;
    private ArrayList<ITEM> items;
    private CompositeDisposable disposable;
    private UIControlsListener controls;
    private int currentState = STATE_IDLE;

    public ListAdapter() {
        items = new ArrayList<>();
        disposable = new CompositeDisposable();
    }

    @Override
    public void setNotifyChangeListener(AdapterImpl adapter){
        this.adapter = adapter;
        if(this.adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ITEM get(int index) {
        return items.get(index);
    }

    @Override
    public List<ITEM> get() {
        return items;
    }

    public static final int FIRST_PAGE = 1;

    @Override
    public void onLoadMore(final int currentPage, int totalItemsCount) {
        // The state becomes loading before the request starts, so listeners and the adapter show
        // progress before any result arrives.
        setCurrentState(STATE_LOADING);
        if(controls != null)
            controls.networkCallStarted();
        if(adapter != null)
            adapter.notifyDataSetChanged();

        // This local name hides the adapter field, so the callbacks below go to this ListAdapter
        // and not to the RecyclerView adapter.
        ListAdapter adapter = this;
        Log.d(TAG, "onLoadMore: "+ id);
        disposable.add(getNetworkCall(currentPage).subscribe(
                list -> adapter.onNetworkSuccess(currentPage, list),
                e -> adapter.onNetworkFailed(currentPage, e)));
    }

    public abstract Single<List<ITEM>> getNetworkCall(int currentPage);

    @Override
    public void setUIControlListener(UIControlsListener controls) {
        this.controls = controls;
        if(controls != null){
            if(isLoading())
                this.controls.networkCallStarted();
            else
                this.controls.networkCallEnded();
        }
    }

    @Override
    public void setDataControlsListener(DataControlsListener dataControlsListener) {
        this.dataControlsListener = dataControlsListener;
        if(dataControlsListener != null){
            this.dataControlsListener.onStateChanged(currentState);
        }
    }

    private void setCurrentState(int state){
        this.currentState = state;
        if(this.dataControlsListener != null)
            this.dataControlsListener.onStateChanged(currentState);
    }

    @Override
    public boolean isLoading(){
        return currentState == STATE_LOADING;
    }

    @Override
    public void refresh(){
        onLoadMore(FIRST_PAGE, items.size());
    }

    /**
     * For example, with 20 items a page 2 result of 20 gives 40, while a page 1 result of 20 gives
     * 20; a first-page result is copied into a new list.
     */
    public void onNetworkSuccess(int currentPage, List<ITEM> list){
        if(currentPage == FIRST_PAGE)
            this.items = new ArrayList<>(list);
        else
            this.items.addAll(list);
        setCurrentState(STATE_SUCCESS);
        if(adapter != null)
            adapter.notifyDataSetChanged();

        if(controls != null)
            controls.networkCallEnded();
    }

    public void onNetworkFailed(int currentPage, Throwable e){
        // Items already loaded are kept; only the state changes to error.
        e.printStackTrace();
        setCurrentState(STATE_ERROR);
        if(adapter != null)
            adapter.notifyDataSetChanged();
        
        if(controls != null)
            controls.networkCallEnded();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        disposable.clear();
        Log.d(TAG, "finalize: "+ id);
    }

    public void notifyChange() {
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }
}
