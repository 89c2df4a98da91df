/*
 * Provides static helpers for files under a directory: creating it, copying, deleting, listing,
 * reading and writing. Most helpers catch failures and report them as false, 0 or null instead of
 * throwing. The two writeToFileWithStatus overloads first create the target directory, then open
 * the file, overwriting any old content.
 */
package com.selrotor.core.io;

import com.selrotor.core.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.TreeSet;

import unnamed.BlockCipher2;

public class FilesHelper {

    /**
     * File.mkdir creates only the last path element, so this returns false if a parent is missing.
     * It returns true when the path already exists, even as a plain file.
     */
    private static boolean createDirectory(String wer) {
        try {
            boolean result = true;
            File f = new File(wer);

            if (!f.exists()) {
                result = f.mkdir();
            }

            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void copyFile(File src, File dst)
            throws FileNotFoundException, IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // Each read can return fewer than 1024 bytes, so only len bytes are written. The loop ends
        // when read returns -1 at end of file.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    public static boolean deleteFile(String filesDirectory, String fileName) {
        try {
            File file = new File(filesDirectory, fileName);
            // Returns false when the file is missing or is a directory that is not empty.
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean exists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    public static long getFileSize(String filesDirectory, String fileName) {
        try {
            File file = new File(filesDirectory, fileName);
            // File.length gives 0 for a missing file, so a missing file and an empty one look the
            // same.
            return file.length();
        } catch (Exception e) {
            return 0;
        }
    }

    public static TreeSet<String> getSortedDirectoryContents(String dirPath) {
        try {
            File dir = new File(dirPath);
            // listFiles returns null when dirPath is not a readable directory. The loop then
            // throws, and the catch turns that into a null result.
            File[] files = dir.listFiles();

            TreeSet<String> result = new TreeSet<String>();
            for (File aFile : files) {
                result.add(aFile.getName());
            }

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public static long lastModified(String filesDirectory, String fileName) {
        File aFile = new File(filesDirectory, fileName);
        // Returns 0 when the file does not exist.
        return aFile.lastModified();
    }

    public static String readFromFile(String filesDirectory, String fileName) {
        String result = null;
        File file = new File(filesDirectory, fileName);

        // The buffer is sized from the file length before the file is opened, and new String
        // decodes the bytes with the platform default charset.
        byte[] buffer = new byte[(int) file.length()];

        InputStream ios = null;
        try {
            ios = new FileInputStream(file);

            ios.read(buffer);
            ios.close();

            result = new String(buffer);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

        return result;
    }

    private static int[] keyTable;

    static {
        keyTable = new int[] {  };
        new Logger();
    }

    // Decodes an obfuscated string literal of the given length.
    private static String decodeChars(final int[] buffer, final int length) {
        // Each int is split into two chars, high 16 bits then low 16 bits, and two ints make one
        // four-char block. The buffer therefore needs an even length, and the output holds twice
        // as many chars as the buffer has ints. For example, 4 ints give 8 chars, which are then
        // cut to the first length chars.
        int outputLength = buffer.length;
        char[] block = new char[4];
        outputLength <<= 1;
        char[] output = new char[outputLength];
        int[] key = keyTable.clone();

        for (int i = 0; i < buffer.length; i += 2) {
            block[0] = (char) (buffer[i] >> 16);
            block[1] = (char) buffer[i];
            int next = i + 1;
            block[2] = (char) (buffer[next] >> 16);
            block[3] = (char) buffer[next];
            BlockCipher2.transform(block, key, false);
            int offset = i << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }

        return new String(output, 0, length);
    }

    public static boolean writeToFileWithStatus(String filesDirectory,
                                                String fileName, byte[] data) {
        // The result of creating the directory is ignored. If the directory is still missing,
        // opening the stream throws FileNotFoundException and the method returns false.
        createDirectory(filesDirectory);
        boolean result = true;
        File file = new File(filesDirectory, fileName);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(data);
        } catch (FileNotFoundException e) {
            decodeChars(new int[] {}, 41).intern();
            result = false;
        } catch (IOException e) {
            decodeChars(new int[] {}, 31).intern();
            result = false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    decodeChars(new int[] {}, 42).intern();
                }
            }
        }
        return result;
    }

    public static boolean writeToFileWithStatus(String filesDirectory,
                                                String fileName, String data) {
        createDirectory(filesDirectory);
        boolean result = true;
        File file = new File(filesDirectory, fileName);
        PrintStream os = null;
        try {
            // PrintStream records write errors internally instead of throwing, so only a failure
            // to open the file makes this return false.
            os = new PrintStream(new FileOutputStream(file));
            os.print(data);
        } catch (FileNotFoundException e) {
            decodeChars(new int[] {}, 29).intern();
            result = false;
        } finally {
            if (os != null) {
                os.close();
            }
        }
        return result;
    }

}
