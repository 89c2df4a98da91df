/*
 * Covers the landing screen's three ways in: an earlier Facebook session, a cancelled Facebook
 * login and a guest sign-in. The first test registers a Facebook account on the test server
 * through the app's user repository. It then clears the local database and sets a current
 * AccessToken, so the landing signs in on its own. The other two tests initialise the Facebook SDK
 * and clear the token, so the landing waits for a tap. Each test ends by checking the next started
 * activity, the snackbar text, or the database's login and guest flags.
 */
package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.await;
import static server.TestApp.awaitAsTimePasses;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.zalnobex.core.R;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.application.VideousApplication;

import java.util.Collections;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.TestApp;

/**
 * The login-or-register landing, where the splash sends a signed-out user, and the guest sign-in
 * that it opens, as the app's graph builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOrRegisterLandingActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void knownFacebookAccountSignsInToLanding() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        String uid = "fb-" + System.nanoTime();
        RegisterUserRequest request = new RegisterUserRequest();
        request.setFbUid(uid);
        request.setFb_access_token("fb-token");
        request.setUsername("bob" + System.nanoTime() % 100000);
        request.setName("Bob");
        // Registering first puts the account on the server, so the landing's sign-in finds a known
        // user and goes home instead of asking for a username.
        await(TestApp.users().registerUser(request));
        // Clearing the database after registering leaves the app signed out, so only the Facebook
        // token set below can sign it in.
        app.database.reset();

        // A Facebook session from an earlier visit signs in without a tap.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", app.getString(R.string.facebook_app_id), uid,
                Collections.singletonList("public_profile"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null));
        // The token's user id matches the account registered above, and its expiry of 3,600,000 ms
        // (one hour ahead) keeps it valid while the landing starts.
        LoginOrRegisterLandingActivity activity = Robolectric.buildActivity(LoginOrRegisterLandingActivity.class).setup().get();
        // The sign-in answers over the network, so the test waits until some activity has been
        // started before reading which one it is.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.database.isUserLoggedIn());
    }

    @Test
    public void cancelledFacebookSignInStaysOnScreen() {
        // On a device the SDK's FacebookInitProvider does this; Robolectric makes providers on demand.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // With no current token, the landing has nothing to sign in with and stays on screen
        // waiting for a tap.
        AccessToken.setCurrentAccessToken(null);
        LoginOrRegisterLandingActivity activity = Robolectric.buildActivity(LoginOrRegisterLandingActivity.class).setup().get();
        activity.findViewById(R.id.facebook_login_btn).performClick();

        // The Facebook button starts the SDK's login activity for a result. The test answers that
        // request with RESULT_CANCELED and no data, which is how a user backing out looks to the
        // landing.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // Idling runs whatever the result handling queued on the main looper, before the snackbar
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.message_facebook_login_cancelled), snackbar.getText().toString());
    }

    @Test
    public void aNewGuestIsRegisteredAndTakenHome() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(app);
        AccessToken.setCurrentAccessToken(null);
        // A device's own id; Robolectric's device has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f");
        LoginOrRegisterLandingActivity landing = Robolectric.buildActivity(LoginOrRegisterLandingActivity.class).setup().get();
        landing.findViewById(R.id.guest_login_btn).performClick();
        // Robolectric records started activities without launching them, so the guest screen is
        // built by hand from the intent that the landing started.
        GuestLoginActivity screen = Robolectric.buildActivity(GuestLoginActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();

        // Guest registration goes over the network, so the test lets time pass until the guest
        // screen starts its next activity, then checks which one it is.
        Intent next = awaitAsTimePasses(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.database.isGuest());
        // A guest's username begins with guest.
        assertTrue(app.database.getUsername().startsWith("guest"));
        assertTrue(app.database.isUserLoggedIn());
    }
}
