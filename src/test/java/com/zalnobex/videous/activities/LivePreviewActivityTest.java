/*
 * Checks the live preview that IntentFactory opens for a LiveUser parsed from JSON. With a preview
 * clip or without one, the call dialog is shown under the tag live. The dialing screen starts only
 * once the gems stored in the database go above the call's price. The test changes the gems
 * through a new Database on the screen's context, and the screen reacts without any further call
 * from the test.
 */
package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.dialogs.LiveCallDialog;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.utils.IntentFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;

/**
 * The live preview as LiveFragment opens it: the clip, then the paid call once the gems cover it.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void theLiveCallStartsOnceTheGemsExceedItsPrice() {
        // The price is 10 gems per talk, and the preview_url list gives the clip to play.
        LiveUser alice = new Gson().fromJson("{\"username\":\"alice\",\"gems_per_talk\":10,\"talk_time\":60,"
                + "\"preview_url\":[\"https://cdn.example/alice.mp4\"]}", LiveUser.class);
        Intent open = IntentFactory.openLiveDemoActivity(RuntimeEnvironment.getApplication(), alice);
        LivePreviewActivity screen = Robolectric.buildActivity(LivePreviewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The clip has played: the call is offered.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("live") instanceof LiveCallDialog);

        Database database = new Database(screen);
        // Gems equal to the price, 10 against 10, are not enough: the screen stays open and starts
        // nothing.
        database.setGummyBears(10);
        assertFalse(screen.isFinishing());

        // One more gem, 11 against 10, starts the dialing screen at once with the user's name and
        // the live=1 URL parameter, and closes the preview.
        database.setGummyBears(11);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(DialingCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("alice", call.getStringExtra("username"));
        assertEquals("live=1", call.getStringExtra("com.sample.videous.webrtc.URLPARAMETERS"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAClipTheCallIsOfferedAtOnceAndStartsOnceTheGemsExceedItsPrice() {
        // There is no preview_url here, so there is no clip to wait for.
        LiveUser bob = new Gson().fromJson("{\"username\":\"bob\",\"gems_per_talk\":10,\"talk_time\":60}", LiveUser.class);
        LivePreviewActivity screen = Robolectric.buildActivity(LivePreviewActivity.class,
                IntentFactory.openLiveDemoActivity(RuntimeEnvironment.getApplication(), bob)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("live") instanceof LiveCallDialog);

        new Database(screen).setGummyBears(11);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(DialingCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("bob", call.getStringExtra("username"));
    }
}
