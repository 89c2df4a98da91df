/*
 * Loads a user's friendships page by page and turns row taps into calls, messages, profile views
 * or friend requests. The fragment sets the username before loading; the lazily built adapter
 * fetches each page for that username from the repository, and the same adapter is refreshed after
 * a friend request succeeds so the changed row redraws.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class FriendsListPresenter extends UserListPresenter<FriendsListContract.View, FriendShip> implements FriendsListContract.Presenter {
    /**
     * Built on the first getListAdapter call and reused afterwards, so actionClickedTwo notifies
     * the same list the view shows.
     */
    private ListAdapter<FriendShip> adapter;

    final VideousRepository videousRepository;
    final Database db;

    /**
     * Set by the fragment through setUsername; each page request reads it at call time, so it must
     * be set before the first fetch.
     */
    String username;

    @Inject
    public FriendsListPresenter(FriendsListContract.View view, VideousRepository videousRepository, Database db) {
        super(view);

        this.videousRepository = videousRepository;
        this.db = db;
    }

    @Override
    protected String getTitle() {
        return "Friends";
    }

    @Override
    public ListAdapter<FriendShip> getListAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter<FriendShip>() {
                @Override
                public Single<List<FriendShip>> getNetworkCall(int page) {
                    // Each page is fetched by its number, and every returned friendship is
                    // stamped with the current user's id before it reaches the list. An empty page
                    // passes through unchanged.
                    return videousRepository.getFriends(username, page).flatMap(friendShips -> {
                        for (FriendShip friendShip : friendShips) {
                            friendShip.setCurrentUserId(db.getUserId());
                        }

                        return Single.just(friendShips);
                    });
                }
            };
        }

        return adapter;
    }

    @Override
    public void actionClickedOne(FriendShip item, int position) {
        view.startCallWithUser(item.getSubtitle(), "FriendsList");
    }

    @Override
    public void actionClickedTwo(FriendShip item, int position) {
        // Only on success is the row marked as request sent and the list refreshed; on failure the
        // row keeps its state and the error is just printed. The subscription is tracked in the
        // inherited disposables.
        disposables.add(videousRepository.sendFriendRequest(item.getCurrentFriendUser().getUsername()).subscribe(s -> {
            item.setState(FriendShip.TYPE_FRIEND_REQUEST_SENT);
            adapter.notifyChange();
        }, Throwable::printStackTrace));
    }

    @Override
    public void actionClickedThree(FriendShip item, int position) {
        view.openMessages(item.getTitle(), item.getIdentifier(), "FriendsList");
    }

    @Override
    public void imageClicked(FriendShip item) {
        // Image, title, subtitle and whole-row taps all open the same profile, keyed by the
        // subtitle, which calls also use.
        view.openProfile(item.getSubtitle(), "FriendsList");
    }

    @Override
    public void titleClicked(FriendShip item) {
        view.openProfile(item.getSubtitle(), "FriendsList");
    }

    @Override
    public void subtitleClicked(FriendShip item) {
        view.openProfile(item.getSubtitle(), "FriendsList");
    }

    @Override
    public void itemClicked(FriendShip item) {
        view.openProfile(item.getSubtitle(), "FriendsList");
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }
}
