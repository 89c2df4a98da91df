/*
 * Chart view model holding a list of typed app items, the total launch count, and three flags:
 * whether usage stats are available, whether the chart shows durations, and whether the usage-stat
 * switch is on. Its view type starts at 22, and getType returns whatever setViewType last stored.
 * Each public field also has a getter and a setter that act on that same field.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

import java.util.List;

public class UsageStatsChartModel implements TypeAwareModel {

    /**
     * Null until set, because the no-argument constructor creates no list.
     */
    public List<TypeAwareModel> appList;
    public int totalAppsLaunchCount;
    public boolean isUsageStatsAvailable;
    public boolean isDurationCharts;

    /**
     * getType returns this value, so changing it changes how TypeAwareModel consumers classify
     * this model.
     */
    public int viewType = 22;

    public boolean isUsageStatSwitchEnabled;

    public UsageStatsChartModel() {

    }

    public List<TypeAwareModel> getAppList() {
        return appList;
    }

    public void setAppList(List<TypeAwareModel> appList) {
        this.appList = appList;
    }

    public int getTotalAppsLaunchCount() {
        return totalAppsLaunchCount;
    }

    public void setTotalAppsLaunchCount(int totalAppsLaunchCount) {
        this.totalAppsLaunchCount = totalAppsLaunchCount;
    }

    public boolean isUsageStatsAvailable() {
        return isUsageStatsAvailable;
    }

    public void setUsageStatsAvailable(boolean usageStatsAvailable) {
        isUsageStatsAvailable = usageStatsAvailable;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isDurationCharts() {
        return isDurationCharts;
    }

    public void setDurationCharts(boolean durationCharts) {
        isDurationCharts = durationCharts;
    }

    public boolean isUsageStatSwitchEnabled() {
        return isUsageStatSwitchEnabled;
    }

    public void setUsageStatSwitchEnabled(boolean usageStatSwitchEnabled) {
        isUsageStatSwitchEnabled = usageStatSwitchEnabled;
    }

    @Override
    public int getType() {
        return viewType;
    }
}
