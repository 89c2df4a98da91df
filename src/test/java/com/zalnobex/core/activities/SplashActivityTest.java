package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnobex.core.CoreTestApp;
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
}
