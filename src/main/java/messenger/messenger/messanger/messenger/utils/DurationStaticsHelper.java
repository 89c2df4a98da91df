/*
 * Holds three separate settings for duration statistics: an on/off switch saved in its own
 * preference file, a permission flag kept only in memory, and a check on the platform version.
 * Reading or writing the switch looks up the preference file on every call, using the application
 * instance.
 */
package messenger.messenger.messanger.messenger.utils;

import android.content.SharedPreferences;
import android.os.Build;

import app.common.utils.PrefUtils;

import messenger.messenger.messanger.messenger.MessengerApplication;

public class DurationStaticsHelper {

    /**
     * Not saved anywhere, so it starts false in each new process until the setter is called.
     */
    private static boolean statsPermissionEnabled;
    private static final String KEY_DURATION_STATISTICS = "duration_statistics";
    private static final String DURATION_STATISTICS_PREFERENCE_FILE_NAME = "duration_statistics_pref";

    public static boolean isDurationStatisticsSwitchEnabled() {
        SharedPreferences preferences = PrefUtils.getPreferences(MessengerApplication.getInstance(),DURATION_STATISTICS_PREFERENCE_FILE_NAME);
        // false is passed as the default, used when no value has been stored yet.
        return PrefUtils.getBoolean(preferences,KEY_DURATION_STATISTICS, false);
    }

    public static void setDurationStatisticsSwitchEnabled(boolean enabled) {
        SharedPreferences preferences = PrefUtils.getPreferences(MessengerApplication.getInstance(),DURATION_STATISTICS_PREFERENCE_FILE_NAME);
        PrefUtils.putBoolean(preferences,KEY_DURATION_STATISTICS,enabled);
    }

    public static boolean isStatsPermissionEnabled() {
        return statsPermissionEnabled;
    }

    public static void setStatsPermissionEnabled(boolean statsPermissionEnabled) {
        DurationStaticsHelper.statsPermissionEnabled = statsPermissionEnabled;
    }

    public static boolean isDurationStatsAvailableForThisDevice() {
        // Usage statistics need API 21 (Lollipop) or later; on older devices the view model leaves
        // out the duration toggle card.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
