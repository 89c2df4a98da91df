/*
 * Decodes a metadata section into application entries, each holding an application type and a URL,
 * and wraps them in Metadata. decode checks the leading byte and then hands the bytes to a
 * BitReader walk. The walk skips fixed-size header fields, loops over application records up to a
 * computed end, and inside each record loops over descriptors to collect a base URL and a path. A
 * record yields an entry only when both parts are found, and null is returned if no record does.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DvbAppInfoDecoder extends MetadataDecoder {
    private static Metadata parseAppInfoSection(BitReader sectionData) {
        String url;
        sectionData.skipBits(12);
        // The record loop's end is a 12-bit length added to the current byte position, minus 4.
        int endOfPrivateData = sectionData.readBits(12) + sectionData.getBytePosition() - 4;
        sectionData.skipBits(44);
        // Skips a variable-length block whose size in bytes is the preceding 12-bit value.
        sectionData.skipBytes(sectionData.readBits(12));
        sectionData.skipBits(16);
        List<AppInfoTable> table = new ArrayList<>();
        while (sectionData.getBytePosition() < endOfPrivateData) {
            sectionData.skipBits(48);
            int applicationType = sectionData.readBits(8);
            sectionData.skipBits(4);
            // Each record's descriptor loop ends at its 12-bit length plus the current byte
            // position.
            int descriptorsEndPosition = sectionData.readBits(12) + sectionData.getBytePosition();
            String urlBase = null;
            String urlPath = null;
            while (sectionData.getBytePosition() < descriptorsEndPosition) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                int descriptorStartPosition = sectionData.getBytePosition();
                int descriptorEndPosition = descriptorStartPosition + descriptorLength;
                if (descriptorTag == 2) {
                    int serviceLocation = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    if (serviceLocation == 3) {
                        // Each entry holds a base URL followed by extension entries that are skipped.
                        while (sectionData.getBytePosition() < descriptorEndPosition) {
                            urlBase = sectionData.readBytesAsString(sectionData.readBits(8), Charsets.a);
                            int baseUrlBytesLength = sectionData.readBits(8);
                            for (int j = 0; j < baseUrlBytesLength; j++) {
                                sectionData.skipBytes(sectionData.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    urlPath = sectionData.readBytesAsString(descriptorLength, Charsets.a);
                }
                // Seeking to the descriptor end, given in bits, keeps the reader aligned for tags
                // that were skipped or only partly read.
                sectionData.setPosition(descriptorEndPosition * 8);
            }
            // Realigns to the record end no matter how far descriptor parsing got.
            sectionData.setPosition(descriptorsEndPosition * 8);
            // If several descriptors supply a base or path, the last one read wins.
            if (!(urlBase == null || urlPath == null)) {
                if (urlPath.length() != 0) {
                    url = urlBase.concat(urlPath);
                } else {
                    url = new String(urlBase);
                }
                table.add(new AppInfoTable(applicationType, url));
            }
        }
        if (!table.isEmpty()) {
            return new Metadata(table);
        }
        return null;
    }

    // Only sections whose first byte is 116 are parsed.
    @Override
    protected Metadata decode(DecoderInput inputBuffer, ByteBuffer buffer) {
        if (buffer.get() != 116) {
            return null;
        }
        return parseAppInfoSection(new BitReader(buffer.array(), buffer.limit()));
    }
}
