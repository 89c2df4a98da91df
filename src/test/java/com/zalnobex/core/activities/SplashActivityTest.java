package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zalnobex.core.CoreTestApp;
import com.zalnobex.core.R;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApp.class)
public class SplashActivityTest {

    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesToSignIn() {
        assertEquals(LoginOrRegisterLandingActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToLanding() {
        CoreTestApp app = (CoreTestApp) RuntimeEnvironment.getApplication();
        app.database.setTokens("access", "refresh");
        app.database.setAccessTokenType("Bearer");

        Intent next = routeFromSplash();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void debugBuildAsksForTheBaseUrlFirst() {
        CoreTestApp app = (CoreTestApp) RuntimeEnvironment.getApplication();
        Constants.debug = true;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.reason_et)).setText("https://debug.example");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("https://debug.example", Constants.ServerBaseURL);
            assertTrue(app.database.getRecentBaseDomains().contains("https://debug.example"));
            assertEquals(LoginOrRegisterLandingActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Constants.debug = false;
        }
    }
}
