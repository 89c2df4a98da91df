/*
 * Drives the Facebook sign-in screen. On subscribe it syncs the Firebase instance token with the
 * stored one, sends it to the server when needed, and asks the view to start the Facebook login.
 * Both credential setters store what they receive and query the repository: success leads to a
 * token request and the landing screen, and a VideousError with status -1 leads to the username
 * screen or a Facebook profile request. Every Rx subscription goes into the base class's
 * disposables.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOrRegisterLandingPresenter
    extends BaseActivityPresenter<LoginOrRegisterLandingContract.View>
    implements LoginOrRegisterLandingContract.Presenter {

  /**
   * Holds the last credentials the view passed in; accessToken also serves as the password for
   * getTokenWithPassword.
   */
  private String userId, accessToken, phoneNumber;
  /**
   * Set by field injection after construction, so it is still null inside the constructor.
   */
  @Inject AnalyticsManager analyticsManager;

  @Inject
  public LoginOrRegisterLandingPresenter(
      LoginOrRegisterLandingContract.View view,
      Database database,
      UserRepository userRepository) {
    super(view, database, userRepository);
  }

  @Override
  public void unSubscribe() {
    super.unSubscribe();

  }

  @Override
  public void subscribe() {
    super.subscribe();

    // The listener runs asynchronously, so view.handleFacebookLogin below can run before it. A
    // missing stored token, or one that differs from the new token ignoring case, is replaced and
    // marked as not yet sent.
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnSuccessListener(
            instanceIdResult -> {
              // Get new Instance ID token
              if (database.getCurrentGCMID() == null
                  || !database.getCurrentGCMID().equalsIgnoreCase(instanceIdResult.getToken())) {
                database.setCurrentGCMID(instanceIdResult.getToken());
                database.setServerGCMUpdated(false);
              }
              // Sends the token only for a logged-in user whose token is still marked unsent. The
              // flag then takes the response's isFcmChanged value, so a false result leaves the
              // send pending for the next subscribe. Errors are only printed.
              if (!database.serverGCMUpdated() && database.isUserLoggedIn()) {
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
                profileUpdateRequest.setFcm(database.getCurrentGCMID());
                disposables.add(
                    userRepository
                        .updateUserProfile(profileUpdateRequest)
                        .subscribe(
                            response -> {
                              if (response != null) {
                                database.setServerGCMUpdated(response.isFcmChanged());
                              }
                            },
                            Throwable::printStackTrace));
              }
            });

    view.handleFacebookLogin();
  }

  /**
   * Stores the Facebook id and token and shows the loader before asking whether the Facebook user
   * exists. A result goes to fbUserExists and any error goes to fbUserNotExists.
   */
  @Override
  public void setFacebookCredentials(String userId, String accessToken) {
    this.userId = userId;
    this.accessToken = accessToken;
    database.setFacebookToken(accessToken);
    database.setFacebookUId(userId);

    view.showLoader(true);
    disposables.add(
        userRepository
            .fbUserExists(this.userId)
            .subscribe(response -> fbUserExists(response), throwable -> fbUserNotExists(throwable)));
  }

  /**
   * The response content is never read; reaching this method is enough. It requests a token with
   * the stored username and the Facebook access token, and it opens the landing screen and logs a
   * login success only on true. Every branch hides the loader.
   */
  private void fbUserExists(UserExistencyResponse response) {

    disposables.add(
        userRepository
            .getTokenWithPassword(database.getUsername(), accessToken)
            .subscribe(
                b -> {
                  if (b) {
                    view.showLoader(false);

                    view.openLandingActivity();
                    analyticsManager.logLoginSuccess();
                  } else {
                    view.showLoader(false);
                    view.showSnackBar("393: We made a boo boo!");
                  }
                },
                throwable -> {
                  view.showSnackBar(throwable.getMessage());
                  view.showLoader(false);
                }));
  }

  /**
   * Only a VideousError with status -1 continues sign-up. If no phone number is stored (null or
   * empty), it requests the Facebook profile; otherwise it opens the username screen. Any other
   * error shows its message.
   */
  private void fbUserNotExists(Throwable throwable) {

    if (throwable instanceof VideousError) {
      if (((VideousError) throwable).getStatus() == -1) {
        view.showLoader(false);
        if (database.getPhoneNumber() == null || database.getPhoneNumber().isEmpty()) {
          view.requestUserDataFromFacebook();
        } else view.openFacebookUsernameActivity();
      } else {
        view.showLoader(false);
        view.showSnackBar(throwable.getMessage());
      }
    } else {
      view.showLoader(false);
      view.showSnackBar(throwable.getMessage());
    }
  }

  /**
   * A null object is ignored. A missing name is logged and stored as an empty string. The username
   * is "guest" plus the current time in whole seconds; for example, 1234567 ms gives guest1234.
   */
  @Override
  public void onReceiveUserInfoFromFacebook(JSONObject object) {
    if (object == null) return;

    String name = "";
    try {
      name = object.getString("name");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    database.setName(name);
    String username = "guest" + System.currentTimeMillis() / 1000;
    database.setUsername(username);

    view.openFacebookUsernameActivity();
  }

  @Override
  public boolean checkIfUserIsMobileVerified() {
    return database.isMobileVerified();
  }

  /**
   * Also stores the phone number and checks it in place of the Facebook id. The plus sign is
   * stripped first, so "+100200" is queried as "100200".
   */
  @Override
  public void setNumberAndFacebookCredentials(
      String phoneNumber, String userId, String accessToken) {
    this.userId = userId;
    this.accessToken = accessToken;
    this.phoneNumber = phoneNumber;

    database.setPhoneNumber(this.phoneNumber);

    database.setFacebookToken(this.accessToken);
    database.setFacebookUId(this.userId);

    view.showLoader(true);

    // check if the phone number exists

    disposables.add(
        userRepository
            .phoneNumberExists(this.phoneNumber.replace("+", ""))
            .subscribe(
                response -> phoneExists(response), throwable -> phoneNotExists(throwable)));
  }

  /**
   * Runs the same token flow as fbUserExists, reached when the phone number is already known.
   */
  private void phoneExists(UserExistencyResponse response) {
    disposables.add(
        userRepository
            .getTokenWithPassword(database.getUsername(), accessToken)
            .subscribe(
                b -> {
                  if (b) {
                    view.showLoader(false);
                    view.openLandingActivity();
                    analyticsManager.logLoginSuccess();
                  } else {
                    view.showLoader(false);
                    view.showSnackBar("393: We made a boo boo!");
                  }
                },
                throwable -> {
                  view.showSnackBar(throwable.getMessage());
                  view.showLoader(false);
                }));
  }

  /**
   * Status -1 goes straight to the username screen, without the stored-phone check that
   * fbUserNotExists makes. Other errors show their message.
   */
  private void phoneNotExists(Throwable throwable) {
    if (throwable instanceof VideousError) {
      if (((VideousError) throwable).getStatus() == -1) {
        view.showLoader(false);
        view.openFacebookUsernameActivity();
      } else {
        view.showLoader(false);
        view.showSnackBar(throwable.getMessage());
      }
    } else {
      view.showLoader(false);
      view.showSnackBar(throwable.getMessage());
    }
  }
}
