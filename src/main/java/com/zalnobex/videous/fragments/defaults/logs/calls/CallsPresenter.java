/*
 * Drives the call log list: it gives the base list presenter a paged adapter that loads each page
 * of calls from the repository, and turns row clicks into navigation on the view. A call or a
 * message screen opens only after validateCallStatus accepts the call's friendship state, while
 * image, title, subtitle and row clicks open the other user's profile. Each navigation is tagged
 * "CallLogs".
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CallsPresenter
        extends UserListPresenter<CallsContract.View, Call>
        implements CallsContract.Presenter {

    private ListAdapter<Call> adapter;
    private final VideousRepository repository;

    @Inject
    public CallsPresenter(CallsContract.View view, VideousRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public ListAdapter<Call> getListAdapter() {
        // Created once and reused, so every caller shares the same paging adapter.
        if(adapter == null) {
            adapter = new ListAdapter<Call>() {
                @Override
                public Single<List<Call>> getNetworkCall(int page) {
                    // The page number is passed to the repository unchanged.
                    return repository.getCalls(page);
                }

            };
        }

        return adapter;
    }

    @Override
    public void actionClickedOne(Call entity, int position) {
        if(validateCallStatus(entity.getFriendshipState()))
            view.startCallWithUser(entity.getOther().getUsername(), "CallLogs");
    }

    @Override
    public void actionClickedTwo(Call entity, int position) {

    }

    @Override
    public void actionClickedThree(Call entity, int position) {
        // Messages are opened by the other user's full name and id, not by username.
        if(validateCallStatus(entity.getFriendshipState()))
            view.openMessages(entity.getOther().getFullName(), entity.getOther().getId(), "CallLogs");

    }

    @Override
    public void imageClicked(Call entity) {
        openProfile(entity);

    }

    @Override
    public void titleClicked(Call entity) {
        openProfile(entity);
    }

    @Override
    public void subtitleClicked(Call entity) {
        openProfile(entity);
    }

    @Override
    public void itemClicked(Call entity) {
        openProfile(entity);
    }

    /**
     * Shared by the four click handlers; the profile is chosen by the other user's username.
     */
    private void openProfile(Call entity) {
        view.openProfile(entity.getOther().getUsername(), "CallLogs");
    }



}
