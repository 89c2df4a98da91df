/*
 * Adapter for search results with a single row type. The presenter gives the count, the view type
 * and the binding for each position, and receives this adapter in the constructor for change
 * notifications.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.pojo.SearchResult;
import com.zalnobex.videous.viewholders.SearchResultViewHolder;

import messenger.messenger.videocall.messenger.R;

public class SearchAdapter extends BaseAdapter<SearchResultViewHolder> implements AdapterImpl {
    /**
     * The only view type with a layout in onCreateViewHolder, so getSearchResultViewType has to
     * return it for every row.
     */
    public static final int TYPE_USER = 0x00;
    private ViewHolderPresenter presenter;

    public interface ViewHolderPresenter extends SearchResultViewHolder.SearchResultInteractionListener{
        void setSearchAdapter(AdapterImpl adapterImpl);
        int getSearchItemCount();
        void onBindSearchResultViewAtPosition(int position, BaseViewHolderImpl<SearchResult> viewHolder);
        int getSearchResultViewType(int position);
    }

    public SearchAdapter(ViewHolderPresenter presenter){
        this.presenter = presenter;
        // Hands this adapter to the presenter immediately, so the presenter must not be null.
        this.presenter.setSearchAdapter(this);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_USER:
                // The presenter also serves as the holder's SearchResultInteractionListener, so
                // row events go back to it.
                return new SearchResultViewHolder(inflater.inflate(R.layout.search_item_single, parent, false), presenter);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        // The holder is passed as a BaseViewHolderImpl<SearchResult>, so the presenter fills it
        // through that type rather than the concrete holder class.
        presenter.onBindSearchResultViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getSearchItemCount();
    }

    @Override
    public int getItemViewType(int position){
        return presenter.getSearchResultViewType(position);
    }
}
