/*
 * Holds event-name strings for the yes and no outcomes of opt-in screens and permission requests.
 * Any event string can be sent as an implicit broadcast with action "fabricReportEvents", carrying
 * the name in the "event" extra.
 */
package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calldorado.android.CalldoradoLog;

public class FabricReporter {
    private static final String TAG = "FabricReporter";

    /**
     * Each constant has a _NO/_YES twin, and the string itself is what receivers find in the
     * "event" extra.
     */
    public static final String FABRIC_EVENT_OPTIN_GOOGLE_NO = "optin_google_no";
    public static final String FABRIC_EVENT_OPTIN_GOOGLE_YES = "optin_google_yes";
    public static final String FABRIC_EVENT_OPTIN_FULLSCREEN_NO = "optin_fullscreen_no";
    public static final String FABRIC_EVENT_OPTIN_FULLSCREEN_YES = "optin_fullscreen_yes";
    public static final String FABRIC_EVENT_PERMISSION_LOCATION_NO = "permission_location_no";
    public static final String FABRIC_EVENT_PERMISSION_LOCATION_YES = "permission_location_yes";
    public static final String FABRIC_EVENT_PERMISSION_PHONE_NO = "permission_phone_no";
    public static final String FABRIC_EVENT_PERMISSION_PHONE_YES = "permission_phone_yes";
    /**
     * This pair keeps the upper-case permission name, unlike the other events, so string matches
     * must use it exactly.
     */
    public static final String FABRIC_EVENT_PERMISSION_READ_CALL_LOG_NO = "permission_READ_CALL_LOG_no";
    public static final String FABRIC_EVENT_PERMISSION_READ_CALL_LOG_YES = "permission_READ_CALL_LOG_yes";
    public static final String FABRIC_EVENT_PERMISSION_CONTACTS_NO = "permission_contacts_no";
    public static final String FABRIC_EVENT_PERMISSION_CONTACTS_YES = "permission_contacts_yes";
    public static final String FABRIC_EVENT_PERMISSION_OVERLAY_NO = "permission_overlay_no";
    public static final String FABRIC_EVENT_PERMISSION_OVERLAY_YES = "permission_overlay_yes";

    public static void broadcastForFabric(Context context, String event) {
        // Calling toString() on a null event throws NullPointerException, so callers must pass a
        // non-null name.
        CalldoradoLog.debug(TAG, "casting event for app! " + event.toString());
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("fabricReportEvents");
        broadcastIntent.putExtra("event", event);
        // On API 26 and later, where most implicit broadcasts no longer reach manifest-declared
        // receivers, sending goes through compat.BroadcastHelper. Older versions broadcast
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            compat.BroadcastHelper.sendBroadcast(context, broadcastIntent);
        } else {
            context.sendBroadcast(broadcastIntent);

        }
    }
}
