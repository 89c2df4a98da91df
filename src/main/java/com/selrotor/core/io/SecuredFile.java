package com.selrotor.core.io;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.Exceptions.SecureUtilityException;
import com.selrotor.core.log.Logger;
import com.selrotor.core.security.ISecureUtility;
import com.selrotor.core.security.SecureUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 *
 * <code>SecuredFile</code> deals with encrypted files only. reading a file will
 * automatically decrypt it, while storing into a file will automatically encrypt
 * it. make sure you use this class only on the files it stored, otherwise your
 * data will most likely turn into garbage.
 */
public class SecuredFile implements IFile {

    /**
     * key mixed into every character of the encoded string table.
     */
    private static long decodeKey;

    /**
     * encoded characters from which message strings are decoded.
     */
    private static char[] encodedChars;

    /**
     * contains the full path of the file.
     */
    private final String fileName;

    /**
     * contains the reference to secure utility.
     */
    private ISecureUtility su;

    static {
        initStringTable();
        new Logger();
    }

    /**
     * constructor.
     *
     * @param ifileName the full file path to store or read
     * @param isecret the secret handed to the secure utility
     */
    public SecuredFile(String ifileName, String isecret) throws NullPointerException {
        if (ifileName == null) {
            throw new NullPointerException(decode(43, '\0', 0).intern());
        }
        fileName = ifileName;
        su = new SecureUtility(isecret);
    }

    /**
     * decodes a string of the given length from the encoded table, starting at
     * the given offset.
     */
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteFile() throws java.io.IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new java.io.IOException(decode(14, '\u9906', 429).intern());
        }
        file.delete();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists() {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * gets the assigned file full path.
     *
     * @return string value as the primary file name assigned
     */
    @Override
    public String filePath() {
        return fileName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long lastModified() {
        long result = 0;
        try {
            File file = new File(fileName);
            result = file.lastModified();

        }
        catch (Exception ex) {
            com.selrotor.core.Exceptions.CaughtExceptionManager.handleException(ex);
        }
        return result;
    }

    /**
     * <p>restore a string value from the assigned file name.
     *</p><p>
     * no exception is thrown if the file is not found, the caught exception is
     * handed to the <code>CaughtExceptionManager</code> instead. program flow
     * can check for error by knowing that the returned value is
     * <code>null</code>.
     * </p>
     * @return the decrypted content of the file, or <code>null</code> on failure.
     */
    @Override
    public String read() throws com.selrotor.core.Exceptions.SecureUtilityException {

        File retFile = new File(fileName);
        InputStream retInput = null;
        BufferedReader retReader = null;
        char[] buffer = new char[Math.max((int) retFile.length(), 1)];
        StringWriter writer;
        int charCount;
        String output;

        try {
            retInput = new FileInputStream(retFile);
            retReader = new BufferedReader(new InputStreamReader(retInput));

            writer = new StringWriter();
            while ((charCount = retReader.read(buffer)) != -1) {
                writer.write(buffer, 0, charCount);
            }
            retReader.close();
            retInput.close();
            output = writer.toString();
            output = su.decrypt(output);
            return output;

        }
        catch (IOException errCaught) {
            com.selrotor.core.Exceptions.CaughtExceptionManager
                    .handleException(errCaught);
            errCaught
                    .getMessage();
            if (retReader != null) {
                try {
                    retReader.close();
                }
                catch (IOException retCaught) {
                }
            }
            if (retInput != null) {
                try {
                    retInput.close();
                }
                catch (IOException retCaught) {
                }
            }
            return null;
        }
        finally {
            if (retReader != null) {
                try {
                    retReader.close();
                }
                catch (IOException readerCaught) {
                }
            }
            if (retInput != null) {
                try {
                    retInput.close();
                }
                catch (IOException inputCaught) {
                }
            }
        }
    }

    /**
     * <p>restore a byte array value from the assigned file name.
     *</p><p>
     * a missing file raises <code>FileNotFoundException</code>. read errors are
     * handed to the <code>CaughtExceptionManager</code> instead, in which case
     * the returned value is <code>null</code>.
     * </p>
     * @return the decrypted content of the file, or <code>null</code> on a read
     * failure.
     */
    @Override
    public byte[] readBytes() throws java.io.FileNotFoundException {

        File retFile = new File(fileName);
        byte[] fsData = new byte[(int) retFile.length()];
        byte[] fsData2 = new byte[fsData.length];
        InputStream retInput = new FileInputStream(retFile);
        int count;
        int remaining;

        try {
            count = retInput.read(fsData, 0, fsData.length);
            remaining = fsData.length - count;
            while (count > 0 && remaining > 0) {
                count = retInput.read(fsData2, 0, remaining);

                // append the data
                System.arraycopy(fsData2, 0, fsData, fsData.length - remaining,
                        count);
                remaining -= count;
            } // while

            retInput.close();

            // decrypt the content before returning it
            return su.decrypt(fsData);
        }
        catch (IOException errCaught) {
            com.selrotor.core.Exceptions.CaughtExceptionManager
                    .handleException(errCaught);
            errCaught
                    .getMessage();
            if (retInput != null) {
                try {
                    retInput.close();
                }
                catch (IOException retCaught) {
                }
            }
            return null;
        }
        finally {
            if (retInput != null) {
                try {
                    retInput.close();
                }
                catch (IOException inputCaught) {
                }
            }
        }
    }

    /**
     * stores a string value, using the file name provided when instantiated.
     *
     * @param value string value to store, any format is allowed.
     */
    @Override
    public void save(String value) throws IOException {
        File saveFile = new File(fileName);
        PrintStream trlWriter = null;
        try {
            trlWriter = new PrintStream(new FileOutputStream(saveFile));
            trlWriter.print(su.encrypt(value));
            trlWriter.close();
            if (trlWriter.checkError()) {
                throw new IOException("Could not write " + fileName);
            }

        }
        catch (FileNotFoundException errCaught) {
            com.selrotor.core.Exceptions.CaughtExceptionManager
                    .handleException(errCaught);
            errCaught.getMessage();
            throw errCaught;
        }
        finally {
            if (trlWriter != null) {
                trlWriter.close();
            }
        }
    }

    /**
     * stores a binary data, using the file name provided when instantiated.
     *
     * @param value0 binary data to store, any format is allowed.
     * @param offset0 not used, the whole array is stored.
     * @param len0 not used, the whole array is stored.
     */
    @Override
    public void save(byte[] value0, int offset0, int len0) throws java.io.IOException {
        File saveFile = new File(fileName);
        OutputStream saveOut = null;
        try {
            saveOut = new FileOutputStream(saveFile);
            byte[] resValue = su.encrypt(value0);
            saveOut.write(resValue, 0, resValue.length);
            saveOut.close();
        }
        catch (FileNotFoundException errCaught) {
            com.selrotor.core.Exceptions.CaughtExceptionManager
                    .handleException(errCaught);
            errCaught.getMessage();
            throw errCaught;
        }
        finally {
            if (saveOut != null) {
                saveOut.close();
            }

        }
    }

    static void initStringTable() {
        decodeKey = -6488371855555661549L;
        encodedChars = new char[]{};
    }
}
