/*
 * Declares the calls between the login-or-register screen and its presenter. The view exposes
 * navigation and the Facebook login steps. The presenter takes Facebook credentials, profile JSON
 * and a phone number, and reports whether the mobile number is verified.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import com.zalnobex.core.activities.base.BaseActivityContract;

import org.json.JSONObject;

public interface LoginOrRegisterLandingContract {

  interface View extends BaseActivityContract.View {

    void openLandingActivity();

    void requestUserDataFromFacebook();

    void handleFacebookLogin();

    void openFacebookUsernameActivity();
  }

  interface Presenter extends BaseActivityContract.Presenter {

    void setFacebookCredentials(String userId, String accessToken);

    void onReceiveUserInfoFromFacebook(JSONObject object);

    void setNumberAndFacebookCredentials(String phoneNumber, String userId, String accessToken);

    boolean checkIfUserIsMobileVerified();
  }
}
