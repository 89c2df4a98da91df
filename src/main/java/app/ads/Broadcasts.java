/*
 * Sends diagnostic broadcasts about the ad waterfall, page and ad impressions, and scrape timings.
 * Each method builds an Intent for one action and asks the package manager for every receiver
 * registered for that action. It then sends the same intent to each of them, retargeted by
 * component, and sends nothing when no receiver is registered. Every method catches any exception
 * and only prints it, so callers such as AdRequestFactory can report a failure without a new
 * failure escaping.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calldorado.ad.AdResultSet;

import java.util.ArrayList;

public class Broadcasts {
    private final static String TAG = "gyh";


    /**
     * Sends a broadcast intent that contains exceptions that happen
     * in the waterfall
     *
     * @param subTag  represents a shorter tag of where the exception
     *                came from.
     */
    public static void sendWaterfallException(Context context, String subTag, String methTag, String exception) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_exceptions");


            // The same Intent is reused, with its component reset on each pass; the extras are put
            // again with the same values, so every receiver gets identical extras.
            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                intent.putExtra("classTag", subTag);
                intent.putExtra("methodTag", methTag);
                intent.putExtra("exception", exception);

                DebugLog.d(TAG, "broadCastWaterfallChainStatus classTag=" + subTag + ", methodTag=" + methTag
                        + ", exception=" + exception);

                // Delivered explicitly to the one receiver named by the component set above.
                context.sendBroadcast(intent);
            }
        } catch (Exception e1) {
            // Errors from the package manager or from sending are only printed, so reporting never
            // throws back into the caller.
            e1.printStackTrace();
        }
    }

    /**
     * Sends a broadcast intent that contains Facebook log messages
     * from the waterfall
     *
     * @param subTag  represents a shorter tag of where the message
     *                came from.
     */
    public static void sendWaterfallFacebookLog(Context context, String subTag, String methTag, String message) {
        try {
            // Same per-receiver pattern as sendWaterfallException, under its own action and with
            // the text under "message" instead of "exception".
            Intent intent = new Intent("com.cdo.rapporting.waterfall_facebook_logs");

            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                intent.putExtra("classTag", subTag);
                intent.putExtra("methodTag", methTag);
                intent.putExtra("message", message);
                DebugLog.d(TAG, "broadCastWaterfallChainStatus classTag=" + subTag + ", methodTag=" + methTag
                        + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a broadcast intent that reports a page impression
     */
    public static void sendPageImpression(Context context) {
        try {
            // Carries no extras; receivers learn of the impression from the action alone.
            Intent intent = new Intent("com.cdo.page.impression");

            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                DebugLog.d(TAG, "broadcastPageImpression");
                context.sendBroadcast(intent);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Sends a broadcast intent that reports an ad fill and its provider
     */
    public static void sendAdImpression(Context context, AdResultSet adResultSet, boolean fromCache) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression");


            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                // A null adResultSet or ad profile throws here, the catch below absorbs it, and
                // nothing more is sent.
                intent.putExtra("fill", adResultSet.getFill());
                intent.putExtra("provider", adResultSet.getAdProfile().getProvider());
                // "reborn" records whether the ad came from cache.
                intent.putExtra("reborn", fromCache);
                DebugLog.d(TAG, "broadCastAdFill fill=" + adResultSet.getFill() + ", provider=" + adResultSet.getAdProfile().getProvider() + ", reborn=" + fromCache);
                context.sendBroadcast(intent);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a broadcast intent that reports the ad impression time
     */
    public static void sendAdImpressionTime(Context context, String fill) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression_time");


            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                // The argument named fill is sent under the "time" key.
                intent.putExtra("time", fill);
                DebugLog.d(TAG, "broadCastAdImpressionTime time=" + fill);
                context.sendBroadcast(intent);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a broadcast intent that contains DFP log messages
     * from the waterfall
     */
    public static void sendWaterfallDfpLog(Context context, String subTag, String methTag, String message) {
        try {
            // Same extras and pattern as sendWaterfallFacebookLog, under a separate action.
            Intent intent = new Intent("com.cdo.rapporting.waterfall_dfp_logs");

            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                intent.putExtra("classTag", subTag);
                intent.putExtra("methodTag", methTag);
                intent.putExtra("message", message);
                DebugLog.d(TAG, "broadCastWaterfallChainStatus classTag=" + subTag + ", methodTag=" + methTag
                        + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Sends a broadcast intent with scrap errors and timings
     */
    public static void sendScrap(Context context, ArrayList<String> errors, long scrapTime, long sourceTime, long completeTime) {
        try {
            // Unlike the other methods, this one sends without a debug log line.
            Intent intent = new Intent("com.cdo.rapporting.scrap");
            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                intent.putStringArrayListExtra("error", errors);
                // scrapTime and sourceTime arrive in that order but are stored by name, so
                // receivers must read them by key.
                intent.putExtra("sourcetime", sourceTime);
                intent.putExtra("scraptime", scrapTime);
                intent.putExtra("completetime", completeTime);
                context.sendBroadcast(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
