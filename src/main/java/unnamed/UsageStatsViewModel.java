/*
 * Builds the list of models for a usage statistics screen and publishes it through a live value.
 * The constructor looks up a repository, attaches three forever-observers to its launch counts,
 * usage data and total launch count, then asks it to load stats; onCleared removes the same
 * observers. Only a launch-count update rebuilds and posts the list. Usage data and total-count
 * updates change the shared info model without posting a new list. The chart payload picks
 * duration or launch-count mode, which sets both the row filter and the chart type sent to the
 * repository.
 */
package unnamed;

import android.app.Application;

import app.common.BaseViewModel;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.model.DurationStatisticsModel;
import messenger.messenger.messanger.messenger.model.StatType;
import messenger.messenger.messanger.messenger.model.UsageDataSet;
import messenger.messenger.messanger.messenger.model.UsageStatPayload;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;
import messenger.messenger.messanger.messenger.model.UsageStatsInfoModel;

public class UsageStatsViewModel extends BaseViewModel {
    private UsageStatsRepository statsSource;
    private MutableLiveValue<List<TypeAwareModel>> chartLiveData;
    private List<AppLaunchCountModel> appLaunchCounts;
    private UsageStatsInfoModel statsInfo = new UsageStatsInfoModel();
    private ChartClickPayLoad chartClickPayload = new ChartClickPayLoad(true);

    private ValueObserver<List<AppLaunchCountModel>> launchCountObserver =
            this::onLaunchCountsChanged;
    private ValueObserver<UsageDataSet> usageDataObserver =
            this::onUsageDataChanged;
    private ValueObserver<Integer> totalLaunchCountObserver =
            this::onTotalLaunchCountChanged;

    public UsageStatsViewModel(Application application) {
        super(application);
        chartLiveData = new MutableLiveValue<>();
        // The field has no initializer, so the lookup always runs. The cast expects the locator to
        // return a UsageStatsRepository for this payload.
        if (statsSource == null) {
            statsSource = (UsageStatsRepository) ServiceLocator.getInstance().getService(
                    new UsageStatPayload(getApplication()));
        }
        // observeForever is tied to no lifecycle, so these observers stay attached until onCleared
        // removes them.
        statsSource.getLaunchCounts().observeForever(launchCountObserver);
        statsSource.getUsageData().observeForever(usageDataObserver);
        statsSource.getTotalLaunchCount().observeForever(totalLaunchCountObserver);
        statsSource.loadStats(0);
    }

    private void onLaunchCountsChanged(List<AppLaunchCountModel> launchCounts) {
        // A null or empty update is ignored, which keeps the previous counts and skips the
        // rebuild.
        if (Utils.isEmpty(launchCounts)) return;
        // A shallow copy keeps later changes to the repository's list out of this one. The models
        // themselves are shared and get mutated in buildChartList.
        appLaunchCounts = new ArrayList<>(launchCounts);
        buildChartList();
    }

    private void onUsageDataChanged(UsageDataSet usageDataSet) {
        // A null data set is stored, but the previous totalTime text is kept.
        statsInfo.usageDataSet = usageDataSet;
        if (usageDataSet != null) {
            long totalTimeInFgMs = usageDataSet.getUsageStatData()
                    .totalTimeInForeground;
            // Minutes are the remainder within the hour. With 5,400,000 ms, 5,400,000 / 60,000 =
            // 90 and 90 % 60 = 30, while hours are 5,400,000 / 3,600,000 = 1, giving "1h 30m".
            int totalMinutes = (int) (totalTimeInFgMs /
                    TimeUnit.MINUTES.toMillis(1) % 60);
            int totalHours = (int) (statsInfo.usageDataSet.getUsageStatData()
                    .totalTimeInForeground /
                    TimeUnit.HOURS.toMillis(1));
            String timeText = totalHours + "h " + totalMinutes + "m";
            statsInfo.totalTime = timeText;
        }
    }

    private void onTotalLaunchCountChanged(Integer totalLaunchCount) {
        // The stored value lasts only until the next rebuild, which overwrites it with
        // LaunchCounter's count.
        statsInfo.totalLaunchCount = totalLaunchCount;
    }

    private void buildChartList() {
        List<TypeAwareModel> chartList = new ArrayList<>();
        // The duration header row is added only when usage stats are available.
        if (UsageAccessChecker.isUsageStatsAvailable()) {
            DurationStatisticsModel durationStatisticsModel =
                    new DurationStatisticsModel();
            durationStatisticsModel.isUsageStatSwitchEnabled =
                    UsageAccessChecker.isUsageStatSwitchEnabled();
            chartList.add(durationStatisticsModel);

        }

        long firstLaunchTime = FirstLaunchTime.get();
        // 8.64E7 milliseconds per day
        int totalDays = firstLaunchTime != 0
                ? (int) ((Calendar.getInstance().getTimeInMillis()
                - firstLaunchTime) / 8.64E7F)
                : 0;
        // Partial days are dropped, so 3.5 days since the first launch gives 3, and a first-launch
        // time of 0 gives 0.
        statsInfo.totalDays = totalDays;

        statsInfo.totalLaunchCount = LaunchCounter.getLaunchCount();
        // The list order is the optional duration header, this info model, the chart summary, and
        // then the app rows.
        chartList.add(statsInfo);
        if (!Utils.isEmpty(appLaunchCounts)) {
            List<TypeAwareModel> appLaunchCountModels = new ArrayList<>();
            for (TypeAwareModel typeAwareModel : appLaunchCounts) {
                // The instanceof check also skips null entries.
                if (typeAwareModel instanceof AppLaunchCountModel) {
                    AppLaunchCountModel appLaunchCountModel =
                            (AppLaunchCountModel) typeAwareModel;
                    // Each kept model is changed in place, so its view type and chart mode are
                    // written on the object shared with appLaunchCounts.
                    appLaunchCountModel.viewType = 23;
                    appLaunchCountModel.durationCharts =
                            chartClickPayload.isDurationCharts();
                    // Duration mode keeps only rows with usage data and positive foreground time.
                    // Launch-count mode keeps only rows with a positive launch count, so rows with
                    // zero are dropped in either mode.
                    if (chartClickPayload.isDurationCharts()) {
                        if (appLaunchCountModel.usageData != null &&
                                appLaunchCountModel.usageData
                                        .getUsageStatData().totalTimeInForeground > 0) {
                            appLaunchCountModels.add(appLaunchCountModel);
                        }
                    } else {
                        if (appLaunchCountModel.getLaunchCount() > 0)
                            appLaunchCountModels.add(appLaunchCountModel);
                    }
                }
            }
            UsageStatsChartModel usageStatsChartModel =
                    new UsageStatsChartModel();
            usageStatsChartModel.setAppList(appLaunchCountModels);
            usageStatsChartModel.setDurationCharts(chartClickPayload.isDurationCharts());
            usageStatsChartModel.setUsageStatsAvailable(UsageAccessChecker.isUsageStatsAvailable());
            usageStatsChartModel.setUsageStatSwitchEnabled(UsageAccessChecker.isUsageStatSwitchEnabled());
            usageStatsChartModel.setTotalAppsLaunchCount(LaunchCounter.getLaunchCount());
            chartList.add(usageStatsChartModel);
            Analytics2.track(usageStatsChartModel);
            chartList.addAll(appLaunchCountModels);
        }
        chartLiveData.postValue(chartList);
    }


    @Override
    protected void onCleared() {
        statsSource.getLaunchCounts().removeObserver(launchCountObserver);
        statsSource.getUsageData().removeObserver(usageDataObserver);
        statsSource.getTotalLaunchCount().removeObserver(totalLaunchCountObserver);
        super.onCleared();
    }

    public MutableLiveValue<List<TypeAwareModel>> getChartData() {
        return chartLiveData;
    }

    public String getTimeframe() {
        String timeFrame = statsSource.getStatType();
        // Falls back to "DAILY" when the repository has no stat type.
        if (timeFrame == null) timeFrame = "DAILY";
        return timeFrame;
    }

    public void setChartClickPayload(
            ChartClickPayLoad chartClickPayload) {
        // The new payload is not applied to the list here. It takes effect at the next
        // launch-count update, which triggers the rebuild.
        this.chartClickPayload = chartClickPayload;
        if (chartClickPayload.isDurationCharts())
            statsSource.setChartType("duration");
        else
            statsSource.setChartType("launch_count");
    }

    public void setStatType(@StatType String statType) {
        statsSource.setStatType(statType);
    }
}
