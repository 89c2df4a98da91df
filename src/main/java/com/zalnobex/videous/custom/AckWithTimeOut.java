/*
 * Acknowledgement callback for a socket emit that reports to the observer at most once. The
 * constructor starts a 5 second timer. Whichever comes first, the server's ack or the timer's
 * synthetic "no_ack" call, cancels the timer and decides the report, and any later call is
 * ignored.
 */
package com.zalnobex.videous.custom;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.SocketConnection;

import io.socket.client.Ack;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AckWithTimeOut implements Ack {

    private static final String TAG = "SocketTAG";
    private Timer timer;
    private long timeOut = 5*1000;
    private JSONObject argsJson;
    private SocketConnection.SocketMessageObserver observer;
    private String eventType;
    /**
     * compareAndSet lets only the first call through, because the timer thread and the socket
     * thread can call at the same moment.
     */
    private final AtomicBoolean reported = new AtomicBoolean(false);

    public AckWithTimeOut(JSONObject argsJson, String eventType, SocketConnection.SocketMessageObserver observer) {
        this.argsJson = argsJson;
        this.observer = observer;
        this.eventType = eventType;
        startTimer();
    }

    public void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                call("no_ack");
            }
        }, timeOut);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void call(Object... args) {
        cancelTimer();
        if (!reported.compareAndSet(false, true)) {
            return;
        }
        // A missing, null or empty first argument, or a literal no_ack, is reported as no
        // acknowledgement with the original args; otherwise the string form of the first argument
        // goes to onAcknowledgment.
        if (args == null || args.length == 0 || args[0] == null || Utilities.isEmpty( args[0].toString()) || args[0].toString().equalsIgnoreCase("no_ack")){
            observer.onNoAcknowledgement(argsJson, eventType);
        }else {
            observer.onAcknowledgment(args[0].toString(), eventType);
        }
    }
}
