/*
 * Shows a full-screen preview for a live user passed in as JSON: it starts the front camera and
 * plays one randomly picked preview video with ExoPlayer, and when there is no preview or the
 * video ends it stops the camera and opens a LiveCallDialog. The player is built and prepared in
 * onStart or onResume and released in onStop or onPause, depending on the Android version. The
 * position, window and play-when-ready flag are saved on release so that a rebuilt player can seek
 * back to them. The injected Database reports preference changes to this activity. When the
 * "user.gummy.bears" count changes, it is compared with the user's gemsRequired to either open the
 * call dial screen or show how many gems are missing.
 */
package com.zalnobex.videous.activities.livePreview;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.dialogs.GemsDialog;
import com.zalnobex.videous.dialogs.LiveCallDialog;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.utils.IntentFactory;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.view.CameraView;

import java.text.MessageFormat;
import java.util.Random;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

public class LivePreviewActivity
        extends VideousActivityView<LivePreviewContract.Presenter>
        implements SharedPreferences.OnSharedPreferenceChangeListener, VideousActivityView.IBillingListener,
        LivePreviewContract.View, GemsDialog.GemsSelectListener, Player.EventListener {

    private static final String TAG = "LivePreviewActivity";
    /**
     * Static, so every player this class builds, including ones rebuilt after releasePlayer, feeds
     * the same meter into adaptive track selection.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Set through LivePreviewActivity_MembersInjector.injectDb; used for the preference listener,
     * for the gems dialog and to read the current count in onSharedPreferenceChanged.
     */
    @Inject
    Database database;

    /**
     * Stays null when the user has no preview URLs, which is why playbackStopped checks it before
     * hiding it.
     */
    CameraView cameraView;
    LiveUser liveUser;

    private Fotoapparat fotoapparat;
    /**
     * True only between fotoapparat.start in onCreate and the stop in playbackStopped, so
     * playbackStopped stops the camera at most once.
     */
    private boolean cameraStarted;

    /**
     * One entry chosen from liveUser's preview list; left null on the no-preview path, which makes
     * initializePlayer return early.
     */
    private String previewUrl;
    private PlayerView playerView;
    private MediaSource mediaSource;
    private SimpleExoPlayer player;
    /**
     * Written by releasePlayer and read back in initializePlayer; the defaults make a first player
     * start playing from window 0 at position 0.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    /**
     * Shown while the player buffers and hidden once it is ready.
     */
    private View status;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_preview);
        goFullScreen();
        ((ProgressBar) findViewById(R.id.progress)).setIndeterminateDrawable(new ThreeBounce());
        status = findViewById(R.id.status);
        playerView = findViewById(R.id.video_view);
        // The user arrives as JSON under the "live_user" extra; a missing extra parses to null and
        // is handled just below.
        liveUser = new Gson().fromJson(getIntent().getStringExtra("live_user"), LiveUser.class);
        // Finishing and returning here means no camera, player or listener is ever set up for this
        // instance.
        if (liveUser == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            finish();
            return;
        }
        // With no preview URLs, the camera and player are skipped and the call dialog appears at
        // once. The listener is still registered so that a gem purchase can move the user on.
        if (Utilities.isEmpty(liveUser.getPreviewUrl())) {
            database.registerListener(this);
            playbackStopped();
            return;
        }
        // nextInt(size) picks an index in [0, size), so with three URLs each of 0, 1 and 2 is
        // equally likely.
        previewUrl = liveUser.getPreviewUrl().get(new Random().nextInt(liveUser.getPreviewUrl()
                .size()));
        cameraView = findViewById(R.id.camera_view);
        // Front lens, center-crop preview, highest photo resolution and logcat logging; any camera
        // error is shown as a toast instead of closing the screen.
        fotoapparat = Fotoapparat.with(activityContext)
                .into(cameraView)
                .previewScaleType(ScaleType.CenterCrop)
                .cameraErrorCallback(e -> showToast(e.getLocalizedMessage()))
                .photoResolution(ResolutionSelectorsKt.highestResolution())
                .lensPosition(LensPositionSelectorsKt.front())
                .logger(LoggersKt.loggers(LoggersKt.logcat()))
                .build();
        fotoapparat.start();
        cameraStarted = true;
        database.registerListener(this);
        // The disconnect button behaves the same as the back key.
        bindClick(R.id.button_call_disconnect, v -> onBackPressed());
    }

    private void initializePlayer() {
        // Covers the no-preview path, where player stays null and startPlayback then does nothing.
        if (Utilities.isEmpty(previewUrl))
            return;
        // Guards against building a second player when both onStart and onResume call this.
        if (player == null) {
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection
                    .Factory(BANDWIDTH_METER);
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(activityContext),
                    new DefaultTrackSelector(adaptiveTrackSelectionFactory), new DefaultLoadControl());
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            // Restores the spot saved by releasePlayer, so a player rebuilt after a pause or stop
            // continues where the old one left off.
            player.seekTo(currentWindow, playbackPosition);
            player.addListener(this);
            // The media source is rebuilt with each new player and is prepared only later, in
            // startPlayback.
            mediaSource = buildMediaSource(Uri.parse(previewUrl));
        }
    }

    /**
     * Picks the source type from the URL suffix. For example, ".../clip.mpd" gets a DASH source
     * with chunked loading, while ".../clip.mp4" or any other suffix gets a plain extractor
     * source.
     */
    private MediaSource buildMediaSource(Uri uri) {
        final String url = uri.toString();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activityContext,
                Util.getUserAgent(activityContext, "wishfie"));
        if (url.endsWith(".mpd"))
            return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory),
                    dataSourceFactory).createMediaSource(uri);
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }


    @Override
    public void onStart() {
        super.onStart();
        // From Nougat on, an activity can be visible while paused in multi-window mode, so the
        // player lives from onStart to onStop there and from onResume to onPause on older
        // versions.
        if (Utilities.isNougatOrHigher()) {
            initializePlayer();
            startPlayback();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On Nougat and later this only builds a player if onStart left none.
        if (!Utilities.isNougatOrHigher() || player == null) {
            initializePlayer();
            startPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!Utilities.isNougatOrHigher()) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Utilities.isNougatOrHigher()) {
            releasePlayer();
        }
    }

    /**
     * Saving the state before release lets the next initializePlayer seek back to it. Setting the
     * field to null makes initializePlayer build a fresh player.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    private void startPlayback() {
        if (player != null) {
            // Prepares the source made in initializePlayer; without a player this is a no-op.
            player.prepare(mediaSource, true, false);
            Log.d(TAG, "Player started ");
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // STATE_IDLE is ignored; reaching STATE_ENDED is one of the two ways into playbackStopped.
        switch (playbackState) {
            case Player.STATE_READY:
                status.setVisibility(View.GONE);
                break;
            case Player.STATE_BUFFERING:
                status.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                playbackStopped();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // the camera is never set up when there is no preview to play
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
        database.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Reached either from onCreate when there is no preview or when playback ends. It stops and
     * hides the camera if they exist, then shows the call dialog under the tag "live".
     */
    private void playbackStopped() {
        if (cameraStarted) {
            fotoapparat.stop();
            cameraStarted = false;
        }
        if (cameraView != null) {
            cameraView.setVisibility(View.GONE);
        }
        LiveCallDialog.newInstance(liveUser).show(getSupportFragmentManager(), "live");
    }

    public void showGemsDialog() {
        // This activity is passed as the GemsSelectListener, so choosing a plan comes back through
        // onGemPlanSelected.
        new GemsDialog(this, this, database).show();
    }

    @Override
    public void onGemPlanSelected(int gems) {
        // Builds the product id "gems_" plus the count. String.valueOf keeps MessageFormat from
        // inserting grouping, so 1000 becomes "gems_1000" and not "gems_1,000".
        buyProduct(MessageFormat.format("gems_{0}", String.valueOf(gems)), this);
    }

    @Override
    public void onPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Only logs a successful purchase; moving on to the call happens in
        // onSharedPreferenceChanged.
        mAnalyticsManager.logEvent("Feed",
                "Discover",
                "Gems",
                productId, null, "LivePreview",
                null, true);
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // The base class handles the error first; the event is then logged as failed, without a
        // product id.
        super.onBillingError(errorCode, error);
        mAnalyticsManager.logEvent("Feed",
                "Discover",
                "Gems",
                null, null,
                "LivePreview",
                null, false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "user.gummy.bears" key is acted on; all other preference keys are ignored.
        switch (key) {
            case "user.gummy.bears":
                mAnalyticsManager.logPurchaseOnPreview();
                // The count must be strictly greater than the requirement. For example, with 15
                // held and 10 required the dial screen opens; with 6 held the snackbar reports 4
                // missing.
                if (database.getGummyBears() > liveUser.getGemsRequired()) {
                    // Opens the dial screen for this user with "live=1", then finishes so that
                    // back does not return to the preview.
                    startActivity(IntentFactory.openCallDialActivity(this,
                            liveUser.getUsername(), "live=1"));
                    finish();
                } else {
                    showSnackBar(getString(R.string.shortage_gems,
                            String.valueOf(liveUser.getGemsRequired() - database.getGummyBears())));
                }
                break;
        }
    }

    /**
     * The remaining listener callbacks are empty; only onPlayerStateChanged affects this screen,
     * so player errors change nothing here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
}
