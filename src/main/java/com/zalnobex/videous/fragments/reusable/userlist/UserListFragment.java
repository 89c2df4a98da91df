/*
 * Shows a vertical list of users backed by the presenter's list adapter, with an empty-screen
 * panel, a toolbar title and pull-to-refresh. onCreate builds the scroll-more listener from the
 * presenter's adapter, so the presenter must already be injected by then. onViewCreated binds the
 * views, attaches the subclass's row adapter, and wires refresh and paging back to that same list
 * adapter. Subclasses supply the row adapter, the empty-screen texts and whether to fetch when the
 * view is created. The list is also fetched when the fragment becomes visible while it is empty.
 */
package com.zalnobex.videous.fragments.reusable.userlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.core.views.EmptyRecyclerView;
import com.zalnobex.core.views.extras.RecyclerScrollMoreListener;
import com.zalnobex.videous.adapters.UserListAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public abstract class UserListFragment<
    T extends UserListContract.Presenter,
    ITEM extends ListItem,
    VIEWHOLDER extends BaseViewHolder<ITEM>>
    extends VideousFragmentView<T>
    implements UserListContract.View {

  AppCompatTextView toolbarText;
  LinearLayoutCompat emptyScreen;
  RelativeLayout toolbar;
  LinearLayoutManager layoutManager;
  SwipeRefreshLayout swipeRefreshLayout;
  protected EmptyRecyclerView recyclerView;
  RecyclerScrollMoreListener scrollMoreListener;
  AppCompatTextView emptyScreenTitle;
  AppCompatTextView emptyScreenSubtitle;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created once per fragment instance; the layout manager it needs is attached later in
    // onViewCreated, after the views exist.
    scrollMoreListener = new RecyclerScrollMoreListener(
        presenter.getListAdapter()
    );
  }

  /**
   * A null title hides the whole toolbar, while any non-null text, even an empty one, shows it;
   * this needs onViewCreated to have run, since the toolbar fields are bound there.
   */
  @Override public void setTitle(@Nullable String text) {
    if (text == null) {
      toolbar.setVisibility(View.GONE);
    } else {
      toolbar.setVisibility(View.VISIBLE);
      toolbarText.setText(text);
    }
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_list, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.main_rv);
    toolbarText = view.findViewById(R.id.toolbar_text);
    toolbar = view.findViewById(R.id.toolbar);
    swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
    emptyScreen = view.findViewById(R.id.empty_screen);
    emptyScreenTitle = view.findViewById(R.id.empty_screen_title);
    emptyScreenSubtitle = view.findViewById(R.id.empty_screen_subtitle);

    emptyScreenTitle.setText(getEmptyTitle());
    emptyScreenSubtitle.setText(getEmptySubtitle());
    // While its adapter has no rows, the recycler view shows emptyScreen, which already carries
    // the subclass's title and subtitle.
    recyclerView.setEmptyView(emptyScreen);

    layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(getRvAdapter());
    // fetchListIfEmpty only fetches when the presenter reports zero items, so recreating the view
    // over an already loaded list does not fetch again.
    if(shouldFetchInitially())
      fetchListIfEmpty();

    RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
    // Turning off change animations stops rows from flashing when an item is updated in place; an
    // animator of another type is left untouched.
    if (animator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    scrollMoreListener.setLayoutManager(layoutManager);
    // Pull-to-refresh goes straight to the list adapter; the presenter listens to that adapter's
    // network start and end callbacks and turns them into showLoader calls.
    swipeRefreshLayout.setOnRefreshListener(presenter.getListAdapter()::refresh);
    recyclerView.addOnScrollListener(scrollMoreListener);

    bindClick(view, R.id.back_btn, v -> finish());
  }

  protected void fetchListIfEmpty() {
    if (presenter.getItemCount() == 0) {
      presenter.fetchList();
    }
  }

  public abstract UserListAdapter<ITEM, VIEWHOLDER> getRvAdapter();

  protected abstract boolean shouldFetchInitially();

  protected abstract String getEmptyTitle();

  protected abstract String getEmptySubtitle();

  /**
   * Keeps the recycler's loading state and the swipe spinner in step, both on or both off.
   */
  @Override public void showLoader(boolean showLoader) {
    recyclerView.isLoading(showLoader);
    swipeRefreshLayout.setRefreshing(showLoader);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // isResumed keeps this from firing before the fragment has resumed; fetchListIfEmpty repeats
    // the zero-count check, so the outer test only avoids the call.
    if (isVisibleToUser && isResumed() && presenter.getItemCount() == 0) {
      fetchListIfEmpty();
    }
  }
}
