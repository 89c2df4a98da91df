/*
 * String constants for daily, weekly, monthly and yearly periods, used by UsageDataSet to pick its
 * data.
 */
package messenger.messenger.messanger.messenger.model;

public @interface StatType {
    public String DAILY = "DAILY";
    public String WEEKLY = "WEEKLY";
    public String MONTHLY = "MONTHLY";
    public String YEARLY = "YEARLY";
}
