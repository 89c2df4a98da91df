/*
 * Runs the camera screen's stranger search. It starts and stops a search through
 * VideousRepository, opens a matching call when the server answers or a MatchFoundEvent arrives,
 * and reports progress to the view. The searching flag is the shared state: it becomes true on a
 * successful or tolerated start, becomes false only after the server confirms a stop, and gates
 * the started and stopped messages, the reconnect countdown and the CallEvent reaction.
 * subscribe() must run before the EventBus handlers fire, and unSubscribe() detaches them and
 * cancels any countdown. The presenter also sends the user's gender, and the location until one
 * upload succeeds, to UserRepository.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import android.location.Address;
import android.location.Location;
import android.os.CountDownTimer;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.UserLocation;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.events.CallEvent;
import com.zalnobex.videous.events.DeepLinkEvent;
import com.zalnobex.videous.events.MatchFoundEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraPresenter extends VideousFragmentPresenter<CameraContract.View> implements CameraContract.Presenter {
    private final VideousRepository videousRepository;
    private final UserRepository userRepository;
    private final Database database;

    /**
     * True from the first successful or tolerated start until stopSearchSuccess runs; the view
     * reads it through isSearching().
     */
    private boolean searching;
    /**
     * Set only after the server accepts a location upload; after that, onLocationFetched returns
     * at once.
     */
    private boolean isLocationUpdated;

    /**
     * Kept so that a new countdown, stopSearching or unSubscribe can cancel the one that is
     * running.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public CameraPresenter(CameraContract.View view, VideousRepository videousRepository,
                           Database database, UserRepository userRepository) {
        super(view);

        this.videousRepository = videousRepository;
        this.database = database;
        this.userRepository = userRepository;
    }

    @Override
    public void unSubscribe() {
        // The isRegistered checks let subscribe and unSubscribe be called repeatedly without a
        // second EventBus registration and without unregistering a presenter that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Cancelling here keeps onFinish from calling startSearching after the screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void subscribe() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void startSearching() {
        // The gender and region filters are read from Database on each call, so a changed filter
        // applies to the next search.
        disposables.add(videousRepository
                .startSearch(database.getSelectedGender(), database.getSelectedLocation())
                .subscribe(this::startSearchSuccess, this::startSearchError));

        // searching only changes in the async callback, so on the first call it is still false and
        // the started message shows.
        if (!searching)
            view.showSearchStarted();
    }

    private void startSearchSuccess(Call call) {
        if (!searching)
            searching = true;

        // Each successful start hands the server's Call straight to the view, so the match opens
        // without waiting for a MatchFoundEvent.
        view.openMatchingCall(call);
    }

    private void startSearchError(Throwable throwable) {

        // status -33 keeps the search running instead of stopping it
        if (throwable instanceof VideousError) {
            VideousError error = (VideousError) throwable;
            if (error.getStatus() == -33) {
                searching = true;
                return;
            }
        }

        // Any other failure, including a throwable that is not a VideousError, leaves searching
        // unchanged and tells the view the search stopped.
        view.showSearchStopped();
    }

    @Override
    public void stopSearching() {
        // The stopped message shows only while a search is active, so stopping an idle screen
        // shows nothing.
        if (searching && view != null)
            view.showSearchStopped();

        // A pending reconnect countdown is cancelled so that it cannot restart the search that is
        // being stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            view.hideReconnectingView();
        }

        // The stop request goes to the server even when searching is false.
        disposables.add(videousRepository.stopSearch().subscribe(this::stopSearchSuccess, this::stopSearchError));
    }

    private void stopSearchError(Throwable throwable) {
        view.showSnackBar(throwable.getLocalizedMessage());
    }

    private void stopSearchSuccess(String serverResponse) {
        // searching drops to false only once the server confirms the stop; until then
        // isSearching() still reports true.
        searching = false;
        if (view == null)
            return;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void foundMatch(MatchFoundEvent event) {
        openMatchedCall(event);
    }

    /**
     * Matches pushed over EventBus on the main thread open the same way as a Call returned by
     * startSearch.
     */
    private void openMatchedCall(MatchFoundEvent event) {
        view.openMatchingCall(event.getCall());
    }

    @Override
    public void showStrangerReconnection() {
        // Reconnection applies only while a search runs; an idle screen ignores it.
        if (!searching)
            return;

        view.showReconnectingView();

        // Cancelling the earlier countdown means only one runs, so only one restart fires.
        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds up the whole seconds left: 2990 ms shows 2 + 1 = 3, and 990 ms
                // shows 0 + 1 = 1.
                view.updateReconnectingText(view.getString(R.string.reconnecting_text, String.valueOf(millisUntilFinished / 1000 + 1)));
            }

            @Override
            public void onFinish() {
                view.updateReconnectingText(view.getString(R.string.finding_match));
                // The restart reuses the stored filters, and because searching is still true the
                // started message is not shown again.
                startSearching();
            }
        }.start();
    }

    @Override
    public boolean isSearching() {
        return searching;
    }

    @Override
    public void checkPermissionsForCall() {
        // The view runs the permission check and reports a grant through onCallPermissionsGranted,
        // which is the only place here that starts a search after a check.
        view.checkCallPermissions();
    }

    @Override
    public void onCallPermissionsGranted() {
        startSearching();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallEvent event) {
        // Only state 7 stops a running search; every other state is ignored.
        if (event.getState() == 7 && searching)
            stopSearching();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeepLinkEvent(DeepLinkEvent event) {

        // Actions not listed fall through the switch and do nothing.
        switch (event.getAction()) {
            case "stranger":
                // The stranger link starts the permission flow only when the camera permission is
                // already held; otherwise it does nothing.
                if (view.hasCameraPerm())
                    checkPermissionsForCall();
                break;

            case "gender_popup":
                view.filterGender();
                break;

            case "region_popup":
                view.filterRegion();
                break;

            case "vip_popup":
                view.showVipBox();
                break;

        }

    }

    @Override
    public void updateMyGender(int gender) {
        // The permission check and search start run at once, whatever the outcome of the profile
        // update below.
        checkPermissionsForCall();

        final ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setGender(gender);

        // The gender is saved locally only after the server accepts it. Errors are only logged
        // here.
        disposables.add(userRepository.updateUserProfile(request).subscribe(
                profileUpdatedResponse -> database.setGender(gender), Throwable::printStackTrace));
    }

    @Override
    public void onLocationFetched(Location location) {
        // Returns early once a location upload has succeeded, or when there is no view or context
        // to geocode with.
        if (isLocationUpdated || view == null || view.getContext() == null)
            return;

        Address address = Utilities.getAddress(view.getContext(), location.getLatitude(), location.getLongitude());
        // A null Address sends nothing and leaves isLocationUpdated false, so a later fix can try
        // again.
        if (address == null)
            return;

        // The coordinates sent are the Address's, not the raw Location's, together with its
        // country name; a failure is only printed and leaves the flag false.
        disposables.add(userRepository.updateUserLocation(new UserLocation(address.getLatitude(), address.getLongitude(), address.getCountryName())).subscribe(s -> isLocationUpdated = true, Throwable::printStackTrace));
    }

    @Override
    public boolean isLocationUpdated() {
        return isLocationUpdated;
    }
}
