/*
 * Checks that when Constants.debug is set, the splash screen first asks for the server base URL in
 * a dialog. Accepting the dialog stores the URL in Constants.ServerBaseURL and adds it to the
 * database's list of recent domains. Constants.debug is static and shared by every test in the
 * process, so the finally block sets it back to false.
 */
package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zalnobex.core.R;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.videous.application.VideousApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void debugBuildAsksForTheBaseUrlFirst() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        Constants.debug = true;
        try {
            // setup takes the splash through onCreate, onStart and onResume, and by then the URL
            // dialog is the latest dialog shown.
            Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.reason_et)).setText("https://debug.example");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs any work that the positive button queued on the main looper, before the
            // static URL and the database are read.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("https://debug.example", Constants.ServerBaseURL);
            assertTrue(app.database.getRecentBaseDomains().contains("https://debug.example"));
        } finally {
            Constants.debug = false;
        }
    }
}
