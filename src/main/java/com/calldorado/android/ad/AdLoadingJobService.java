/*
 * Runs ad-loading waterfalls as JobScheduler jobs. scheduleAdLoadingJob turns a trigger action
 * name into a fixed job id and schedules a job that runs almost at once. onStartJob turns that id
 * back into an action and a LoadedFrom source, then either skips loading or starts a Waterfall
 * with this service as its listener. onAdLoadingFinished queues and broadcasts the result, records
 * fill or no-fill stats, may set a reload alarm that re-enters through onStartCommand, and ends
 * the oldest pending job. activeWaterfalls and pendingJobs carry state between the start and
 * finish callbacks.
 */
package com.calldorado.android.ad;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;

import com.calldorado.android.ad.AdBufferListener;
import core.EventList;

import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.Logger;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.android.ui.debugDialogItems.EventListStorage;
import com.calldorado.android.ui.debugDialogItems.debugFragments.OverviewCalldoradoFragment;
import com.calldorado.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * JobService and JobScheduler exist only from Lollipop, so the class is limited to that API level.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AdLoadingJobService extends JobService implements AdBufferListener {


    /**
     * NetworkCallbackListener also logs under this tag.
     */
    static final String TAG = "AdLoadingJobService";

    /**
     * Goes up when a waterfall starts and down on each finish callback, so it counts waterfalls
     * still running; it is only logged and never gates a load.
     */
    private int activeWaterfalls = 0;
    /**
     * Set only when a callback is actually registered, so each service instance registers at most
     * one default network callback.
     */
    private boolean defaultNetworkCallbackSet = false;

    /**
     * Jobs whose waterfall was started and not yet reported, oldest first.
     */
    private final List<JobParameters> pendingJobs = new ArrayList<>();
    /**
     * Both are filled in onCreate, and onStartJob dereferences them without checks.
     */
    private ClientConfig clientConfig;
    private CalldoradoApplication application;
    /**
     * Debug event list shared with NetworkCallbackListener; either class loads it lazily from
     * EventListStorage before appending.
     */
    EventList adLoader;

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.d(TAG, "onStopJob");
        // Once the stopped job is removed, a later finish callback cannot call jobFinished for it;
        // returning false tells the system not to reschedule it.
        pendingJobs.remove(params);
        return false;
    }

    /**
     * Each action gets one job id, and JobScheduler replaces a pending job that has the same id,
     * so repeated triggers of one action collapse into one job; for example "END_CALL_INTENT"
     * gives 8000, and an unmatched action keeps 3520.
     */
    public static void scheduleAdLoadingJob(Context context, String action) {
        Logger.i(TAG, "scheduleAdLoadingJob from " + action);
        ComponentName componentName = new ComponentName(context, AdLoadingJobService.class);

        // With no connection a no-fill is reported at once, but scheduling still goes ahead.
        if (!Util.isNetworkAvailable(context)) {
            StatsReceiver.broadcastStats(context, "waterfall_nofill_has_no_connection", null);
            StatsReceiver.broadcastStats(context, "waterfall_no_fill", null);
            Util.trackEvent(context, "waterfall_no_fill", Util.TrackingTarget.crashlytics, "");
        }
        // Each trigger action gets its own job id
        int jobId = 3520;
        switch (action) {
            case "REBOOT_INTENT":
                jobId = 1000;
                break;
            case "INIT_SDK_INTENT":
                jobId = 2000;
                break;
            case "UPGRADE_INTENT":
                jobId = 3000;
                break;
            case "TIMER_INTENT":
                jobId = 4000;
                break;
            case "START_CALL_INTENT":
                jobId = 5000;
                break;
            case "SEARCH_INTENT":
                jobId = 6000;
                break;
            case "SERVICE_RECOVERED_INTENT":
                jobId = 7000;
                break;
            case "END_CALL_INTENT":
                jobId = 8000;
                break;
        }


        // A latency and deadline of 1 ms make the job run almost immediately, and the deadline
        // also lets it run when the network constraint is unmet; the backoff applies only if a job
        // asks to be rescheduled, which this service never does.
        JobInfo.Builder pendingJob = new JobInfo.Builder(jobId, componentName)
                .setBackoffCriteria(10000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setMinimumLatency(1)
                .setOverrideDeadline(1)
                .setPersisted(false)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        JobScheduler js = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (js != null) {

            // Any result other than RESULT_SUCCESS is only tracked, so no retry is attempted.
            int result = js.schedule(pendingJob.build());
            if (result == JobScheduler.RESULT_SUCCESS) {
                Logger.i(TAG, "jobScheduler success");
            } else {
                Util.trackEvent(context, "service_scheduling_failed", Util.TrackingTarget.crashlytics, "");
            }

        } else {
            Util.trackEvent(context, "service_scheduler_null", Util.TrackingTarget.crashlytics, "");
            Logger.e(TAG, "Jobscheduler is null");
        }
    }

    /**
     * Caches the application and its config before any job or command callback needs them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        application = CalldoradoApplication.getInstance(this);
        clientConfig = application.getClientConfig();


    }

    /**
     * The reload alarm set in onAdLoadingFinished starts this service with TIMER_INTENT, which is
     * handed on as a job.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "TIMER_INTENT".equals(intent.getAction())) {
            scheduleAdLoadingJob(this, "TIMER_INTENT");
        }
        // The command only hands work on to the scheduler, so the service stops right away;
        // START_NOT_STICKY keeps the system from restarting it with a null intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Returning true keeps the job running until onAdLoadingFinished calls jobFinished; returning
     * false ends it at once with nothing queued.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        String action;
        // Reverses the id table of scheduleAdLoadingJob; ids not in it, such as 3520, become
        // "default".
        switch (params.getJobId()) {
            case 1000:
                action = "REBOOT_INTENT";
                break;
            case 2000:
                action = "INIT_SDK_INTENT";
                break;
            case 3000:
                action = "UPGRADE_INTENT";
                break;
            case 4000:
                action = "TIMER_INTENT";
                break;
            case 5000:
                action = "START_CALL_INTENT";
                break;
            case 6000:
                action = "SEARCH_INTENT";
                break;
            case 7000:
                action = "SERVICE_RECOVERED_INTENT";
                break;
            case 8000:
                action = "END_CALL_INTENT";
                break;
            default:
                action = "default";
                break;
        }

        AdResultSet.LoadedFrom loadedFrom;

        // Unknown ids, including 3520, are treated as RECOVERED.
        switch (params.getJobId()) {
            case 1000:
                loadedFrom = AdResultSet.LoadedFrom.REBOOT;
                break;
            case 2000:
                loadedFrom = AdResultSet.LoadedFrom.INIT_SDK;
                break;
            case 3000:
                loadedFrom = AdResultSet.LoadedFrom.UPGRADE;
                break;
            case 4000:
                loadedFrom = AdResultSet.LoadedFrom.TIMER;
                break;
            case 5000:
                loadedFrom = AdResultSet.LoadedFrom.CALL;
                break;
            case 6000:
                loadedFrom = AdResultSet.LoadedFrom.SEARCH;
                break;
            case 7000:
                loadedFrom = AdResultSet.LoadedFrom.RECOVERED;
                break;
            case 8000:
                loadedFrom = AdResultSet.LoadedFrom.END_CALL;
                break;
            default:
                loadedFrom = AdResultSet.LoadedFrom.RECOVERED;
                break;
        }


        Logger.d(TAG, "onStartJob from " + action + ",      loadedFrom = " + loadedFrom);

        if (!clientConfig.isAdLoadingEnabled()) {
            Logger.e(TAG, "Not loading ads, user is premium");
            return false;
        }
        // Network tracking is set up only in debug mode, and the callback is registered only on
        // Android O and later.
        if (clientConfig.isDebugEnabled()) {
            if (adLoader == null) {
                adLoader = EventListStorage.load(this);
            }

            if (!defaultNetworkCallbackSet) {
                if (getSystemService(Context.CONNECTIVITY_SERVICE) != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && connectivityManager != null) {
                        defaultNetworkCallbackSet = true;
                        connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackListener(this));
                    } else {
                        Logger.i(TAG, "API version not supported");
                        Logger.i(TAG, "connectivityManager is " + connectivityManager + ", Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
                    }
                } else {
                    Logger.i(TAG, "Context null");
                }
            }
            Logger.i(TAG, "isDefaultNetworkCallbackSet = " + defaultNetworkCallbackSet);
        }

        // Loading is skipped only when the queue is at its max size, holds no no-fill results and
        // the trigger is not the timer; for example, with a max of 3 and three fills queued,
        // END_CALL is skipped but TIMER_INTENT still loads.
        if (application.getAdPriorityQueue().size() >= application.getAdPriorityQueue().getMaxSize()
                && !application.getAdPriorityQueue().containsNoFillResults()
                && !"TIMER_INTENT".equals(action)) {
            String skipAdLoadMessage = "Skipping load. \n"
                    + " currentAds=" + application.getAdPriorityQueue().size()
                    + ", activeWaterfalls=" + activeWaterfalls
                    + ", containsNoFillResults=" + application.getAdPriorityQueue().containsNoFillResults()
                    + ", action=" + action;
            Logger.w(TAG, skipAdLoadMessage);
            Util.saveLogMessage(this, skipAdLoadMessage);
            return false;

        } else {
            Logger.i(TAG, "loadAd started with network from " + loadedFrom.toString());

            if (clientConfig.isDebugEnabled()) {
                AdDebugTracker.onAdLoadStarted(this);
            }
            // Records the start time and running state in the client config before the waterfall
            // begins.
            clientConfig.setWaterfallStartTime(System.currentTimeMillis());
            clientConfig.setWaterfallRunning(true);
            clientConfig.setWaterfallStatus("Running...");

            // Report ad loading started here
            activeWaterfalls++;
            // The job is queued before the Waterfall is built, so a result reported during
            // construction still finds a job to finish.
            pendingJobs.add(params);
            Logger.i(TAG, "activeWaterfalls=" + activeWaterfalls);
            // Mode 0 is private; the trigger, a cleared error and the start time are stored for
            // later inspection.
            SharedPreferences sharedPreferences = getSharedPreferences("investigation_prefs", 0);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putString("INVESTIGATION_KEY_TRIGGER_NAME", loadedFrom.toString());
            sharedPreferencesEditor.putString("INVESTIGATION_KEY_WATERFALL_ERROR", "");
            sharedPreferencesEditor.putLong("INVESTIGATION_KEY_TRIGGER_TIME_START", System.currentTimeMillis());
            sharedPreferencesEditor.apply();

            // The Waterfall is not kept; its result comes back only through onAdLoadingFinished on
            // this listener.
            new Waterfall(this, this, loadedFrom);
        }

        return true;
    }

    /**
     * The result may be null; it is still added to the queue and broadcast before the null check.
     */
    @Override
    public void onAdLoadingFinished(AdResultSet adResultSet) {
        activeWaterfalls--;
        application.getAdPriorityQueue().addResult(this, adResultSet);
        // The local broadcast targets the CallerIdActivity component and carries the Serializable
        // result as its extra.
        Intent intent = new Intent("AD_BROADCAST_ACTION");
        intent.putExtra("AD_BROADCAST_EXTRA", adResultSet);
        intent.setComponent(new ComponentName(this, CallerIdActivity.class));
        intent.setPackage(getPackageName());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Logger.i(TAG, "onAdLoadingFinished adPriorityQueue size()=" + application.getAdPriorityQueue().size() + ", activeWaterfalls=" + activeWaterfalls);

        if (adResultSet != null) {
            // The reload alarm is set only when the source is neither CALL nor SEARCH and the load
            // mode is 4; with a profile timeout of 60000 ms the alarm fires 60 s later, and
            // onStartCommand then schedules job 4000.
            if ((adResultSet.getLoadedFrom() != AdResultSet.LoadedFrom.CALL
                    && adResultSet.getLoadedFrom() != AdResultSet.LoadedFrom.SEARCH)
                    && clientConfig.getAdLoadMode() == 4) {
                long timeOut = adResultSet.getProfileModel().getTimeout(this, adResultSet.getLoadedFrom());

                Intent timerIntent = new Intent(this, AdLoadingJobService.class);
                timerIntent.setAction("TIMER_INTENT");

                // With request code 0 and FLAG_UPDATE_CURRENT the same PendingIntent is reused, so
                // a new alarm replaces the previous one instead of adding to it; RTC does not wake
                // the device.
                PendingIntent loadingIntent = PendingIntent.getService(this, 0,
                        timerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
                        Long.valueOf(System.currentTimeMillis() + timeOut), loadingIntent);


            }


            if (adResultSet.isFillResultSuccess()) {
                // A fill with no view is still counted as a fill but tagged "(empty view)".
                String trackerData = adResultSet.hasView() ? "" : "(empty view)";
                OverviewCalldoradoFragment.addFill(clientConfig, trackerData);
                StatsReceiver.broadcastStats(this, "waterfall_fill", null);
                Util.trackEvent(this, "waterfall_fill", Util.TrackingTarget.crashlytics, adResultSet.getAdKey());

            } else {

                OverviewCalldoradoFragment.addNoFill(clientConfig);
                // No-fills are split by whether a connection exists at the moment the result
                // arrives.
                if (Util.isNetworkAvailable(this)) {
                    StatsReceiver.broadcastStats(this, "waterfall_nofill_has_connection", null);
                } else {
                    StatsReceiver.broadcastStats(this, "waterfall_nofill_has_no_connection", null);
                }
                StatsReceiver.broadcastStats(this, "waterfall_no_fill", null);
                Util.trackEvent(this, "waterfall_no_fill", Util.TrackingTarget.crashlytics, adResultSet.getAdKey());
            }

        } else {
            // A null result counts as a no-fill and is tracked with an empty ad key.
            Logger.e(TAG, "adResultSet==null - waterfall list might be empty");
            OverviewCalldoradoFragment.addNoFill(clientConfig);
            if (Util.isNetworkAvailable(this)) {
                StatsReceiver.broadcastStats(this, "waterfall_nofill_has_connection", null);
            } else {
                StatsReceiver.broadcastStats(this, "waterfall_nofill_has_no_connection", null);
            }
            StatsReceiver.broadcastStats(this, "waterfall_no_fill", null);
            Util.trackEvent(this, "waterfall_no_fill", Util.TrackingTarget.crashlytics, "");

        }
        // Ends the oldest job still waiting for a waterfall. False means no reschedule.
        if (!pendingJobs.isEmpty()) {
            // Results are matched to jobs by order only, not by which waterfall produced them.
            jobFinished(pendingJobs.remove(0), false);
        }
    }

    @Override
    public void onDestroy() {
        Logger.d(TAG, "onDestroy");
        super.onDestroy();

    }
}
