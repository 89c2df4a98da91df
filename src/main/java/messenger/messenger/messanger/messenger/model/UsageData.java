/*
 * Holds one total foreground time as a long, set at construction.
 */
package messenger.messenger.messanger.messenger.model;

public class UsageData {
    public long totalTimeInForeground;

    public UsageData(long totalTimeInForeground) {

        this.totalTimeInForeground = totalTimeInForeground;
    }
}
