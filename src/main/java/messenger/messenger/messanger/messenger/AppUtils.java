/*
 * Static helpers for the messenger screens. They check lists and screen width, read and write the
 * curtain colour in the curtain's own settings, and count banner positions in a preference file.
 * They also build the refresh socket message and turn a drawable into a bitmap. Methods that take
 * no Context use MessengerApplication.getInstance(), so they can only run after the application's
 * onCreate has set it.
 */
package messenger.messenger.messanger.messenger;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.common.utils.PrefUtils;

import java.util.List;

import messenger.messenger.messanger.messenger.model.CurtainConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CurtainPrefs;
import unnamed.CurtainSettings;

/**
 * Helpers of the messenger screens.
 */
public final class AppUtils {
    /**
     * Preference file that holds both banner position counters.
     */
    private static final String BANNER_PREFERENCE_FILE_NAME = "banner_positions";

    private AppUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The colour comes from the curtain's own settings, so a colour picked here is the one the
     * curtain shows.
     */
    public static CurtainConfig getCurtainConfig() {
        return new CurtainConfig(CurtainPrefs.loadSettings(MessengerApplication.getInstance()).color);
    }

    /**
     * Loads the whole curtain settings, changes only the colour and saves them back, so every
     * other curtain setting is kept.
     */
    public static void saveCurtainConfig(CurtainConfig curtainConfig) {
        Context context = MessengerApplication.getInstance();
        CurtainSettings settings = CurtainPrefs.loadSettings(context);
        settings.color = curtainConfig.curtainColor;
        CurtainPrefs.saveSettings(context, settings);
    }

    public static boolean canDrawOverlayViews(Context context) {
        return CurtainPrefs.canShowCurtain(context);
    }

    public static void incrementBigBannerPosition() {
        incrementBannerPosition("big_banner_position");
    }

    public static void incrementSmallBannerPosition() {
        incrementBannerPosition("small_banner_position");
    }

    /**
     * Reads the stored int, adds one and writes it back. The first value depends on what
     * PrefUtils.getInt returns for a missing key.
     */
    private static void incrementBannerPosition(String key) {
        SharedPreferences preferences = PrefUtils.getPreferences(MessengerApplication.getInstance(), BANNER_PREFERENCE_FILE_NAME);
        PrefUtils.putInt(preferences, key, PrefUtils.getInt(preferences, key) + 1);
    }

    /**
     * The socket message that asks the server to refresh the user's availability.
     */
    public static JSONObject getRefreshMessage(String username) {
        JSONObject message = new JSONObject();
        try {
            message.put("username", username);
        } catch (JSONException e) {
            // The key is a non-null literal, so put has no reason to fail here. A null username
            // leaves the message without the key.
            throw new IllegalArgumentException(e);
        }
        return message;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, so drawing on the result also changes
        // the drawable's bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 (a ColorDrawable, for example), so each
        // side is raised to at least 1 to keep the size valid.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas; otherwise the drawable would draw with whatever bounds
        // it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
