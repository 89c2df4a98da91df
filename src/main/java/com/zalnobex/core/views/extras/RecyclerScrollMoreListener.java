/*
 * Watches downward scrolls of a list with a LinearLayoutManager and calls onLoadMore once the last
 * visible row is within VISIBLE_THRESHOLD rows of the end. The listener also reports whether a
 * load is running, which holds back further requests.
 */
package com.zalnobex.core.views.extras;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks its listener for the next page when the user scrolls down near the end of the list. Pages
 * are counted from 1, the page that the screen loads first; a list that becomes shorter (a
 * refresh) starts the count again.
 */
public class RecyclerScrollMoreListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final OnLoadMoreListener loadMoreListener;
    private LinearLayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal;
    /**
     * The list length at the last request; -1 means none yet, so any length can trigger one.
     */
    private int requestedAtTotal = -1;

    public RecyclerScrollMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Nothing happens until setLayoutManager is called, and upward or zero-distance scrolls
        // are ignored.
        if (layoutManager == null || dy <= 0)
            return;
        int total = layoutManager.getItemCount();
        if (total < previousTotal) {
            currentPage = 1;
            requestedAtTotal = -1;
        }
        previousTotal = total;
        // One request per list length: a page that adds nothing ends the paging.
        if (loadMoreListener.isLoading() || total == requestedAtTotal)
            return;
        // For 20 rows with row 15 the last visible, 15 + 5 >= 20, so page 2 is asked for with
        // total 20.
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            requestedAtTotal = total;
            loadMoreListener.onLoadMore(++currentPage, total);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);

        boolean isLoading();
    }
}
