/*
 * Holds a growing list of log items loaded in pages of 20 through the subclass's fetchLogs, and
 * keeps a change listener and a UI controls listener informed of loading state. Each load sets the
 * loading flag, notifies both listeners, then subscribes. Success replaces the list when skip is 0
 * or appends otherwise. Both outcomes clear the flag and notify again. Listeners may be attached
 * after loading has begun and are brought up to date on attach.
 */
package com.zalnobex.videous.adapters.dataadapters;

import android.annotation.SuppressLint;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.videous.adapters.IDataAdapter;
import com.zalnobex.videous.pojo.LogItem;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class LogsDataAdapterImpl implements IDataAdapter {

    protected AdapterImpl notifyListener;
    private UIControlsListener controls;
    protected ArrayList<LogItem> items = new ArrayList<>();
    private boolean loading;
    protected VideousRepository repository;
    private CompositeDisposable disposable = new CompositeDisposable();

    public LogsDataAdapterImpl(VideousRepository repository) {
        this.repository = repository;
        // The first page is requested from the constructor, so fetchLogs runs before any subclass
        // constructor body and must not depend on subclass fields. The repository is assigned just
        // above for that reason.
        onLoadMore(0 , 20);
    }

    @Override
    public void setNotifyChangeListener(AdapterImpl notifyListener) {
        this.notifyListener = notifyListener;
        if(notifyListener != null)
            notifyListener.notifyDataSetChanged();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public LogItem get(int i) {
        return items.get(i);
    }

    @Override
    public List<LogItem> get() {
        return items;
    }

    private void onLoadMore(int skip , int limit , boolean refresh){
        loading = true;
        if(controls != null)
            controls.networkCallStarted();
        if(notifyListener != null)
            notifyListener.notifyDataSetChanged();

        // The skip captured here decides in onSuccess whether the result replaces or extends the
        // list.
        disposable.add(fetchLogs(skip , limit , refresh).subscribe(logItems -> onSuccess(logItems , skip) , this::onFailure));
    }

    public void onSuccess(List<LogItem> logItems , int skip){
        loading = false;
        // A skip of 0, from the first load or refresh, discards the old items rather than
        // appending duplicates.
        if(skip == 0)
            items = new ArrayList<>(logItems);
        else
            items.addAll(logItems);
        if(notifyListener != null)
            notifyListener.notifyDataSetChanged();
        if(controls != null)
            controls.networkCallEnded();
    }

    public void onFailure(Throwable throwable){
        // Failure leaves the existing items untouched and only resets the loading state.
        throwable.printStackTrace();
        loading = false;
        if(notifyListener != null)
            notifyListener.notifyDataSetChanged();
        if(controls != null)
            controls.networkCallEnded();
    }

    protected abstract Observable<List<LogItem>> fetchLogs(int skip , int limit , boolean refresh);

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(int skip, int limit) {
        // Loads only while idle and only when the list holds a whole number of pages. At 40 items
        // a load starts; at 35 the last page came back short, so loading stops. An empty list (0)
        // also passes.
        if(!loading && items.size()%20 == 0){
            onLoadMore(skip , limit , false);
        }
    }

    @Override
    public void setUIControlListener(UIControlsListener controls) {
        this.controls = controls;
        if(controls != null){
            // Brings a late-attached controls listener in line with a load already running or
            // finished.
            if(loading)
                this.controls.networkCallStarted();
            else
                this.controls.networkCallEnded();
        }
    }

    @Override
    public void refresh() {
        // Bypasses the idle and page-size guard, so it runs even mid-load, and passes refresh as
        // true to fetchLogs.
        onLoadMore(0 , 20 , true);
    }

    @Override
    protected void finalize() throws Throwable {
        // Drops the pending subscriptions.
        disposable.clear();
        super.finalize();
    }
}
