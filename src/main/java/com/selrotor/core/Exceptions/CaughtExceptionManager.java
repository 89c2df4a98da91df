/*
 * Forwards throwables to one registered ICaughtExceptionHandler on a dedicated background thread.
 * The first setCaughtExceptionHandler call starts a HandlerThread, whose onLooperPrepared builds a
 * Handler bound to messageCallback. handleException wraps each throwable in a Message and posts
 * it. The callback, running on the background thread, passes it to whichever handler is current at
 * that moment. Until the looper is ready, or while no handler is registered, handleException drops
 * throwables silently.
 */
package com.selrotor.core.Exceptions;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class CaughtExceptionManager {

    /**
     * Subtracted from each character in decode after that call's shift is added.
     */
    private static int charOffset;
    /**
     * Read when a message is handled, not when it is posted, so a later setCaughtExceptionHandler
     * call also applies to throwables already queued.
     */
    private static ICaughtExceptionHandler exceptionHandler = null;
    private static HandlerThread handlerThread;
    /**
     * Assigned from the background thread once its looper is prepared; null before that.
     */
    private static Handler handler;
    private static int flowState = 1;
    private static int flowToggle;

    static void initOffset() {
        charOffset = 138;
    }

    static {
        initOffset();
        // Java lets this earlier initializer assign the later-declared field, and because that
        // declaration has no initializer of its own, the value set here persists.
        messageCallback = new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false for a message without an object lets Handler fall through to its
                // default handleMessage, which does nothing.
                if (message.obj != null) {
                    Throwable throwable = (Throwable) message.obj;
                    int i2 = flowToggle + 111;
                    flowState = i2 % 128;
                    ICaughtExceptionHandler current = exceptionHandler;
                    int i3 = flowToggle + 11;
                    flowState = i3 % 128;
                    if (i3 % 2 == 0) {
                        // control-flow guard: faults on this branch
                        Object obj = null;
                        obj.hashCode();
                    }
                    current.handleException(throwable);
                    return true;
                }
                return false;
            }
        };
        int i2 = flowState + 63;
        flowToggle = i2 % 128;
        if (i2 % 2 != 0) {
            // control-flow guard: faults on this branch
            Object obj = null;
            obj.hashCode();
        }
    }

    private static Handler.Callback messageCallback;

    /**
     * Only the first call creates and starts the thread; later calls just replace the handler, and
     * passing null turns forwarding off in handleException.
     */
    public static synchronized void setCaughtExceptionHandler(ICaughtExceptionHandler exceptionHandler) {
        int i2 = flowToggle + 17;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // control-flow guard: faults on this branch
            Object obj = null;
            obj.hashCode();
        }
        if (handlerThread == null) {
            handlerThread = new HandlerThread(decode(42, true, 1, "", 231).intern()) {
                @Override
                protected final void onLooperPrepared() {
                    // Runs on the new thread before its loop starts, so getLooper returns at once
                    // here.
                    super.onLooperPrepared();
                    int i3 = flowState + 95;
                    flowToggle = i3 % 128;
                    HandlerThread thread = handlerThread;
                    if (i3 % 2 != 0) {
                        // control-flow guard: faults on this branch
                        int zero = 70 / 0;
                    }
                    Looper looper = thread.getLooper();
                    int i4 = flowState + 59;
                    flowToggle = i4 % 128;
                    if (i4 % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    // Binding to this thread's looper makes messageCallback, and so the registered
                    // handler, run on this thread rather than the caller's.
                    Handler created = new Handler(looper, messageCallback);
                    int i5 = flowState + 61;
                    flowToggle = i5 % 128;
                    handler = created;
                    if (i5 % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    int i6 = flowToggle + 19;
                    flowState = i6 % 128;
                }
            };
            // start returns before onLooperPrepared has run, so handler can still be null when
            // this method returns.
            handlerThread.start();
        }
        CaughtExceptionManager.exceptionHandler = exceptionHandler;
        int i7 = flowState + 45;
        flowToggle = i7 % 128;
        if ((i7 % 2 != 0)) {
            // control-flow guard: faults on this branch
            int zero = 14 / 0;
        }
    }

    public static synchronized void handleException(Throwable throwable) {
        int i2 = flowToggle + 89;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // control-flow guard: faults on this branch
            int zero = 1 / 0;
        }
        // Synchronized with setCaughtExceptionHandler, so this check sees the latest registration.
        if (exceptionHandler == null) {
            return;
        }

        if (handler != null) {
            int i3 = flowState + 29;
            flowToggle = i3 % 128;
            try {
                // Message.obtain takes a pooled message; obj carries the throwable to
                // messageCallback.
                Message message = Message.obtain();
                message.obj = throwable;
                handler.sendMessage(message);
            } catch (Throwable unused) {
                decode(9, false, 8, "", 240).intern();
            }
        }
    }

    /**
     * Adds shift and subtracts charOffset from each of the first length chars of encoded, then
     * rotates left by rotation places and, if reverse is set, reverses the result; with length 5
     * and rotation 2, a b c d e becomes c d e a b. It throws if encoded is null or shorter than
     * length.
     */
    private static String decode(int length, boolean reverse, int rotation, String encoded, int shift) {
        char[] charArray = null;
        if (encoded != null) {
            int i2 = flowToggle + 107;
            flowState = i2 % 128;
            charArray = encoded.toCharArray();
        }
        char[] cArr = new char[length];
        for (int i8 = 0; i8 < length; i8++) {
            int i9 = flowState + 91;
            flowToggle = i9 % 128;
            cArr[i8] = (char) (charArray[i8] + shift);
            cArr[i8] -= charOffset;
        }
        if (rotation > 0) {
            int i6 = flowState + 107;
            flowToggle = i6 % 128;
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, 0, cArr2, 0, length);
            System.arraycopy(cArr2, 0, cArr, length - rotation, rotation);
            System.arraycopy(cArr2, rotation, cArr, 0, length - rotation);
            int i7 = flowState + 79;
            flowToggle = i7 % 128;
        }
        if (reverse) {
            int i13 = flowToggle + 15;
            flowState = i13 % 128;
            char[] cArr3 = new char[length];
            for (int i14 = 0; i14 < length; i14++) {
                cArr3[i14] = cArr[length - i14 - 1];
            }
            cArr = cArr3;
        }
        return new String(cArr);
    }
}
