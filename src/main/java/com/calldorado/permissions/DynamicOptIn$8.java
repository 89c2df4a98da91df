/*
 * Runnable that shows an OptinWebDialog built from the given message on the activity, then
 * stretches the dialog's window to the full width and height of the default display. Nothing is
 * returned or recorded; the dialog's own code handles what follows.
 */
package com.calldorado.permissions;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.calldorado.android.ui.OptinWebDialog;

final class DynamicOptIn$8 implements Runnable {
    final DynamicOptIn activity;
    final String message;

    DynamicOptIn$8(DynamicOptIn activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Dialog dialog = new OptinWebDialog(activity, message);
        dialog.show();
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Display.getWidth and getHeight give the display size in pixels, so the dialog's window
        // fills the screen rather than taking its wrapped size.
        int width = display.getWidth();
        int height = display.getHeight();
        dialog.getWindow().setLayout(width, height);
    }
}
