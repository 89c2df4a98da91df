/*
 * Builds the app usage screen's data from UsageStatsManager and publishes it through three
 * LiveData values. fetchData sums each app's foreground time for four periods and counts
 * foreground moves in the chosen period. It then merges both into one model per package, sorts by
 * the filter, colours by rank and posts the total time, total launches and the list. Changing the
 * filter or stat type refetches at once, and each fetch replaces the whole list. The work runs on
 * the calling thread, while postValue delivers results to observers on the main thread.
 */
package messenger.messenger.messanger.messenger.repositories;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;

import app.common.data.BaseRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.StatType;
import messenger.messenger.messanger.messenger.model.UsageData;
import messenger.messenger.messanger.messenger.model.UsageDataSet;
import messenger.messenger.messanger.messenger.utils.AppLaunchCountHelper;
import messenger.messenger.messanger.messenger.utils.AppUsageComparator;

/**
 * Reads the device's usage statistics: per app, the time in the foreground today, in the last 7
 * days, 30 days and year, and how often it came to the foreground in the chosen period. Needs
 * usage access; without it the lists are empty.
 */
public class UsageStatsRepository extends BaseRepository {
    /**
     * Ten colours used in rank order, so the eleventh app gets the first colour again.
     */
    private static final int[] COLORS = {
            Color.parseColor("#E53935"), Color.parseColor("#1E88E5"), Color.parseColor("#43A047"),
            Color.parseColor("#FDD835"), Color.parseColor("#8E24AA"), Color.parseColor("#FB8C00"),
            Color.parseColor("#00ACC1"), Color.parseColor("#D81B60"), Color.parseColor("#6D4C41"),
            Color.parseColor("#3949AB")};

    private final Context context;
    private final MutableLiveData<List<AppLaunchCountModel>> models = new MutableLiveData<>();
    private final MutableLiveData<UsageDataSet> totalUsageTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalLaunchCount = new MutableLiveData<>();
    /**
     * Any value other than "launch_count" sorts by duration.
     */
    private String filterType = "duration";
    /**
     * Null until set; fetchData then uses DAILY, while getStatType still returns null.
     */
    private String statType;

    public UsageStatsRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<List<AppLaunchCountModel>> getModels() {
        return models;
    }

    public LiveData<UsageDataSet> getTotalUsageTime() {
        return totalUsageTime;
    }

    public LiveData<Integer> getTotalLaunchCount() {
        return totalLaunchCount;
    }

    /**
     * "duration" orders the apps by foreground time, "launch_count" by launches.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
        // Refetches immediately, so the new order is posted without another call.
        fetchData(0);
    }

    public void setStatType(@StatType String statType) {
        this.statType = statType;
        fetchData(0);
    }

    public String getStatType() {
        return statType;
    }

    /**
     * Reads the statistics again and publishes them; all apps come in one page.
     */
    public void fetchData(int page) {
        String type = statType == null ? StatType.DAILY : statType;
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        Map<String, UsageDataSet> usage = new HashMap<>();
        UsageDataSet total = new UsageDataSet();
        // All four periods are queried on every fetch regardless of statType, so each app's
        // UsageDataSet holds all four totals.
        for (String period : new String[]{StatType.DAILY, StatType.WEEKLY, StatType.MONTHLY, StatType.YEARLY}) {
            long start = startOf(period, now);
            List<UsageStats> stats = manager.queryUsageStats(intervalOf(period), start, now);
            // A null result is treated as having no stats.
            for (UsageStats appStats : stats == null ? Collections.<UsageStats>emptyList() : stats) {
                long time = appStats.getTotalTimeInForeground();
                long first = appStats.getFirstTimeStamp();
                long last = appStats.getLastTimeStamp();
                // A bucket that began before the period start is scaled by its share after the
                // start. For example, a 6:00–10:00 bucket with 2 h in the foreground and a start
                // at 8:00 counts 2 h × 2/4 = 1 h. A bucket ending at or before the start counts 0.
                if (first < start && last > first) {
                    time = last <= start ? 0 : (long) (time * ((double) (last - start) / (last - first)));
                }
                // Several buckets of the same package add up in one UsageDataSet.
                UsageDataSet appUsage = usage.get(appStats.getPackageName());
                if (appUsage == null) {
                    appUsage = new UsageDataSet();
                    usage.put(appStats.getPackageName(), appUsage);
                }
                // periodOf also switches the set's stat type, so each set ends on YEARLY. The
                // per-app sets are switched back below, and the total after sorting.
                periodOf(appUsage, period).totalTimeInForeground += time;
                periodOf(total, period).totalTimeInForeground += time;
            }
        }
        Map<String, Integer> launches = new HashMap<>();
        // Launches are counted only for the selected period, unlike the foreground times.
        UsageEvents events = manager.queryEvents(startOf(type, now), now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            // Every move to the foreground counts, so returning to an app from another one counts
            // as a second launch.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                Integer count = launches.get(event.getPackageName());
                launches.put(event.getPackageName(), count == null ? 1 : count + 1);
            }
        }

        // The TreeSet merges packages from both sources without duplicates and in name order.
        // Collections.sort is stable, so ties keep that name order.
        TreeSet<String> packages = new TreeSet<>(usage.keySet());
        packages.addAll(launches.keySet());
        List<AppLaunchCountModel> list = new ArrayList<>();
        int totalLaunches = 0;
        for (String packageName : packages) {
            Integer count = launches.get(packageName);
            AppLaunchCountModel model = new AppLaunchCountModel(labelOf(packageName), packageName, count == null ? 0 : count);
            // A package with launches but no foreground time gets an empty UsageDataSet.
            model.usageData = usage.containsKey(packageName) ? usage.get(packageName) : new UsageDataSet();
            model.usageData.setStatType(type);
            totalLaunches += model.getLaunchCount();
            list.add(model);
        }
        if ("launch_count".equals(filterType)) {
            // Descending by count; both counts are non-negative, so the subtraction cannot
            // overflow.
            Collections.sort(list, (first, second) -> second.getLaunchCount() - first.getLaunchCount());
        } else {
            // Reverses the order that AppUsageComparator gives.
            Collections.sort(list, Collections.reverseOrder(new AppUsageComparator()));
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).colorCode = COLORS[i % COLORS.length];
        }
        total.setStatType(type);

        // The helper's count is reset first, so it holds this fetch's total rather than a running
        // sum.
        AppLaunchCountHelper.resetLaunchCount();
        AppLaunchCountHelper.addLaunchCount(totalLaunches);
        AppLaunchCountHelper.postLaunchCountUpdate();
        totalUsageTime.postValue(total);
        totalLaunchCount.postValue(totalLaunches);
        models.postValue(list);
    }

    /**
     * Returns the package name itself when the package manager does not find the app.
     */
    private String labelOf(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Changes the set's current stat type as a side effect.
     */
    private static UsageData periodOf(UsageDataSet set, String period) {
        set.setStatType(period);
        return set.getUsageStatData();
    }

    /**
     * DAILY, and any unknown value, uses the daily interval.
     */
    private static int intervalOf(String period) {
        switch (period) {
            case StatType.WEEKLY:
                return UsageStatsManager.INTERVAL_WEEKLY;
            case StatType.MONTHLY:
                return UsageStatsManager.INTERVAL_MONTHLY;
            case StatType.YEARLY:
                return UsageStatsManager.INTERVAL_YEARLY;
            default:
                return UsageStatsManager.INTERVAL_DAILY;
        }
    }

    /**
     * Today from midnight, or the last 7 days, month or year up to now.
     */
    private static long startOf(String period, long now) {
        // Works in local time. WEEKLY goes back 7 days, MONTHLY one calendar month and YEARLY one
        // year. Anything else starts at midnight today, so at 15:20 the start is 00:00 the same
        // day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        switch (period) {
            case StatType.WEEKLY:
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case StatType.MONTHLY:
                calendar.add(Calendar.MONTH, -1);
                break;
            case StatType.YEARLY:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
        }
        return calendar.getTimeInMillis();
    }
}
