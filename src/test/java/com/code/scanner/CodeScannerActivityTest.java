/*
 * Robolectric tests that build the scanner activity with camera access already granted, then drive
 * it through handleResult and onBackPressed. Started activities are read from the shadow, so
 * nothing is really launched.
 */
package com.code.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import messenger.messenger.videocall.messenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code scanner (the analysis tab's scanner card opens it) under the app's Application, which
 * sets up the ad placements.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeScannerActivityTest {

    private CodeScannerActivity activity;

    @Before
    public void open() {
        // Granted before setup so the activity is created with the permission already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(CodeScannerActivity.class).setup().get();
    }

    @Test
    public void scannedUrlOpensInTheBrowser() {
        // The scanned text has spaces around it but the expected intent data has none, so the
        // result must be trimmed before the URL is used.
        activity.handleResult(new Result(" https://example.com/page ", null, null, BarcodeFormat.QR_CODE));
        View urlButton = activity.findViewById(R.id.url_button);
        assertEquals(View.VISIBLE, urlButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sms_button).getVisibility());
        urlButton.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/page", opened.getDataString());
    }

    /** Back first asks for the general interstitial; with no ad to show, the scanner closes. */
    @Test
    public void backGoesOnWhenTheInterstitialDoesNotLoad() {
        activity.onBackPressed();
        // Runs the work the back press posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
