/*
 * List item for one app. Label, package and launch count are fixed at construction, while usage
 * data, chart mode, colour and view type are public fields set by whoever builds the list. getType
 * returns viewType, so changing that field changes how the list presents the item.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

/**
 * An installed app with how often it was opened and how long it was used in each period.
 */
public class AppLaunchCountModel implements TypeAwareModel {
    private final String label;
    private final String packageName;
    private final int launchCount;
    /**
     * Set by UsageStatsRepository to the app's foreground time for each period.
     */
    public UsageDataSet usageData;
    public boolean durationCharts;
    /**
     * Assigned by rank after sorting.
     */
    public int colorCode;
    /**
     * 4 puts the app in the launch grid; the usage profile sets 23 for its chart rows.
     */
    public int viewType = 4;

    public AppLaunchCountModel(String label, String packageName, int launchCount) {
        this.label = label;
        this.packageName = packageName;
        this.launchCount = launchCount;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    @Override
    public int getType() {
        return viewType;
    }
}
