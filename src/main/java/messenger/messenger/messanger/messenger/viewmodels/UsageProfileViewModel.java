/*
 * Builds the usage profile screen as a single list and posts it through liveData. The constructor
 * registers three observers on the repository's LiveData streams and then starts a fetch. Each
 * time the model stream delivers a non-empty list, updateData rebuilds everything: an optional
 * duration toggle card, a summary info model, and, when there are apps, a chart model followed by
 * per-app cards filtered for the current chart mode. loadData and updateFilter only hand settings
 * to the repository. A new list is posted only when the model observer fires.
 */
package messenger.messenger.messanger.messenger.viewmodels;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import app.common.BaseViewModel;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;

import com.news.shorts.data.RepositoryStore;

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
import messenger.messenger.messanger.messenger.repositories.UsageStatsRepository;
import messenger.messenger.messanger.messenger.utils.AppDurationCountHelper;
import messenger.messenger.messanger.messenger.utils.AppLaunchCountHelper;
import messenger.messenger.messanger.messenger.utils.DurationStaticsHelper;
import messenger.messenger.messanger.messenger.utils.MessengerInstalledTimeHelper;

public class UsageProfileViewModel extends BaseViewModel {

    private List<AppLaunchCountModel> appLaunchCards;
    /**
     * One instance lasts for the whole view model. The two total observers write into it, and
     * updateData adds this same object to every list it posts.
     */
    private UsageStatsInfoModel usageStatsInfoModel = new UsageStatsInfoModel();
    private Observer<List<AppLaunchCountModel>> usageDataObserver;
    private Observer<UsageDataSet> totalUsageObserver;
    private Observer<Integer> totalLaunchCountObserver;
    private MutableLiveData<List<TypeAwareModel>> liveData;
    private UsageStatsRepository repository;
    /**
     * Starts in duration mode. loadData replaces it, and updateData reads it to decide which cards
     * to keep.
     */
    private ChartClickPayLoad payLoad;

    public UsageProfileViewModel(@NonNull Application application) {
        super(application);
        this.payLoad = new ChartClickPayLoad(true);
        // Empty or null lists are ignored, so the cards last shown stay in place. The incoming
        // list is copied into a new ArrayList before updating.
        usageDataObserver = list -> {
            if (Utils.isEmpty(list)) {
                return;
            }
            this.appLaunchCards = new ArrayList<>(list);
            updateData();
        };

        totalUsageObserver = usageDataSet -> {
            usageStatsInfoModel.usageDataSet = usageDataSet;
            if (usageStatsInfoModel.usageDataSet != null) {
                // Example: 5,400,000 ms gives 90 minutes, and 90 % 60 = 30; 5,400,000 / 3,600,000
                // = 1 hour; the result is "1h 30m". Hours have no cap, so 26 hours shows as "26h".
                int min = (int) ((usageStatsInfoModel.usageDataSet.getUsageStatData().totalTimeInForeground / (TimeUnit.MINUTES.toMillis(1))) % 60);
                int hr = (int) ((usageStatsInfoModel.usageDataSet.getUsageStatData().totalTimeInForeground / (TimeUnit.HOURS.toMillis(1))));
                usageStatsInfoModel.totalTime = hr + "h " + min + "m";
            }
        };

        // This value is later overwritten, because updateData sets totalLaunchCount from
        // AppLaunchCountHelper.
        totalLaunchCountObserver = totalLaunchCount -> usageStatsInfoModel.totalLaunchCount = totalLaunchCount;

        liveData = new MutableLiveData<>();
        if (repository == null) {
            repository = (UsageStatsRepository) RepositoryStore.getInstance().getRepository(new UsageStatPayload(getApplication()));
        }
        // observeForever is not tied to any lifecycle, so these observers stay registered until
        // onCleared removes them.
        repository.getModels().observeForever(usageDataObserver);
        repository.getTotalUsageTime().observeForever(totalUsageObserver);
        repository.getTotalLaunchCount().observeForever(totalLaunchCountObserver);
        repository.fetchData(0);
    }

    /**
     * Only stores the payload and switches the repository's filter type. Nothing is posted here;
     * the new mode shows up the next time updateData runs.
     */
    public void loadData(@NonNull ChartClickPayLoad payLoad) {
        this.payLoad = payLoad;
        if (this.payLoad.isDurationCharts()) {
            repository.setFilterType("duration");
        } else {
            repository.setFilterType("launch_count");
        }
    }

    /**
     * Posted order: the duration toggle card (API 21 and later only), then the summary info model,
     * then, if there are app cards, the chart model followed by the filtered cards.
     */
    private void updateData() {
        List<TypeAwareModel> list = new ArrayList<>();
        if (DurationStaticsHelper.isDurationStatsAvailableForThisDevice()) {
            DurationStatisticsModel durationStatsModel = new DurationStatisticsModel();
            durationStatsModel.isUsageStatSwitchEnabled = DurationStaticsHelper.isDurationStatisticsSwitchEnabled();
            list.add(durationStatsModel);
        }
        long messengerInstalledTime = MessengerInstalledTimeHelper.getMessengerInstalledTime();
        // Example: installed 2.5 days ago gives 216,000,000 ms / 86,400,000 = 2.5, which the int
        // cast truncates to 2. A stored time of 0 gives 0 days.
        int days = messengerInstalledTime != 0 ? (int) ((Calendar.getInstance().getTimeInMillis() - messengerInstalledTime) / (float) (DateUtils.DAY_IN_MILLIS)) : 0;
        usageStatsInfoModel.totalDays = days;
        usageStatsInfoModel.totalLaunchCount = AppLaunchCountHelper.getTotalLaunchCount();
        list.add(usageStatsInfoModel);
        if (!Utils.isEmpty(appLaunchCards)) {
            final ArrayList<TypeAwareModel> cards = new ArrayList<>();
            for (TypeAwareModel model : appLaunchCards) {
                if (model instanceof AppLaunchCountModel) {
                    AppLaunchCountModel cardModel = (AppLaunchCountModel) model;
                    // These are the same objects held in appLaunchCards, so viewType and
                    // durationCharts are changed in place on each rebuild.
                    cardModel.viewType = 23;
                    cardModel.durationCharts = payLoad.isDurationCharts();
                    // Duration mode keeps only apps that have usage data and more than zero
                    // foreground time. Launch mode keeps only apps launched at least once.
                    if (payLoad.isDurationCharts()) {
                        if (cardModel.usageData != null && cardModel.usageData.getUsageStatData().totalTimeInForeground > 0)
                            cards.add(cardModel);
                    } else {
                        if (cardModel.getLaunchCount() > 0)
                            cards.add(cardModel);
                    }
                }
            }
            UsageStatsChartModel usageStatsChartModel = new UsageStatsChartModel();
            usageStatsChartModel.setAppList(cards);
            usageStatsChartModel.setDurationCharts(payLoad.isDurationCharts());
            usageStatsChartModel.setUsageStatsAvailable(DurationStaticsHelper.isDurationStatsAvailableForThisDevice());
            usageStatsChartModel.setUsageStatSwitchEnabled(DurationStaticsHelper.isDurationStatisticsSwitchEnabled());
            usageStatsChartModel.setTotalAppsLaunchCount(AppLaunchCountHelper.getTotalLaunchCount());
            list.add(usageStatsChartModel);
            // Runs after setAppList so the static total covers exactly the filtered cards. In
            // launch mode, cards without usage data add nothing to it.
            AppDurationCountHelper.setTotalAppsDuration(usageStatsChartModel);
            list.addAll(cards);
        }
        // postValue allows this to run off the main thread. If several posts happen before
        // dispatch, observers receive only the latest list.
        liveData.postValue(list);
    }

    public MutableLiveData<List<TypeAwareModel>> getLiveData() {
        return liveData;
    }


    @Override
    protected void onCleared() {
        // Removes the same observer instances registered in the constructor; otherwise the
        // repository's LiveData would keep this view model reachable.
        repository.getModels().removeObserver(usageDataObserver);
        repository.getTotalUsageTime().removeObserver(totalUsageObserver);
        repository.getTotalLaunchCount().removeObserver(totalLaunchCountObserver);
        super.onCleared();
    }

    /**
     * Passes the type straight to the repository and, like loadData, posts nothing itself.
     */
    public void updateFilter(@StatType String type) {
        repository.setStatType(type);
    }

    public String getStatType() {
        String type = repository.getStatType();
        // Falls back to "DAILY" while the repository has no stat type set.
        return type == null ? "DAILY" : type;
    }
}
