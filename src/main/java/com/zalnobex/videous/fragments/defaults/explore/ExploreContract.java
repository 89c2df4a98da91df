/*
 * Pairs the explore screen's presenter, which takes search-box text events and feeds the search
 * list adapter, with a view that can show or hide the results area and hide the keyboard.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import android.support.v7.widget.SearchView;

import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface ExploreContract {

    interface Presenter extends SearchView.OnQueryTextListener, VideousFragmentContract.Presenter,
            SearchAdapter.ViewHolderPresenter {
    }

    interface View extends VideousFragmentContract.View {
        void showSearchResultsView(boolean b);

        void hideKeyboard();
    }
}
