/*
 * Swaps a RecyclerView with a separate empty view by watching the adapter's data. setAdapter moves
 * the observer to the new adapter. Every data change, new empty view or loading change runs
 * updateEmptyView, which sets both visibilities from the row count and the loading flag.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows its empty view in its place while its adapter has no rows and nothing is
 * loading.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;
    private boolean loading;

    /**
     * Only changes that can alter the row count are watched; moves and in-place item changes leave
     * the visibility as it was.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unregistered first, otherwise its later changes would keep resetting
        // this view's visibility.
        if (getAdapter() != null)
            getAdapter().unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null)
            adapter.registerAdapterDataObserver(observer);
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    /**
     * While loading, the list stays in place of the empty view.
     */
    public void isLoading(boolean loading) {
        this.loading = loading;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Without an empty view, the list's own visibility is never touched.
        if (emptyView == null)
            return;
        // For example, loading false and 0 rows gives empty true: the empty view shows and the
        // list is GONE.
        boolean empty = !loading && (getAdapter() == null || getAdapter().getItemCount() == 0);
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
