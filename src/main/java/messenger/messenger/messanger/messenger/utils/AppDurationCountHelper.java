/*
 * Sums the foreground time of the chart's app entries into one static total that any code can read
 * through the getter. Each call resets the total before summing, so it replaces the previous
 * result.
 */
package messenger.messenger.messanger.messenger.utils;

import app.common.models.TypeAwareModel;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;

public class AppDurationCountHelper {

    public static long totalAppsDuration;

    public static void setTotalAppsDuration(UsageStatsChartModel chartModel) {
        totalAppsDuration = 0;
        for (TypeAwareModel model : chartModel.getAppList()) {
            if (model instanceof AppLaunchCountModel) {
                AppLaunchCountModel appModel = (AppLaunchCountModel) model;
                if (appModel.usageData != null) {
                    totalAppsDuration += appModel.usageData.getUsageStatData().totalTimeInForeground;
                }
            } else {
                // Stops at the first entry that is not an app model, so app entries after it are
                // left out of the total.
                break;
            }
        }
    }

    public static long getTotalAppsDuration() {
        return totalAppsDuration;
    }
}
