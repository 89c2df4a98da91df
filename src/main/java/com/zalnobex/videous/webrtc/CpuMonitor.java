/*
 * Measures this app's processor share from the process CPU time and the wall clock. Each reading
 * compares both against the previous reading, or against construction or resume, and then starts
 * the next period.
 */
package com.zalnobex.videous.webrtc;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

/**
 * The share of the device's processors that this app has used since the last reading, for the
 * call's HUD.
 */
public class CpuMonitor {

    private final int cores = Runtime.getRuntime().availableProcessors();
    private long lastCpuMs;
    private long lastWallMs;

    public CpuMonitor(Context context) {
        resume();
    }

    /** The app's own processor time can always be read. */
    public static boolean isSupported() {
        return true;
    }

    /** Starts a new measuring period. */
    public void resume() {
        lastCpuMs = Process.getElapsedCpuTime();
        lastWallMs = SystemClock.elapsedRealtime();
    }

    /** Percent of all processors used since the last reading, which this starts anew. */
    public synchronized int getCpuUsage() {
        long cpuMs = Process.getElapsedCpuTime();
        long wallMs = SystemClock.elapsedRealtime();
        long elapsed = wallMs - lastWallMs;
        // Divided by the number of cores, so 100 means all of them are busy. Example: 500 ms of
        // CPU over 1000 ms on 2 cores gives 100 * 500 / 2000 = 25. No elapsed time gives 0 instead
        // of a division by zero.
        int usage = elapsed <= 0 ? 0 : (int) (100 * (cpuMs - lastCpuMs) / (elapsed * cores));
        lastCpuMs = cpuMs;
        lastWallMs = wallMs;
        return usage;
    }
}
