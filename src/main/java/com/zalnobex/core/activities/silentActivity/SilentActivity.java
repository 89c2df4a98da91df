/*
 * Calling finish() inside onCreate makes the system skip onStart and onResume and go straight to
 * onDestroy; no layout is ever set.
 */
package com.zalnobex.core.activities.silentActivity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by VideousNavigator for a type 1000 notification: it brings the app's process up and
 * closes at once, showing nothing.
 */
public class SilentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
