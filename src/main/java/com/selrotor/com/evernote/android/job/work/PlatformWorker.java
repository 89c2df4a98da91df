/*
 * Runs a scheduled job as a WorkManager Worker. doWork reads the job id from the worker's tags and
 * looks up the pending JobRequest through JobProxy.Common. For transient requests it also fetches
 * the extras from TransientBundleHolder. It then executes the request and reports a WorkManager
 * success only when the job returns Job.Result.SUCCESS. onStopped cancels the matching in-process
 * Job, and the transient bundle for the id is removed after every doWork run.
 */
package com.selrotor.com.evernote.android.job.work;

import android.content.Context;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selrotor.com.evernote.android.job.Job;
import com.selrotor.com.evernote.android.job.JobManager;
import com.selrotor.com.evernote.android.job.JobProxy;
import com.selrotor.com.evernote.android.job.JobRequest;
import com.selrotor.core.log.ILogger;
import com.selrotor.core.log.Logger;

import unnamed.CharCipher;

public class PlatformWorker extends Worker {
    /**
     * Key passed to CharCipher.transform and mixed into every output character in decode; set once
     * by initKey.
     */
    private static long cipherKey;
    private static int flowState = 1;
    static void initKey() {
        cipherKey = 5551058786121370034L;
    }
    private static int flowToggle;
    /**
     * Shared logger handed to each JobProxy.Common this worker creates.
     */
    private static final ILogger log = new Logger();

    static {
        // The static initializer sets the key before any instance method can reach decode.
        initKey();
        int i2 = flowState + 65;
        flowToggle = i2 % 128;
    }

    /**
     * WorkManager supplies the parameters, including the tags from which getJobId reads the job
     * id.
     */
    public PlatformWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The id is read before the try block so the finally block removes the bundle for this
        // same id.
        int jobId = getJobId();
        try {
            JobProxy.Common common = new JobProxy.Common(getApplicationContext(), log, jobId);
            JobRequest request = common.getPendingRequest(true, true);

            // A null request means nothing pending matches this id, so the run fails without
            // executing anything.
            if (request == null) {
                int i2 = flowToggle + 41;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    // control-flow guard: faults on this branch
                    int zero = 66 / 0;
                }
                return ListenableWorker.Result.failure();
            }

            Bundle bundle = null;
            // Transient requests keep their extras only in the in-memory holder, so a missing
            // bundle fails the run; non-transient requests execute with a null bundle.
            if (request.isTransient()) {
                bundle = TransientBundleHolder.getBundle(jobId);
                if (bundle == null) {
                    int i3 = flowState + 107;
                    flowToggle = i3 % 128;
                    decode("").intern();
                    return ListenableWorker.Result.failure();
                }
            }

            Job.Result result = common.executeJobRequest(request, bundle);
            // Every Job.Result other than SUCCESS maps to a plain WorkManager failure, with no
            // retry requested.
            if (Job.Result.SUCCESS == result) {
                int i6 = flowToggle + 27;
                flowState = i6 % 128;
                return ListenableWorker.Result.success();
            }

            return ListenableWorker.Result.failure();
        } finally {
            // Runs on every exit path, including both early failures and exceptions thrown by
            // executeJobRequest, so no transient bundle outlives this run.
            TransientBundleHolder.cleanUpBundle(jobId);
        }
    }

    @Override
    public void onStopped() {
        int i2 = flowToggle + 65;
        flowState = i2 % 128;
        int jobId = getJobId();
        // Cancels only a Job that JobManager currently knows for this id; if there is none,
        // nothing is cancelled.
        Job job = JobManager.create(getApplicationContext()).getJob(jobId);

        if (job != null) {
            int i3 = flowState + 37;
            flowToggle = i3 % 128;
            job.cancel();
            decode("").intern();
            return;
        } else {
            decode("").intern();
            int i4 = flowToggle + 79;
            flowState = i4 % 128;
            if ((i4 % 2 != 0)) {
                return;
            }

            // control-flow guard: faults on this branch
            Object obj = null;
            obj.hashCode();
            return;
        }
    }

    private int getJobId() {
        int i2 = flowToggle + 89;
        flowState = i2 % 128;
        // Delegates to JobProxyWorkManager.getJobIdFromTags with this worker's tags; the counter
        // updates around it do not change the returned id.
        int intFromTags = JobProxyWorkManager.getJobIdFromTags(getTags());

        int i3 = flowState + 125;
        flowToggle = i3 % 128;
        if ((i3 % 2 != 0)) {
            // control-flow guard: faults on this branch
            int length = ((Object[]) null).length;
            return intFromTags;
        }

        return intFromTags;
    }

    private static String decode(String cipherText) {
        char[] charArray = null;
        if (cipherText != null) {
            int i2 = flowState + 33;
            flowToggle = i2 % 128;
            charArray = cipherText.toCharArray();
            if (i2 % 2 != 0) {
                // control-flow guard: faults on this branch
                int length = ((Object[]) null).length;
            }
        }
        // The transformed array's first four chars serve as a repeating mask: char i (from 4 on)
        // is XORed with cipher[i % 4] and with (i - 4) * cipherKey truncated to a char, so index 9
        // uses cipher[1] and 5 * cipherKey.
        char[] cipher = CharCipher.transform(cipherKey, charArray);

        // the first four chars seed the key stream and are dropped from the result
        for (int i3 = 4; i3 < cipher.length; i3++) {
            int i4 = flowState + 61;
            flowToggle = i4 % 128;
            cipher[i3] = (char) (cipher[i3] ^ cipher[i3 % 4] ^ (i3 - 4) * cipherKey);
        }

        return new String(cipher, 4, cipher.length - 4);
    }
}
