/*
 * Stores telemetry records for job results and exceptions in newline-separated files under the
 * app's internal files directory. setInternalStoragePath must run before anything else. Until it
 * does, fileType is null, so the file getters return null, the persistence getters return null for
 * a null file, and the read and save methods do nothing for a null persistence. Each persistence
 * pairs an AppendableFile with an ISerialize adapter that turns records into bytes and back. Save
 * methods clear a file that has reached 1 MiB before appending, and read methods can delete the
 * file after reading. The read, save and stack-trace methods are static synchronized, so they all
 * share the class lock.
 */
package com.selrotor.core.util;

import android.content.Context;

import com.selrotor.core.Exceptions.TelemetryExceptionInfo;
import com.selrotor.core.io.AppendableFile;
import com.selrotor.core.log.Logger;
import com.selrotor.core.storage.AppendableFilePersistence;
import com.selrotor.core.storage.IAppendablePersistence;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class TelemetryUtils {
    // Control-flow counters; they only steer which equivalent branch runs
    private static int controlFlowState;
    /**
     * Path prefix that setInternalStoragePath builds from the app files directory, a decoded piece
     * and the base name; it stays null until that call, which makes both file getters return null.
     */
    private static String fileType;
    /**
     * Base name chosen by setInternalStoragePath; the file getters append it again after fileType
     * when they build an event file path.
     */
    private static String fileName;
    /**
     * Lookup table, offset and flags that decodeChars reads; initDecodeTables sets all of them
     * from the static initializer.
     */
    private static char[] mappingTable;
    /**
     * Selects the char-array path in decodeChars, but only when reduceOperation is false, because
     * reduceOperation is checked first.
     */
    private static boolean complexCalculation;
    private static int decodeOffset;
    private static boolean reduceOperation;
    private static int controlFlowIndex;

    static {
        controlFlowIndex = 1;
        // Runs inside the static initializer, so the decode state is set before any static method
        // can call decodeChars.
        initDecodeTables();
        new Logger();
        int next = controlFlowState + 55;
        controlFlowIndex = next % 128;
        int branch = next % 2;
    }

    /**
     * Returns null while fileType is unset. Otherwise it joins fileType, a decoded piece, fileName
     * and another decoded piece into one File, without checking or creating anything on disk.
     */
    public static File getExceptionsInfoEventFile() {
        int next = controlFlowIndex + 69;
        controlFlowState = next % 128;
        int after;
        if (next % 2 == 0) {
            if (fileType == null) {
                after = controlFlowState + 39;
                controlFlowIndex = after % 128;
                int afterBranch = after % 2;
                return null;
            }
        } else {
            String path = fileType;
            try {
                ((TelemetryUtils) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (path == null) {
                after = controlFlowState + 39;
                controlFlowIndex = after % 128;
                int afterBranch = after % 2;
                return null;
            }
        }
        return new File(fileType + decodeChars(null, 127, null, "").intern() + fileName + decodeChars(null, 127, null, "").intern());
    }

    /**
     * Works like getExceptionsInfoEventFile: null before setInternalStoragePath, otherwise a File
     * built from fileType, fileName and two decoded pieces.
     */
    public static File getJobInfoEventFile() {
        int next = controlFlowIndex + 93;
        controlFlowState = next % 128;
        int branch = next % 2;
        if (fileType != null) {
            File file = new File(fileType + decodeChars(null, 127, null, "").intern() + fileName + decodeChars(null, 127, null, "").intern());
            int after = controlFlowIndex + 49;
            controlFlowState = after % 128;
            if (after % 2 == 0) {
                return file;
            }
            try {
                int quotient = 94 / 0;
                return file;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Walks the current thread's frames from the top and formats the method name and line number
     * of the first frame whose class name contains className. It returns null for a null className
     * or when nothing matches. The top frames include Thread.getStackTrace itself and this method,
     * so a className that matches those frames stops the search there.
     */
    public synchronized static String getMethodAndLineFromStacktrace(String className) {
        int next = controlFlowIndex + 81;
        controlFlowState = next % 128;
        int branch = next % 2;
        String result = null;
        if (className != null) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                // Substring match, so "Job" also matches a class such as "TelemetryJobInfo".
                if (stackTraceElement.getClassName().contains(className)) {
                    int after = controlFlowIndex + 1;
                    controlFlowState = after % 128;
                    if (after % 2 != 0) {
                        String format = decodeChars(null, 57, null, "").intern();
                        Object[] args = new Object[3];
                        args[0] = stackTraceElement.getMethodName();
                        args[1] = stackTraceElement.getLineNumber();
                        return String.format(format, args);
                    }
                    return String.format(decodeChars(null, 127, null, "").intern(), stackTraceElement.getMethodName(), Integer.valueOf(stackTraceElement.getLineNumber()));
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Returns null for a null file. Otherwise the adapter rebuilds a TelemetryExceptionInfo from
     * raw bytes and encodes each record through the record's own toBytes, with '\n' passed as the
     * record separator.
     */
    public static AppendableFilePersistence<TelemetryExceptionInfo> getTelemetryExceptionInfoPersistence(File telemExceptionInfoFile) {
        int next = controlFlowState + 103;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        if (telemExceptionInfoFile != null) {
            AppendableFile appendableFile = new AppendableFile(telemExceptionInfoFile);
            ISerialize serializer = new ISerialize() {
                @Override
                public final Object fromBytes(byte[] data) throws NullPointerException, SerializeException {
                    return new TelemetryExceptionInfo(data);
                }

                @Override
                public final byte[] toBytes(Object object) throws NullPointerException, SerializeException {
                    TelemetryExceptionInfo telemetryExceptionInfo = (TelemetryExceptionInfo) object;
                    return telemetryExceptionInfo.toBytes(telemetryExceptionInfo);
                }
            };
            return new AppendableFilePersistence<>(appendableFile, serializer, '\n');
        }
        int after = controlFlowState + 119;
        controlFlowIndex = after % 128;
        if (after % 2 == 0) {
            try {
                ((TelemetryUtils) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns null for a null file. To read a record, the adapter calls the TelemetryJobInfo
     * byte-array constructor, which splits the text on a decoded separator into six fields and
     * throws NumberFormatException if a field does not parse. To write one, it uses toBytes, which
     * takes the bytes of the getDataObject_2 text: job tag, '1' or '0' for success, runtime,
     * month, day and hour.
     */
    public static AppendableFilePersistence<TelemetryJobInfo> getTelemetryJobInfoPersistence(File telemJobFile) {
        int next = controlFlowState + 41;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        if (telemJobFile != null) {
            AppendableFile appendableFile = new AppendableFile(telemJobFile);
            ISerialize serializer = new ISerialize() {
                @Override
                public final Object fromBytes(byte[] data) throws NullPointerException, SerializeException {
                    return new TelemetryJobInfo(data);
                }

                @Override
                public final byte[] toBytes(Object object) throws NullPointerException, SerializeException {
                    TelemetryJobInfo telemetryJobInfo = (TelemetryJobInfo) object;
                    return telemetryJobInfo.toBytes(telemetryJobInfo);
                }
            };
            AppendableFilePersistence persistence = new AppendableFilePersistence<>(appendableFile, serializer, '\n');
            int after = controlFlowIndex + 39;
            controlFlowState = after % 128;
            int afterBranch = after % 2;
            return persistence;
        }
        return null;
    }

    /**
     * Decodes an encoded string literal through the mapping table
     */
    private static String decodeChars(int[] encodedInts, int offset, String encodedChars, String encodedBytes) {
        // Each path builds an index from an input value and the offset, reads mappingTable at that
        // index, then subtracts decodeOffset to get the output char. The inputs are read back to
        // front, so for three inputs result[0] comes from the last one.
        try {
            Object bytesSource = encodedBytes;
            Object charsSource = encodedChars;
            if (encodedBytes != null) {
                int next = controlFlowIndex + 117;
                controlFlowState = next % 128;
                int branch = next % 2;
                bytesSource = encodedBytes.getBytes("");
            }
            byte[] bytes = (byte[]) bytesSource;
            int index = 0;
            if (encodedChars != null) {
                int next = controlFlowState + 61;
                controlFlowIndex = next % 128;
                if (next % 2 != 0) {
                    charsSource = encodedChars.toCharArray();
                } else {
                    charsSource = encodedChars.toCharArray();
                    try {
                        int quotient = 63 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // mappingTable and decodeOffset are copied into locals once, so every char of one call
            // is decoded with the same table and shift.
            char[] chars = (char[]) charsSource;
            char[] table = mappingTable;
            int shift = decodeOffset;
            // initDecodeTables sets reduceOperation to true, so this byte path is the one that
            // runs, and encodedInts and encodedChars are ignored.
            if (reduceOperation) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // The byte path adds the offset, unlike the other paths, which subtract it.
                    // Bytes are signed: with offset 127, a byte of -100 reads table[27], and the
                    // char becomes table[27] minus 85.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            // The int path subtracts the offset. For example, with offset 127 an input value of
            // 130 reads table[3].
            if (!complexCalculation) {
                int length = encodedInts.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int next = controlFlowState + 39;
                    controlFlowIndex = next % 128;
                    int branch = next % 2;
                    result[index] = (char) (table[encodedInts[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int next = controlFlowState + 15;
            controlFlowIndex = next % 128;
            int length;
            char[] result;
            if (next % 2 == 0) {
                length = chars.length;
                result = new char[length];
                index = 1;
            } else {
                length = chars.length;
                result = new char[length];
            }
            for (; index < length; index++) {
                int step = controlFlowIndex + 93;
                controlFlowState = step % 128;
                int stepBranch = step % 2;
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null when details is null. Otherwise it returns every record that read() yields. The
     * delete runs only after read() returns, so if reading throws, the file stays in place.
     */
    public synchronized static List<TelemetryExceptionInfo> readCollectedExceptions(IAppendablePersistence<TelemetryExceptionInfo> details, boolean delete) throws SerializeException, FileNotFoundException {
        int next = controlFlowState + 65;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        List<TelemetryExceptionInfo> read = null;
        if (branch != 0) {
            if (details == null) {
                return read;
            }
        } else {
            int missing;
            try {
                int quotient = 22 / 0;
                missing = details == null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (missing == 1) {
                return read;
            }
        }
        read = details.read();
        if (delete) {
            int after = controlFlowIndex + 125;
            controlFlowState = after % 128;
            int afterBranch = after % 2;
            details.delete();
        }
        return read;
    }

    /**
     * Same contract for job records: null for a null persistence, otherwise the full read,
     * followed by an optional delete if the read succeeded.
     */
    public synchronized static List<TelemetryJobInfo> readCollectedJobs(IAppendablePersistence<TelemetryJobInfo> persistence, boolean delete) throws SerializeException, FileNotFoundException {
        int next = controlFlowState + 57;
        controlFlowIndex = next % 128;
        int branch = next % 2;
        List<TelemetryJobInfo> read = null;
        if (persistence != null) {
            int step = controlFlowState + 33;
            controlFlowIndex = step % 128;
            int stepBranch = step % 2;
            read = persistence.read();
            if (delete) {
                int deleteStep = controlFlowIndex + 123;
                controlFlowState = deleteStep % 128;
                int deleteBranch = deleteStep % 2;
                persistence.delete();
            }
        }
        int after = controlFlowIndex + 63;
        controlFlowState = after % 128;
        int afterBranch = after % 2;
        return read;
    }

    /**
     * Does nothing when either argument is null. The size check comes before the append, so a file
     * can pass 1 MiB by up to one record. For example, at 1048575 bytes nothing is deleted and the
     * next record is added on top; at 1048576 bytes the file is deleted and the record starts a
     * new one.
     */
    public synchronized static void saveExceptionInfoEvent(IAppendablePersistence<TelemetryExceptionInfo> persistence, TelemetryExceptionInfo exceptionInfo) throws SerializeException, IOException {
        int next = controlFlowState + 35;
        controlFlowIndex = next % 128;
        if (next % 2 != 0) {
            if (persistence == null) {
                return;
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (persistence == null) {
                return;
            }
        }
        if (exceptionInfo != null) {
            int step = controlFlowState + 95;
            controlFlowIndex = step % 128;
            int stepBranch = step % 2;
            // Start over once the file reaches 1 MiB
            if (persistence.getFileSize() >= 1048576L) {
                persistence.delete();
            }
            persistence.append(exceptionInfo);
            decodeChars(null, 127, null, "").intern();
            exceptionInfo.getDataObject_2();
        }
    }

    /**
     * Same rules as the exception overload: skip on a null argument, delete at 1048576 bytes or
     * more, then append one record. The stored line is the job record's getDataObject_2 text
     * converted to bytes.
     */
    public synchronized static void saveJobInfoEvent(IAppendablePersistence<TelemetryJobInfo> persistence, TelemetryJobInfo jobInfo) throws SerializeException, IOException {
        if (persistence != null) {
            int next = controlFlowIndex + 43;
            controlFlowState = next % 128;
            int branch = next % 2;
            if (jobInfo != null) {
                int step = controlFlowIndex + 89;
                controlFlowState = step % 128;
                // Start over once the file reaches 1 MiB
                if (step % 2 != 0) {
                    long fileSize = persistence.getFileSize();
                    try {
                        ((TelemetryUtils) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (fileSize >= 1048576L) {
                        persistence.delete();
                    }
                } else if (persistence.getFileSize() >= 1048576L) {
                    persistence.delete();
                }
                persistence.append(jobInfo);
                decodeChars(null, 127, null, "").intern();
                jobInfo.getDataObject_2();
            }
        }
    }

    /**
     * If fastSplit returns more than one part, the second part becomes the base name. Otherwise
     * the decoded default stays in place. The result sets fileName directly and is also the last
     * segment of fileType.
     */
    public static void setInternalStoragePath(Context context, String name) {
        int next = controlFlowState + 89;
        controlFlowIndex = next % 128;
        String baseName;
        resolve: {
            String[] parts;
            if (next % 2 != 0) {
                parts = Utility.fastSplit(name, '.');
                baseName = decodeChars(null, 127, null, "").intern();
                if (parts.length <= 1) {
                    break resolve;
                }
            } else {
                parts = Utility.fastSplit(name, '\u0016');
                baseName = decodeChars(null, 72, null, "").intern();
                if (parts.length <= 1) {
                    break resolve;
                }
            }
            int step = controlFlowState + 101;
            controlFlowIndex = step % 128;
            if (step % 2 == 0) {
                baseName = parts[1];
            } else {
                baseName = parts[1];
            }
        }
        fileName = baseName;
        // getFilesDir is the app's private internal storage, so the event files are not visible to
        // other apps.
        fileType = context.getFilesDir().getAbsolutePath() + decodeChars(null, 127, null, "").intern() + baseName;
    }

    /**
     * Builds the record with the method and line found for className on the current stack, then
     * saves it. Before setInternalStoragePath runs, the persistence is null and the record is
     * dropped.
     */
    public static synchronized void saveExceptionInfoEvent(int errorCode, String className, String msg) throws SerializeException, IOException {
        saveExceptionInfoEvent(getTelemetryExceptionInfoPersistence(getExceptionsInfoEventFile()), new TelemetryExceptionInfo(errorCode, className, getMethodAndLineFromStacktrace(className), msg));
        int next = controlFlowState + 89;
        controlFlowIndex = next % 128;
        int branch = next % 2;
    }

    public static synchronized void saveExceptionInfoEvent(int errorCode, String className, String msg, String inheritedClassName) throws SerializeException, IOException {
        saveExceptionInfoEvent(getTelemetryExceptionInfoPersistence(getExceptionsInfoEventFile()), new TelemetryExceptionInfo(errorCode, className, getMethodAndLineFromStacktrace(className), msg, inheritedClassName));
        int next = controlFlowState + 101;
        controlFlowIndex = next % 128;
        int branch = next % 2;
    }

    /**
     * Unlike the other overloads, this one skips the stack lookup and passes baseFileName in the
     * position where they pass the method-and-line text.
     */
    public static synchronized void saveExceptionInfoEvent(int errorCode, String className, String baseFileName, String msg, String inheritedClassName) throws SerializeException, IOException {
        saveExceptionInfoEvent(getTelemetryExceptionInfoPersistence(getExceptionsInfoEventFile()), new TelemetryExceptionInfo(errorCode, className, baseFileName, msg, inheritedClassName));
        int next = controlFlowState + 119;
        controlFlowIndex = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both flags are set to true, so decodeChars takes its byte path. decodeOffset 85 is the
     * amount subtracted from every table entry.
     */
    static void initDecodeTables() {
        complexCalculation = true;
        reduceOperation = true;
        mappingTable = new char[]{};
        decodeOffset = 85;
    }

    /**
     * Rethrows any throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
