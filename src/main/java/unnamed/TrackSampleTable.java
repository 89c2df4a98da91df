package unnamed;

/** Table of sample timestamps, offsets, sizes and flags. */
final class TrackSampleTable {

  /** The track these samples belong to. */
  public final Track format;

  /** The number of samples. */
  public final int sampleCount;

  public final long[] offsets;

  public final int[] sizes;
  public final int maxSize;
  /**
   * Must be in ascending order, since both sync searches binary-search it.
   */
  public final long[] timesUs;
  public final int[] flags;
  public final long durationUs;

  /**
   * All four arrays must be the same length, and sampleCount comes from offsets. The arrays are
   * stored as given, so the caller's flags array is changed in place.
   */
  public TrackSampleTable(
      Track format,
      long[] offsets,
      int[] sizes,
      int maxSize,
      long[] timestampsUs,
      int[] flags,
      long durationUs) {
    Checks.checkArgument(sizes.length == timestampsUs.length);
    Checks.checkArgument(offsets.length == timestampsUs.length);
    Checks.checkArgument(flags.length == timestampsUs.length);

    this.format = format;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maxSize = maxSize;
    this.timesUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;

    if (flags.length > 0) {
      // mark the last sample
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  /** Returns the index of the nearest sync sample at or before {@code timeUs}, or -1 if there is none. */
  public int findSyncSampleBefore(long timeUs) {
    int sampleIndex =
        BinarySearchUtil.binarySearchFloor(timesUs, timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    // A negative index skips the loop, so the method returns -1.
    for (int i = sampleIndex; i >= 0; i--) {
      // flag 1 marks a sync sample
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }

  /** Returns the index of the nearest sync sample at or after {@code timeUs}, or -1 if there is none. */
  public int findSyncSampleAfter(long timeUs) {
    int sampleIndex =
        BinarySearchUtil.binarySearchCeil(timesUs, timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    // An index at or past the end skips the loop, so the method returns -1.
    for (int i = sampleIndex; i < timesUs.length; i++) {
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }
}
