/*
 * Callback for video format changes, carrying presentation and release timestamps plus ExoPlayer
 * and MediaFormat descriptions.
 */
package unnamed;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;

public interface VideoFormatListener {
  void onVideoFormatChanged(
      long presentationTimeUs,
      long releaseTimeNs,
      Format format,
      MediaFormat mediaFormat);
}
