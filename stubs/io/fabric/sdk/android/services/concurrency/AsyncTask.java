/* Stand-in for Fabric's AsyncTask (io.fabric.sdk.android:fabric), which the registry does not serve.
 * Hands the work to Android's own AsyncTask. */
package io.fabric.sdk.android.services.concurrency;

public abstract class AsyncTask {
    private AsyncTask() {
    }

    public static void execute(Runnable runnable) {
        android.os.AsyncTask.execute(runnable);
    }
}
