/*
 * Robolectric tests that start the launcher SplashActivity and check where it forwards. A user
 * with no sign-in lands on LoginOrRegisterLandingActivity. A user signed in through TestApp, after
 * the Application's onCreate runs again, goes to HomeActivity, which keeps running and shows the
 * colour-picker dialog fragment. Both tests share the replacement server, started once for the
 * class. Both route through routeFromSplash, which builds the splash, runs the main looper for a
 * while and returns the intent the splash started.
 */
package com.zalnobex.videous.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import java.time.Duration;

import messenger.messenger.messanger.messenger.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;

/**
 * The start: the manifest's Application builds the object graph, the graph injects the launcher,
 * and the launcher routes a new user to the login-or-register landing and a signed-in one home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once for the whole class, so both tests talk to the same server.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /**
     * Builds and fully sets up the splash with the given launch intent, or with null as the first
     * test passes, and returns the single intent it started next.
     */
    private static Intent routeFromSplash(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash forwards only after the main looper runs. Idling 300 ms of simulated time
        // lets posted or delayed work within that span run; without it getNextStartedActivity
        // would find nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Checks that the splash finishes itself when it forwards, rather than staying under the
        // next screen.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserIsSentToLoginOrRegister() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        // Precondition for the route checked below: nobody is signed in, so the splash has no user
        // to send home.
        assertFalse(app.database.isUserLoggedIn());

        assertEquals(LoginOrRegisterLandingActivity.class.getName(), routeFromSplash(null).getComponent().getClassName());
    }

    @Test
    public void signedInUserReachesHome() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        TestApp.signIn("home1");
        // Sign-in goes to the same database the Application reads, so onCreate below sees a
        // signed-in user.
        assertTrue(app.database.isUserLoggedIn());
        // The app starting again, now with a signed-in user.
        app.onCreate();

        // The curtain's colour button starts the splash with its action for home.
        Intent home = routeFromSplash(new Intent().putExtra("forward_action", Constants.ACTION_COLOR_PICKER));
        // The forward_action extra picked HomeActivity; the intent is then used unchanged to build
        // that screen.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The Facebook SDK is initialised by hand on the Application before HomeActivity is built.
        FacebookSdk.sdkInitialize(app);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Idling commits pending fragment transactions, so the dialog fragment can be found by its
        // tag. The tag is looked up in the framework fragment manager, not the support one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("color-picker-dialog"));
    }
}
