/*
 * Carries a single app launch count, set at construction.
 */
package messenger.messenger.messanger.messenger.model;

public class AppLaunchCountUpdate {
    public int appLaunchCount;

    public AppLaunchCountUpdate(int appLaunchCount) {
        this.appLaunchCount = appLaunchCount;
    }
}
