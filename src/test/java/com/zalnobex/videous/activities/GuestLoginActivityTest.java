package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.awaitAsTimePasses;

import android.content.Intent;
import android.provider.Settings;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;

/**
 * The guest sign-in screen as the app's graph builds it, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void aNewGuestIsRegisteredAndTakenHome() {
        // A device's own id; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f");
        GuestLoginActivity screen = Robolectric.buildActivity(GuestLoginActivity.class).setup().get();
        Database database = new Database(RuntimeEnvironment.getApplication());
        Intent next = awaitAsTimePasses(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(database.isGuest());
        assertTrue(database.getUsername().startsWith("guest"));
        assertTrue(database.isUserLoggedIn());
    }
}
