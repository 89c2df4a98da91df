/*
 * Signs the device in as a guest as soon as the presenter is subscribed. It asks the user
 * repository whether a guest account exists; on success it requests a token with the device's
 * guest password, and on error it registers a new guest with a timestamped name and then requests
 * the token. Each branch ends in restartWithGuest, which marks the database as guest and opens
 * landing after one second, or restartWithoutGuest, which resets the database and opens landing at
 * once. Each subscription is added to the inherited disposables.
 */
package com.zalnobex.videous.activities.guest;

import android.os.Handler;

import com.zalnobex.core.R;
import com.zalnobex.core.data.Database;
import com.ixvino.pojo.Birthday;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.dagger.qualifiers.DeviceId;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.text.MessageFormat;

import javax.inject.Inject;

public class GuestLoginPresenter extends VideousActivityPresenter<GuestLoginContract.View> implements GuestLoginContract.Presenter {

    private final String deviceid;
    private final UserRepository userRepository;
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject AnalyticsManager analyticsManager;

    @Inject
    public GuestLoginPresenter(GuestLoginContract.View view, UserRepository userRepository, Database db, VideousRepository videousRepository, @DeviceId String deviceId) {
        super(view, db, userRepository, videousRepository);
        this.deviceid = deviceId;
        this.userRepository = userRepository;
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        analyticsManager.logGuestLoginAttempt();
        // Any error from guestUserExists, not only a missing account, sends the flow into
        // registering a new guest.
        disposables.add(userRepository.guestUserExists().subscribe(this::loginGuestUser, this::registerGuestUser));
    }

    private void loginGuestUser(UserExistencyResponse response) {
        database.setUsername(response.getUsername());
        // The password comes from the device id, so login here and registration below use the same
        // credential for a given device.
        disposables.add(userRepository.getTokenWithPassword(response.getUsername(), Utilities.getGuestPassword(deviceid)).
                subscribe(aBoolean -> {
                    if (aBoolean) restartWithGuest();
                    else restartWithoutGuest("944: We made a boo boo!");
                }, throwable -> {
                    restartWithoutGuest(throwable.getMessage());
                }));
    }

    private void registerGuestUser(Throwable throwable) {
        view.setText(view.getString(R.string.creating_guest_access));
        // String.valueOf stops MessageFormat from formatting the number with grouping separators;
        // at 1700000000123 ms the names become guest1700000000 and Guest1700000000.
        database.setUsername(MessageFormat.format("guest{0}", String.valueOf(System.currentTimeMillis() / 1000)));
        database.setName(MessageFormat.format("Guest{0}", String.valueOf(System.currentTimeMillis() / 1000)));
        RegisterUserRequest request = new RegisterUserRequest();
        // The device id goes out as fbUid and its derived guest password as the access token, the
        // same credential later passed to getTokenWithPassword.
        request.setFb_access_token(Utilities.getGuestPassword(deviceid));
        request.setFbUid(deviceid);
        request.setName(database.getName());
        // Every guest is registered with gender -1 and the Birthday built from 1, 1, 2001.
        request.setGender(-1);
        request.setBday(new Birthday(1, 1, 2001));
        request.setUsername(database.getUsername());
        request.setRegistrar("guest");

        disposables.add(userRepository.registerUser(request).subscribe(this::registerGuestSuccess, throwable1 -> restartWithoutGuest(throwable1.getMessage())));
    }

    private void registerGuestSuccess(RegisterUserResponse registerUserResponse) {
        // The username is read back from the database, where registerGuestUser stored it, so the
        // token is requested for the account just registered.
        disposables.add(userRepository.getTokenWithPassword(database.getUsername(), Utilities.getGuestPassword(deviceid))
                .subscribe(aBoolean -> {
                    if (aBoolean) restartWithGuest();
                    else restartWithoutGuest("944: We made a boo boo!");
                }, throwable -> restartWithoutGuest(throwable.getMessage())));
    }

    private void restartWithGuest() {
        analyticsManager.logGuestLoginSuccess();

        view.showLoader(false);
        view.setText(view.getString(R.string.welcome_guest, database.getUsername()));
        database.setGuest(true);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; moveToLanding follows 1000 ms later, after the welcome text is shown.
        new Handler().postDelayed(() -> view.moveToLanding(), 1000);
    }

    private void restartWithoutGuest(String message) {
        // On failure, stored user data is cleared before leaving, and landing opens without the
        // one-second delay used on success.
        database.reset();
        view.showLoader(false);
        view.moveToLanding();
        analyticsManager.logGuestLoginFailure();
    }
}
