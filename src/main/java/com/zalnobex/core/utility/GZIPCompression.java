/*
 * Converts between Strings and GZIP-compressed UTF-8 bytes. decompress checks the two-byte header
 * with isCompressed first, so it also accepts plain UTF-8 bytes and returns them decoded as they
 * are.
 */
package com.zalnobex.core.utility;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPCompression {

    public static byte[] compress(final String str) throws IOException {
        // Null or empty input yields null rather than an empty array.
        if ((str == null) || (str.length() == 0)) {
            return null;
        }
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(obj);
        gzip.write(str.getBytes("UTF-8"));
        gzip.flush();
        // close writes the GZIP trailer. toByteArray must come after it, or the output would be
        // truncated.
        gzip.close();
        return obj.toByteArray();
    }
    public static String decompress(final byte[] compressed) throws IOException {
        final StringBuilder outStr = new StringBuilder();
        if ((compressed == null) || (compressed.length == 0)) {
            // compress turns "" into null, and decompress turns null back into "", so the round
            // trip holds for empty text.
            return "";
        }
        if (isCompressed(compressed)) {
            final GZIPInputStream gis =new GZIPInputStream(new ByteArrayInputStream(compressed));
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gis, "UTF-8"));

            final char[] buffer = new char[4096];
            int read;
            // Read in blocks so line terminators are kept, and "a\nb" comes back as "a\nb".
            while ((read = bufferedReader.read(buffer)) != -1) {
                outStr.append(buffer, 0, read);
            }
        } else {
            // Bytes without the GZIP header are treated as uncompressed text.
            outStr.append(new String(compressed, "UTF-8"));
        }
        return outStr.toString();
    }

    // Checks for the two-byte GZIP header magic
    public static boolean isCompressed(final byte[] compressed) {
        // GZIP_MAGIC is 0x8b1f and the stream stores it low byte first, so byte 0 must be 0x1f and
        // byte 1 must be 0x8b. The (byte) casts are needed because 0x8b is negative as a signed
        // byte. Arrays shorter than two bytes return false.
        return compressed != null && compressed.length >= 2
                && (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }
}
