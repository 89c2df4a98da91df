/*
 * Calls Glide.with(View), which ties the returned RequestManager to the lifecycle of the view's
 * Fragment or Activity.
 */
package com.zalnobex.core.glide;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide entry point, in the form Glide's annotation processor generates it, over Glide's
 * own API.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
