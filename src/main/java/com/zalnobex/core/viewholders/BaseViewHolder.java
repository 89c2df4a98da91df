/*
 * Base for RecyclerView view holders that show one item of type T through set and attach click
 * callbacks to the row or to a child view. Subscriptions added to disposables live until
 * onDeHydrate clears them, and onReHydrate does nothing here.
 */
package com.zalnobex.core.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements BaseViewHolderImpl<T> {

    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * clear disposes every subscription added so far but leaves the container usable, so a later
     * bind can add new ones.
     */
    public void onDeHydrate(){
        disposables.clear();
    }

    public void onReHydrate(){};

    public void bindClick(Integer id, Consumer<View> consumer){
        // A null id targets the whole row; otherwise the id must match a view inside itemView.
        View viewById = id==null ? itemView : itemView.findViewById(id);
        viewById.setOnClickListener((v)->{
            // A throwing callback only prints its stack trace, so a click never propagates the
            // exception.
            try {
                consumer.accept(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void bindClick(Integer id, Action action){
        View viewById = id==null ? itemView : itemView.findViewById(id);
        viewById.setOnClickListener((vw)-> {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
