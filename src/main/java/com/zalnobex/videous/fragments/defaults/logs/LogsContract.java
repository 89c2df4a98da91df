/*
 * Defines the two sides of the logs screen. The view shows or hides search results, hides the
 * keyboard and switches the shown page. The presenter answers search input, supplies search rows
 * and stores a view type.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import android.support.v7.widget.SearchView;

import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface LogsContract {
    interface View extends VideousFragmentContract.View {
        void showSearchResultsView(boolean flag);

        void hideKeyboard();

        void openPage(int position);
    }

    interface Presenter extends SearchView.OnQueryTextListener, SearchAdapter.ViewHolderPresenter, VideousFragmentContract.Presenter {
        int getViewType();

        void setViewType(int type);
    }
}
