/*
 * Handles search input and deep links for the logs screen. Each query change is checked for length
 * and sent to the repository's search. When the reply belongs to the latest change, it is stored
 * as the list that the search adapter reads through the count, type and bind methods. Deep link
 * events from EventBus switch the fragment's pager, but only between subscribe and unSubscribe.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.events.DeepLinkEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.pojo.SearchResult;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogsPresenter extends VideousFragmentPresenter<LogsContract.View> implements LogsContract.Presenter {
    /**
     * Replaced as a whole by each non-empty reply; an empty reply keeps the previous results.
     */
    public List<SearchResult> searchResponse;
    private final VideousRepository videousRepository;
    private int viewType;
    private AdapterImpl searchAdapter;
    /**
     * Counts query changes; only a response for the latest change is applied.
     */
    private int searchGeneration;

    @Inject
    public LogsPresenter(LogsContract.View fragment, VideousRepository videousRepository) {
        super(fragment);
        searchResponse = new ArrayList<>();
        this.videousRepository = videousRepository;
    }

    @Override
    public void unSubscribe() {
        // The isRegistered checks let subscribe and unSubscribe be called repeatedly, since
        // EventBus rejects a second registration of the same object.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void subscribe() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getSearchItemCount() {
        return searchResponse.size();
    }

    @Override
    public void onBindSearchResultViewAtPosition(int position, BaseViewHolderImpl<SearchResult> holder) {
        // position must be below getSearchItemCount, which reads the same list.
        holder.set(searchResponse.get(position));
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
        // The keyboard is hidden for every result type; other types do nothing more.
        view.hideKeyboard();
        // type 0 is a user result
        if (searchResult.getType() == SearchAdapter.TYPE_USER)
            view.openProfile(searchResult.getSubtitle(), "UserSearch");
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        view.hideKeyboard();
        // Returning false lets SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The counter rises before any check, so a query that is too long or too short also
        // discards replies still pending for earlier text. Example: typing abc and then abcd
        // starts two searches with generations 1 and 2. If the abc reply arrives last, 1 differs
        // from 2 and that reply is dropped.
        final int generation = ++searchGeneration;
        if (newText.length() > 40) {
            view.showToast("Too many characters");
            view.showSearchResultsView(false);
            return false;
        }
        // Lengths 3 through 40 start a search of page 1 and return true; lengths 0 to 2 hide the
        // results. A failed search only prints the error and leaves the panel as it was.
        if (newText.length() > 2) {
            disposables.add(videousRepository.search(1, newText).subscribe(response -> {
                if (generation == searchGeneration)
                    searchSuccess(response);
            }, Throwable::printStackTrace));
            return true;
        } else
            view.showSearchResultsView(false);

        return false;
    }

    public void searchSuccess(List<SearchResult> response) {


        if (response.size() > 0) {
            searchResponse = response;
            view.showSearchResultsView(true);
            // searchAdapter must have been set through setSearchAdapter before the first non-empty
            // reply arrives.
            searchAdapter.notifyDataSetChanged();
        } else
            view.showSearchResultsView(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeepLinkEvent(DeepLinkEvent event) {
        // Page numbers follow the fragment's getPage order; unknown actions are ignored.
        switch (event.getAction()) {
            case "calls":
                view.openPage(0);
                break;
            case "chats":
                view.openPage(1);
                break;
            default:
                break;
        }
    }

}
