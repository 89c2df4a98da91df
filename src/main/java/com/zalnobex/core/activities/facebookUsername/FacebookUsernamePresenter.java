/*
 * Drives the username step of sign-up. subscribe fills the name and username fields from database.
 * registerUser reads the typed values from the view, checks the username locally, then asks
 * userRepository whether it exists. When that check ends in error, the details are stored and a
 * registration request is sent. After a successful registration a token is fetched with the stored
 * username and token, and the view opens either the landing screen or onboarding. Every
 * subscription goes into disposables, and setAge must be called before registering because age
 * feeds the birth year.
 */
package com.zalnobex.core.activities.facebookUsername;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.ixvino.pojo.Birthday;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.utility.Utilities;

import java.util.Calendar;

import javax.inject.Inject;

public class FacebookUsernamePresenter extends BaseActivityPresenter<FacebookUsernameContract.View> implements FacebookUsernameContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Number of years subtracted from the current year to build the birth date; it stays 0 until
     * setAge runs.
     */
    private int age;

    /**
     * Copied from the view by registerUser and read later by the callbacks, so they hold the
     * values of the latest attempt.
     */
    private String fullName, username;

    private int gender;

    @Inject
    public FacebookUsernamePresenter(FacebookUsernameContract.View view, Database database, UserRepository userRepository) {
        super(view, database, userRepository);
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.fillFullName(database.getName());
        view.fillUsername(database.getUsername());
    }

    @Override
    public void clearDetails() {
        database.reset();
    }

    @Override
    public void registerUser() {
        username = view.getTypedUsername();
        fullName = view.getName();
        gender = view.getGender();

        // Length is checked before the character rules: "ab" fails at 2 characters, 19 characters
        // fail the upper bound, and 3 to 18 characters must then pass Utilities.isValidUsername.
        // username must not be null, since length() is called first.
        if (username.length() < 3 || username.length() > 18 || !Utilities.isValidUsername(username)) {
            view.showSnackBar(view.getString(R.string.label__username_range_and_rules));
            return;
        }

        // Reject usernames made only of digits, optionally prefixed with '+'.
        if (username.matches("\\+{0,1}[0-9]+")) {
            // For example "+123" and "456" stop here, while "a456" goes on to the existence check.
            view.showSnackBar("Username should consist of alphanumeric characters.");
            return;
        }

        view.showToast("Signing up");
        // The loader stays on until one of the callbacks below turns it off.
        view.showLoader(true);
        disposables.add(userRepository.usernameUserExists(username)
                .subscribe(response -> usernameExistsSuccess(response),
                        e -> usernameExistsFailure(e)));
    }

    /**
     * Registration runs from the error branch: a successful existence reply means the name is
     * taken. The username and name are stored before the request, because registerUserSuccess
     * reads the username back from database.
     */
    private void usernameExistsFailure(Throwable e) {
        database.setUsername(username);
        database.setName(fullName);
        RegisterUserRequest registerUserRequest = new RegisterUserRequest();
        registerUserRequest.setFb_access_token(database.getFacebookToken());
        registerUserRequest.setFbUid(database.getFacebookUId());
        registerUserRequest.setName(database.getName());
        registerUserRequest.setGender(gender);
        // Only the year carries information, since day and month are fixed at 1. With age 30 the
        // year is the current year minus 30.
        registerUserRequest.setBday(new Birthday(1,1, Calendar.getInstance().get(Calendar.YEAR) - age));
        registerUserRequest.setUsername(username);
        registerUserRequest.setRegistrar(database.getLoginFlow());
        registerUserRequest.setPhoneNumber(database.getPhoneNumber());
        disposables.add(userRepository.registerUser(registerUserRequest)
                .subscribe(response -> registerUserSuccess(response), e1 -> {
                    view.showLoader(false);
                    view.showSnackBar(e1.getMessage());
                }));
    }

    /**
     * The response body is not read; any successful reply is treated as the username being taken.
     */
    private void usernameExistsSuccess(UserExistencyResponse response) {
        view.showLoader(false);
        view.showSnackBar(view.getString(R.string.message_username_already_taken));
    }

    private void registerUserSuccess(RegisterUserResponse response) {
        // Reads the username back from database, where usernameExistsFailure stored it before
        // sending the request.
        disposables.add(userRepository.getTokenWithPassword(database.getUsername(), database.getFacebookToken())
                .subscribe(success -> {
                    if (success) {
                        view.showLoader(false);
                        analyticsManager.logRegisterSuccess();
                        // Landing opens only when Constants.onBoarding is null and the tutorial
                        // was already shown. Otherwise the tutorial flag is set before onboarding
                        // opens, so a later registration goes to landing if onBoarding is null.
                        if(Constants.onBoarding == null && database.isTutorialShown()) {
                            view.openLandingActivity();
                            database.setCurrentGCMID(null);
                        } else {
                            database.setTutorialShown(true);
                            view.openOnBoarding();
                        }
                    } else {
                        view.showLoader(false);
                        view.showSnackBar("944: We made a boo boo!");
                    }
                }, e -> {
                    view.showSnackBar(e.getMessage());
                    view.showLoader(false);
                }));
    }

    /**
     * Stores the age used by the next registration, with no range check.
     */
    @Override
    public void setAge(int age) {
        this.age = age;
    }

}
