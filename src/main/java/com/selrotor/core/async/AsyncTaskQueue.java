/*
 * Runs tasks on one dedicated HandlerThread, using the Handler.Callback in TaskMessageCallback to
 * execute each message. The required call order is construct, start, then post: posting while
 * still CREATED throws. Between start and the looper becoming ready, tasks and their delays wait
 * in a pending list and map. When the looper is prepared, flushPendingTasks creates the Handler,
 * sends the waiting tasks and marks the queue READY, after which posts go straight to the Handler.
 * Every message uses the task token as its what and the task as its obj, which is what stopTasks
 * relies on to cancel by token.
 */
package com.selrotor.core.async;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.log.ILogger;
import com.selrotor.core.log.Logger;
import com.selrotor.core.util.IContext;
import com.selrotor.core.util.Status;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AsyncTaskQueue<T extends Task> {

    /**
     * These mirror android.os.Process priorities, but the three-argument constructor passes any
     * int straight to HandlerThread.
     */
    public final static int PRIORITY_FOREGROUND = Process.THREAD_PRIORITY_FOREGROUND;
    public final static int PRIORITY_BACKGROUND = Process.THREAD_PRIORITY_BACKGROUND;
    public final static int PRIORITY_DEFAULT = Process.THREAD_PRIORITY_DEFAULT;

    /**
     * decode reads this table and key, and initStrings fills both once.
     */
    private static char[] encodedChars;
    private static long stringKey;

    static {
        // Runs before any constructor, so decode already has its table when a constructor first
        // calls it.
        initStrings();
    }

    static final ILogger logger = new Logger();

    /**
     * Guards pendingTasks, pendingDelays and the move to READY; removeAllTasks and stopTasks hold
     * only this lock, not the object monitor.
     */
    private final Object queueLock = new Object();
    private final List<T> pendingTasks = new ArrayList<>();
    private final Map<T, Long> pendingDelays = new HashMap<>();
    private final HandlerThread handlerThread;
    private final Handler.Callback handlerCallback = new TaskMessageCallback(this);
    /**
     * Volatile because stopTasks reads it without holding either lock.
     */
    private volatile QueueState state;
    private IContext context;
    /**
     * Stays null until flushPendingTasks runs on the handler thread, and quit sets it back to
     * null.
     */
    private Handler handler;
    private ICallback<Boolean> callback;


    public AsyncTaskQueue(final String name) {
        this(name, null);
    }

    public AsyncTaskQueue(final String name, final IContext context) {
        this(name, context, Process.THREAD_PRIORITY_DEFAULT);
    }

    /**
     * A null name throws NullPointerException before any thread is created, and the priority goes
     * unchanged to the HandlerThread.
     */
    public AsyncTaskQueue(final String name, final IContext context, final int priority) throws NullPointerException {
        if (name == null) {
            throw new NullPointerException(decode(51, '\0', 0).intern());
        }

        this.context = context;
        // onLooperPrepared runs on the new thread before the loop starts, so getLooper inside
        // flushPendingTasks returns a looper that is already ready.
        handlerThread = new HandlerThread(name, priority) {
            @Override
            protected void onLooperPrepared() {
                try {
                    super.onLooperPrepared();
                    flushPendingTasks();
                } catch (final Throwable e) {
                    CaughtExceptionManager.handleException(e);
                }
            }
        };
        state = QueueState.CREATED;
    }

    /**
     * Being synchronized, this waits for start to return, so the STARTED write in start cannot
     * overwrite READY. If quit ran first, the thread is quit and no Handler is made.
     */
    private synchronized void flushPendingTasks() {
        if (state == QueueState.QUIT) {
            handlerThread.quit();
            return;
        }
        handler = new Handler(handlerThread.getLooper(), handlerCallback);
        synchronized (queueLock) {
            for (final T task : pendingTasks) {
                try {
                    decode(44, '\0', 155).intern();
                    String.valueOf(task.getToken());
                    task.setContext(context);
                    handler.sendMessageDelayed(Message.obtain(null, task.getToken(), task), pendingDelays.get(task));
                } catch (final Throwable e) {
                    CaughtExceptionManager.handleException(e);
                }
            }
            pendingTasks.clear();
            pendingDelays.clear();
            state = QueueState.READY;
        }
        // Called on the handler thread, and only ever with true.
        if (callback != null) {
            callback.onFinished(true);
        }
    }

    /**
     * QUIT drops the task silently, CREATED and null throw, and only Initialize or
     * FinishedSuccessfully are accepted. For example, a Running task throws IllegalStateException
     * with its status appended.
     */
    public synchronized void postDelayedTask(final T task, final long delayMillis) throws NullPointerException, IllegalStateException {
        if (state == QueueState.QUIT) {
            decode(48, '\ua2c3', 199).intern();
            return;
        }
        if (state == QueueState.CREATED) {
            throw new IllegalStateException(decode(54, '\ubbb7', 247).intern());
        }
        if (task == null) {
            throw new NullPointerException(decode(18, '\0', 456).intern());
        }

        Status status = task.getTaskStatus();

        switch (status) {
            case Initialize:
            case FinishedSuccessfully:
                decode(44, '\u3080', 474).intern();
                String.valueOf(task.getToken());
                task.updateStatus(Status.Pending);
                synchronized (queueLock) {
                    // READY means the Handler exists, because quit, the only place that nulls it,
                    // sets QUIT first and postDelayedTask returns early on QUIT under the same
                    // monitor.
                    if (state == QueueState.READY) {
                        decode(40, '\0', 301).intern();
                        String.valueOf(task.getToken());
                        task.setContext(context);
                        handler.sendMessageDelayed(Message.obtain(null, task.getToken(), task), delayMillis);
                    } else {
                        decode(73, '\u603e', 341).intern();
                        String.valueOf(task.getToken());
                        pendingTasks.add(task);
                        pendingDelays.put(task, delayMillis);
                    }
                }
                break;
            default:
                throw new IllegalStateException(decode(34, '\uefe9', 518).intern() + task.getTaskStatus());
        }
    }

    public synchronized void postTask(final T task) throws NullPointerException, IllegalStateException {
        postDelayedTask(task, 0);
    }

    /**
     * QUIT is set before the null check, so a quit that throws because the looper is not ready
     * still makes a later flushPendingTasks quit the thread.
     */
    public synchronized void quit() throws IllegalStateException {
        if (state == QueueState.QUIT) {
            return;
        }
        state = QueueState.QUIT;
        if (handler == null) {
            throw new IllegalStateException(decode(41, '\0', 93).intern());
        }
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        handler = null;
        // quitSafely exists only from API 18 (JELLY_BEAN_MR2), so older devices fall back to quit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            decode(21, '\ud0a3', 134).intern();
            String.valueOf(Build.VERSION.SDK_INT);
            handlerThread.quitSafely();
        } else {
            decode(21, '\ud0a3', 134).intern();
            String.valueOf(Build.VERSION.SDK_INT);
            handlerThread.quit();
        }
    }


    /**
     * Clears waiting tasks and every message already posted, but leaves the state unchanged, so
     * new tasks can still be posted afterwards.
     */
    public void removeAllTasks() {
        synchronized (queueLock) {
            pendingTasks.clear();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Only the first call from CREATED starts the thread, and later calls just return. The
     * callback is stored first so that flushPendingTasks can see it.
     */
    public synchronized void start(final ICallback<Boolean> callback) {
        if (state != QueueState.CREATED) {
            decode(42, '\0', 51).intern();
            state.toString();
            return;
        }
        this.callback = callback;
        handlerThread.start();
        state = QueueState.STARTED;
    }

    /**
     * Removes every waiting task and posted message whose token matches, and once the queue is
     * QUIT it does nothing.
     */
    public void stopTasks(final int token) {
        if (state != QueueState.QUIT) {
            // messages are posted with the task token as their "what"; until the looper is prepared, tasks wait in pendingTasks
            synchronized (queueLock) {
                for (Iterator<T> pending = pendingTasks.iterator(); pending.hasNext(); ) {
                    if (pending.next().getToken() == token) {
                        pending.remove();
                    }
                }
                if (handler != null) {
                    handler.removeMessages(token);
                }
            }
            return;
        }
        decode(42, '\0', 414).intern();
    }

    /**
     * Decodes a string from the encoded character table; several callers discard the result.
     */
    private static String decode(final int length, final char mask, final int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is the table entry XOR index times the key XOR the mask, cut to 16 bits by
            // the cast. At index 0 the key term is zero, so only the mask applies, and offset plus
            // length must stay within the 552 entries.
            chars[index] = (char) (encodedChars[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }

    static void initStrings() {
        stringKey = -7737127527241616781L;
        char[] chars = new char[552];
        try {
            // asCharBuffer reads big-endian pairs of bytes, so 552 chars take 1104 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 552);
        } catch (final UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this only wraps the
            // checked exception.
            throw new IllegalStateException(e);
        }
        encodedChars = chars;
    }

}
