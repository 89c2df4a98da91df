/*
 * Holds the extras of transient jobs in a process-wide map keyed by job id, filled by putBundle
 * and read and cleared by PlatformWorker; every method synchronizes on the class so calls from
 * different threads do not interleave.
 */
package com.selrotor.com.evernote.android.job.work;

import android.os.Bundle;
import android.util.SparseArray;

final class TransientBundleHolder {

    /**
     * Contents live only in memory and are lost when the process ends.
     */
    private static SparseArray<Bundle> bundles = new SparseArray<>();

    private TransientBundleHolder() {
    }

    public static synchronized Bundle getBundle(int jobId) {
        return bundles.get(jobId);
    }

    public static synchronized void putBundle(int jobId, Bundle extras) {
        bundles.put(jobId, extras);
    }

    public static synchronized void cleanUpBundle(int jobId) {
        bundles.remove(jobId);
    }
}
