/*
 * Presents a ChunkIndex's parallel arrays as a segment index whose segments are numbered 0 to
 * length-1, with all of them available at once. Times going out have timeOffsetUs subtracted and
 * times coming in have it added back, so callers work on their own timeline while chunkIndex keeps
 * its own.
 */
package unnamed;

public final class ChunkSegmentIndex implements SegmentIndex {

  private final ChunkIndex chunkIndex;
  private final
  long timeOffsetUs;

  public ChunkSegmentIndex(ChunkIndex chunkIndex,
      long timeOffsetUs) {
    this.chunkIndex = chunkIndex;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public long getTimeUs(long positionUs) {
    // The argument is used as a segment number, not a time: it indexes timesUs. With a chunk start
    // of 5000 and an offset of 2000, this returns 3000.
    return chunkIndex.timesUs[(int) positionUs] - timeOffsetUs;
  }

  @Override
  public long getDurationUs(long givenTimeUs, long periodDurationUs) {
    return chunkIndex.durationsUs[(int) givenTimeUs];
  }

  @Override
  public long getFirstAvailableSegmentNum(long givenTimeUs, long periodDurationUs) {
    return 0;
  }

  @Override
  public long getNextSegmentAvailableTimeUs(long givenTimeUs, long periodDurationUs) {
    // unset time
    return -9223372036854775807L;
  }

  @Override
  public sd2 getSegmentRange(long time) {
    // The segment number is cast to int, and the byte range comes from offsets and sizes at that
    // same index.
    int index = (int) time;
    return new sd2(null, chunkIndex.offsets[index], chunkIndex.sizes[index]);
  }

  @Override
  public long getSegmentNum(long timeUs, long periodDurationUs) {
    // Adds the offset back before the lookup, which is the inverse of getTimeUs.
    return chunkIndex.getChunkIndex(timeOffsetUs + timeUs);
  }

  @Override
  public long getSegmentCount(long positionUs) {
    return chunkIndex.length;
  }

  @Override
  public boolean isExplicit() {
    return true;
  }

  @Override
  public long getFirstSegmentNum() {
    return 0;
  }

  @Override
  public long getAvailableSegmentCount(long givenTimeUs, long periodDurationUs) {
    return chunkIndex.length;
  }
}
