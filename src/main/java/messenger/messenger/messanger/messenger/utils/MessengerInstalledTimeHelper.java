/*
 * Saves and reads a single long install timestamp under a fixed key in its own preference file.
 * The view model subtracts it from the current time to get a day count, and it treats a stored
 * value of 0 as meaning no install time is known.
 */
package messenger.messenger.messanger.messenger.utils;

import android.content.SharedPreferences;

import app.common.utils.PrefUtils;

import messenger.messenger.messanger.messenger.MessengerApplication;

public class MessengerInstalledTimeHelper {

    private static final String MESSENGER_INSTALLED_PREFERENCE_FILE_NAME = "messenger_installed_pref";
    private static final String KEY_MESSENGER_INSTALLED = "messenger_installed";

    public static long getMessengerInstalledTime(){
        SharedPreferences sharedPreferences = PrefUtils.getPreferences(MessengerApplication.getInstance(),MESSENGER_INSTALLED_PREFERENCE_FILE_NAME);
        return PrefUtils.getLong(sharedPreferences,KEY_MESSENGER_INSTALLED);
    }

    /**
     * Expects epoch milliseconds, because the view model subtracts this value from Calendar's
     * current time in milliseconds.
     */
    public static void saveMessengerInstalledTime(long time) {
        SharedPreferences sharedPreferences = PrefUtils.getPreferences(MessengerApplication.getInstance(),MESSENGER_INSTALLED_PREFERENCE_FILE_NAME);
        PrefUtils.putLong(sharedPreferences,KEY_MESSENGER_INSTALLED,time);
    }
}
