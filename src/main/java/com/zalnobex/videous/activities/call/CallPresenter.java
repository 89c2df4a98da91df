/*
 * Presenter for a call screen that keeps the current Call and the name to dial. It talks to
 * VideousRepository to place, decline and report, and adds those subscriptions to the base class's
 * disposables so they end with the presenter. setCall or onServiceConnected fills the call;
 * getCallId and getUser return null until then.
 */
package com.zalnobex.videous.activities.call;

import android.content.Context;

import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.AppNotification;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

/**
 * The call with the server. A dialled call has only the other user's name until the service is
 * bound; then the server is asked to call that user and answers with the call, whose id names the
 * room. A matched or received call comes with the screen's intent.
 */
public class CallPresenter extends VideousActivityPresenter<CallContract.View> implements CallContract.Presenter {

    private final Context context;
    private final VideousRepository videousRepository;
    /**
     * Set by setCall for received calls, or by the callUser result for dialled ones.
     */
    private Call call;
    private String userName;

    @Inject
    public CallPresenter(@ApplicationContext Context context, CallContract.View view, VideousRepository videousRepository,
                         Database database, UserRepository userRepository, AppNotification appNotification) {
        // database, userRepository and view live in the base class; refreshProfile and the
        // callbacks use them from there.
        super(view, database, userRepository, videousRepository);
        this.context = context;
        this.videousRepository = videousRepository;
    }

    @Override
    public void init() {
        // The base init runs before the view is built.
        super.init();
        view.createView();
    }

    @Override
    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public Call getCall() {
        return call;
    }

    @Override
    public String getCallId() {
        return call == null ? null : call.getId();
    }

    @Override
    public void setUserName(String username) {
        this.userName = username;
    }

    @Override
    public UserData getUser() {
        return call == null ? null : call.getOther();
    }

    @Override
    public void onServiceConnected() {
        // A received call already set by setCall, or a missing name, skips the request.
        if (call != null || userName == null) {
            return;
        }
        disposables.add(videousRepository.callUser(userName).subscribe(started -> {
            // Storing the result here makes getCallId and getUser work for a dialled call.
            call = started;
            view.onCallStarted();
        }, error -> view.onError(error.getMessage())));
    }

    /** Runs on the call's timer thread; the screen is closed on the main thread. */
    @Override
    public void callMissed() {
        if (call == null) {
            // With no call there is nothing to decline, so the screen just closes.
            AndroidSchedulers.mainThread().scheduleDirect(view::disconnect);
            return;
        }
        // The screen closes on both success and error, so a failed decline never keeps it open.
        disposables.add(videousRepository.callDeclined(call.getId())
                .subscribe(declined -> view.disconnect(), error -> view.disconnect()));
    }

    @Override
    public void reportProfile() {
        if (getUser() == null) {
            return;
        }
        // The report names the other user by username; success shows the user_reported string, and
        // failure shows the error text.
        disposables.add(videousRepository.reportProfile(getUser().getUsername())
                .subscribe(friendShip -> view.showToast(context.getString(R.string.user_reported)),
                        error -> view.showToast(error.getMessage())));
    }

    /**
     * The gems and VIP state may have changed during the call. Called as the screen closes, so the
     * request is not tied to the presenter's subscriptions, which close with it.
     */
    @Override
    public void refreshProfile() {
        // Both callbacks are empty; the error one keeps RxJava from treating a failure as
        // unhandled.
        userRepository.getUpdatedProfile(database.getUsername()).subscribe(profile -> { }, error -> { });
    }
}
