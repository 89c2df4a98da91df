/*
 * Static settings for the core code: server addresses, screen classes assigned from outside,
 * permission lists, product ids, SDP line prefixes and explicit intents. Static fields initialise
 * once, in textual order, at class load, so values built from ServerBaseURL keep the address read
 * then, while AuthTokenRefreshInterceptor reads ServerBaseURL on each refresh. MAP runs from index
 * 0 to 8, so reordering it changes which prefix an index names.
 */
package com.zalnobex.core.data;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

public class Constants {

    /**
     * Base URL of the app's server: the system property "videous.server", else the default. The
     * debug splash may change both fields at run time.
     */
    public static String ServerBaseURL = System.getProperty("videous.server", "https://app.example");
    /**
     * Copies ServerBaseURL's value at load; a later assignment to either leaves the other, and
     * DEFAULT_IMAGE_URLS, unchanged.
     */
    public static String ServerURL = ServerBaseURL;

    /**
     * Pictures shown where a user has none of their own.
     */
    public static final String[] DEFAULT_IMAGE_URLS = {ServerBaseURL + "/api/user/profile/default/pic"};

    /**
     * When set (system property "videous.debug"), the splash asks for the base URL first.
     */
    public static boolean debug = Boolean.getBoolean("videous.debug");

    /**
     * Screens the app module hands in; the onboarding screen is opened after registration when set.
     */
    public static Class<?> onBoarding;
    public static Class<?> Settings;
    /**
     * Null until assigned from outside this class; the guest button of
     * LoginOrRegisterLandingActivity builds its Intent from it, so it must be set before that
     * screen is used.
     */
    public static Class<?> GuestLogin;

    public static final int PERMISSION_NOT_REQUESTED = 0;
    public static final int PERMISSION_REQUESTED = 1;

    public static final String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";

    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    public static final int[] CALL_PERMISSION_CODES = {1331, 1441, 1551};
    public static final String[] CDO_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Copied into an ArrayList so entries can be added or removed; being static, any change is
     * seen by every reader.
     */
    public static final ArrayList<String> gemIds = new ArrayList<>(Arrays.asList("gems_500",
            "gems_1200", "gems_2500", "gems_6500", "gems_14000", "gems_33000"));

    /**
     * SDP line prefixes that are sent as short codes ("X<index>:") to peers that know them.
     */
    public static final String[] MAP = {"a=candidate:", "a=rtpmap:", "a=fmtp:", "a=rtcp-fb:",
            "a=extmap:", "a=ssrc:", "a=ice-ufrag:", "a=ice-pwd:", "a=fingerprint:"};

    /**
     * Each intent names an exact component in another package; startActivity throws
     * ActivityNotFoundException where the device lacks it, so a caller must catch that or resolve
     * the intent first.
     */
    public static final Intent[] AUTO_START_INTENTS = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"))};
}
