/*
 * Executes each task message on the queue's thread: it marks the task Running, calls execute,
 * marks it FinishedSuccessfully and passes the result to onFinished. If anything thrown escapes,
 * it reports the throwable with the token and timings, calls onError and marks the task
 * FinishedWithError. handleMessage returns true only when the whole success path completes, and a
 * message without an obj is rejected. Its decode builds strings by looking up shared table
 * entries.
 */
package com.selrotor.core.async;

import android.os.Handler;
import android.os.Message;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.util.Status;

import java.io.UnsupportedEncodingException;

final class TaskMessageCallback implements Handler.Callback {
    /**
     * With both flags true, decode always takes the byte input.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static char[] table = {};
    private static int shift = 105;

    private AsyncTaskQueue queue;

    TaskMessageCallback(AsyncTaskQueue queue) {
        this.queue = queue;
    }

    /**
     * Decodes a string through the lookup table, reading the codes in reverse order.
     */
    private static String decode(int[] codes, int base, String chars, String bytes) throws UnsupportedEncodingException {
        byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        char[] lookup = table;
        int delta = shift;
        int index = 0;
        if (!useByteInput) {
            if (useCharInput) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (lookup[charCodes[length - 1 - index] - base] - delta);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (lookup[codes[length - 1 - index] - base] - delta);
            }
            return new String(result);
        }
        int length = byteCodes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (lookup[byteCodes[length - 1 - index] + base] - delta);
        }
        return new String(result);
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        try {
            // Returning false tells the Handler the message was not handled.
            if (msg.obj == null) {
                decode(null, 127, null, "").intern();
                return false;
            }
            // AsyncTaskQueue always posts the task as obj, so this cast matches its messages.
            Task task = (Task) msg.obj;

            try {
                task.updateStatus(Status.Running);
                Object myResult = task.execute();
                // The status is set before onFinished, so the task already reads as finished
                // inside its own callback.
                task.updateStatus(Status.FinishedSuccessfully);
                task.onFinished(myResult);
                decode(null, 127, null, "").intern();
                String.format(decode(null, 127, null, "").intern(),
                        Integer.valueOf(task.getToken()), Long.valueOf(task.getTotalTime()),
                        Long.valueOf(task.getRunDuration()));
            } catch (Throwable err) {
                String message = String.format(decode(null, 127, null, "").intern(),
                        Integer.valueOf(task.getToken()), Long.valueOf(task.getTotalTime()),
                        Long.valueOf(task.getRunDuration()));
                CaughtExceptionManager.handleException(new Exception(message, err));
                decode(null, 127, null, "").intern();
                err.getMessage();
                // onError runs before the final status is set, so inside onError the status is
                // still whatever it was when the throw happened.
                task.onError(err);
                task.updateStatus(Status.FinishedWithError);
                return false;
            }
            return true;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
