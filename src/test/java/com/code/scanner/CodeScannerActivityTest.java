package com.code.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import messenger.messenger.videocall.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until VideousApplication is built
public class CodeScannerActivityTest {

    @Test
    public void scannedUrlOpensInTheBrowser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CodeScannerActivity activity = Robolectric.buildActivity(CodeScannerActivity.class).setup().get();

        activity.handleResult(new Result(" https://example.com/page ", null, null, BarcodeFormat.QR_CODE));
        View urlButton = activity.findViewById(R.id.url_button);
        assertEquals(View.VISIBLE, urlButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sms_button).getVisibility());
        urlButton.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/page", opened.getDataString());
    }
}
