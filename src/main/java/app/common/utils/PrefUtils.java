/*
 * Static helpers over SharedPreferences. Reads without a default argument fall back to 0L or 0,
 * and every put opens an editor and calls apply(), so the value is readable from that file at once
 * while the disk write finishes in the background. Only strings, booleans and longs have Context
 * overloads; ints and putLong take a SharedPreferences.
 */
package app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes preferences. The Context overloads use the app's main preference file, the
 * one Database writes ("user.vip", "premium_price", "can_show_ads"); the SharedPreferences
 * overloads use the file that getPreferences opened.
 */
public final class PrefUtils {
    /**
     * This value is the file name; changing it would point every Context overload at a different,
     * empty file.
     */
    private static final String APP_PREFERENCES = "userId";

    private PrefUtils() {
    }

    /**
     * The same name gives the same shared instance throughout the process, and MODE_PRIVATE limits
     * the file to this app.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPreferences(Context context) {
        return getPreferences(context, APP_PREFERENCES);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(getPreferences(context), key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(getPreferences(context), key, value);
    }

    public static long getLong(Context context, String key) {
        return getLong(getPreferences(context), key);
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static long getLong(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A key holding another type, such as a long from putLong, makes this throw ClassCastException
     * rather than return 0.
     */
    public static int getInt(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
