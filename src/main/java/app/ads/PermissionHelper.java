/*
 * Answers permission questions with Android version checks: below API 23, where permissions are
 * granted at install, most checks return true without asking the system. hasPermission builds on
 * getPermissionStatus, and addRelatedPermissions expands a request list in place.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calldorado.util.TelephonyUtil;

import java.util.ArrayList;

import unnamed.SelfPermissionCheck;

public class PermissionHelper {

    private static final String TAG = "tW9";

    public static boolean hasPermission(Context context, String string) {
        // Below API 23 only READ_CALL_LOG, matched case-insensitively, gets a real check through
        // TelephonyUtil.q; every other name reports true.
        if (Build.VERSION.SDK_INT < 23) {
            if ("android.permission.READ_CALL_LOG".equalsIgnoreCase(string)) {
                return TelephonyUtil.q(context);
            }
            return true;

        }

        // A status of 0 counts as granted; any other value is logged as denied and reported false.
        if (PermissionHelper.getPermissionStatus(context, string) == 0) {
            DebugLog.debug(TAG, "GRANTED " + string);
            return true;
        }
        DebugLog.error(TAG, "DENIED " + string);
        return false;
    }
    public static int getPermissionStatus(Context context, String string) {
        try {
            int n = SelfPermissionCheck.check(context, string);
            return n;
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            // Treat as granted when the permission check class is unavailable
            return 0;
        }
    }

    public PermissionHelper() {
    }

    /**
     * Appends to the caller's own list, and only READ_CALL_LOG is checked before adding, so other
     * entries can appear twice. For [READ_PHONE_STATE] on API 26 the result is [READ_PHONE_STATE,
     * CALL_PHONE, ANSWER_PHONE_CALLS, READ_CALL_LOG].
     */
    public static void addRelatedPermissions(ArrayList<String> arrayList) {
        if (arrayList.contains("android.permission.READ_PHONE_STATE")) {
            arrayList.add("android.permission.CALL_PHONE");
            if (Build.VERSION.SDK_INT >= 26) {
                arrayList.add("android.permission.ANSWER_PHONE_CALLS");
            }
            if (!arrayList.contains("android.permission.READ_CALL_LOG")) {
                arrayList.add("android.permission.READ_CALL_LOG");
            }
        }
        if (arrayList.contains("android.permission.WRITE_CONTACTS")) {
            arrayList.add("android.permission.READ_CONTACTS");
        }
        if (arrayList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    public static boolean hasOverlayPermission(Context context){

        if(Build.VERSION.SDK_INT >= 23) {

            try {

                return Settings.canDrawOverlays(context);

            } catch (Exception e) {

                return false;

            }

        }else{

            return true;

        }

    }



}
