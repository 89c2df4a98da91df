package messenger.messenger.messanger.messenger.utils;

import app.common.models.TypeAwareModel;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;

public class AppDurationCountHelper {

    public static long totalAppsDuration;

    /**
     * Sums foreground time over the leading run of AppLaunchCountModel entries; entries with null
     * usageData add nothing, and an empty list gives 0.
     */
    public static void setTotalAppsDuration(UsageStatsChartModel p) {
        totalAppsDuration = 0;
        for (TypeAwareModel m : p.getAppList()) {
            if (m instanceof AppLaunchCountModel) {
                AppLaunchCountModel cm = (AppLaunchCountModel) m;
                if (cm.usageData != null) {
                    totalAppsDuration += cm.usageData.getUsageStatData().totalTimeInForeground;
                }
            } else {
                // Stops at the first entry of another type, so later app cards are not counted.
                break;
            }
        }
    }

    public static long getTotalAppsDuration() {
        return totalAppsDuration;
    }
}
