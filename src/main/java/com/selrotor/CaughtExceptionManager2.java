package com.selrotor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CaughtExceptionManager2 {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private static int decodeKey;

    static {
        initDecodeKey();
        messageCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                Object obj = message.obj;
                if (obj != null) {
                    getExceptionHandler().handleException((Throwable) obj);
                    return true;
                }
                return false;
            }
        };
        int next = sequenceB + 47;
        sequenceA = next % 128;
        boolean odd = next % 2 != 0;
        if (!odd) {
            int length = ((Object[]) null).length;
        }
    }

    private static HandlerThread handlerThread;
    private static Handler workerHandler;
    private static ICaughtExceptionHandler2 handler;
    private static Handler.Callback messageCallback;

    // Hands the throwable to the worker thread, which passes it on to the registered handler.
    public static synchronized void handleException(Throwable throwable) {
        int next = sequenceB + 39;
        sequenceA = next % 128;
        boolean condition = next % 2 != 0;
        if (!condition) {
            Object h = handler;
            ((CaughtExceptionManager2) null).hashCode();
            if (h == null) {
                return;
            }
        } else {
            Object h = handler;
            if (!(h != null)) {
                return;
            }
        }
        next = sequenceA + 107;
        sequenceB = next % 128;
        boolean flag = next % 2 != 0;
        if (workerHandler != null) {
            next = sequenceB + 11;
            sequenceA = next % 128;
            boolean odd = next % 2 != 0;
            try {
                if (!odd) {
                    Message msg = Message.obtain();
                    msg.obj = throwable;
                    workerHandler.sendMessage(msg);
                    int length = ((Object[]) null).length;
                } else {
                    Message msg = Message.obtain();
                    msg.obj = throwable;
                    workerHandler.sendMessage(msg);
                }
            } catch (Throwable th) {
                decodeText(9, false, 5, "", 222).intern();
            }
        }
    }

    static ICaughtExceptionHandler2 getExceptionHandler() {
        int next = sequenceA + 101;
        sequenceB = next % 128;
        ICaughtExceptionHandler2 current = handler;
        next = sequenceA + 1;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return current;
    }

    // Shifts each char by the key, then optionally rotates and reverses the result.
    private static String decodeText(int length, boolean reverse, int shift, String content, int key) {
        Object source = content;
        if (content != null) {
            int next = sequenceA + 101;
            sequenceB = next % 128;
            boolean flag = next % 2 != 0;
            source = content.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] output = new char[length];
        int idx = 0;
        while (idx < length) {
            int next = sequenceB + 111;
            sequenceA = next % 128;
            boolean flag = next % 2 != 0;
            output[idx] = (char) (chars[idx] + key);
            output[idx] = (char) (output[idx] - decodeKey);
            idx++;
        }
        boolean leftShift = shift > 0;
        if (leftShift) {
            int next = sequenceA + 11;
            sequenceB = next % 128;
            boolean flag = next % 2 != 0;
            char[] buffer = new char[length];
            System.arraycopy(output, 0, buffer, 0, length);
            int split = length - shift;
            System.arraycopy(buffer, 0, output, split, shift);
            System.arraycopy(buffer, shift, output, 0, split);
        }
        if (reverse) {
            char[] temp = new char[length];
            int i = 0;
            for (; i < length; i++) {
                temp[i] = output[length - i - 1];
            }
            output = temp;
        }
        return new String(output);
    }

    static HandlerThread getHandlerThread() {
        int next = sequenceB + 17;
        sequenceA = next % 128;
        HandlerThread current = handlerThread;
        next = sequenceB + 69;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            ((CaughtExceptionManager2) null).hashCode();
        }
        return current;
    }

    public static synchronized void setCaughtExceptionHandler(ICaughtExceptionHandler2 exceptionHandler) {
        int next = sequenceB + 125;
        sequenceA = next % 128;
        boolean flag = next % 2 != 0;
        if (handlerThread == null) {
            String name = decodeText(42, false, 21, "", 213).intern();
            handlerThread = new HandlerThread(name) {
                @Override
                protected void onLooperPrepared() {
                    super.onLooperPrepared();
                    setWorkerHandler(new Handler(getHandlerThread().getLooper(), getMessageCallback()));
                }
            };
            handlerThread.start();
        }
        handler = exceptionHandler;
        next = sequenceB + 71;
        sequenceA = next % 128;
        flag = next % 2 != 0;
    }

    static Handler.Callback getMessageCallback() {
        int next = sequenceA + 117;
        sequenceB = next % 128;
        Handler.Callback callback;
        if (next % 2 != 0) {
            callback = messageCallback;
            int zero = 15 / 0;
        } else {
            callback = messageCallback;
        }
        return callback;
    }

    static Handler setWorkerHandler(Handler newHandler) {
        int next = sequenceB + 65;
        sequenceA = next % 128;
        workerHandler = newHandler;
        next = sequenceA + 79;
        sequenceB = next % 128;
        return newHandler;
    }

    static void initDecodeKey() {
        decodeKey = 120;
    }
}
