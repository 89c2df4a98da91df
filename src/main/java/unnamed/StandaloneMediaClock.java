package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * A {@link MediaClock} whose position advances with real time based on the playback parameters
 * when started.
 */
public final class StandaloneMediaClock implements MediaClock {

  private final Clock clock;

  private boolean started;
  /**
   * The position is baseUs at the realtime baseElapsedMs, advanced by elapsed time scaled by speed
   * while started.
   */
  private long baseUs;
  private long baseElapsedMs;
  private PlaybackParameters playbackParameters;

  public StandaloneMediaClock(Clock clock) {
    this.clock = clock;
    playbackParameters = PlaybackParameters.DEFAULT;
  }

  /**
   * Starts the clock. Does nothing if the clock is already started.
   */
  public void start() {
    if (!started) {
      baseElapsedMs = clock.elapsedRealtime();
      started = true;
    }
  }

  /**
   * Stops the clock. Does nothing if the clock is already stopped.
   */
  public void stop() {
    if (started) {
      // Freezes the current position into baseUs, so getPositionUs stays constant while stopped.
      setPositionUs(getPositionUs());
      started = false;
    }
  }

  /**
   * @param timeUs The position to set in microseconds.
   */
  public void setPositionUs(long timeUs) {
    this.baseUs = timeUs;
    // When stopped, only baseUs changes. start() sets baseElapsedMs later.
    if (started) {
      baseElapsedMs = clock.elapsedRealtime();
    }
  }

  @Override
  public long getPositionUs() {
    long positionUs = baseUs;
    if (started) {
      long elapsedSinceBaseMs = clock.elapsedRealtime() - baseElapsedMs;
      if (playbackParameters.speed == 1.0f) {
        // At speed 1, 250 ms elapsed adds 250000 us with no scaling.
        positionUs += BinarySearchUtil.msToUs(elapsedSinceBaseMs);
      } else {
        positionUs += playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceBaseMs);
      }
    }
    return positionUs;
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (started) {
      // Store the current base position to base the new parameters at.
      setPositionUs(getPositionUs());
    }
    // Without rebasing first, the new speed would also apply to time that already passed.
    this.playbackParameters = playbackParameters;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

}
