/*
 * Queues stats work through WorkManager. Each entry point puts an action string on an Intent and
 * calls enqueueWork. enqueueWork flattens the action and extras into Data via buildWorkData, then
 * builds a one-shot request for the async or the sync worker class, chosen on each call by a flag
 * in the application's stats settings. Every request goes to WorkManager under the name
 * cdo_stats_comm_worker with the APPEND policy.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.WorkManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.AsyncStatsCommunicationWorker;
import com.calldorado.stats.StatsCommunicationWorker;
import com.calldorado.stats.StatsEventValidator;

import java.util.ArrayList;

import unnamed.OneShotWorkRequest;
import unnamed.WorkEnqueuePolicy;

public class StatsEventDispatcher {
    private static final String TAG = "Caj";

    /**
     * Overwrites the caller's Intent action in place; the event_string extra it logs is copied
     * into the work data along with the other extras.
     */
    public static void insertStatEvent(Context context, Intent intent) {
        intent.setAction("com.calldorado.stats.action.insert_stat_event");
        DebugLog.d(TAG, "insertStatEvent = " + intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"));
        enqueueWork(context, intent);
    }

    /**
     * Uses a fresh Intent without extras, so its work data holds only the action key.
     */
    public static void sendInactivePing(Context context) {
        Intent intent = new Intent(context, StatsEventDispatcher.class);
        intent.setAction("com.calldorado.stats.action.inactive_ping_event");
        DebugLog.d(TAG, "insertStatEvent - intent=" + intent.toString());
        enqueueWork(context, intent);
    }

    /**
     * Takes the same path as insertStatEvent but with the array action; buildWorkData turns an
     * ArrayList extra into a String array.
     */
    public static void dispatchStatArray(Context context, Intent intent) {
        intent.setAction("com.calldorado.stats.action.dispatch_stat_array_event_string");
        DebugLog.d(TAG, "insertStatArrayEvent - intent=" + intent.toString());
        enqueueWork(context, intent);
    }

    /**
     * Stores the action under the key action, then each non-null extra of type String, Boolean,
     * Long, Integer, String[] or ArrayList; extras of other types are logged but dropped. Example:
     * extras from=x, n=3 and r=1.5f yield action, from and n, without the Float r.
     */
    public static Data buildWorkData(Intent workIntent) {
        Data.Builder data = new Data.Builder()
                .putString("action", workIntent.getAction());

        try {
            Bundle bundle = workIntent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value == null) {
                        continue;
                    }
                    if (value instanceof String) {
                        data.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        data.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Long) {
                        data.putLong(key, (Long) value);
                    } else if (value instanceof Integer) {
                        data.putInt(key, (Integer) value);
                    } else if (value instanceof String[]) {
                        data.putStringArray(key, (String[]) value);
                    } else if (value instanceof ArrayList<?>){
                        // toArray(new String[0]) throws ArrayStoreException when an element is not
                        // a String, and the catch below then returns null.
                        data.putStringArray(key, ((ArrayList<?>) value).toArray(new String[0]));
                    }
                    DebugLog.d(TAG, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null instead of partial data; enqueueWork then builds the
            // request without input data.
            return null;
        }

        return data
                .build();
    }

    public static void sendPing(Context context) {
        Intent intent = new Intent(context, StatsEventDispatcher.class);
        intent.setAction("com.calldorado.stats.action.ping_event");
        DebugLog.d(TAG, "insertStatEvent - intent=" + intent.toString());
        enqueueWork(context, intent);
    }


    /**
     * Reads the async flag from config on every call. Any exception while reading it, building the
     * request or enqueueing is swallowed, so callers get no signal when nothing was queued.
     */
    public static void enqueueWork(Context context, Intent intent) {

        try {
            if (CalldoradoApplication.getInstance(context).getConfig().getStatsSettings().isAsyncStatsEnabled()) {
                // interact with async worker
                Data workData = buildWorkData(intent);
                DebugLog.d(TAG, "async enqueue: " + intent.getAction());

                OneShotWorkRequest.Builder builder = new OneShotWorkRequest.Builder(AsyncStatsCommunicationWorker.class);
                // With null Data the request carries no input, so the worker gets neither the
                // action nor any extras.
                if (workData != null) {
                    builder.setInputData(workData);
                }

                WorkManager.getInstance(context)
                        .a("cdo_stats_comm_worker", WorkEnqueuePolicy.APPEND, builder.build())
                        .a();
            } else {
                // sync worker
                Data workData = buildWorkData(intent);
                DebugLog.d(TAG, "sync enqueue: " +  intent.getAction());

                OneShotWorkRequest.Builder builder = new OneShotWorkRequest.Builder(StatsCommunicationWorker.class);
                if (workData != null) {
                    builder.setInputData(workData);
                }
                // Validation only decides what is logged; the request below is enqueued whether or
                // not the event string passes.
                try {
                    if (StatsEventValidator.isValid(workData.getString("com.calldorado.stats.receiver.extra.event_string"))) {
                        DebugLog.i(TAG, "event to insert " + workData.getString("com.calldorado.stats.receiver.extra.event_string"));

                    }
                } catch (Exception e) {
                    DebugLog.e(TAG, "onHandleWork: Stat is invalid! " + workData.getString("com.calldorado.stats.receiver.extra.event_string"));
                }




                WorkManager.getInstance(context)
                        .a("cdo_stats_comm_worker", WorkEnqueuePolicy.APPEND, builder.build())
                        .a();
            }
        } catch (Exception e) {

        }
    }


    /**
     * The from string is carried as an extra and copied into the work data under the key from.
     */
    public static void dispatchStatEvent(Context context, String from) {
        Intent dispatchStatIntent = new Intent(context, StatsEventDispatcher.class);
        dispatchStatIntent.setAction("com.calldorado.stats.action.dispatch_stat_event");
        dispatchStatIntent.putExtra("from", from);

        enqueueWork(context, dispatchStatIntent);
    }
}
