package messenger.messenger.messanger.messenger.utils;

import java.util.Comparator;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

public class AppUsageComparator implements Comparator<AppLaunchCountModel> {

    @Override
    public int compare(AppLaunchCountModel appLaunchCountModel, AppLaunchCountModel appLaunchCountModel1) {

        // A null model or one without usage data sorts first; this is checked before the second
        // argument, and two such values compare as equal.
        if (appLaunchCountModel == null || appLaunchCountModel.usageData == null) {
            return (appLaunchCountModel1 == null || appLaunchCountModel1.usageData == null) ? 0 : -1;
        }

        if (appLaunchCountModel1 == null || appLaunchCountModel1.usageData == null) {
            return 1;
        }

        // Orders by foreground time, ascending.
        return Long.compare(appLaunchCountModel.usageData.getUsageStatData().totalTimeInForeground, appLaunchCountModel1.usageData.getUsageStatData().totalTimeInForeground);
    }

}
