/*
 * Turns a server configuration response into a plain holder of settings, and builds the matching
 * JSON from the application's live configuration. createFromJson starts from a fresh instance
 * whose field initializers act as fallbacks, then reads each key in its own try block, so a
 * missing or mistyped key leaves only that one field at its default. exportConfig never reads a
 * ServerConfig instance; it pulls values from the Configs object held by the application and
 * writes them under key names that createFromJson also reads, with "ret" fixed at 0. There are no
 * setters, so values change only inside createFromJson, and callers read them through the getters.
 */
package app.ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.io.Serializable;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * Carries one parsed server configuration. It has only the implicit no-argument constructor and no
 * setters, so a populated instance comes from createFromJson. The initializers below are therefore
 * exactly what a caller sees for any key the response left out or sent with the wrong type.
 */
public class ServerConfig implements Serializable {


    /**
     * Filled from the short key "cs" rather than a key matching the field name, so a search for
     * the field name will not find the JSON key; it stays false when "cs" is absent.
     */
    private boolean externalLookup = false;
    /**
     * Has no initializer, so it is 0 until a "ctimo" value arrives; it is read with getLong, which
     * is why the field is a long while most neighbouring numbers are ints.
     */
    private long clientTimeout;
    /**
     * Boxed and preset to -1, so getRet returns -1 whenever the response carried no usable "ret";
     * exportConfig, by contrast, always writes 0 for this key.
     */
    private Integer ret = -1;
    private String errorString = null; //Optional error string from back end
    private String apid = null;
    private String clid = null;
    private int statsEnabled = -1; // We use integer to know when we haven't retrieved from server if the stats is enabled or not -1 does not exist yet, 0 for disabled 1 is enabled
    private String statsUrl = null;
    /**
     * Comma-separated item names. A string under "aftercall-pager-items" replaces this whole list
     * rather than merging with it: a response of "sms,native" leaves exactly those two entries,
     * and the six defaults are gone.
     */
    private String aftercallPagerItems = "native,cards,sms,native,reminder,more";
    /**
     * Follows the same replace-the-whole-string rule as the list above, under the key
     * "wic-pager-items".
     */
    private String wicPagerItems = "calendarlauncher,sms,native,reminder,mutemic,muteringtone";
    private String featureSet = null;
    private String odFrequency = "";
    private String logLevel = "";
    private boolean logAsync = true;
    private boolean commAsync = true;
    private int frequencyRange = 0;
    private int blockTime = 1000;
    private Integer cstid = 0;
    /**
     * Read from the key "ctx" with getInt, although exportConfig writes that same key with
     * putLong; 11000 is kept when the key is missing.
     */
    private int contextTimeout = 11000;
    /**
     * Comes from the terse key "ct"; 34000 stands when that key is missing. Its getter returns it
     * boxed as an Integer even though the field is a primitive int.
     */
    private int completedCallTimeConstantMs = 34000;
    private boolean kill = false;
    /**
     * Boxed with a null start, so getAddt can report three states: null when "addt" was absent or
     * not a boolean, otherwise the server's true or false.
     */
    private Boolean addt = null;
    private int tooltipCounter = 4;
    /**
     * The chained initializer declares inline with no value of its own, then evaluates inline =
     * false and hands that result to hasShare, so both Boolean fields start as false. They are
     * later filled from "inline" and "contactshare" respectively.
     */
    private Boolean inline, hasShare = inline = false;
    /**
     * waitCount, waitTime, retryCount and retryTime come from the terse keys "lpc", "slt", "rtc"
     * and "rtcs", in that order, and each stays 0 when its key is missing.
     */
    private int waitCount = 0;
    private int waitTime = 0;
    private int retryCount = 0;
    private int retryTime = 0;
    private int sclid = 0;
    private boolean hasContactImage = true;
    private int useAb = 1;
    private int commRetry = 0;
    private int uiDelay = 0;
    private String targetingPriority = "";
    private int fbClickZone = 0;
    private int searchThrottle = 4;
    private int startAnimationCounter = 0;
    private boolean shouldExitAfterInterstitial = true;
    private boolean shouldShowSettingsReport = false;
    /**
     * Starts at Integer.MAX_VALUE rather than 0, so a response without "calltime" leaves
     * getCalltime at the largest int.
     */
    private int calltime = Integer.MAX_VALUE;
    private boolean adPrioManagerEnabled = false;
    private int loadType = 1;
    private int enableCache = 0;
    private boolean tutelaEnabled = false;
    private boolean ltvEnabled = false;
    private String tutelaConditions = "eula,privacy";
    private boolean blockHomeEnabled = false;
    private int workManagerInterval = 4;
    private int statSendInterval = 4;
    private int alarmManagerInterval = 4;
    private boolean nativeAction = true;
    private boolean reviewDialog = true;
    private boolean usingDebugConf = false;
    private String wicType = "a";
    private boolean exitAfterInterstitial = true;
    private int serverBlockControl = 1;
    private boolean blockIsMuteEnabled = true;
    /**
     * Same replace-the-whole-string rule as the pager lists, under the key "carousel-itens".
     */
    private String carouselItens = "phone,quicksms,contact,message,settings";
    private int statBundleSize = 30;
    /**
     * No initializer, so it is false until "europe-uc" supplies a boolean.
     */
    private boolean europeUserConsent;
    private int timeForAccidentalAdClick = 2000;
    private int timeForAccidentalAdClickOne = 2000;
    private int timeForAccidentalAdClickTwo = 1000;
    private boolean badgeEnable = true;
    private boolean swipingEnabled = false;
    private int sendStatsLimit = 150;
    /**
     * Declared long but filled through getInt from "aftercall-delay-threshold", so the server
     * value is an int widened to long; 3000 stays when the key is absent.
     */
    private long aftercallDelayThreshold = 3000;
    private long interstitialMinimumDelay = 2000;
    private boolean interstitialInApp = true;
    private int fanLayout = 0;
    /**
     * Starts as an empty array rather than null, so without a "quotes" key getQuotes returns that
     * empty array instead of null.
     */
    private JsonArray quotes = new JsonArray();
    private int interstitialMaxTries = 5;
    private boolean askAutoStart = true;
    private boolean tenjin = false;
    private String tjConditions = "";
    private String reoptinDialogConditions = "";
    private String reoptinNotificationConditions = "";
    private boolean reoptinEnable = false;
    private String reactivateDialogConditions = "";
    private String reactivateNotificationConditions = "";
    private boolean forceDefaultUi = true;
    private boolean useOverlayWic = true;
    private boolean useActivityWic = true;
    private boolean wicSearchEnabled = true;
    private boolean brandingEnabled = false;
    /**
     * Holds the "banner-overlay" array in string form, not as an array; it stays an empty string
     * when that key cannot be read.
     */
    private String bannerOverlay = "";
    private String aftercallNotificationsSetup = "";
    private String wicDelay = "";
    /**
     * Read with getLong from "dispatch-events-interval"; 4 is the fallback.
     */
    private long dispatchEventsInterval = 4;
    /**
     * No initializer, so getHistoryFactCountryList returns null, not an empty string, when
     * "history-fact-country-list" is absent.
     */
    private String historyFactCountryList;
    private boolean updateOptinEnabled = false;
    private String updateOptinTarget = "";
    private String updateOptinTypes = "";
    private String updateOptinDays = "";
    private boolean supportEmailEnabled = false;
    private String supportEmailAddress = "support@helpdesk.example";
    private boolean newAftercallLayout = true;
    private boolean deleteMyDataVisible = true;
    /**
     * Filled from "back-handling", a key whose name does not match the field name.
     */
    private int aftercallBackHandling = 0;

    /**
     * These three values come only from inside the nested "wf-sprint" object; a flat key of the
     * same name at the top level is not read.
     */
    private boolean waterfallSprintEnabled = false;
    private int waterfallSprintTimeoutFacebook = 2500;
    private int waterfallSprintTimeoutDfp = 3500;

    private String featureCardviewTimes = "";
    private boolean serverEulaAccepted = false;
    private boolean inListAds = false;
    /**
     * Filled from the int key "use-test-ad-only" and converted to a boolean during parsing.
     */
    private boolean serverForceTestAd = false;
    private boolean customAdReporting = false;
    private boolean showSeeCallInfo = true;
    private boolean serverInstallProtection = false;


    /**
     * Builds a config from one response object. The reads are independent: a JSONException from
     * one missing or mistyped key skips only that assignment, the field keeps its initializer, and
     * every later key is still read. For example, a response holding just {"ret":0,"calltime":30}
     * yields ret 0 and calltime 30 with every other getter at its default. Keys the response has
     * but this method does not look up are ignored.
     */
    public static ServerConfig createFromJson(JsonObject json) {
        ServerConfig serverConfigResponse = new ServerConfig();
        DebugLog.log(ServerConfig.class.getSimpleName(), "createConfig: starts");

        // Unlike every other read in this method, this one catches Exception rather than
        // JSONException, so any failure thrown by this first read is swallowed as well.
        try {
            serverConfigResponse.inListAds = json.getBoolean("in-list-ads");
        } catch (Exception e) {
        }

        try {
            serverConfigResponse.ret = json.getInt("ret");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.calltime = json.getInt("calltime");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.featureCardviewTimes = json.getString("feature_cardview_times");
        } catch (JSONException e) {
        }

        try {
            // The stats address arrives under "stats-dns"; without it statsUrl stays null, not an
            // empty string.
            serverConfigResponse.statsUrl = json.getString("stats-dns");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.aftercallPagerItems = json.getString("aftercall-pager-items");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.wicPagerItems = json.getString("wic-pager-items");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.logLevel = json.getString("log-level");
        } catch (JSONException e) {
        }

        try {
            // log-async and comm-async are guarded by has(), so an absent key never reaches
            // getBoolean; a present but non-boolean value can still throw and is swallowed,
            // leaving the default true.
            if (json.has("log-async")) {
                serverConfigResponse.logAsync = json.getBoolean("log-async");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("comm-async")) {
                serverConfigResponse.commAsync = json.getBoolean("comm-async");
            }
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.frequencyRange = json.getInt("frequency-range");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.blockTime = json.getInt("block-time");
        } catch (JSONException e) {
        }

        try {
            // The raw int is stored with no range check, so a value such as 2 is kept as 2; only
            // an absent or unreadable key leaves the -1 marker described on the field.
            serverConfigResponse.statsEnabled = json.getInt("stats-enable");
        } catch (JSONException e) {
        }
        try {
            // apid and clid keep their null defaults when their keys are missing, so callers of
            // getApid and getClid may receive null.
            serverConfigResponse.apid = json.getString("apid");
        } catch (JSONException e) {
        }
        try {
            // On failure addt is not touched, so it stays null rather than becoming false.
            serverConfigResponse.addt = json.getBoolean("addt");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.clid = json.getString("clid");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.inline = json.getBoolean("inline");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.useAb = json.getInt("use-ab");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.hasShare = json.getBoolean("contactshare");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.errorString = json.getString("error_string");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.featureSet = json.getString("feature_set");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.contextTimeout = json.getInt("ctx");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.completedCallTimeConstantMs = json.getInt("ct");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.kill = json.getBoolean("kill");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.cstid = json.getInt("cstid");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.sclid = json.getInt("sclid");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.waitCount = json.getInt("lpc");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.clientTimeout = json.getLong("ctimo");
        } catch (JSONException e) {
        }
        try {
            // The key "cs" feeds externalLookup; the terse keys around here map to fields with
            // longer names.
            serverConfigResponse.externalLookup = json.getBoolean("cs");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.waitTime = json.getInt("slt");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.retryCount = json.getInt("rtc");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.retryTime = json.getInt("rtcs");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.hasContactImage = json.getBoolean("contactimage");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.tooltipCounter = json.getInt("tooltip-counter");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.commRetry = json.getInt("comm-retry-count");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.uiDelay = json.getInt("ui-delay");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.fbClickZone = json.getInt("fb-click");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.targetingPriority = json.getString("targeting-priority");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.searchThrottle = json.getInt("search-throttle");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.adPrioManagerEnabled = json.getBoolean("ad-prio-mgr");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.tutelaEnabled = json.getBoolean("tu-enable");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.tutelaConditions = json.getString("tu-conditions");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.loadType = json.getInt("load-type");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.enableCache = json.getInt("enable-cache");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.blockHomeEnabled = json.getBoolean("block-home");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.statSendInterval = json.getInt("stat-send-interval");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.workManagerInterval = json.getInt("work-manager-interval");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.alarmManagerInterval = json.getInt("alarm-manager-interval");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.nativeAction = json.getBoolean("native-action");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reviewDialog = json.getBoolean("review-dialog");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.serverBlockControl = json.getInt("call-blocking-control");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.blockIsMuteEnabled = json.getBoolean("call-blocking-enable-mute");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.shouldExitAfterInterstitial = json.getBoolean("shouldExitAfterInterstitial");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.startAnimationCounter = json.getInt("start-animation-counter");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.wicType = json.getString("wic-type");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.carouselItens = json.getString("carousel-itens");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.statBundleSize = json.getInt("stat-bundle-size");
        } catch (JSONException e) {
        }

        try {
            // Only this string field starts as null among the optional lists, so a missing key
            // here reaches callers as null.
            serverConfigResponse.historyFactCountryList = json.getString("history-fact-country-list");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.badgeEnable = json.getBoolean("badge-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.swipingEnabled = json.getBoolean("swiping-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.europeUserConsent = json.getBoolean("europe-uc");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.timeForAccidentalAdClick = json.getInt("time-for-accidental-ad-click");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.timeForAccidentalAdClickOne = json.getInt("time-for-accidental-ad-click-one");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.timeForAccidentalAdClickTwo = json.getInt("time-for-accidental-ad-click-two");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.sendStatsLimit = json.getInt("send-stats-limit");
        } catch (JSONException e) {
        }
        try {
            // The minimum delay is read with getLong, while the threshold a few reads below uses
            // getInt into a long field.
            serverConfigResponse.interstitialMinimumDelay = json.getLong("interstitial-min-delay");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.interstitialMaxTries = json.getInt("interstitial-max-tries");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.aftercallDelayThreshold = json.getInt("aftercall-delay-threshold");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.interstitialInApp = json.getBoolean("interstitial-in-app");
        } catch (JSONException e) {
        }
        try {
            // On success the default empty array is replaced by the object getJsonArray returns;
            // on failure the initializer's empty array remains.
            serverConfigResponse.quotes = json.getJsonArray("quotes");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.fanLayout = json.getInt("facebook-layout-type");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.tenjin = json.getBoolean("tenjin");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.tjConditions = json.getString("tj-conditions");
        } catch (JSONException e) {
        }
        try {
            // The array is kept only in string form. This is the one catch in the method that
            // prints a stack trace, so a response lacking "banner-overlay" writes a trace to the
            // log while bannerOverlay stays an empty string.
            serverConfigResponse.bannerOverlay = json.getJsonArray("banner-overlay").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            serverConfigResponse.askAutoStart = json.getBoolean("ask-auto-start");
        } catch (JSONException e) {
        }
        try {
            // getLong is used so the interval fits the long field directly; 4 remains when the key
            // is absent.
            serverConfigResponse.dispatchEventsInterval = json.getLong("dispatch-events-interval");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reoptinEnable = json.getBoolean("reoptin-enable");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.aftercallBackHandling = json.getInt("back-handling");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.forceDefaultUi = json.getBoolean("force-default-ui");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reoptinDialogConditions = json.getString("reoptin-dialog-conditions");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reoptinNotificationConditions = json.getString("reoptin-notification-conditions");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reactivateDialogConditions = json.getString("reactivate-dialog-conditions");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.reactivateNotificationConditions = json.getString("reactivate-notification-conditions");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.useOverlayWic = json.getBoolean("use-overlay-wic");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.useActivityWic = json.getBoolean("use-activity-wic");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.wicSearchEnabled = json.getBoolean("wic-search-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.brandingEnabled = json.getBoolean("branding-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.aftercallNotificationsSetup = json.getString("aftercall-notifications-setup");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.wicDelay = json.getString("wic-delay");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.updateOptinEnabled = json.getBoolean("update-optin-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.updateOptinTarget = json.getString("update-optin-target");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.updateOptinTypes = json.getString("update-optin-types");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.updateOptinDays = json.getString("update-optin-days");
        } catch (JSONException e) {
        }

        try {
            serverConfigResponse.newAftercallLayout = json.getBoolean("new-aftercall-layout");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.supportEmailEnabled = json.getBoolean("support-email-enabled");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.supportEmailAddress = json.getString("support-email-address");
        } catch (JSONException e) {
        }
        try {
            // The key "data-deletion-visibility" fills deleteMyDataVisible, and
            // "report-issue-menu" below fills shouldShowSettingsReport; neither key matches its
            // field name.
            serverConfigResponse.deleteMyDataVisible = json.getBoolean("data-deletion-visibility");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.shouldShowSettingsReport = json.getBoolean("report-issue-menu");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.ltvEnabled = json.getBoolean("ltv-enabled");
        } catch (JSONException e) {
        }

        // Waterfall sprint settings come as a nested object
        JsonObject wfSprintObj = null;
        // If the nested object is missing or not an object, the exception leaves wfSprintObj null
        // and the guard below skips all three sprint reads.
        try {
            wfSprintObj = json.getJsonObject("wf-sprint");
        } catch (JSONException e){
        }

        // Inside the nested object each key is again independent: {"enabled":true} alone sets the
        // flag and leaves the two timeouts at their defaults of 3500 and 2500.
        if (wfSprintObj != null) {

            try {
                serverConfigResponse.waterfallSprintEnabled = wfSprintObj.getBoolean("enabled");
            } catch (JSONException e){
            }

            try {
                serverConfigResponse.waterfallSprintTimeoutDfp = wfSprintObj.getInt("timeout-dfp");
            } catch (JSONException e) {
            }

            try {
                serverConfigResponse.waterfallSprintTimeoutFacebook = wfSprintObj.getInt("timeout-facebook");
            } catch (JSONException e) {
            }
        }

        try {
            serverConfigResponse.serverEulaAccepted = json.getBoolean("eula-accepted");
        } catch (JSONException e) {
        }
        try {
            // The flag is sent as an int: exactly 1 gives true, and any other int, such as 0 or 2,
            // gives false; a missing key keeps the default false.
            serverConfigResponse.serverForceTestAd = json.getInt("use-test-ad-only") == 1 ? true : false;
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.customAdReporting = json.getBoolean("custom-ad-reporting");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.showSeeCallInfo = json.getBoolean("show-see-call-info");
        } catch (JSONException e) {
        }
        try {
            serverConfigResponse.serverInstallProtection = json.getBoolean("server-install-protection");
        } catch (JSONException e) {
        }

        // The instance is returned even when none of the known keys was present; such a response
        // yields a config made entirely of defaults, and getRet then still reports -1.
        return serverConfigResponse;
    }

    /**
     * Builds a response-shaped JSON object from the application's current configuration. Every key
     * written here is one createFromJson reads, but only a subset of them; keys such as
     * "wic-type", "quotes" or "in-list-ads" are not written, so feeding this object back through
     * createFromJson leaves those fields at their defaults. Each put sits in its own try block, so
     * a failure on one key drops only that key.
     */
    public static JsonObject exportConfig(Context context) {
        JsonObject serverConfigExport = new JsonObject();

        // Every value below comes from this single Configs object through the accessors g(), f(),
        // k(), c(), d(), h() and i(); no ServerConfig instance is consulted.
        Configs config = CalldoradoApplication.s(context).Y();


        try {
            // ret is written as the constant 0, not taken from any stored response.
            serverConfigExport.putInt("ret", 0);
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putInt("calltime", config.g().C1());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.put("stats-dns", config.g().R0());
        } catch (JSONException e) {
        }


        try {
            serverConfigExport.put("log-level", config.g().F());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("log-async", config.g().X1());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("comm-async", config.g().S());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putInt("frequency-range", config.f().a0());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putInt("block-time", config.k().K());
        } catch (JSONException e) {
        }

        try {
            // The stored flag is boolean, so it is written as 1 or 0; reading this object back
            // through createFromJson therefore gives statsEnabled 1 or 0, never the -1 marker.
            serverConfigExport.putInt("stats-enable", config.g().I0() ? 1 : 0);
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.put("apid", config.c().w());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("addt", config.g().f1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.put("clid", config.c().h());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("contactshare", config.d().L());
        } catch (JSONException e) {
        }

        try {
            // ctx is written with putLong here but read back with getInt in createFromJson.
            serverConfigExport.putLong("ctx", config.g().O0());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("ct", config.g().q1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("kill", config.g().H());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("cstid", config.g().s1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("sclid", config.g().a0());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putLong("ctimo", config.g().e());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("slt", config.d().N());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("contactimage", config.d().M());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("tooltip-counter", config.d().c0());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("comm-retry-count", config.g().z1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("fb-click", config.k().O());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.put("targeting-priority", config.k().Z());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("search-throttle", config.g().x1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("load-type", config.k().X());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("enable-cache", config.k().j());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("block-home", config.f().I());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("native-action", config.f().R());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("review-dialog", config.h().M());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putInt("stat-bundle-size", config.g().a1());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("swiping-enabled", config.f().H());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("interstitial-in-app", config.k().s());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("ask-auto-start", config.h().y());
        } catch (JSONException e) {
        }
        try {
            // banner-overlay is written with the generic put, while createFromJson reads that key
            // back with getJsonArray and keeps only its string form.
            serverConfigExport.put("banner-overlay", config.k().A());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("tenjin", config.g().D());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.put("tj-conditions", config.g().L0());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("data-deletion-visibility", config.i().t());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("report-issue-menu", config.c().m());
        } catch (JSONException e) {
        }
        try {
            serverConfigExport.putBoolean("ltv-enabled", config.g().O());
        } catch (JSONException e) {
        }

        // The sprint settings are gathered into their own object first and then attached under
        // "wf-sprint", matching the nested shape createFromJson expects.
        JsonObject wfSprintObj = new JsonObject();

        try {
            wfSprintObj.putBoolean("enabled", config.k().H());
        } catch (JSONException e){
        }

        try {
            wfSprintObj.putInt("timeout-dfp", config.k().d());
        } catch (JSONException e) {
        }

        try {
            wfSprintObj.putInt("timeout-facebook", config.k().I());
        } catch (JSONException e) {
        }

        try {
            // If attaching fails, the sprint values are lost as a group, and a later
            // createFromJson on this object keeps all three sprint defaults.
            serverConfigExport.put("wf-sprint", wfSprintObj);
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("custom-ad-reporting", config.k().y());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("show-see-call-info", config.g().l());
        } catch (JSONException e) {
        }

        try {
            serverConfigExport.putBoolean("server-install-protection",config.g().J());
        } catch (JSONException e) {
        }

        // Keys whose put failed are simply absent from the returned object; no error reaches the
        // caller.
        return serverConfigExport;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getWaterfallSprintTimeoutFacebook() {
        return waterfallSprintTimeoutFacebook;
    }

    /**
     * Returns 0 when the response had no "ctimo", since the field has no initializer.
     */
    public long getClientTimeout() {
        return clientTimeout;
    }

    public boolean getDeleteMyDataVisible() {
        return deleteMyDataVisible;
    }

    public int getEnableCache() {
        return enableCache;
    }

    public int getWorkManagerInterval() {
        return workManagerInterval;
    }

    public boolean getKill() {
        return kill;
    }

    public String getAftercallNotificationsSetup() {
        return aftercallNotificationsSetup;
    }

    public String getApid() {
        return apid;
    }

    public String getReactivateNotificationConditions() {
        return reactivateNotificationConditions;
    }

    /**
     * False unless the nested "wf-sprint" object supplied "enabled".
     */
    public boolean getWaterfallSprintEnabled() {
        return waterfallSprintEnabled;
    }

    public String getAftercallPagerItems() {
        return aftercallPagerItems;
    }

    public String getTjConditions() {
        return tjConditions;
    }

    public boolean getSwipingEnabled() {
        return swipingEnabled;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public int getStatSendInterval() {
        return statSendInterval;
    }

    public boolean getUseActivityWic() {
        return useActivityWic;
    }

    public boolean getSupportEmailEnabled() {
        return supportEmailEnabled;
    }

    public boolean getNewAftercallLayout() {
        return newAftercallLayout;
    }

    public String getWicDelay() {
        return wicDelay;
    }

    public String getWicType() {
        return wicType;
    }

    public int getStartAnimationCounter() {
        return startAnimationCounter;
    }

    public int getWaterfallSprintTimeoutDfp() {
        return waterfallSprintTimeoutDfp;
    }

    public boolean getReviewDialog() {
        return reviewDialog;
    }

    public boolean getAskAutoStart() {
        return askAutoStart;
    }

    /**
     * Returns the raw stored int, so values other than -1, 0 and 1 pass through unchanged.
     */
    public int getStatsEnabled() {
        return statsEnabled;
    }

    public boolean getUseOverlayWic() {
        return useOverlayWic;
    }

    public boolean getUsingDebugConf() {
        return usingDebugConf;
    }

    public boolean getBlockHomeEnabled() {
        return blockHomeEnabled;
    }

    public boolean getCommAsync() {
        return commAsync;
    }

    public boolean getNativeAction() {
        return nativeAction;
    }

    public String getFeatureCardviewTimes() {
        return featureCardviewTimes;
    }

    public int getBlockTime() {
        return blockTime;
    }

    public String getReoptinDialogConditions() {
        return reoptinDialogConditions;
    }

    public int getSearchThrottle() {
        return searchThrottle;
    }

    public String getUpdateOptinTypes() {
        return updateOptinTypes;
    }

    public boolean getBrandingEnabled() {
        return brandingEnabled;
    }

    public boolean getInterstitialInApp() {
        return interstitialInApp;
    }

    public int getFbClickZone() {
        return fbClickZone;
    }

    public String getReoptinNotificationConditions() {
        return reoptinNotificationConditions;
    }

    public int getFanLayout() {
        return fanLayout;
    }

    public boolean getInListAds() {
        return inListAds;
    }

    public String getTutelaConditions() {
        return tutelaConditions;
    }

    public boolean getShouldShowSettingsReport() {
        return shouldShowSettingsReport;
    }

    public boolean getTenjin() {
        return tenjin;
    }

    public boolean getWicSearchEnabled() {
        return wicSearchEnabled;
    }

    public boolean getHasContactImage() {
        return hasContactImage;
    }

    public boolean getShowSeeCallInfo() {
        return showSeeCallInfo;
    }

    public int getServerBlockControl() {
        return serverBlockControl;
    }

    public int getTimeForAccidentalAdClickTwo() {
        return timeForAccidentalAdClickTwo;
    }

    public String getUpdateOptinTarget() {
        return updateOptinTarget;
    }

    public long getAftercallDelayThreshold() {
        return aftercallDelayThreshold;
    }

    /**
     * Returns -1 when "ret" was absent or unreadable; never null, since the field starts boxed at
     * -1 and is only assigned from getInt.
     */
    public Integer getRet() {
        return ret;
    }

    /**
     * Never null after construction, since both the initializer and the "contactshare" read give a
     * Boolean value.
     */
    public Boolean getHasShare() {
        return hasShare;
    }

    public String getFeatureSet() {
        return featureSet;
    }

    /**
     * May return null, as the field has no initializer.
     */
    public String getHistoryFactCountryList() {
        return historyFactCountryList;
    }

    public String getUpdateOptinDays() {
        return updateOptinDays;
    }

    public boolean getCustomAdReporting() {
        return customAdReporting;
    }

    public String getSupportEmailAddress() {
        return supportEmailAddress;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTargetingPriority() {
        return targetingPriority;
    }

    public String getErrorString() {
        return errorString;
    }

    /**
     * Boxes the primitive field on each call, so the result is never null.
     */
    public Integer getCompletedCallTimeConstantMs() {
        return completedCallTimeConstantMs;
    }

    public long getInterstitialMinimumDelay() {
        return interstitialMinimumDelay;
    }

    public boolean getReoptinEnable() {
        return reoptinEnable;
    }

    /**
     * Returns null when "stats-dns" was missing.
     */
    public String getStatsUrl() {
        return statsUrl;
    }

    /**
     * Derived from the int key "use-test-ad-only", where only 1 gives true.
     */
    public boolean getServerForceTestAd() {
        return serverForceTestAd;
    }

    public String getWicPagerItems() {
        return wicPagerItems;
    }

    public int getTimeForAccidentalAdClickOne() {
        return timeForAccidentalAdClickOne;
    }

    public int getAlarmManagerInterval() {
        return alarmManagerInterval;
    }

    public int getTooltipCounter() {
        return tooltipCounter;
    }

    public int getStatBundleSize() {
        return statBundleSize;
    }

    public boolean getBlockIsMuteEnabled() {
        return blockIsMuteEnabled;
    }

    public int getFrequencyRange() {
        return frequencyRange;
    }

    /**
     * Returns the string form of the parsed array, or an empty string when it could not be read.
     */
    public String getBannerOverlay() {
        return bannerOverlay;
    }

    public boolean getServerEulaAccepted() {
        return serverEulaAccepted;
    }

    /**
     * Returns 4 when "dispatch-events-interval" was absent.
     */
    public long getDispatchEventsInterval() {
        return dispatchEventsInterval;
    }

    public boolean getTutelaEnabled() {
        return tutelaEnabled;
    }

    public int getTimeForAccidentalAdClick() {
        return timeForAccidentalAdClick;
    }

    public Integer getCstid() {
        return cstid;
    }

    public String getCarouselItens() {
        return carouselItens;
    }

    public int getSclid() {
        return sclid;
    }

    public String getReactivateDialogConditions() {
        return reactivateDialogConditions;
    }

    public int getContextTimeout() {
        return contextTimeout;
    }

    public boolean getServerInstallProtection() {
        return serverInstallProtection;
    }

    public String getClid() {
        return clid;
    }

    /**
     * Returns the held array itself, so changes made through the result are seen by later calls on
     * this instance.
     */
    public JsonArray getQuotes() {
        return quotes;
    }

    /**
     * Can return null, meaning "addt" was absent or not a boolean; unboxing it without a check
     * would throw.
     */
    public Boolean getAddt() {
        return addt;
    }

    public boolean getBadgeEnable() {
        return badgeEnable;
    }

    public boolean getUpdateOptinEnabled() {
        return updateOptinEnabled;
    }

    public int getSendStatsLimit() {
        return sendStatsLimit;
    }

    public boolean getLogAsync() {
        return logAsync;
    }

    public boolean getShouldExitAfterInterstitial() {
        return shouldExitAfterInterstitial;
    }

    public boolean getForceDefaultUi() {
        return forceDefaultUi;
    }

    /**
     * Returns Integer.MAX_VALUE when "calltime" was absent.
     */
    public int getCalltime() {
        return calltime;
    }

    public boolean getLtvEnabled() {
        return ltvEnabled;
    }

    /**
     * Builds a single-line description for logging. Some labels differ from field names, such as
     * "externallookup", "error_string" and "searchthrottle", and logAsync is wrapped in quotes as
     * if it were a string. Several fields, for example commAsync, quotes, wicDelay and the reoptin
     * conditions, are not included in the output.
     */
    @Override
    public String toString() {
        return "ServerConfig{" +
                "externallookup=" + externalLookup +
                ", clientTimeout=" + clientTimeout +
                ", ret=" + ret +
                ", error_string='" + errorString + '\'' +
                ", apid='" + apid + '\'' +
                ", clid='" + clid + '\'' +
                ", statsEnabled=" + statsEnabled +
                ", statsUrl='" + statsUrl + '\'' +
                ", featureSet='" + featureSet + '\'' +
                ", odFrequency='" + odFrequency + '\'' +
                ", logLevel='" + logLevel + '\'' +
                ", logAsync='" + logAsync + '\'' +
                ", frequencyRange=" + frequencyRange +
                ", blockTime=" + blockTime +
                ", cstid=" + cstid +
                ", completedCallTimeConstantMs=" + completedCallTimeConstantMs +
                ", kill=" + kill +
                ", addt=" + addt +
                ", tooltipCounter=" + tooltipCounter +
                ", inline=" + inline +
                ", hasShare=" + hasShare +
                ", waitCount=" + waitCount +
                ", waitTime=" + waitTime +
                ", retryCount=" + retryCount +
                ", retryTime=" + retryTime +
                ", sclid=" + sclid +
                ", hasContactImage=" + hasContactImage +
                ", useAb=" + useAb +
                ", commRetry=" + commRetry +
                ", uiDelay=" + uiDelay +
                ", targetingPriority='" + targetingPriority + '\'' +
                ", fbClickZone=" + fbClickZone +
                ", searchthrottle=" + searchThrottle +
                ", startAnimationCounter=" + startAnimationCounter +
                ", shouldExitAfterInterstitial=" + shouldExitAfterInterstitial +
                ", calltime=" + calltime +
                ", adPrioManagerEnabled=" + adPrioManagerEnabled +
                ", loadType=" + loadType +
                ", enableCache=" + enableCache +
                ", isTutelaEnabled=" + tutelaEnabled +
                ", tutelaConditions='" + tutelaConditions + '\'' +
                ", isBlockHomeEnabled=" + blockHomeEnabled +
                ", nativeAction=" + nativeAction +
                ", reviewDialog=" + reviewDialog +
                ", usingDebugConf=" + usingDebugConf +
                ", wicType='" + wicType + '\'' +
                ", exitAfterInterstitial=" + exitAfterInterstitial +
                ", serverBlockControl=" + serverBlockControl +
                ", blockIsMuteEnabled=" + blockIsMuteEnabled +
                ", historyFactCountryList='" + historyFactCountryList + '\'' +
                ", carouselItens='" + carouselItens + '\'' +
                ", statBundleSize=" + statBundleSize +
                ", europeUserConsent=" + europeUserConsent +
                ", badgeEnable=" + badgeEnable +
                ", swipingEnabled=" + swipingEnabled +
                ", sendStatsLimit=" + sendStatsLimit +
                ", aftercallDelayThreshold=" + aftercallDelayThreshold +
                ", interstitialMinimumDelay=" + interstitialMinimumDelay +
                ", interstitialInApp=" + interstitialInApp +
                ", fanLayout=" + fanLayout +
                ", interstitialMaxTries=" + interstitialMaxTries +
                ", bannerOverlay=" + bannerOverlay +
                ", deleteMyDataVisible=" + deleteMyDataVisible +
                ", timeForAccidentalAdClick=" + timeForAccidentalAdClick +
                ", timeForAccidentalAdClickOne=" + timeForAccidentalAdClickOne +
                ", timeForAccidentalAdClickTwo=" + timeForAccidentalAdClickTwo +
                ", aftercallPagerItems=" + aftercallPagerItems +
                ", wicPagerItems=" + wicPagerItems +
                ", shouldShowSettingsReport=" + shouldShowSettingsReport +
                ", aftercallBackHandling=" + aftercallBackHandling +
                ", ltvEnabled=" + ltvEnabled +
                ", waterfallSprintTimeoutDfp=" + waterfallSprintTimeoutDfp +
                ", waterfallSprintTimeoutFacebook=" + waterfallSprintTimeoutFacebook +
                ", waterfallSprintEnabled=" + waterfallSprintEnabled +
                ", serverEulaAccepted=" + serverEulaAccepted +
                ", serverForceTestAd=" + serverForceTestAd +
                ", customAdReporting=" + customAdReporting +
                ", showSeeCallInfo=" + showSeeCallInfo +
                ", serverInstallProtection=" + serverInstallProtection +
                '}';
    }
}
