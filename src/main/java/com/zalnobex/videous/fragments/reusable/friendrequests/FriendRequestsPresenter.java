/*
 * Drives the friend-request list. It loads pages of requests from VideousRepository and tags each
 * one with the signed-in user's id from Database. It also handles row taps and the accept and
 * decline actions. Accept or decline first marks the row as loading and then calls the repository.
 * On success the request is removed from the adapter's list; on failure the loading flag is
 * cleared. Each change reaches the screen through adapter.notifyChange().
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;

import java.text.MessageFormat;
import java.util.List;

import javax.inject.Inject;

public class FriendRequestsPresenter extends UserListPresenter<FriendRequestsContract.View, FriendShip>
        implements FriendRequestsContract.Presenter {
    VideousRepository videousRepository;
    final Database db;
    /**
     * Created lazily by getListAdapter. The action handlers use it directly, so getListAdapter
     * must have run before any accept or decline.
     */
    private ListAdapter<FriendShip> adapter;

    @Inject
    public FriendRequestsPresenter(FriendRequestsContract.View view, VideousRepository videousRepository, Database db) {
        super(view);
        this.videousRepository = videousRepository;
        this.db = db;
    }

    /**
     * synchronized so that racing first calls build only one adapter. Every later call returns
     * that same instance.
     */
    @Override
    public synchronized ListAdapter<FriendShip> getListAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter<FriendShip>() {
                @Override
                public Single<List<FriendShip>> getNetworkCall(int page) {
                    // For each page, every FriendShip gets db.getUserId() before the list is
                    // emitted. Single.just passes on the same list object, now tagged; for
                    // example, a page of three requests yields those three objects, each holding
                    // the current user id.
                    return videousRepository.getFriendRequests(page)
                            .flatMap(friendShips -> {
                                for (FriendShip f : friendShips) {
                                    f.setCurrentUserId(db.getUserId());
                                }
                                return Single.just(friendShips);
                            });

                }
            };
        }
        return adapter;
    }

    /**
     * Row, image, title and subtitle taps all open the profile of getCurrentFriendUser(), with
     * "FriendRequests" as the source tag.
     */
    @Override
    public void itemClicked(FriendShip friendship) {
        view.openProfile(friendship.getCurrentFriendUser().getUsername(),
                "FriendRequests");
    }

    @Override
    public void actionClickedOne(FriendShip friendship, int position) {
        // The loading flag is set and pushed to the screen before the request, so the row shows
        // its pending state until acceptSuccess or requestFailed runs.
        friendship.setLoading(true);
        adapter.notifyChange();
        // The subscription is kept in disposables so it can be released with the presenter. Errors
        // are printed and the row leaves its loading state.
        disposables.add(videousRepository.acceptFriendRequest(friendship.getCurrentFriendUser().getUsername())
                .subscribe(aBoolean -> acceptSuccess(friendship, position), throwable -> requestFailed(friendship, throwable)));
    }

    /**
     * Removes the FriendShip object itself from the adapter's backing list, not the item at an
     * index. This works even if rows have shifted since the click; position only appears in the
     * debug toast.
     */
    private void acceptSuccess(FriendShip friendship, int position) {
        view.showDebugToast(MessageFormat.format(" Friendship state-{0}, Position-{1}",
                friendship.getState(), position));
        adapter.get().remove(friendship);
        adapter.notifyChange();
    }

    @Override
    public void actionClickedTwo(FriendShip friendship, int position) {

    }

    @Override
    public void actionClickedThree(FriendShip friendship, int position) {
        friendship.setLoading(true);
        adapter.notifyChange();
        // Follows the same flow as accept: the row is marked loading, the request is kept in
        // disposables, and then either declineSuccess or requestFailed runs.
        disposables.add(videousRepository.declineFriendRequest(friendship.getCurrentFriendUser().getUsername())
                .subscribe(s -> declineSuccess(friendship, position), throwable -> requestFailed(friendship, throwable)));
    }

    private void declineSuccess(FriendShip friendship, int position) {
        adapter.get().remove(friendship);
        adapter.notifyChange();
    }

    /**
     * Shared failure path for accept and decline. The request stays in the list, and only its
     * loading flag is reset and pushed to the screen.
     */
    private void requestFailed(FriendShip friendship, Throwable throwable) {
        throwable.printStackTrace();
        friendship.setLoading(false);
        adapter.notifyChange();
    }

    @Override
    public void imageClicked(FriendShip friendship) {
        view.openProfile(friendship.getCurrentFriendUser().getUsername(),
                "FriendRequests");
    }

    @Override
    public void titleClicked(FriendShip friendship) {
        view.openProfile(friendship.getCurrentFriendUser().getUsername(),
                "FriendRequests");
    }

    @Override
    public void subtitleClicked(FriendShip friendship) {
        view.openProfile(friendship.getCurrentFriendUser().getUsername(),
                "FriendRequests");
    }

    @Override
    protected String getTitle() {
        return "Friend Requests";
    }
}
