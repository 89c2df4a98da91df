/*
 * Shows one user's friendships as a scrolling list with ads. getInstanceFor checks the username
 * and stores it in the fragment arguments; onCreate reads it back and hands it to the injected
 * presenter, which uses it for every page request. The adapter builds row holders whose three
 * icons depend on each friendship's state, and routes taps to the same presenter, cast to the
 * adapter and holder callback types.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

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
import com.google.android.gms.common.internal.Asserts;

import messenger.messenger.videocall.messenger.R;

public class FriendsListFragment extends UserListFragment
        <FriendsListContract.Presenter, FriendShip, UserListViewHolder<FriendShip>>
        implements BaseFragmentView.IOpenFullscreenWithNoBottom, FriendsListContract.View {
    /**
     * Argument key for the username; getInstanceFor writes it and onCreate reads it, so both must
     * use this same key.
     */
    private static final String ARG_USERNAME = "com.zalnobex.videous.fragments.reusable.friendslist.MessageFragment.username";

    /**
     * Fails fast on a null or blank username, so "  " is rejected because trim leaves it empty.
     */
    public static FriendsListFragment getInstanceFor(String username) {
        Asserts.checkNotNull(username, "Username cannot be null");
        Asserts.checkState(!username.trim().isEmpty(), "Username cannot be empty");

        FriendsListFragment fragment = new FriendsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are checked because a fragment created without getInstanceFor has none, and
        // the username then stays unset in the presenter.
        if (getArguments() != null && getArguments().containsKey(ARG_USERNAME)) {
            presenter.setUsername(getArguments().getString(ARG_USERNAME));
        }
    }

    @Override
    public UserListAdapter<FriendShip, UserListViewHolder<FriendShip>> getRvAdapter() {
        return new UserListAdapter<FriendShip, UserListViewHolder<FriendShip>>((UserListAdapter.UserListAdapterImpl) presenter) {
            @NonNull
            @Override
            public UserListViewHolder<FriendShip> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 321 is given a native ad holder inflated from its own layout; every
                // other type gets a friendship row.
                if (viewType == 321) {
                    return new NativeAdViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false));
                } else {
                    return new UserListViewHolder<FriendShip>
                            (LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_view_holder, parent, false), (UserListViewHolder.UserListViewHolderPresenter) FriendsListFragment.this.presenter) {

                        // A friendship in the friends state gets the video and message icons on
                        // the left and right with -1 in the center; a not-friends state gets only
                        // the add-friend center icon; any other state, such as a sent request,
                        // gets -1 for all three.
                        @Override
                        protected int getLeftIconRes() {
                            if (item.getState() == FriendShip.TYPE_FRIENDS)
                                return R.drawable.ic_videocam_grey;
                            else return -1;
                        }

                        @Override
                        protected int getCenterIconRes() {
                            if (item.getState() == FriendShip.TYPE_NOT_FRIENDS)
                                return R.drawable.ic_add_friend;
                            else return -1;
                        }

                        @Override
                        protected int getRightIconRes() {
                            if (item.getState() == FriendShip.TYPE_FRIENDS)
                                return com.zalnobex.core.R.drawable.ic_message;
                            else return -1;
                        }

                    };

                }
            }

            @Override
            public boolean shouldShowAds() {
                return true;
            }
        };
    }

    @Override
    protected String getEmptyTitle() {
        return "You don't have any friends";
    }

    @Override
    protected String getEmptySubtitle() {
        return "Lets make some Friends and have some fun ;)";
    }

    @Override
    protected boolean shouldFetchInitially() {
        return true;
    }
}
