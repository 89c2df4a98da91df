/*
 * Checks that the settings screen's sticky-notification switch shows or cancels the notification
 * and stores the choice in the database. The switch's listener acts on setChecked alone, with no
 * click and no looper idling.
 */
package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;

import messenger.messenger.videocall.messenger.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestApp;

/**
 * The settings screen as the app's graph builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSettingsActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void theStickyNotificationIsTurnedOffAndOn() {
        NewSettingsActivity screen = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        SwitchCompat sticky = screen.findViewById(R.id.sticky_notification);

        // Turning the switch off first makes the later setChecked(true) a real change, so the
        // listener runs whatever the stored default was.
        sticky.setChecked(false);
        // The count is the shadow notification manager's record of notifications currently
        // showing.
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(new Database(screen).isStickyNotifEnabled());
        sticky.setChecked(true);
        assertEquals(1, shadowOf(notifications).size());
        // A new Database on the same context reads back the stored flag.
        assertTrue(new Database(screen).isStickyNotifEnabled());
    }
}
