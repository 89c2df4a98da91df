package messenger.messenger.messanger.messenger.utils;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageDataSet;

import org.junit.Test;

public class AppUsageComparatorTest {

    /** A year's figures differ by more than an int of milliseconds holds (24.8 days). */
    @Test
    public void ordersAYearsForegroundTimesThatDifferByMonths() {
        AppLaunchCountModel light = app(TimeUnit.HOURS.toMillis(2));
        AppLaunchCountModel heavy = app(TimeUnit.DAYS.toMillis(40));
        assertTrue(new AppUsageComparator().compare(light, heavy) < 0);
        assertTrue(new AppUsageComparator().compare(heavy, light) > 0);
    }

    private static AppLaunchCountModel app(long yearlyForegroundTime) {
        AppLaunchCountModel model = new AppLaunchCountModel("app", "com.app", 0);
        model.usageData = new UsageDataSet();
        model.usageData.yearly.totalTimeInForeground = yearlyForegroundTime;
        model.usageData.setStatType("YEARLY");
        return model;
    }
}
