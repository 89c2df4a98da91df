/*
 * View model that reports view type 24, which stays fixed because viewType has no setter, and
 * carries a usage-stat switch flag.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

public class DurationStatisticsModel implements TypeAwareModel {

    public boolean isUsageStatSwitchEnabled;
    private int viewType = 24;

    @Override
    public int getType() {
        return viewType;
    }
}
