/*
 * Checks the home screen for a user who signs in after the app has started. The first test shows
 * that another client listing users on the test server sees that user. The second shows that back
 * asks for confirmation before the screen finishes. The static counter gives every test its own
 * username, and the server kept from startServer gives the second client its URL.
 */
package com.zalnobex.videous.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.awaitAsTimePasses;

import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServerUser;
import server.TestApp;
import server.VideousServer;

/**
 * The home screen (HomeActivity on LandingActivity) as the app's graph builds it, for a user
 * who signs in after the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    private static VideousServer server;
    private static int runs;
    private String me;

    @BeforeClass
    public static void startServer() {
        server = TestApp.startServer();
    }

    /** Signs a new user in through the app's own repository, as the login screens do. */
    @Before
    public void signIn() {
        // The pre-increment makes the names start at lena1 and never repeat within a run.
        me = "lena" + ++runs;
        TestApp.signIn(me);
    }

    @Test
    public void aUserWhoSignedInAfterLaunchIsOnLineForOthersAtHome() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A second client, with its own username, speaks to the server directly to read the
        // discover list.
        ServerUser otto = new ServerUser(server.url(), "otto" + runs);
        // The name is matched with its quotes, so a longer name that begins the same way, such as
        // lena10 when looking for lena1, doesn't count.
        awaitAsTimePasses(() -> otto.get("/api/discover/users").toString().contains("\"" + me + "\""));
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Showing the dialog doesn't finish the screen; only its positive button does.
        assertFalse(home.isFinishing());

        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
