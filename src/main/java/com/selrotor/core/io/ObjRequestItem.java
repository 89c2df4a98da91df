/*
 * Holds one queued request (a URL, its data payload, a creation timestamp, an absolute expiry time
 * and a retry count with a limit) and reports whether it may still be used. readObject and
 * writeObject hand off to default serialization, so only the instance fields are written and the
 * static fields are not. Each getter and state method also rewrites the static pair flowSeed and
 * flowCounter, which every instance shares. Branches in isValid and increaseNumberOfRetries depend
 * on the parity of that pair, so their results can depend on the order of earlier calls across
 * instances. The static initializer sets the key that decodeString reads and creates a Logger when
 * the class loads.
 */
package com.selrotor.core.io;

import com.selrotor.core.log.Logger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjRequestItem implements IRestrictedFolderItem {

    private String url;
    /**
     * Set to 0 by the full constructor and changed afterwards only by increaseNumberOfRetries or
     * by deserialization.
     */
    private int numberOfRetries;
    /**
     * Creation time in epoch milliseconds; the three-argument constructor fills it from
     * System.currentTimeMillis().
     */
    private long timestamp;
    /**
     * Absolute expiry in epoch milliseconds, compared directly against the clock in isValid, so it
     * is a point in time rather than a duration.
     */
    private long validUntil;
    /**
     * A value of 0 or less turns off the retry limit in isValid; the four-argument constructor
     * passes 5.
     */
    private int maxRetries;
    /**
     * Static, so default serialization leaves it out; the static initializer sets it.
     */
    private static long xorKey;
    private String data;
    /**
     * Each method rewrites one of this pair as the other plus a constant, modulo 128, so both stay
     * within 0 to 127.
     */
    private static int flowSeed = 1;
    private static int flowCounter;

    /**
     * Takes the current time as the creation timestamp, so valid must still be an absolute expiry
     * time, not a lifetime.
     */
    public ObjRequestItem(String url, String data, long valid) {
        this(url, data, System.currentTimeMillis(), valid);
    }

    /**
     * Uses the first character as a seed and combines each later character with its position times
     * the seed and with xorKey, so the buffer is one character shorter than the input.
     */
    private static String decodeString(String str) {
        char[] decipherNibbles = null;
        if (str != null) {
            int flowCounterTmp = flowCounter + 49;
            flowSeed = (flowCounterTmp % 128);
            if (flowCounterTmp % 2 == 0) {
                decipherNibbles = str.toCharArray();
                int epsilonTmp = ((Object[]) null).length;
            } else {
                decipherNibbles = str.toCharArray();
            }
        }
        char keySeed = decipherNibbles[0];
        int decipherSize = 1;
        char[] decipherBuffer = new char[decipherNibbles.length - decipherSize];
        while (decipherSize < decipherNibbles.length) {
            int flowCounterTmp = flowSeed + 103;
            flowCounter = (flowCounterTmp % 128);
            if (flowCounterTmp % 2 == 0) {
                decipherBuffer[decipherSize - 1] = (char) (decipherNibbles[decipherSize] ^ decipherSize * keySeed ^ xorKey);
                decipherSize++;
            } else {
                decipherBuffer[decipherSize + 0] = (char) ((decipherNibbles[decipherSize] & decipherSize * keySeed) - xorKey);
                decipherSize += 27;
            }
        }
        return new String(decipherBuffer);
    }

    //Deserialize stream using default implementation
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int flowCounterTmp = flowCounter + 53;
        flowSeed = (flowCounterTmp % 128);
        try {
            if (flowCounterTmp % 2 != 0) {
                // Restores the non-static fields (url, data, timestamp, validUntil, maxRetries,
                // numberOfRetries); the counters and key are not read from the stream.
                in.defaultReadObject();
                return;
            }
            in.defaultReadObject();
        } catch (IOException e) {
            decodeString("").intern();
            throw e;
        } catch (ClassNotFoundException e) {
            decodeString("").intern();
            throw e;
        }
        int epsilonTmp = ((Object[]) null).length;
    }

    //Serialize stream using default implementation
    private void writeObject(ObjectOutputStream out) throws IOException {
        int flowCounterTmp = flowCounter + 9;
        flowSeed = (flowCounterTmp % 128);
        try {
            if (flowCounterTmp % 2 != 0) {
                // Both branches write the same default field set, so the stream layout does not
                // vary with counter parity.
                out.defaultWriteObject();
            } else {
                out.defaultWriteObject();
            }
        } catch (IOException e) {
            decodeString("").intern();
            throw e;
        }
        if (flowCounterTmp % 2 == 0) {
            ((ObjRequestItem) null).superHashCode();
        }
        flowCounterTmp = flowCounter + 7;
        flowSeed = (flowCounterTmp % 128);
        if (flowCounterTmp % 2 == 0) {
            ((ObjRequestItem) null).superHashCode();
        }
    }

    public String getData() {
        int flowCounterTmp = flowSeed + 63;
        flowCounter = (flowCounterTmp % 128);
        String data = this.data;
        if (flowCounterTmp % 2 != 0) {
            int epsilonTmp = 3 / 0;
        }
        flowCounterTmp = flowCounter + 115;
        flowSeed = (flowCounterTmp % 128);
        return data;
    }

    @Override
    public long getItemTimestamp() {
        int flowCounterTmp = flowCounter + 51;
        flowSeed = (flowCounterTmp % 128);
        long timestamp = this.timestamp;
        flowCounterTmp = flowCounter + 83;
        flowSeed = (flowCounterTmp % 128);
        if (flowCounterTmp % 2 != 0) {
            return timestamp;
        } else {
            int epsilonTmp = 80 / 0;
            return timestamp;
        }
    }

    public int getNumberOfRetries() {
        int flowCounterTmp = flowCounter + 111;
        flowSeed = (flowCounterTmp % 128);
        int retries = this.numberOfRetries;
        flowCounterTmp = flowSeed + 39;
        flowCounter = (flowCounterTmp % 128);
        if (flowCounterTmp % 2 != 0) {
            ((ObjRequestItem) null).superHashCode();
        }
        return retries;
    }

    public String getUrl() {
        int flowCounterTmp = flowCounter + 19;
        flowSeed = (flowCounterTmp % 128);
        String ret = this.url;
        flowCounterTmp = flowCounter + 27;
        flowSeed = (flowCounterTmp % 128);
        if (flowCounterTmp % 2 == 0) {
            ((ObjRequestItem) null).superHashCode();
        }
        return ret;
    }

    public int increaseNumberOfRetries() {
        int selection = flowSeed + 75;
        flowCounter = (selection % 128);
        // Increments only when selection is even: with flowSeed 1, selection is 76, the char is
        // 30, which is not 34, so the count rises. An odd selection picks 34 and the shift by zero
        // leaves the count as it was.
        if ((selection % 2 != 0 ? '\"' : (char) 30) != 34) {
            this.numberOfRetries++;
        } else {
            this.numberOfRetries = this.numberOfRetries << 0;
        }
        int valueTmp = this.numberOfRetries;
        return valueTmp;
    }

    @Override
    public boolean isValid() {
        int flowCounterTmp = flowCounter + 83;
        flowSeed = (flowCounterTmp % 128);

        // Expiry is exclusive: an item whose validUntil equals the current millisecond already
        // counts as expired.
        boolean yearBound = validUntil > System.currentTimeMillis();
        if (yearBound) {
            flowCounterTmp = flowCounter + 43;
            flowSeed = (flowCounterTmp % 128);
        }

        // Example: maxRetries 5 with 5 retries gives true, which makes the item invalid;
        // maxRetries 0 never reaches the limit.
        boolean isMaxRetries = maxRetries > 0 && maxRetries <= numberOfRetries;

        // True also needs flowSeed plus 43 to be even, so the answer depends on earlier calls that
        // moved the shared counters.
        if (yearBound && !isMaxRetries) {
            flowCounterTmp = flowSeed + 43;
            flowCounter = (flowCounterTmp % 128);
            if (flowCounterTmp % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    public ObjRequestItem(String url, String data, long tmstmp, long valid) {
        // Sets the default retry limit of 5.
        this(url, data, tmstmp, valid, 5);
    }

    public ObjRequestItem(String url, String data, long tmstmp, long valid, int maxRetries) {
        this.url = url;
        this.data = data;
        numberOfRetries = 0;
        timestamp = tmstmp;
        this.validUntil = valid;
        this.maxRetries = maxRetries;
    }

    // key used by decodeString
    static {
        // Runs once at class initialization, which comes before any call into decodeString, so the
        // key is set before it is read.
        initXorKey();
        //Initialize the logging
        new Logger();
        int flowCounterTmp = flowSeed + 53;
        flowCounter = (flowCounterTmp % 128);
        if (flowCounterTmp % 2 != 0) {
            int epsilonTmp = 43 / 0;
        }
    }

    static void initXorKey() {
        xorKey = -2876749295044627607L;
    }

    /**
     * Returns the Object.hashCode value for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
