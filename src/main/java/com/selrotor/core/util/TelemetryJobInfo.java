package com.selrotor.core.util;

import java.util.Calendar;

import unnamed.BlockCipher;

/**
 * TelemetryJobInfo is a telemetry event for a job completion to
 * report job statistics
 */
public final class TelemetryJobInfo implements TelemetryModel {
    // Control-flow counters; they only steer which equivalent branch runs
    private static int controlFlowState;
    private static int controlFlowIndex;
    // Keys passed to the string cipher
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;

    private final boolean success;
    private final int jobTag;
    private final long runtime;
    private final byte day;
    private final byte month;
    private final byte hour;

    public TelemetryJobInfo(boolean success, int jobTag, long runtime) {
        this.success = success;
        this.jobTag = jobTag;
        this.runtime = runtime;
        Calendar calendar = Calendar.getInstance();
        day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        month = (byte) (calendar.get(Calendar.MONTH) + 1);
        hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Decodes an encoded string literal; the first decoded char holds the length
     */
    private static String decode(String encoded) {
        Object source = encoded;
        if (encoded != null) {
            int next = controlFlowState + 109;
            controlFlowIndex = next % 128;
            int branch = next % 2;
            source = encoded.toCharArray();
            int after = controlFlowState + 119;
            controlFlowIndex = after % 128;
            int afterBranch = after % 2;
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            int next = controlFlowIndex + 37;
            controlFlowState = next % 128;
            int branch = next % 2;
            pair[0] = input[i];
            int following = i + 1;
            pair[1] = input[following];
            BlockCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[following] = pair[1];
        }
        char length = output[0];
        return new String(output, 1, length);
    }

    @Override
    public final Object fromBytes(byte[] data) throws NullPointerException, SerializeException {
        int next = controlFlowState + 5;
        controlFlowIndex = next % 128;
        int branch = next % 2 == 0 ? 49 : 16;
        TelemetryModel<String> model = fromBytes_2(data);
        if (branch != 16) {
            try {
                ((TelemetryJobInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = controlFlowIndex + 109;
        controlFlowState = after % 128;
        int afterBranch = after % 2;
        return model;
    }

    @Override
    public final Object getDataObject() {
        int next = controlFlowState + 105;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        String dataObject = getDataObject_2();
        int after = controlFlowIndex + 27;
        controlFlowState = after % 128;
        if (after % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return dataObject;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dataObject;
    }

    /**
     * Get date as a formatted string
     */
    public final String getDateFormatted() {
        int next = controlFlowIndex + 11;
        controlFlowState = next % 128;
        int branch = next % 2;
        String format = String.format(decode("").intern(), month, day, hour);
        int after = controlFlowIndex + 119;
        controlFlowState = after % 128;
        int afterBranch = after % 2;
        return format;
    }

    /**
     * Get job tag
     */
    public final int getJobTag() {
        int next = controlFlowIndex + 91;
        controlFlowState = next % 128;
        int branch = next % 2;
        int tag = this.jobTag;
        int after = controlFlowState + 11;
        controlFlowIndex = after % 128;
        return after % 2 != 0 ? tag : tag / 0;
    }

    /**
     * Get run time
     */
    public final long getRuntime() {
        int next = controlFlowIndex + 39;
        controlFlowState = next % 128;
        int branch = next % 2;
        long value = this.runtime;
        int after = controlFlowState + 49;
        controlFlowIndex = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Success of job
     */
    public final boolean getSuccess() {
        int next = controlFlowState + 69;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        boolean value = this.success;
        int after = controlFlowIndex + 27;
        controlFlowState = after % 128;
        if (after % 2 != 0) {
            try {
                int quotient = 48 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    @Override
    public final byte[] toBytes(Object model) throws NullPointerException, SerializeException {
        int next = controlFlowState + 3;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        byte[] bytes = toBytes((TelemetryModel) model);
        int after = controlFlowIndex + 67;
        controlFlowState = after % 128;
        if (after % 2 == 0) {
            return bytes;
        }
        try {
            ((TelemetryJobInfo) null).superHashCode();
            return bytes;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final TelemetryModel<String> fromBytes_2(byte[] data) throws NullPointerException, SerializeException {
        TelemetryJobInfo telemetryJobInfo = new TelemetryJobInfo(new String(data));
        int next = controlFlowState + 79;
        controlFlowIndex = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return telemetryJobInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        return telemetryJobInfo;
    }

    public final String getDataObject_2() {
        int next = controlFlowState + 31;
        controlFlowIndex = next % 128;
        int branch = next % 2 == 0 ? 60 : 12;
        int flagIndex = 1;
        String format;
        Object[] args;
        char flag;
        build: {
            if (branch != 60) {
                format = decode("").intern();
                args = new Object[6];
                args[0] = String.valueOf(jobTag);
                if (success) {
                    flag = '1';
                    break build;
                }
            } else {
                format = decode("").intern();
                args = new Object[25];
                args[0] = String.valueOf(jobTag);
                if (success) {
                    flagIndex = 0;
                    flag = '1';
                    break build;
                }
                flagIndex = 0;
            }
            flag = '0';
            int step = controlFlowIndex + 13;
            controlFlowState = step % 128;
            int stepBranch = step % 2;
        }
        args[flagIndex] = String.valueOf(flag);
        args[2] = String.valueOf(getRuntime());
        args[3] = String.valueOf(month);
        args[4] = String.valueOf(day);
        args[5] = String.valueOf(hour);
        return String.format(format, args);
    }

    public final byte[] toBytes(TelemetryModel model) throws NullPointerException, SerializeException {
        int next = controlFlowState + 15;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        byte[] bytes = ((String) model.getDataObject()).getBytes();
        int after = controlFlowIndex + 67;
        controlFlowState = after % 128;
        int afterBranch = after % 2;
        return bytes;
    }

    /**
     * Creates a {@link TelemetryJobInfo} from parsing a string
     *
     * @param value Raw data to derive properties from
     * @throws NumberFormatException
     */
    public TelemetryJobInfo(String value) throws NumberFormatException {
        String[] split = value.split(decode("").intern());
        jobTag = Integer.valueOf(split[0]);
        success = Byte.valueOf(split[1]) == '\u0001';
        runtime = Long.parseLong(split[2]);
        month = Byte.valueOf(split[3]);
        day = Byte.valueOf(split[4]);
        hour = Byte.valueOf(split[5]);
    }

    public TelemetryJobInfo(byte[] data) throws NumberFormatException {
        this(new String(data));
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        firstKey = '\udde3';
        secondKey = '\u3f70';
        thirdKey = '\u787b';
        fourthKey = '\uf465';
        controlFlowIndex = 1;
    }
}
