/*
 * Info view model with a launch count, a day count, a total-time string and a UsageDataSet. The
 * constructor sets view type 21, which setViewType can replace.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

public class UsageStatsInfoModel implements TypeAwareModel {
    private int viewType;
    /**
     * These boxed Integer fields stay null until assigned, unlike an int, which would default to
     * 0.
     */
    public Integer totalLaunchCount;

    public Integer totalDays;

    public String totalTime;

    public UsageDataSet usageDataSet;

    public UsageStatsInfoModel() {
        viewType = 21;
    }


    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getType() {
        return viewType;
    }

}
