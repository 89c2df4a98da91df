/*
 * Base presenter that holds the activity view, the database, the user repository and a container
 * for Rx subscriptions. The lifecycle hooks do nothing by default. Subclasses that override
 * subscribe, unSubscribe or kill must call super, and kill clears every subscription added to
 * disposables.
 */
package com.zalnobex.core.activities.base;

import android.support.annotation.CallSuper;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.repositories.user.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseActivityPresenter<M extends BaseActivityContract.View> implements BaseActivityContract.Presenter {

    /**
     * Set by the constructor, then overwritten when BaseActivityPresenter_MembersInjector injects
     * members.
     */
    @Inject
    public M view;

    protected final Database database;
    protected final UserRepository userRepository;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseActivityPresenter(M view, Database database, UserRepository userRepository) {
        this.view = view;
        this.database = database;
        this.userRepository = userRepository;
    }

    @Override
    public void init() { }

    @Override
    @CallSuper
    public void subscribe() { }

    @Override
    @CallSuper
    public void unSubscribe() { }

    @Override
    @CallSuper
    public void kill() {
        // clear disposes every current subscription but leaves the container usable for later
        // additions.
        disposables.clear();
    }

    public boolean isSubscribed() {
        return view.activityIsResumed();
    }

    private void profileSuccess(ProfileResponse response) { }
}
