package com.selrotor.core.util;

import com.selrotor.core.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressionLibrary {

    /**
     * Character table for decoding string literals.
     */
    private final static char[]  CT                  = {};

    /**
     * Size of the read buffer.
     */
    private static final int     BUFFER_SIZE         = 4096;

    static {
        new Logger();
    }
    
    /**
     * Compress the input string.
     *
     * @param source string to compress
     * @param algorithm output stream class used for compression
     * @return compressed bytes, or null if source is null
     * @throws IOException
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static byte[] compress(final String source, final Class<? extends OutputStream> algorithm)
            throws IOException, InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException, NoSuchMethodException,
            SecurityException {
        if(source == null) {
            return null;
        }

        return compress(source.getBytes(decodeText(new int[]{}, true, "")), algorithm);
    }

    /**
     * Compress the input string usinng GZIP.
     *
     * @param source string to compress
     * @return byte array
     */
    public static byte[] compressGzip(final String source) {
        try {
            return compress(source, GZIPOutputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, false, "").intern();
        }
        return null;
    }

    /**
     * Decompress the input bytes.
     *
     * @param source bytes to decompress
     * @param algorithm input stream class used for decompression
     * @return decompressed bytes, or null if source is null
     * @throws IOException
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static byte[] decompress(final byte[] source, final Class<? extends InputStream> algorithm)
            throws IOException, InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException, NoSuchMethodException,
            SecurityException {
        if(source == null) {
            return null;
        }

        final ByteArrayInputStream iis = new ByteArrayInputStream(source);
        final InputStream decompressor =
                algorithm.getDeclaredConstructor(InputStream.class).newInstance(iis);
        final ByteArrayOutputStream result = new ByteArrayOutputStream(source.length);

        final byte[] buffer = new byte[BUFFER_SIZE];

        try {
            AVAIL: while (true) {
                final int available = decompressor.read(buffer);
                if (!(available != -1)) {
                    result.flush();
                    break AVAIL;
                }
                result.write(buffer, 0, available);
            }
        } finally {
            decompressor.close();
        }
        return result.toByteArray();
    }

    /**
     * Decompress the input bytes using GZIP.
     *
     * @param source bytes to decompress
     * @return decompressed string
     */
    public static String decompressGzip(final byte[] source) {
        try {
            return new String(decompress(source, GZIPInputStream.class),decodeText(new int[]{}, true, ""));
        }catch(Exception ex) {
            decodeText(new int[]{}, false, "").intern();
        }
        return null;
    }

    /**
     * Decompress the input bytes using GZIP and returns byte array.
     *
     * @param source bytes to decompress
     * @return byte array
     */
    public static byte[] decompressGzipToByteArray(final byte[] source) {
        try {
            return decompress(source, GZIPInputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, true, "").intern();
        }
        return null;
    }

    /**
     * Decompress the input bytes using Inflater and returns byte array.
     *
     * @param source bytes to decompress
     * @return byte array
     */
    public static byte[] decompressToByteArray(final byte[] source) {
        try {
            return decompress(source, InflaterInputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, true, "").intern();
        }
        return null;
    }

    /**
     * Decodes text from the character table.
     */
    private static String decodeText(final int[] req,final boolean r, final String str) {
        try {
            final int i1 = 0;
            final byte[] bytes = str != null ? str.getBytes("") : null;
            final int i2 = i1 + 1;
            final int start = req[i1];
            final int length = req[i2];
            final int i3 = i2 + 1;
            final int rotations = req[i3];
            final int i4 = i3 + 1;
            final int direction = req[i4];

            final char[] tmp = new char[length];

            System.arraycopy(CT, start, tmp, 0, length);

            char[] chars = tmp;
            if (bytes != null) {// unfurl
                chars = new char[length];
                char lastCh = 0;
                for (int i = 0; i < length; ++i) {
                    if (bytes[i] != 1) {
                        chars[i] = (char) ((tmp[i] << 1) - lastCh);
                    } else {
                        chars[i] = (char) ((tmp[i] << 1) + 1 - lastCh);
                    }
                    lastCh = chars[i];
                }
            }

            if (direction > 0) {
                // rotate left by direction
                final char[] tmp1 = new char[length];
                System.arraycopy(chars, 0, tmp1, 0, length);

                final int point = length - direction;
                System.arraycopy(tmp1, 0, chars, point, direction);
                System.arraycopy(tmp1, direction, chars, 0, point);
            }
            if (r) {
                final char[] temp = new char[length];

                for (int i = 0; i < length; ++i) {
                    temp[i] = chars[length - i -1];
                }
                chars = temp;
            }
            if (rotations > 0) {
                for (int i = 0; i < length; ++i) {
                    // subtracts the rotation from each char
                    chars[i] = (char) (chars[i] - req[2]);
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compress the input bytes.
     *
     * @param source bytes to compress
     * @param algorithm output stream class used for compression
     * @return compressed bytes, or null if source is null
     * @throws IOException
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws InvocationTargetException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static byte[] compress(final byte[] source, final Class<? extends OutputStream> algorithm)
            throws IOException, InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException, NoSuchMethodException,
            SecurityException {
        if(source == null) {
            return null;
        }
        final ByteArrayOutputStream iis = new ByteArrayOutputStream();
        final OutputStream compressor =
                algorithm.getDeclaredConstructor(OutputStream.class).newInstance(iis);

        try {
            compressor.write(source);
            compressor.flush();
        } finally {
            compressor.close();
        }
        return iis.toByteArray();
    }

    /**
     * Compress the input byte array using GZIP.
     *
     * @param source bytes to compress
     * @return byte array
     */
    public static byte[] compressGzip(final byte[] source) {
        try {
            return compress(source, GZIPOutputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, false, "").intern();
        }
        return null;
    }

    /**
     * Compress the input string using Deflater.
     *
     * @param source string to compress
     * @return byte array
     */
    public static byte[] compress(final String source) {
        try {
            return compress(source, DeflaterOutputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, true, "").intern();
        }
        return null;
    }

    /**
     * Compress the input byte array using Deflater.
     *
     * @param source bytes to compress
     * @return byte array
     */
    public static byte[] compress(final byte[] source) {
        try {
            return compress(source, DeflaterOutputStream.class);
        }catch(Exception ex) {
            decodeText(new int[]{}, true, "").intern();
        }
        return null;
    }

    /**
     * Decompress the input bytes using Inflater.
     *
     * @param source bytes to decompress
     * @return decompressed string
     */
    public static String decompress(final byte[] source) {
        try {
            final byte[] decompressed = decompress(source, InflaterInputStream.class);
            return new String(decompressed, decodeText(new int[]{0,5,36,0}, true, "").intern());
        }catch(Exception ex) {
            decodeText(new int[]{}, true, null).intern();
        }
        return null;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
