/*
 * Debug logging for ads, plus a runner that executes an ad task at once on the calling thread. If
 * the task throws an Exception, the runner logs it and then calls onFailure; Errors pass through.
 */
package unnamed

import android.util.Log

object AdLogger {
    fun log(message: String) {
        Log.d("AdLogger", message)
    }
}

/** Runs an ad task; a task that throws is reported and ends in its failure callback. */
object AdTasks {
    fun enqueue(onFailure: () -> Unit, task: () -> Unit) {
        try {
            task()
        } catch (ex: Exception) {
            report(ex)
            onFailure()
        }
    }

    fun report(ex: Exception) {
        Log.e("AdTasks", "ad task failed", ex)
    }
}
