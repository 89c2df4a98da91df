/*
 * Hosts a two-page pager of call and chat lists, with a search box whose results overlay the
 * pages. onCreate builds the search and pager adapters around the injected presenter, and
 * onViewCreated wires them to the inflated views. From then on, the presenter's query handling
 * drives the results panel and keyboard through the View methods. The presenter must already be
 * set when onCreate runs, because it is used there before any view exists. onViewCreated must run
 * before showSearchResultsView or openPage touch the views it looks up.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.adapters.SearchAdapter;
import com.zalnobex.videous.adapters.TwinLayoutPagerAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsFragment;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsFragment;
import com.zalnobex.videous.fragments.reusable.userlist.UserListFragment;

import java.util.List;

import messenger.messenger.videocall.messenger.R;

public class LogsFragment extends VideousFragmentView<LogsContract.Presenter> implements LogsContract.View, ViewPager.OnPageChangeListener, TwinLayoutPagerAdapter.NotificationInboxPagerAdapterPresenter {
    TabLayout tabLayout;
    int viewType;
    TwinLayoutPagerAdapter pagerAdapter;
    private ViewPager pager;
    private SearchAdapter searchAdapter;
    private RelativeLayout search_rv_rl;

    public static LogsFragment getInstance() {
        return new LogsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the presenter's view type to 0 on every creation; onViewCreated reads the same
        // value back.
        viewType = 0;
        presenter.setViewType(viewType);
        searchAdapter = new SearchAdapter(presenter);
        pagerAdapter = new TwinLayoutPagerAdapter(getChildFragmentManager(), this);
    }

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.heading_view);
        viewType = presenter.getViewType();
        pager = view.findViewById(com.zalnobex.core.R.id.pager);
        pager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both child fragments alive while either one is
        // shown.
        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(this);
        SearchView searchView = view.findViewById(R.id.search_view);
        RecyclerView searchResultsRecyclerView = view.findViewById(R.id.search_rv);
        search_rv_rl = view.findViewById(R.id.search_rv_rl);
        // The presenter receives every query change, so no further search code is needed here.
        searchView.setOnQueryTextListener(presenter);
        searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultsRecyclerView.setAdapter(searchAdapter);
        // Runs after the adapter is set, so the tabs take their count and titles from getPageCount
        // and getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Position 0 gives the calls list and 1 the chats list, matching the pages the presenter opens
     * for deep links. Any other position returns null, and getPageCount keeps such positions from
     * being asked for.
     */
    @Override
    public Fragment getPage(int position) {
        UserListFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new CallsFragment();
                break;
            case 1:
                fragment = new ChatsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 1, including 0, gets the calls title.
        return position == 1 ? getString(R.string.label_messages) : getString(R.string.label_calls);
    }

    @Override
    public void showSearchResultsView(boolean visible) {
        // GONE rather than INVISIBLE takes the panel out of the layout, so it no longer covers the
        // pages.
        search_rv_rl.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(getBaseActivity());
    }

    @Override
    public void openPage(int position) {
        pager.setCurrentItem(position);
    }

    /**
     * Hides the keyboard and notifies the calls page on every visibility change, whether the
     * fragment is being shown or hidden. The first child fragment is taken to be the calls page.
     * Before any child fragment exists, the method returns right after hiding the keyboard.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        hideKeyboard();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (Utilities.isEmpty(fragments)) return;
        CallsFragment callsFragment = (CallsFragment) fragments.get(0);
        callsFragment.onParentFragmentVisible();
    }
}
