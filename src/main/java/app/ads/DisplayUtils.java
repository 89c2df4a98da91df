/*
 * Looks up the window service from the given context and keeps it in one static field, so each
 * call replaces the stored value.
 */
package app.ads;

import android.content.Context;
import android.view.WindowManager;

public class DisplayUtils {

    private static WindowManager windowManager;

    public static void initDisplay(Context context) {
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        context.getResources().getDisplayMetrics();
        windowManager.getDefaultDisplay();
    }

}
