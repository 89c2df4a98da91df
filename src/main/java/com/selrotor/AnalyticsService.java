package com.selrotor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.selrotor.core.Exceptions.ExceptionManager;
import com.selrotor.core.log.Logger;

public class AnalyticsService extends Service {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    private static int decodeShift;
    private static int decodeStep;
    private static int decodeBase;

    static {
        initDecodeState();
        new Logger();
        int next = sequenceA + 115;
        sequenceB = next % 128;
        boolean odd = next % 2 != 0;
        if (!odd) {
            int nullLength = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string by accumulating deltas from the encoded tables.
    private static String decodeText(short shortKey, int index, int length, int charBase, byte byteKey) {
        StringBuilder sb = new StringBuilder();
        int count = length + decodeStep;
        boolean negative = count == -1;
        if (negative) {
            if (encodedBytes == null) {
                count = (short) (encodedShorts[decodeShift + index] + decodeStep);
            } else {
                int next = sequenceB + 15;
                sequenceA = next % 128;
                if (next % 2 != 0) {
                    count = (byte) (encodedBytes[decodeShift + index] % decodeStep);
                } else {
                    count = (byte) (encodedBytes[decodeShift + index] + decodeStep);
                }
            }
        }
        if (count > 0) {
            int paddingMode;
            int adjusted;
            int next = sequenceB + 125;
            sequenceA = next % 128;
            boolean odd = next % 2 != 0;
            if (odd) {
                adjusted = (index - count - 4) >>> decodeShift;
                paddingMode = negative ? 1 : 0;
            } else {
                adjusted = index + count - 2 + decodeShift;
                paddingMode = negative ? 1 : 0;
            }
            adjusted += paddingMode;
            char current = (char) (charBase + decodeBase);
            sb.append(current);
            for (int i = 1; i < count; i++) {
                byte[] bytes = encodedBytes;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[adjusted] + shortKey);
                } else {
                    delta = (short) (encodedShorts[adjusted] + shortKey);
                }
                adjusted = adjusted - 1;
                current += delta ^ byteKey;
                sb.append(current);
            }
        }
        String decoded = sb.toString();
        int iterator = sequenceA + 57;
        sequenceB = iterator % 128;
        boolean oddability = iterator % 2 != 0;
        if (oddability) {
            return decoded;
        }
        int nullLength = ((Object[]) null).length;
        return decoded;
    }

    static void start(Context context) {
        int seq = sequenceB + 105;
        sequenceA = seq % 128;
        boolean even = seq % 2 == 0;
        if (Build.VERSION.SDK_INT >= 24) {
            return;
        }
        try {
            context.startService(new Intent(context, AnalyticsService.class));
            AnalyticsService.decodeText((short) 0, -1297546446, 32, 1495308128, (byte) -19).intern();
            Thread.currentThread().getName();
        } catch (Throwable th) {
            ExceptionManager.handleCaughtException(th, 3);
            return;
        }
        int next = sequenceA + 81;
        sequenceB = next % 128;
        int flag = next % 2;
        if (flag == 0) {
            return;
        }
        int zero = 5 / 0;
    }

    static void initDecodeState() {
        decodeShift = 1297546446;
        decodeStep = 1;
        decodeBase = -1495308063;
        encodedBytes = new byte[]{};
    }

    @Override
    public IBinder onBind(Intent intent) {
        int n = sequenceB + 95;
        sequenceA = n % 128;
        n %= 2;
        n = sequenceA + 63;
        sequenceB = n % 128;
        n = n % 2;
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int seq = sequenceB + 125;
        sequenceA = seq % 128;
        int stop = (seq % 2 == 0) ? 1 : 0;

        int check = sequenceB + 9;
        sequenceA = check % 128;
        boolean oddCheck = check % 2 != 0;
        if (oddCheck) {
            int nullLength = ((Object[]) null).length;
            return stop;
        }
        return stop;
    }
}
