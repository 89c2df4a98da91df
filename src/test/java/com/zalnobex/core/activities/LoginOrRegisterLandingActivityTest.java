package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.zalnobex.core.CoreTestApp;
import com.zalnobex.core.R;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.pojo.request.RegisterUserRequest;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApp.class)
public class LoginOrRegisterLandingActivityTest {

    @Test
    public void knownFacebookAccountSignsInToLanding() throws Exception {
        CoreTestApp app = (CoreTestApp) RuntimeEnvironment.getApplication();
        String uid = "fb-" + System.nanoTime();
        RegisterUserRequest request = new RegisterUserRequest();
        request.setFbUid(uid);
        request.setFb_access_token("fb-token");
        request.setUsername("bob" + System.nanoTime() % 100000);
        request.setName("Bob");
        boolean[] registered = {false};
        app.userRepository.registerUser(request).subscribe(r -> registered[0] = true, Throwable::printStackTrace);
        CoreTestApp.await(() -> registered[0]);
        app.database.reset();

        // A Facebook session from an earlier visit signs in without a tap.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", app.getString(R.string.facebook_app_id), uid,
                Collections.singletonList("public_profile"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null));
        LoginOrRegisterLandingActivity activity = Robolectric.buildActivity(LoginOrRegisterLandingActivity.class).setup().get();
        CoreTestApp.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.database.isUserLoggedIn());
    }

    @Test
    public void cancelledFacebookSignInStaysOnScreen() {
        AccessToken.setCurrentAccessToken(null);
        LoginOrRegisterLandingActivity activity = Robolectric.buildActivity(LoginOrRegisterLandingActivity.class).setup().get();
        activity.findViewById(R.id.facebook_login_btn).performClick();

        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.message_facebook_login_cancelled), snackbar.getText().toString());
    }
}
