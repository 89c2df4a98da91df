/*
 * Runs the explore search. Each text change longer than two characters starts a repository search,
 * and a non-empty result replaces the held list, shows the results area and refreshes the adapter.
 * The adapter reads its count, view types and bound items from that list, so it must be registered
 * through setSearchAdapter before any search completes.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.pojo.SearchResult;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExplorePresenter extends VideousFragmentPresenter<ExploreContract.View> implements
        ExploreContract.Presenter {

    /**
     * Replaced as a whole by each non-empty result rather than edited in place; it starts empty,
     * so the adapter first reports zero items.
     */
    public List<SearchResult> searchResponse = new ArrayList<>();
    private AdapterImpl searchAdapter;
    private final VideousRepository videousRepository;

    @Inject
    public ExplorePresenter(ExploreContract.View view, VideousRepository videousRepository) {
        super(view);
        this.videousRepository = videousRepository;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public int getSearchItemCount() {
        return searchResponse.size();
    }

    @Override
    public void onBindSearchResultViewAtPosition(int position, BaseViewHolderImpl<SearchResult>
            viewHolder) {
        viewHolder.set(searchResponse.get(position));
    }

    @Override
    public int getSearchResultViewType(int position) {
        return searchResponse.get(position).getType();
    }

    @Override
    public void setSearchAdapter(AdapterImpl searchAdapter) {
        this.searchAdapter = searchAdapter;
    }

    @Override
    public void searchItemClicked(SearchResult searchResult) {
        view.hideKeyboard();
        if (searchResult.getType() == SearchAdapter.TYPE_USER) {
            view.openProfile(searchResult.getSubtitle(), null);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        view.hideKeyboard();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Only queries of three or more characters trigger a search; for "ab" the results area is
        // hidden and false tells the SearchView the change was not handled.
        if (s.length() > 2) {
            // Every search asks for page 1. A failure only prints its stack trace, leaving the
            // shown list and its visibility unchanged.
            disposables.add(videousRepository.search(1, s).subscribe(this::searchSuccess,
                    Throwable::printStackTrace));
            return true;
        } else {
            view.showSearchResultsView(false);
            return false;
        }
    }

    public void searchSuccess(List<SearchResult> searchResult) {
        // An empty result hides the list area but keeps the previous searchResponse, so the
        // adapter's count stays at the old size.
        if (searchResult.size() > 0) {
            this.searchResponse = searchResult;
            view.showSearchResultsView(true);
            searchAdapter.notifyDataSetChanged();
        } else view.showSearchResultsView(false);
    }
}
