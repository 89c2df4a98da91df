/*
 * Facebook login runs in three steps: the button starts LoginManager, the result returns through
 * onActivityResult into callbackManager, and the callback registered in onCreate passes the user
 * id and token to the presenter. The presenter then drives the screen through the View methods:
 * handleFacebookLogin reuses a session the SDK kept, requestUserDataFromFacebook fetches the name
 * for it, and the open methods start the next screen without finishing this one.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Sign-in screen: the user continues with Facebook (a known account gets a token and the landing
 * screen, a new one picks a username first) or as a guest.
 */
public class LoginOrRegisterLandingActivity extends BaseActivityView<LoginOrRegisterLandingContract.Presenter>
        implements LoginOrRegisterLandingContract.View {

    @Inject
    Database database;

    /**
     * Built with each activity instance, so each instance registers its own manager on the shared
     * LoginManager in onCreate.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_register_landing);

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();
                presenter.setFacebookCredentials(token.getUserId(), token.getToken());
            }

            @Override
            public void onCancel() {
                showSnackBar(getString(R.string.message_facebook_login_cancelled));
            }

            @Override
            public void onError(FacebookException error) {
                showSnackBar(error.getMessage());
            }
        });
        // Only the public_profile read permission is requested.
        bindClick(R.id.facebook_login_btn, v -> LoginManager.getInstance()
                .logInWithReadPermissions(this, Collections.singletonList("public_profile")));
        bindClick(R.id.guest_login_btn, v -> startActivity(new Intent(this, Constants.GuestLogin)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward callbackManager never sees the result and no FacebookCallback
        // method runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A Facebook session kept from an earlier visit signs in without another tap.
     */
    @Override
    public void handleFacebookLogin() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // A null or expired token does nothing, leaving the user to tap a button.
        if (token != null && !token.isExpired()) {
            presenter.setFacebookCredentials(token.getUserId(), token.getToken());
        }
    }

    @Override
    public void requestUserDataFromFacebook() {
        // Only the JSON object reaches the presenter; the GraphResponse, which carries any error,
        // is not passed on.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                (object, response) -> presenter.onReceiveUserInfoFromFacebook(object));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name");
        request.setParameters(parameters);
        // Returns at once; onReceiveUserInfoFromFacebook runs later, when the reply arrives.
        request.executeAsync();
    }

    @Override
    public void openLandingActivity() {
        openLanding();
    }

    @Override
    public void openFacebookUsernameActivity() {
        // This screen is not finished, so it stays under the username form.
        startActivity(new Intent(this, FacebookUsernameActivity.class));
    }
}
