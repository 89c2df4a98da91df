/*
 * Loads the whole byte range of the data spec as a single key-frame sample into track 0 of the
 * chunk output, using the format given to the constructor. It then marks the chunk as loaded.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * A {@link BaseChunk} consisting of a single sample.
 */
public final class SingleSampleChunk extends BaseChunk {

  private final int trackType;
  @Nullable private final Format format;

  /**
   * Bytes of the sample read so far. It is kept across calls, so a repeated load call reopens the
   * source at this offset via subrange.
   */
  private long loadPosition;
  private boolean loadingFinished;

  public SingleSampleChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      int trackType,
      @Nullable Format format) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        C.TIME_UNSET,
        C.TIME_UNSET,
        chunkIndex);
    this.trackType = trackType;
    this.format = format;
  }

  @Override
  public void cancelLoad() {
    // The load is small, so the cancellation request is ignored.
  }

  @Override
  public boolean isLoadCompleted() {
    return loadingFinished;
  }

  @Override
  public void load() throws IOException {
    ChunkOutput output = getChunkOutput();
    output.reset(0);
    SampleSource sampleTrack = output.track(0, trackType);
    sampleTrack.setFormat(format);
    try {
      // Create and open the input.
      long length = dataSource.open(dataSpec.subrange(loadPosition));
      // The opened length counts from loadPosition, so adding the offset makes it an absolute end
      // position; an unknown length stays unset.
      if (length != C.LENGTH_UNSET) {
        length += loadPosition;
      }
      DataSourceInput input = new DataSourceInput(dataSource, loadPosition, length);
      int bytesRead = 0;
      // Each pass first adds the previous read to the position, then reads again. For reads of
      // 4096 and 1000 bytes followed by end of input, loadPosition ends at 5096, which becomes the
      // sample size.
      while (bytesRead != C.RESULT_END_OF_INPUT) {
        loadPosition += bytesRead;
        bytesRead = sampleTrack.sampleData(input, Integer.MAX_VALUE, true);
      }
      int sampleSize = (int) loadPosition;
      sampleTrack.sampleMetadata(startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
    } finally {
      Util.closeQuietly(dataSource);
    }
    // Set only after a load that did not throw, because an exception leaves through the finally
    // block before reaching this line.
    loadingFinished = true;
  }

}
