package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Interface definition for a callback to be invoked when view insets are being dispatched. */
public interface WindowInsetsListener {

  /**
   * Called when a window insets compat be dispatched.
   *
   * @param v The view the inset window dispatched to.
   * @param insets The inset window compat which being dispatched.
   * @return The insets supplied, minus any insets that were consumed.
   */
  WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
