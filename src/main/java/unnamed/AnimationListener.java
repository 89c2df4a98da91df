/*
 * Declares three callbacks, each given the animated View, for an animation's start, end and
 * cancellation.
 */
package unnamed;

import android.view.View;

public interface AnimationListener {
    public void onAnimationStart(View view);
    public void onAnimationEnd(View view);
    public void onAnimationCancel(View view);
}
