/* Replacement for TutoShowcase (com.github.florent37:tutoshowcase), which the registry does not
 * serve: lays a content layout over the activity, at most once per key, until dismissed; a click
 * on it goes to the listener given for the pointed-at view. No highlight around that view is drawn. */
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class TutoShowcase {
    private final Activity activity;
    private final FrameLayout overlay;
    private boolean alreadyShown;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        overlay = new FrameLayout(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    /**
     * The view id is ignored, where the real library looks that view up to place its highlight.
     */
    public ViewActions on(int viewId) {
        return new ViewActions();
    }

    public TutoShowcase setContentView(int layoutId) {
        LayoutInflater.from(activity).inflate(layoutId, overlay, true);
        if (!alreadyShown && overlay.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public final class ViewActions {
        public ViewActions addRoundRect() {
            return this;
        }

        public ViewActions onClick(View.OnClickListener listener) {
            overlay.setOnClickListener(listener);
            return this;
        }

        /** Shows the showcase only the first time this key is used. */
        public TutoShowcase showOnce(String key) {
            SharedPreferences prefs = activity.getSharedPreferences("tutoshowcase", Context.MODE_PRIVATE);
            alreadyShown = prefs.getBoolean(key, false);
            prefs.edit().putBoolean(key, true).apply();
            return TutoShowcase.this;
        }
    }
}
