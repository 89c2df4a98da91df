/*
 * Static helpers that forward reads and appends to a SampleSource, always passing 0 as the final
 * argument.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorHelper {
    public static int readData(SampleSource source, DecoderInputBuffer2 buffer, int readFlags, boolean loadingFinished) throws IOException {
        return source.readSampleData(buffer, readFlags, loadingFinished, 0);
    }

    public static void appendData(SampleSource source, ByteReader data, int length) {
        source.appendSampleData(data, length, 0);
    }
}
