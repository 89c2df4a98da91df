/*
 * Shows the explore screen: a search box whose text events go straight to the injected presenter,
 * and a results list drawn by a SearchAdapter backed by that same presenter. The adapter is built
 * in onCreate, before any view exists, and is attached to the list in onViewCreated. The presenter
 * then calls showSearchResultsView and hideKeyboard back on this fragment.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public class ExploreFragment extends VideousFragmentView<ExploreContract.Presenter> implements
        ExploreContract.View {

    private SearchView searchView;
    private RelativeLayout search_rv_rl;
    private RecyclerView searchRv;
    private SearchAdapter searchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here, because the adapter keeps the reference it
        // is given now. The adapter is made once per fragment instance and is reattached each time
        // the view is recreated.
        searchAdapter = new SearchAdapter(presenter);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = view.findViewById(R.id.search_view);
        searchRv = view.findViewById(R.id.search_rv);
        search_rv_rl = view.findViewById(R.id.search_rv_rl);
        // The presenter becomes the query listener, so every keystroke reaches onQueryTextChange
        // without passing through this fragment.
        searchView.setOnQueryTextListener(presenter);
        searchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRv.setAdapter(searchAdapter);
    }

    @Override
    public void showSearchResultsView(boolean display) {
        // GONE is used rather than INVISIBLE, so the whole results container takes no layout space
        // when there is nothing to show.
        search_rv_rl.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(getBaseActivity());
    }
}
