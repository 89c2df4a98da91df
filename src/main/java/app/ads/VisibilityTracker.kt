/*
 * Reports how long a view stays more than half on screen. Attaching the view to a window starts a
 * coroutine that checks it every 70 ms, and detaching or stopTracking ends that loop. The listener
 * gets onVisible and onHidden on each change of state, and gets onSeen once the summed visible
 * time passes targetSeenTime. attachTo must be called before stopTracking, because both use the
 * view it sets.
 */
package app.ads

import android.graphics.Rect
import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VisibilityTracker(
    private val listener: VisibilityListener?,
    private val targetSeenTime: Long
) {
    interface VisibilityListener {
        fun onVisible() {}
        fun onHidden() {}
        fun onSeen()
    }

    private lateinit var view: View
    private lateinit var containerRect: Rect
    private var visibleTime: Long = 0
    lateinit var trackerJob: Job
    /**
     * 0 means hidden and 1 means visible, and only a change between them fires onVisible or
     * onHidden.
     */
    private var visibilityState = 0
    /**
     * This is never reset, so onSeen fires at most once per tracker, even across reattaches.
     */
    private var seenReported = false
    private var running = false

    private val attachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            Log.d(TAG, "onViewAttachedToWindow")
            startTrackerThread()
        }

        override fun onViewDetachedFromWindow(v: View) {
            Log.d(TAG, "onViewDetachedFromWindow")
            running = false
            if (::trackerJob.isInitialized) trackerJob.cancel()
        }
    }

    // Polls the view every 70 ms while tracking is running
    private fun startTrackerThread() {
        running = true
        // Visible time restarts at zero on each attach but is not cleared when the view hides, so
        // it sums every visible tick within one attachment.
        visibleTime = 0
        trackerJob = CoroutineScope(Dispatchers.Default).launch {
            while (running) {
                if (checkVisibility()) {
                    if (visibilityState == 0) {
                        Log.d(TAG, "run: VISIBLE")
                        visibilityState = 1
                        listener?.onVisible()
                    }
                    visibleTime += 70
                } else if (visibilityState == 1) {
                    Log.d(TAG, "run: HIDDEN")
                    visibilityState = 0
                    listener?.onHidden()
                }
                // With targetSeenTime 1000, onSeen fires on the 15th visible tick, when
                // visibleTime reaches 1050.
                if (visibleTime > targetSeenTime) {
                    notifySeen()
                }
                delay(70)
            }
        }
    }

    private fun notifySeen() {
        if (!seenReported) {
            seenReported = true
            listener?.onSeen()
        }
    }

    // True when more than half of the view's height lies inside its visible rect
    private fun checkVisibility(): Boolean {
        return try {
            if (!view.isShown) {
                return false
            }
            if (view.height == 0) {
                return false
            }
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val top = location[1]
            val bottom = top + view.height
            var visibilityPercent = 0
            view.getGlobalVisibleRect(containerRect)
            // Measures the part inside the visible rect from whichever edge is clipped. For
            // example, height 200, top 100 and rect bottom 250 give (250-100)*100/200 = 75
            // percent, which counts as visible.
            visibilityPercent = if (bottom >= containerRect.bottom) {
                (containerRect.bottom - top) * 100 / view.height
            } else {
                (bottom - containerRect.top) * 100 / view.height
            }
            if (visibilityPercent <= 100) {
                visibilityPercent = visibilityPercent.coerceAtLeast(0)
            } else {
                visibilityPercent = 100
            }
            if (visibilityPercent > 50) {
                return true
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    fun stopTracking() {
        // The job is not cancelled here, so the loop stops only at its next check of running.
        running = false
        view.removeOnAttachStateChangeListener(attachListener)
    }

    fun attachTo(v: View) {
        containerRect = Rect()
        view = v
        view.addOnAttachStateChangeListener(attachListener)
    }

    companion object {
        private const val TAG = "VisibilityTracker"
    }
}
