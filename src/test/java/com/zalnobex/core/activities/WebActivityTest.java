/*
 * Checks that the web screen loads the url extra of its starting intent into its WebView, and that
 * it finishes at once when started without that extra. The shadow WebView only records the last
 * URL it was asked to load, so no page is fetched.
 */
package com.zalnobex.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page screen as the app's graph builds it; nothing in the program opens it (IntentFactory's
 * getWebActivity has no caller), so the test starts it with the page the intent would carry.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenPageAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://app.example/terms");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://app.example/terms", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // A plain build carries no url extra, and the screen is already finishing when setup
        // returns.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }
}
