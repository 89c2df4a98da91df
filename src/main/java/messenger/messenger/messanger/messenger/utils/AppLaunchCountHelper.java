/*
 * Stores integers under caller-chosen keys in the "launch_count" preferences file and keeps a
 * separate process-wide counter that each store raises by one. The counter is posted as an
 * AppLaunchCountUpdate on the UI bus, so subscribers see the running total rather than the stored
 * values.
 */
package messenger.messenger.messanger.messenger.utils;

import app.common.utils.PrefUtils;

import messenger.messenger.messanger.messenger.MessengerApplication;
import messenger.messenger.messanger.messenger.model.AppLaunchCountUpdate;

/**
 * The in-memory count is static and starts at 0 in each process. It is never read back from
 * preferences.
 */
public class AppLaunchCountHelper {

  private static int launchCount;

  public static void postLaunchCountUpdate() {
    // Posts on the Otto bus, which by default must be used from the main thread.
    BusProvider.getUiBus().post(new AppLaunchCountUpdate(launchCount));
  }

  public static int getStoredCount(String key) {
    return PrefUtils.getInt(PrefUtils.getPreferences(MessengerApplication.getInstance(), "launch_count"), key);
  }

  public static int getTotalLaunchCount() {
    return launchCount;
  }

  public static void addLaunchCount(int add) {
    launchCount += add;
  }

  public static void resetLaunchCount() {
    launchCount = 0;
  }

  /**
   * Every store adds one to the count and posts the new total, whatever the key.
   */
  public static void storeAndIncrement(String key, int value) {
    PrefUtils.putInt(PrefUtils.getPreferences(MessengerApplication.getInstance(), "launch_count"), key, value);
    addLaunchCount(1);
    postLaunchCountUpdate();
  }
}
