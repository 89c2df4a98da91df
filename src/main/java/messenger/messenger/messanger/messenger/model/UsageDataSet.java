/*
 * Keeps one UsageData for each period, each starting at zero, plus a selected period that defaults
 * to DAILY. getUsageStatData returns the entry for whichever period is selected.
 */
package messenger.messenger.messanger.messenger.model;

public class UsageDataSet {
    private final static long DEFAULT_USAGE_TIME = 0L;
    public UsageData weekly = new UsageData(DEFAULT_USAGE_TIME);
    public UsageData daily = new UsageData(DEFAULT_USAGE_TIME);
    public UsageData monthly = new UsageData(DEFAULT_USAGE_TIME);
    public UsageData yearly = new UsageData(DEFAULT_USAGE_TIME);
    private String statType = StatType.DAILY;

    public String getStatType() {
        return statType;
    }

    public void setStatType(@StatType String statType) {
        this.statType = statType;
    }

    public UsageData getUsageStatData() {
        // A value outside the four StatType constants, such as "HOURLY", falls through to the
        // default branch and yields daily. A null statType makes the String switch throw a
        // NullPointerException.
        switch (statType) {
            case StatType.WEEKLY:
                return weekly;
            case StatType.MONTHLY:
                return monthly;
            case StatType.YEARLY:
                return yearly;
            case StatType.DAILY:
                return daily;
            default:
                return daily;
        }
    }


}
