package com.selrotor;

import android.content.Context;

import com.selrotor.com.evernote.android.job.JobCreator;
import com.selrotor.com.evernote.android.job.JobManager;
import com.selrotor.core.log.Logger;

import java.io.UnsupportedEncodingException;

public class AddJobCreatorReceiver extends JobCreator.AddJobCreatorReceiver {
    private static int sequenceB = 0;
    private static int sequenceA = 1;
    private static boolean byteArrayMode;
    private static boolean charArrayMode;
    private static int decodeOffset;
    private static char[] decodeTable;

    static {
        initDecodeState();
        new Logger();
        int next = sequenceA + 107;
        sequenceB = next % 128;
        boolean odd = next % 2 != 0;
    }

    // Decodes an obfuscated string through the lookup table, reading the input back to front.
    private static String decodeString(String s, int[] chars, int offset, String encoded) {
        Object source = s;
        byte[] bytes;
        try {
            bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        boolean sNotNull = s != null;
        if (sNotNull) {
            int next = sequenceA + 103;
            sequenceB = next % 128;
            boolean odd = next % 2 != 0;
            if (!odd) {
                source = s.toCharArray();
            } else {
                Object arr = s.toCharArray();
                try {
                    int division = 86 / 0;
                    source = arr;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        char[] input = (char[]) source;
        char[] table = decodeTable;
        int decodeOff = decodeOffset;
        int idx;
        char[] out;
        if (byteArrayMode) {
            int next = sequenceA + 11;
            sequenceB = next % 128;
            boolean odd = next % 2 != 0;
            int length = bytes.length;
            out = new char[length];
            next = sequenceA + 55;
            sequenceB = next % 128;
            boolean odd2 = next % 2 != 0;
            idx = 0;
            while (idx < length) {
                out[idx] = (char) (table[bytes[(length - 1) - idx] + offset] - decodeOff);
                idx++;
            }
            return new String(out);
        } else if (charArrayMode) {
            int length = input.length;
            out = new char[length];
            idx = 0;
            while (idx < length) {
                out[idx] = (char) (table[input[(length - 1) - idx] - offset] - decodeOff);
                idx++;
            }
            return new String(out);
        } else {
            int length = chars.length;
            out = new char[length];
            idx = 0;
            while (idx < length) {
                out[idx] = (char) (table[chars[(length - 1) - idx] - offset] - decodeOff);
                idx++;
            }
            return new String(out);
        }
    }

    static void initDecodeState() {
        charArrayMode = true;
        byteArrayMode = true;
        decodeTable = new char[]{};
        decodeOffset = 272;
    }

    @Override
    protected void addJobCreator(Context context, JobManager jobManager) {
        this.decodeString(null, null, 127, "").intern();
        JobInitializer.initialize(context);
        jobManager.addJobCreator(new AppJobCreator());
        int next = sequenceB + 9;
        sequenceA = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            return;
        }
        ((AddJobCreatorReceiver) null).hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
