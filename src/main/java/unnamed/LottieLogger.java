/*
 * Logger that writes to logcat under the "LOTTIE" tag. Debug output appears only when
 * LottieDebug.enabled is set, and each distinct warning message is logged at most once.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Default logger that forwards to logcat.
 */
public class LottieLogger implements Logger {
  /**
   * The set is static and shared by all LottieLogger instances, so a message warned by one is
   * suppressed in all; a message is added only after it has been logged.
   */
  private final static Set<String> warnedMessages = new HashSet<>();

  @Override
  public void warn(String message) {
    warnOnce(message, null);
  }

  @Override
  public void debug(String message, Throwable exception) {
    if (LottieDebug.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void debugMessage(String message) {
    debugWithThrowable(message, null);
  }

  @Override
  public void warnOnce(String message, Throwable exception) {
    if (warnedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    warnedMessages.add(message);
  }

  public void debugWithThrowable(String message, Throwable exception) {
    if (LottieDebug.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }
}
