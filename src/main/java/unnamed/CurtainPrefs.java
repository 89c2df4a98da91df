/*
 * Loads and saves the four CurtainSettings fields in the private PreferenceStore file, so
 * PreferenceStore.getFloat can read the same height key. It also reports whether an overlay may be
 * drawn and gives resource and screen sizes in pixels.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import messenger.messenger.messanger.messenger.Constants;

/**
 * Keeps the curtain's settings in PreferenceStore's file; the height is the value that
 * CurtainService reads back as "curtain_height_pref".
 */
public final class CurtainPrefs {
    private static final String KEY_HEIGHT = "curtain_height_pref";
    private static final String KEY_OPACITY = "curtain_opacity_pref";
    private static final String KEY_COLOR = "curtain_color_pref";
    private static final String KEY_ACTIVE = "curtain_active_pref";

    private CurtainPrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PreferenceStore.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static CurtainSettings loadSettings(Context context) {
        SharedPreferences preferences = preferences(context);
        CurtainSettings settings = new CurtainSettings();
        // First-run defaults: half the screen height, 0.8 opacity, black, and not shown.
        settings.height = preferences.getFloat(KEY_HEIGHT, 0.5f);
        settings.opacity = preferences.getFloat(KEY_OPACITY, 0.8f);
        settings.color = preferences.getString(KEY_COLOR, "#000000");
        settings.active = preferences.getBoolean(KEY_ACTIVE, false);
        return settings;
    }

    public static void saveSettings(Context context, CurtainSettings settings) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a loadSettings call right after sees the new values. A null color removes its key,
        // and the next load returns "#000000".
        preferences(context).edit()
                .putFloat(KEY_HEIGHT, settings.height)
                .putFloat(KEY_OPACITY, settings.opacity)
                .putString(KEY_COLOR, settings.color)
                .putBoolean(KEY_ACTIVE, settings.active)
                .apply();
    }

    /**
     * The curtain is an overlay window, which needs the "display over other apps" permission.
     */
    public static boolean canShowCurtain(Context context) {
        // Before Android 6 the overlay permission is granted at install, so the check is skipped
        // and the result is always true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * What the app does when the curtain's "open app" button starts it: open the colour picker.
     */
    public static String getForwardAction(Context context) {
        // The context is not used; every call returns the same constant.
        return Constants.ACTION_COLOR_PICKER;
    }

    public static float getDimension(Context context, int dimenId) {
        // Resources.getDimension returns pixels already scaled for the screen density, as a float.
        return context.getResources().getDimension(dimenId);
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
