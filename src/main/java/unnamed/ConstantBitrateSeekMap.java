package unnamed;

/**
 * A {@link SeekMap} implementation for constant bitrate streams.
 */
public class ConstantBitrateSeekMap implements SeekMap {

  private final long inputSize;
  private final long firstFrameBytePosition;
  private final int bytesPerFrame;
  private final int bitrate;
  private final boolean seekingAllowed;

  private final long dataSize;
  private final long durationUs;

  /**
   * Constructs an instance.
   *
   * @param inputSize The length of the stream in bytes, or -1 if not known.
   * @param firstFrameBytePosition The byte position of the first frame in the stream.
   * @param bitrate The bitrate in bits/sec.
   * @param bytesPerFrame The number of bytes per frame, or -1 if not known.
   * @param seekingAllowed Whether seeking is allowed when the length of the stream is not known.
   */
  public ConstantBitrateSeekMap(long inputSize, long firstFrameBytePosition,
      int bitrate, int bytesPerFrame, boolean seekingAllowed) {
    this.inputSize = inputSize;
    this.firstFrameBytePosition = firstFrameBytePosition;
    // With 1, the frame alignment in bytePositionFor leaves every offset unchanged.
    this.bytesPerFrame = bytesPerFrame == -1
        ? 1 : bytesPerFrame; // to avoid dividing by zero when getting encoding floor in seeking
    this.bitrate = bitrate;
    this.seekingAllowed = seekingAllowed;

    // Without a known length there is no data size to clamp seeks to and no duration.
    if (inputSize == -1) {
      dataSize = -1;
      // unknown duration
      durationUs = -9223372036854775807L;
    } else {
      dataSize = inputSize - firstFrameBytePosition;
      durationUs = durationUsForBytes(inputSize, firstFrameBytePosition, bitrate);
    }
  }

  /**
   * Example: bitrate 128000 and timeUs 1000000 give 16000 bytes; with 417-byte frames this aligns
   * down to 38 * 417 = 15846, then firstFrameBytePosition is added.
   */
  private long bytePositionFor(long timeUs) {
    // compute resulting byte offset from timeUs
    long seekBytes = timeUs * bitrate / (8 * 1000000L);
    // align possible encoding asynchronity
    seekBytes = (seekBytes / bytesPerFrame) * bytesPerFrame;
    // avoid overflow
    seekBytes = dataSize != -1 ? Math.min(seekBytes, dataSize - bytesPerFrame) : seekBytes;
    // do not seek before start
    seekBytes = Math.max(seekBytes, 0);
    // add start of data to align with file
    return seekBytes + firstFrameBytePosition;
  }

  private static long durationUsForBytes(long bytePosition, long firstFrameBytePosition,
      int bitrate) {
    // Bytes before the first frame count as time 0. Example: 16000 data bytes at 128000 bits/sec
    // give 16000 * 8 * 1000000 / 128000 = 1000000 us.
    return Math.max(0, bytePosition - firstFrameBytePosition) * 8 * 1000000L / bitrate;
  }

  public long getTimeUsAt(long bytePosition) {
    return durationUsForBytes(bytePosition, firstFrameBytePosition, bitrate);
  }

  @Override
  public boolean isSeekable() {
    // Seekable when the length is known, or when the caller allowed seeking anyway.
    return dataSize != -1 || seekingAllowed;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Not seekable: the only seek point is the first frame at time 0.
    if (dataSize == -1 && !seekingAllowed) {
      return new SeekPoints(new SeekPoint(0, firstFrameBytePosition));
    }

    long startOffset = bytePositionFor(timeUs);
    long startTime = getTimeUsAt(startOffset);

    SeekPoint startPoint = new SeekPoint(startTime, startOffset);

    // A second point brackets the requested time when it falls after the aligned frame start and
    // the next frame begins inside the stream.
    if (dataSize != -1 && startTime < timeUs && startOffset + bytesPerFrame < inputSize) {
      long endOffset = startOffset + bytesPerFrame;
      long endTime = getTimeUsAt(endOffset);

      SeekPoint endPoint = new SeekPoint(endTime, endOffset);
      return new SeekPoints(startPoint, endPoint);
    }

    return new SeekPoints(startPoint);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
