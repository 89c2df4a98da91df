/*
 * Shows incoming friend requests as a user list with fixed empty-state texts, and fetches when it
 * starts. It is marked with IOpenFullscreenWithNoBottom. Its adapter creates native ad rows for
 * one view type and user rows for the rest. User rows carry accept and reject icons and send all
 * their events to the injected presenter.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.videous.adapters.UserListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListFragment;
import com.zalnobex.videous.viewholders.NativeAdViewHolder;
import com.zalnobex.videous.viewholders.UserListViewHolder;

import messenger.messenger.videocall.messenger.R;

public class FriendRequestsFragment extends
        UserListFragment<FriendRequestsContract.Presenter, FriendShip, UserListViewHolder<FriendShip>>
        implements BaseFragmentView.IOpenFullscreenWithNoBottom, FriendRequestsContract.View {

    /**
     * An empty Bundle is set so that getArguments() is non-null, even though no values are passed.
     */
    public static FriendRequestsFragment getInstance() {
        FriendRequestsFragment fragment = new FriendRequestsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected String getEmptyTitle() {
        return "You don't have any friend requests";
    }

    @Override
    protected String getEmptySubtitle() {
        return "Invite your friends";
    }

    /**
     * Returning true turns on the base list's fetch on start, so the first page loads without any
     * user action.
     */
    @Override
    protected boolean shouldFetchInitially() {
        return true;
    }

    @Override
    public UserListAdapter<FriendShip, UserListViewHolder<FriendShip>> getRvAdapter() {
        // The presenter is cast to UserListAdapter.UserListAdapterImpl, so the injected
        // FriendRequestsContract.Presenter must also implement that interface, or building the
        // adapter throws ClassCastException.
        return new UserListAdapter<FriendShip, UserListViewHolder<FriendShip>>((UserListAdapter.UserListAdapterImpl) presenter) {
            @NonNull
            @Override
            public UserListViewHolder<FriendShip> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 321 is the view type of native ad items
                if (viewType == 321) {
                    return new NativeAdViewHolder<>(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.native_ad, parent, false));
                }
                // FriendRequestsFragment.this reaches the outer presenter from inside the
                // anonymous adapter, so row clicks and actions reach the same presenter as the
                // list.
                return new UserListViewHolder<FriendShip>(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.user_list_view_holder, parent, false), FriendRequestsFragment.this.presenter) {
                    // Accept and reject fill the left and right icon slots. The centre slot
                    // returns -1 instead of a drawable id.
                    @Override
                    protected int getLeftIconRes() {
                        return R.drawable.ic_accept;
                    }

                    @Override
                    protected int getCenterIconRes() {
                        return -1;
                    }

                    @Override
                    protected int getRightIconRes() {
                        return R.drawable.ic_reject;
                    }
                };
            }

            // Ads are turned on, which is why onCreateViewHolder must handle the ad view type as
            // well as user rows.
            @Override
            public boolean shouldShowAds() {
                return true;
            }
        };
    }
}
