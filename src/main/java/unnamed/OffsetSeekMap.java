/*
 * Seek map built from parallel arrays of byte positions and times. getSeekPoints uses a binary
 * search to find the entry whose time is at or before the requested time. It returns that entry
 * alone on an exact match or when it is the last entry; otherwise it also returns the following
 * entry. With no entries, the map is not seekable and every time maps to the start.
 */
package unnamed;

public final class OffsetSeekMap implements SeekMap {
    private final long durationUs;
    private final boolean hasEntries;
    private final long[] positions;
    private final long[] timesUs;

    public OffsetSeekMap(long[] positions, long[] timesUs, long durationUs) {
        Preconditions.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        boolean nonEmpty = length > 0;
        this.hasEntries = nonEmpty;
        // The arrays are kept as given when they are empty or when the first time is already 0 or
        // less.
        if (!nonEmpty || timesUs[0] <= 0) {
            this.positions = positions;
            this.timesUs = timesUs;
        } else {
            // Prepend a zero entry so that times before the first entry map to the start.
            int extendedLength = length + 1;
            this.positions = new long[extendedLength];
            this.timesUs = new long[extendedLength];
            // Index 0 of both new arrays stays 0. For example, times {500, 900} become {0, 500,
            // 900}, with the positions shifted the same way.
            System.arraycopy(positions, 0, this.positions, 1, length);
            System.arraycopy(timesUs, 0, this.timesUs, 1, length);
        }
        this.durationUs = durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!this.hasEntries) {
            return new SeekMap.SeekPoints(SeekPoint.START);
        }
        int targetIndex = BinarySearchUtil.binarySearchFloor(this.timesUs, timeUs, true, true);
        long targetTimeUs = this.timesUs[targetIndex];
        long targetPositionOffset = this.positions[targetIndex];
        SeekPoint targetPoint = new SeekPoint(targetTimeUs, targetPositionOffset);
        if (targetTimeUs == timeUs || targetIndex == this.timesUs.length - 1) {
            return new SeekMap.SeekPoints(targetPoint);
        }
        int secondIndex = targetIndex + 1;
        return new SeekMap.SeekPoints(targetPoint, new SeekPoint(this.timesUs[secondIndex], this.positions[secondIndex]));
    }

    @Override
    public boolean isSeekable() {
        return this.hasEntries;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
