/*
 * Runs one peer-to-peer video call screen on the WebRTC Android library. onCreate asks for
 * permissions and wires the layout; initViews turns intent extras into room and peer-connection
 * parameters, creates the signaling client and PeerConnectionClient, and starts the call.
 * Signaling and peer-connection callbacks are handed to the UI thread with runOnUiThread, where
 * the room response drives offer or answer creation and SDP and ICE candidates are relayed between
 * roomClient and peerConnectionClient. Two ProxyVideoSink objects route local and remote frames to
 * the full-screen and small renderers and can be swapped at runtime. Text messages over the room
 * client carry camera on/off notices and a game protocol; disconnect releases the shared clients
 * and views and nulls them before finishing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.custom.TextureViewRenderer;
import com.zalnobex.videous.pojo.games.Game;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.services.SocketService;
import com.zalnobex.videous.webrtc.AppRTCAudioManager;
import com.zalnobex.videous.webrtc.AppRTCClient;
import com.zalnobex.videous.webrtc.CallFragment;
import com.zalnobex.videous.webrtc.CpuMonitor;
import com.zalnobex.videous.webrtc.CustomWebSocketRTCClient;
import com.zalnobex.videous.webrtc.DirectRTCClient;
import com.zalnobex.videous.webrtc.HudFragment;
import com.zalnobex.videous.webrtc.PeerConnectionClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Subclasses supply the call object, the username and the service connect/disconnect hooks, and
 * this class does the rest. The presenter is cast to CallPresenter wherever call info, friendship
 * actions or timeouts are needed.
 */
public abstract class BaseCallActivity<T extends CallPresenter> extends MvpActivity<T>
        implements CallEvents,
        CallControls.CameraSwitchListener,
        CallControls.ToggleListener, CallControls.ScalingListener,
        RendererCommon.RendererEvents, GameFragment.GameFragmentListener {

    /**
     * Delay before timeoutTask fires, counted from startCall. If onConnected has not cancelled the
     * task by then, the presenter's onCallTimeout runs. It is static and protected, so a subclass
     * can change it before the call starts.
     */
    protected static long callTimeoutMs = 45000;
    /**
     * Passed to CustomWebSocketRTCClient when the room id is not an IP address or loopback is
     * requested.
     */
    RequestRepository signalingConfig;
    /**
     * Its getConfig() result configures DirectRTCClient, which is chosen when the room id matches
     * an IP pattern.
     */
    ViewTags roomServerConfig;
    /**
     * Context used for the Camera2 support check, the audio manager and colour lookups; onCreate
     * and onDestroy cast it to the application class to flip the in-call flag.
     */
    Context context2;
    private static final String TAG = "BaseCallActivity";
    /**
     * Request code for the screen-capture permission activity; onActivityResult ignores results
     * that carry any other code.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;

    protected CallService callService;
    protected boolean exiting;
    protected boolean serviceBound;
    protected Intent serviceIntent;
    protected FloatingActionButton disconnectButton;
    protected View gameStoreButton;
    protected TextView statusButton;
    protected ProgressBar progressBar;
    protected View fullScreenCover;
    // Fires when the call is not connected within callTimeoutMs.
    TimerTask timeoutTask = new TimerTask() {
        // java.util.Timer runs this on the timer's own background thread, not the UI thread, so
        // the presenter callback must not touch views directly.
        @Override
        public void run() {
            ((CallPresenter) presenter).onCallTimeout();
        }
    };
    /**
     * One-shot timer armed in startCall. onConnected and onDestroy cancel it; a cancelled Timer
     * accepts no further tasks.
     */
    Timer timeoutTimer = new Timer();
    /**
     * Read for debug mode, which turns on the log panel and the on-screen log, and for VIP status,
     * which gates camera switching.
     */
    protected AppSettings settings;
    private TextureViewRenderer pipVideoView;
    protected TextureViewRenderer fullscreenVideoView;
    private CallFragment callFragment;
    private TextView callStatus;
    private ImageView profilePic;
    private HudFragment hudFragment;
    private CpuMonitor cpuMonitor;
    private GameFragment<?> gameFragment;
    private HashMap<String, Game> games;
    private ConstraintLayout constraintLayout;
    private ScrollView logsScroll;
    private TextView logsText;
    private AppRTCClient roomClient;
    private PeerConnectionClient.PeerConnectionParameters peerParams;
    private EglBase eglBase;
    /**
     * Set once the post-connection layout has been applied. It guards showSecondLayout against
     * running twice and stops the local video from swapping feeds before the call connects.
     */
    protected boolean secondLayoutShown;
    /**
     * Tracks whether local video is sent. onToggleCamera flips it and tells the peer so the peer
     * can show or hide its "camera off" cover.
     */
    private boolean cameraOn = true;
    /**
     * Set to false in onCreate; updateStats drops reports while it is false.
     */
    private boolean statsEnabled;
    /**
     * Goes into videoSinks, which createPeerConnection receives as its list argument.
     * setSwappedFeeds points it at the full-screen view or the small view.
     */
    protected final ProxyVideoSink localSink = new ProxyVideoSink();
    /**
     * Passed as the single-sink argument of createPeerConnection; setSwappedFeeds retargets it
     * opposite to localSink.
     */
    private final ProxyVideoSink remoteSink = new ProxyVideoSink();
    /**
     * Room response saved in onConnectedToRoomInternal. Its initiator flag decides whether this
     * side sends an offer or an answer.
     */
    private AppRTCClient.SignalingParameters signalingParameters;
    /**
     * Created at the end of initViews and closed and nulled in disconnect. The null checks in the
     * SDP, ICE and toggle handlers depend on that nulling.
     */
    private PeerConnectionClient peerConnectionClient = null;
    private AppRTCAudioManager audioManager = null;
    /**
     * Holds localSink and, when recording is requested in the extras, the VideoFileRenderer.
     */
    private final List<VideoSink> videoSinks = new ArrayList<>();
    private VideoFileRenderer fileRenderer;
    /**
     * True between onIceConnected and onIceDisconnected. The HUD can only be toggled and
     * picture-in-picture only entered while it is true.
     */
    private boolean iceConnected;
    /**
     * Current routing of the two proxy sinks. showGameFragment and hideGameFragment each invert
     * it, so opening then closing a game restores the earlier layout.
     */
    private boolean feedsSwapped;
    /**
     * Starts true because the call and HUD fragments are added visible in initViews.
     */
    private boolean hudVisible = true;
    /**
     * Set in startCall. Every "delay=" log and the delta values passed to the UI helpers are
     * measured from it.
     */
    protected long connectStartTime;
    /**
     * Stays 0 until callConnected. With 0, now minus connectedTime is huge, so the 3-second guard
     * in onDisconnectPressed and the 1-second check in onDestroy both pass before the call
     * connects.
     */
    protected long connectedTime = 0;
    private boolean micOn = true;
    private boolean screenCaptureEnabled = false;
    private AppRTCClient.RoomConnectionParameters roomParams;
    protected AlertDialog endCallDialog;
    protected AlertDialog reportDialog;
    /**
     * Static, so the result from onActivityResult is still there when createScreenCapturer reads
     * it later from the connected-to-room path.
     */
    private static int screenCaptureResult;
    private static Intent screenCaptureIntent;
    /**
     * With RUNTIME greater than 0, initViews posts a delayed disconnect.
     */
    private boolean cmdlineMode;
    /**
     * Latched by onCriticalError so only the first error shows a toast and disconnects;
     * updateStats and callConnected also stop once it is set.
     */
    private boolean criticalError;

    /**
     * Shared by the root layout and the full-screen cover; a tap anywhere toggles the call
     * controls and HUD.
     */
    protected View.OnClickListener clickListener = view -> onHudToggleClicked(view);

    /**
     * Hook for subclasses. onUserLeaveHint enters picture-in-picture only when this returns true.
     */
    protected boolean isAudioCaptureAllowed() {
        return true;
    }

    /**
     * Runs on the UI thread via onConnectedToRoom.
     */
    private void handleConnectedToRoom(AppRTCClient.SignalingParameters params) {
        onConnectedToRoomInternal(params);
    }

    /**
     * A click on the other user's picture builds the report dialog, which shows itself; nothing
     * happens while the activity is finishing or destroyed.
     */
    private void onProfilePicClicked(View view) throws Exception {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        buildReportDialog();
    }

    /**
     * True only when extras exist, the device supports Camera2 and the CAMERA2 extra is true or
     * absent.
     */
    private boolean useCamera2() {
        return getIntent().getExtras() != null
                && Camera2Enumerator.isSupported(context2)
                && getIntent().getExtras().getBoolean("com.example.videous.webrtc.CAMERA2", true);
    }

    /**
     * Defaults to true when extras exist but the flag is absent, and to false when there are no
     * extras at all.
     */
    private boolean captureToTexture() {
        return getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean("com.example.videous.webrtc.CAPTURETOTEXTURE", true);
    }

    private void onDisconnectClicked(View view) throws Exception {
        onDisconnectPressed();
    }

    /**
     * The user's answer comes back through onActivityResult, which stores it and calls startCall.
     * If there is no projection manager, this returns without starting the call.
     */
    @TargetApi(21)
    private void requestScreenCapture() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager == null) {
            return;
        }
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
    }

    /**
     * The game-store button always invites the peer to the repository's featured game.
     */
    private void onGameStoreClicked(View view) throws Exception {
        sendGameInvite(GameRepository.getFeaturedGame());
    }

    /**
     * Only logs; the call stays up, and ICE disconnection is handled separately by
     * onIceDisconnectedUi.
     */
    private void onDtlsDisconnected() {
        logMessage("DTLS disconnected");
    }

    /**
     * Posted 6 seconds after sendGameInvite so the spinner clears and the button works again even
     * if the peer never answers.
     */
    private void reenableGameStore() {
        setLoadingShown(false);
        gameStoreButton.setClickable(true);
    }

    // Send local peer connection SDP and ICE candidates to remote party.
    private void onLocalIceCandidate(final IceCandidate candidate) {
        // roomClient is null after disconnect, so late candidates are dropped instead of being
        // sent on a closed client.
        if (roomClient != null) {
            roomClient.sendLocalIceCandidate(candidate);
        }
    }

    private void onLocalIceCandidatesRemoved(final IceCandidate[] candidates) {
        if (roomClient != null) {
            roomClient.sendLocalIceCandidateRemovals(candidates);
        }
    }

    /**
     * The cover is visible after a reconnect or a camera-off notice; a fresh ICE connection hides
     * it and clears the status text.
     */
    private void onIceConnectedUi(long delta) {
        logMessage("ICE connected, delay=" + delta + "ms");
        if (fullScreenCover.getVisibility() == View.VISIBLE) {
            fullScreenCover.setVisibility(View.GONE);
            callStatus.setText("");
        }
    }

    /**
     * Shows the cover with "Reconnecting" until onIceConnectedUi hides it again.
     */
    private void onIceDisconnectedUi() {
        logMessage("ICE disconnected");
        fullScreenCover.setVisibility(View.VISIBLE);
        callStatus.setText("Reconnecting");
    }

    /**
     * The initiator sends its SDP as an offer and the other side as an answer. A positive
     * VIDEO_BITRATE extra then caps the video bitrate; 0, the default, leaves it unset.
     */
    private void onLocalDescriptionUi(final SessionDescription sdp, long delta) {
        if (roomClient != null) {
            logMessage("Sending " + sdp.type + ", delay=" + delta + "ms");
            if (signalingParameters.initiator) {
                roomClient.sendOfferSdp(sdp);
            } else {
                roomClient.sendAnswerSdp(sdp);
            }
        }
        if (peerParams.videoMaxBitrate > 0) {
            Log.d(TAG, "Set video maximum bitrate: " + peerParams.videoMaxBitrate);
            peerConnectionClient.setVideoMaxBitrate(peerParams.videoMaxBitrate);
        }
    }

    /**
     * Undoes showGameFragment: it hides the cover, brings back the game and status buttons and
     * inverts feedsSwapped again. For example, feeds false before the game, true while it shows,
     * false after it closes.
     */
    private void hideGameFragment() {
        // Any exception from the fragment transaction is only printed, so the layout below is
        // still restored.
        try {
            getSupportFragmentManager().m().r(gameFragment).j();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fullScreenCover.setVisibility(View.GONE);
        gameStoreButton.setVisibility(View.VISIBLE);
        statusButton.setVisibility(View.VISIBLE);
        setSwappedFeeds(!feedsSwapped);
    }

    /**
     * Ignored once the activity is finishing or destroyed. Otherwise it stores the fragment and
     * shows it on the UI thread, because callers may run on other threads.
     */
    public void setGameFragment(GameFragment<?> fragment) {
        if (!isFinishing() && !isDestroyed()) {
            gameFragment = fragment;
            runOnUiThread(this::showGameFragment);
        }
    }

    /**
     * Posted one second after leaving picture-in-picture. It brings back the controls
     * prepareForPip hid, but not the HUD.
     */
    private void restoreCallLayout() {
        disconnectButton.show();
        profilePic.setVisibility(View.VISIBLE);
        pipVideoView.setVisibility(View.VISIBLE);
        gameStoreButton.setVisibility(View.VISIBLE);
        statusButton.setVisibility(View.VISIBLE);
    }

    /**
     * Triggered by the peer's camera-off message; the cover hides the frozen remote video and
     * names the other user.
     */
    private void showCameraOffStatus() {
        fullScreenCover.setVisibility(View.VISIBLE);
        callStatus.setText(MessageFormat.format("{0} turned off camera",
                ((CallPresenter) presenter).getCallInfo().getOtherUser().getName()));
    }

    private void hideCameraOffStatus() {
        fullScreenCover.setVisibility(View.GONE);
    }

    /**
     * Used by the side that receives game_open; the game fragment is built with the other user's
     * profile picture.
     */
    private void openGame(Game game) {
        setGameFragment(GameRepository.createGameFragment(game.getId(),
                ((CallPresenter) presenter).getCallInfo().getOtherUser().getProfilePic()));
    }

    /**
     * Used by the inviting side when the peer confirms with game_open_success, which carries only
     * the game id.
     */
    private void openGameById(String gameId) {
        setGameFragment(GameRepository.createGameFragment(gameId,
                ((CallPresenter) presenter).getCallInfo().getOtherUser().getProfilePic()));
    }

    /**
     * Applies the peer's SDP. On the non-initiator it then creates the answer, which comes back
     * through onLocalDescription and is sent by onLocalDescriptionUi.
     */
    private void onRemoteDescriptionUi(final SessionDescription sdp, long delta) {
        if (peerConnectionClient == null) {
            Log.e(TAG, "Received remote SDP for non-initilized peer connection.");
            return;
        }
        logMessage("Received remote " + sdp.type + ", delay=" + delta + "ms");
        peerConnectionClient.setRemoteDescription(sdp);

        if (!signalingParameters.initiator) {
            logToScreen("Creating ANSWER...");
            logMessage("Creating ANSWER...");
            // Create answer. Answer SDP will be sent to offering client in
            // PeerConnectionEvents.onLocalDescription event.
            Analytics.logAnswerCreated(((CallPresenter) presenter).getCallInfo().getRoomId());
            peerConnectionClient.createAnswer();
        }
    }

    /**
     * Remote candidates received before the peer connection exists are logged and discarded.
     */
    private void onRemoteIceCandidateUi(final IceCandidate candidate) {
        if (peerConnectionClient == null) {
            Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
            return;
        }
        peerConnectionClient.addRemoteIceCandidate(candidate);
    }

    /**
     * Same null guard as for added candidates; removals before the peer connection exists are
     * dropped.
     */
    private void onRemoteIceCandidatesRemovedUi(final IceCandidate[] candidates) {
        if (peerConnectionClient == null) {
            Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
            return;
        }
        peerConnectionClient.removeRemoteIceCandidates(candidates);
    }

    /**
     * Puts the game into the full-screen cover container, hides the game and status buttons and
     * the HUD, and inverts the feeds. setLoadingShown(false) clears the spinner that the game
     * invite or game_open started.
     */
    private void showGameFragment() {
        setLoadingShown(false);
        gameStoreButton.setVisibility(View.GONE);
        statusButton.setVisibility(View.GONE);
        fullScreenCover.setVisibility(View.VISIBLE);
        setSwappedFeeds(!feedsSwapped);
        if (hudVisible) {
            toggleHudVisibility();
        }
        getSupportFragmentManager().m().u(android.R.anim.slide_in_left, android.R.anim.slide_out_right).
                t(messenger.messenger.videocall.messenger.R.id.full_screen_cover, gameFragment, "game").
                j();
    }

    /**
     * Does nothing until ICE is connected and the call fragment is attached. Otherwise it flips
     * hudVisible, shows or hides both control fragments together and animates the layout change.
     */
    private void toggleHudVisibility() {
        if (iceConnected && callFragment.isAdded()) {
            hudVisible = !hudVisible;
            FragmentTransaction ft = getSupportFragmentManager().m();
            if (hudVisible) {
                ft.y(callFragment);
                ft.y(hudFragment);
            } else {
                ft.p(callFragment);
                ft.p(hudFragment);
            }
            TransitionManager.beginDelayedTransition(constraintLayout);
            ft.j();
        }
    }

    private void onHudToggleClicked(View view) {
        toggleHudVisibility();
    }

    /**
     * The first error sets the latch and disconnects; later errors, which often follow the first,
     * are ignored.
     */
    private void onCriticalError(String error) {
        if (criticalError)
            return;
        criticalError = true;
        handleCriticalError(error);
    }

    /**
     * Toasts the error in debug builds through showDebugToast and tears down the call.
     */
    private void handleCriticalError(String error) {
        Log.e(TAG, "Critical error: " + error);
        showDebugToast(error);
        disconnect();
    }

    /**
     * Callable from any thread; the latch check and disconnect run on the UI thread.
     */
    private void reportError(final String description) {
        runOnUiThread(() -> onCriticalError(description));
    }

    /**
     * "Yes" on the end-call dialog ends the call at once; the 3-second minimum in
     * onDisconnectPressed does not apply here.
     */
    private void onEndCallConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        disconnect();
    }

    /**
     * "No" does not simply close the dialog: it runs onUserLeaveHint, which enters
     * picture-in-picture when ICE is connected on Android O or later.
     */
    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        onUserLeaveHint();
    }

    private void showEndCallDialog() {
        endCallDialog.show();
    }

    /**
     * A new dialog is built on each back press and shown only if the activity is still alive;
     * onPause and onUserLeaveHint dismiss it.
     */
    private void buildEndCallDialog() {
        endCallDialog = new AlertDialog.Builder(this)
                .setTitle(getString(messenger.messenger.videocall.messenger.R.string.end_call_question))
                .setPositiveButton(getString(messenger.messenger.videocall.messenger.R.string.yes),
                        this::onEndCallConfirmed)
                .setNegativeButton(getString(messenger.messenger.videocall.messenger.R.string.no),
                        this::onLeaveConfirmed)
                .create();
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(this::showEndCallDialog);
        }
    }

    /**
     * Must run on the UI thread; setLoadingShown wraps it for callers on other threads.
     */
    private void setProgressVisible2(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Confirming the report dialog hands the report to the presenter; the call keeps running.
     */
    private void onReportConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((CallPresenter) presenter).reportUser();
    }

    private static void onReportCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showReportDialog() {
        reportDialog.show();
    }

    /**
     * Built on each profile-picture click and shown through runOnUiThread when the activity is
     * alive.
     */
    private void buildReportDialog() {
        reportDialog = new AlertDialog.Builder(this)
                .setTitle(getString(messenger.messenger.videocall.messenger.R.string.report_user_question))
                .setPositiveButton(getString(messenger.messenger.videocall.messenger.R.string.yes),
                        this::onReportConfirmed)
                .setNegativeButton(getString(messenger.messenger.videocall.messenger.R.string.no),
                        BaseCallActivity::onReportCancelled)
                .create();
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(this::showReportDialog);
        }
    }

    // Friendship status buttons that have no action.
    private static void onFriendsClicked(View view) throws Exception {
    }

    private static void onRequestSentClicked(View view) throws Exception {
    }

    /**
     * Shown when status is 4 (not friends yet).
     */
    private void onSendFriendRequestClicked(View view) throws Exception {
        ((CallPresenter) presenter).sendFriendRequest();
    }

    /**
     * Shown when status is 3; the accepted request is the one from the other user in the call.
     */
    private void onAcceptFriendRequestClicked(View view) throws Exception {
        ((CallPresenter) presenter).acceptFriendRequest(
                ((CallPresenter) presenter).getCallInfo().getOtherUser().getId());
    }

    // Put PeerConnection stats into the HUD fragment.
    private void updateStats(StatsReport[] reports) {
        // Reports are dropped after a critical error or while stats are disabled.
        if (criticalError)
            return;
        if (!statsEnabled) {
            return;
        }
        hudFragment.updateEncoderStatistics(reports);
    }

    /**
     * Sends every status line to logcat and to the debug toast.
     */
    private void logMessage(String message) {
        Log.d(TAG, message);
        showDebugToast(message);
    }

    /**
     * Makes two passes over the devices: front-facing cameras first, then the rest, returning the
     * first capturer that opens. For example, with devices [back "0", front "1"] the first pass
     * returns "1"; if "1" fails to open, the second pass tries "0". It returns null when nothing
     * opens.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        Logging.d(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        Logging.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * Uses the static result from onActivityResult. If permission was refused it reports a
     * critical error and returns null; if the projection is stopped later, the callback also
     * reports a critical error, which ends the call.
     */
    @TargetApi(21)
    private VideoCapturer createScreenCapturer() {
        if (screenCaptureResult != Activity.RESULT_OK) {
            reportError("User didn't give permission to capture the screen.");
            return null;
        }
        return new ScreenCapturerAndroid(screenCaptureIntent, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                reportError("User revoked permission to capture the screen.");
            }
        });
    }

    private void onAudioManagerDevicesChanged(AppRTCAudioManager.AudioDevice device,
                                              Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", selected: " + device);
    }

    /**
     * Chooses one source in priority order: a video file named in the extras, screen capture, the
     * Camera2 API (which requires texture capture), then the Camera1 API. A failure is reported as
     * a critical error and gives null. getIntent().getExtras() must be non-null here.
     */
    private VideoCapturer createVideoCapturer() {
        logToScreen("createVideoCapturer");
        final VideoCapturer videoCapturer;
        String videoFileAsCamera = getIntent().getExtras().getString("com.example.videous.webrtc.VIDEO_FILE_AS_CAMERA");
        if (videoFileAsCamera != null) {
            try {
                videoCapturer = new FileVideoCapturer(videoFileAsCamera);
            } catch (IOException e) {
                reportError("Failed to open video file for emulated camera");
                return null;
            }
        } else if (screenCaptureEnabled) {
            return createScreenCapturer();
        } else if (useCamera2()) {
            if (!captureToTexture()) {
                reportError(getString(messenger.messenger.videocall.messenger.R.string.camera2_texture_only_error));
                return null;
            }
            Logging.d(TAG, "Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(context2));
        } else {
            Logging.d(TAG, "Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        if (videoCapturer == null) {
            reportError("Failed to open camera");
            return null;
        }
        return videoCapturer;
    }

    /**
     * Runs on the UI thread once the room server answers. It saves the signaling parameters,
     * builds a capturer for video calls, creates the peer connection and starts SDP negotiation.
     */
    private void onConnectedToRoomInternal(final AppRTCClient.SignalingParameters params) {
        logToScreen("onConnectedToRoomInternal");
        final long delta = System.currentTimeMillis() - connectStartTime;
        signalingParameters = params;
        logMessage("Creating peer connection, delay=" + delta + "ms");
        VideoCapturer videoCapturer = null;
        if (peerParams.videoCallEnabled) {
            videoCapturer = createVideoCapturer();
        }
        // The capturer is created before this check, so it can be opened even when the call is
        // then dropped with a generic error.
        if (peerConnectionClient == null) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.error_generic));
            disconnect();
            return;
        }
        peerConnectionClient.createPeerConnection(remoteSink, videoSinks, videoCapturer, signalingParameters);

        // The initiator makes the offer. The other side waits for it, either inside the room
        // response or later through onRemoteDescription.
        if (signalingParameters.initiator) {
            logMessage("Creating OFFER...");
            logToScreen("Creating OFFER...");
            Analytics.logOfferCreated(((CallPresenter) presenter).getCallInfo().getRoomId());
            peerConnectionClient.createOffer();
        } else {
            if (params.offerSdp != null) {
                peerConnectionClient.setRemoteDescription(params.offerSdp);
                logMessage("Creating ANSWER...");
                logToScreen("Creating ANSWER...");
                Analytics.logAnswerCreated(((CallPresenter) presenter).getCallInfo().getRoomId());
                peerConnectionClient.createAnswer();
            }
            // Candidates that arrived with the room response are applied now, after the remote
            // description.
            if (params.iceCandidates != null) {
                for (IceCandidate iceCandidate : params.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
    }

    /**
     * In debug mode a long press on the profile picture shows or hides the log panel; returning
     * true consumes the long press.
     */
    private boolean onLogsLongClick(View view) {
        logsScroll.setVisibility(logsScroll.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        return true;
    }

    /**
     * Swapping feeds by tapping the small view works only after the connected layout is shown.
     */
    private void onLocalVideoClick(View view) {
        if (!secondLayoutShown) {
            return;
        }
        setSwappedFeeds(!feedsSwapped);
    }

    /**
     * With false, remote frames go to the small view (mirrored) and local frames to the
     * full-screen view (not mirrored); with true it is the reverse. The flag is stored even when
     * the views have been released, so later swaps stay consistent.
     */
    private void setSwappedFeeds(boolean isSwappedFeeds) {
        logToScreen("setSwapFeeds");
        Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
        feedsSwapped = isSwappedFeeds;
        if (pipVideoView != null && fullscreenVideoView != null) {
            remoteSink.setTarget(isSwappedFeeds ? fullscreenVideoView : pipVideoView);
            localSink.setTarget(isSwappedFeeds ? pipVideoView : fullscreenVideoView);
            fullscreenVideoView.setMirror(isSwappedFeeds);
            pipVideoView.setMirror(!isSwappedFeeds);
        }
    }

    /**
     * Nulling the manager makes repeat calls from disconnect no-ops.
     */
    private void stopAudioManager() {
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
    }

    /**
     * Must run on the UI thread; logToScreen posts it to the log view.
     */
    private void appendLog(String message) {
        logsScroll.fullScroll(View.FOCUS_DOWN);
        logsText.setText(logsText.getText() + "\n" + message);
    }

    /**
     * The signaling channel closed, which is treated as the peer hanging up.
     */
    private void onRemoteHangUp() {
        logMessage("Remote end hung up; dropping PeerConnection");
        disconnect();
    }

    /**
     * The peer connection reports connected; the elapsed time since startCall is logged before the
     * connected state is applied.
     */
    private void onDtlsConnected(long delta) {
        logMessage("DTLS connected, delay=" + delta + "ms");
        callConnected();
    }

    /**
     * Needs roomClient from initViews. It records the start time, connects to the room, starts
     * audio routing and arms the connect timeout.
     */
    private void startCall() {
        logToScreen("startCall");
        if (roomClient == null) {
            Log.e(TAG, "AppRTC client is not allocated for a call.");
            return;
        }
        connectStartTime = System.currentTimeMillis();

        logMessage(getString(messenger.messenger.videocall.messenger.R.string.connecting_to, roomParams.roomUrl));
        roomClient.connectToRoom(roomParams);

        audioManager = AppRTCAudioManager.create(context2);
        Log.d(TAG, "Starting the audio videousRetrofitManager...");
        audioManager.start(this::onAudioManagerDevicesChanged);
        timeoutTimer.schedule(timeoutTask, callTimeoutMs);
    }

    /**
     * Only the first call creates and starts the service; later calls only update the presenter.
     * On Android O and later it starts as a foreground service, and binding marks serviceBound
     * through serviceConnection.
     */
    public void startCallService(int callType) {
        ((CallPresenter) presenter).setCall(getCall());
        ((CallPresenter) presenter).setUsername(getUsername());
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, CallService.class);
            serviceIntent.putExtra("call_type", callType);
            serviceIntent.putExtra("username", getUsername());
            serviceIntent.putExtra("call", getCall());
            serviceIntent.setAction("start_call");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            Log.d("Service Bound", "" + bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE));
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected FrameLayout getAdContainer() {
        return findViewById(messenger.messenger.videocall.messenger.R.id.adContainer);
    }

    @Override
    public void sendGameProgress(GameProgress progress) {
        if (!isFinishing() && !isDestroyed()) {
            roomClient.sendMessage(Utilities.buildMessage("game_progress", new Gson().toJson(progress)));
        }
    }

    /**
     * Maps presenter status codes to the button: 1 friends, 2 request sent (neither click does
     * anything), 3 accept request, 4 send request. Any other value leaves the button as it was.
     */
    @Override
    public void setFriendshipStatus(int status) {
        Log.d(TAG, "" + status);
        if (status == 1) {
            statusButton.setBackgroundResource(messenger.messenger.videocall.messenger.R.drawable.white_curved);
            statusButton.setText(getString(messenger.messenger.videocall.messenger.R.string.friends));
            statusButton.setTextColor(ContextCompat.getColor(context2,
                    messenger.messenger.videocall.messenger.R.color.colorAccent));
            setClickListener(messenger.messenger.videocall.messenger.R.id.current_friendship,
                    BaseCallActivity::onFriendsClicked);
        } else if (status == 2) {
            statusButton.setBackgroundResource(messenger.messenger.videocall.messenger.R.drawable.white_curved);
            statusButton.setText(getString(messenger.messenger.videocall.messenger.R.string.friend_request_sent));
            statusButton.setTextColor(ContextCompat.getColor(context2,
                    messenger.messenger.videocall.messenger.R.color.colorAccent));
            setClickListener(messenger.messenger.videocall.messenger.R.id.current_friendship,
                    BaseCallActivity::onRequestSentClicked);
        } else if (status == 3) {
            statusButton.setBackgroundResource(messenger.messenger.videocall.messenger.R.drawable.button_accent);
            statusButton.setText(getString(messenger.messenger.videocall.messenger.R.string.accept_friend_request));
            statusButton.setTextColor(ContextCompat.getColor(context2,
                    messenger.messenger.videocall.messenger.R.color.white));
            setClickListener(messenger.messenger.videocall.messenger.R.id.current_friendship,
                    this::onAcceptFriendRequestClicked);
        } else if (status == 4) {
            statusButton.setBackgroundResource(messenger.messenger.videocall.messenger.R.drawable.button_accent);
            statusButton.setText(getString(messenger.messenger.videocall.messenger.R.string.send_friend_request));
            statusButton.setTextColor(ContextCompat.getColor(context2,
                    messenger.messenger.videocall.messenger.R.color.white));
            setClickListener(messenger.messenger.videocall.messenger.R.id.current_friendship,
                    this::onSendFriendRequestClicked);
        }
    }

    @Override
    public void setLoadingShown(boolean show) {
        runOnUiThread(() -> setProgressVisible2(show));
    }

    /**
     * Synchronized so that two teardowns do not overlap. The sinks are detached first so no frame
     * reaches a renderer while it is being released. Each resource is nulled after release, so a
     * second call skips what is already gone. A logged-out user skips exit and its exiting guard.
     */
    @Override
    public synchronized void disconnect() {
        localSink.setTarget(null);
        remoteSink.setTarget(null);
        if (roomClient != null) {
            roomClient.disconnectFromRoom();
            roomClient = null;
        }
        if (pipVideoView != null) {
            pipVideoView.release();
            pipVideoView = null;
        }
        if (fileRenderer != null) {
            fileRenderer.release();
            fileRenderer = null;
        }
        if (fullscreenVideoView != null) {
            fullscreenVideoView.release();
            fullscreenVideoView = null;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        // The audio manager is only touched on the UI thread, so stopping it is posted there.
        runOnUiThread(this::stopAudioManager);
        if (!isUserLoggedIn()) {
            stopCallService();
            finish();
            return;
        }
        Log.d(TAG, "Disconnect time " + System.currentTimeMillis());
        logToScreen("disconnect");
        exit();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Must run after onCreate has found the layout views, and settings and the presenter's call
     * info must be ready. It initialises both renderers on one shared EGL context, reads the
     * intent extras into room and peer-connection parameters, picks a signaling client, attaches
     * the call and HUD fragments, creates the PeerConnectionClient and then starts the call or
     * asks for screen capture.
     */
    protected void initViews() {
        pipVideoView = findViewById(messenger.messenger.videocall.messenger.R.id.pip_video_view);
        fullscreenVideoView = findViewById(messenger.messenger.videocall.messenger.R.id.fullscreen_video_view);
        callStatus = findViewById(messenger.messenger.videocall.messenger.R.id.call_status);
        fullScreenCover = findViewById(messenger.messenger.videocall.messenger.R.id.full_screen_cover);
        statusButton = findViewById(messenger.messenger.videocall.messenger.R.id.current_friendship);
        profilePic = findViewById(messenger.messenger.videocall.messenger.R.id.profile_pic);
        Utilities.loadImage(Utilities.getImageUrl(
                ((CallPresenter) presenter).getCallInfo().getOtherUser().getProfilePic()), profilePic);
        // The long-press log toggle exists only in debug mode.
        if (settings.isDebugMode())
            profilePic.setOnLongClickListener(this::onLogsLongClick);
        callFragment = new CallFragment();
        hudFragment = new HudFragment();
        pipVideoView.setOnClickListener(this::onLocalVideoClick);

        // Show/hide call control fragment on view click.
        constraintLayout.setOnClickListener(clickListener);
        fullScreenCover.setOnClickListener(clickListener);

        // localSink must be in the list before createPeerConnection receives it in
        // onConnectedToRoomInternal.
        videoSinks.add(localSink);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // One EGL context is shared by both renderers and the optional file renderer; onDestroy
        // releases it after disconnect has released the views.
        eglBase = EglBase.create();
        pipVideoView.init(eglBase.getEglBaseContext(), this);
        pipVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        String saveRemoteVideoToFile = null;

        if (extras != null) {
            saveRemoteVideoToFile = extras.getString("com.example.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE");
        }

        // Check if video file recording is requested.
        if (saveRemoteVideoToFile != null) {
            // Width and height default to 0 when the extras omit them.
            int videoOutWidth = extras.getInt("com.example.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0);
            int videoOutHeight = extras.getInt("com.example.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0);
            try {
                fileRenderer = new VideoFileRenderer(saveRemoteVideoToFile, videoOutWidth, videoOutHeight, eglBase.getEglBaseContext());
                videoSinks.add(fileRenderer);
            } catch (IOException e) {
                // A recording file that cannot be opened aborts setup with an unchecked exception
                // instead of silently skipping the recording.
                throw new RuntimeException("Failed to open video file for output: " + saveRemoteVideoToFile, e);
            }
        }
        fullscreenVideoView.init(eglBase.getEglBaseContext(), null);
        fullscreenVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        // Start with local feed in fullscreen.
        setSwappedFeeds(false);

        // Falls back to the built-in room server address when the extras carry no URI. From here
        // on, extras must be non-null.
        Uri roomUri = Uri.parse(extras.getString("com.example.videous.webrtc.URI", AppConstants.ROOM_SERVER_URL));

        if (roomUri == null) {
            logMessage(getString(messenger.messenger.videocall.messenger.R.string.missing_url));
            Log.e(TAG, "Didn't get any URL in intent!");
            disconnect();
            return;
        }

        // Get Intent parameters.
        String roomId = extras.getString("com.example.videous.webrtc.ROOMID",
                ((CallPresenter) presenter).getCallInfo().getRoomId());
        Log.d(TAG, "Room ID: " + roomId);
        if (roomId == null || roomId.length() == 0) {
            logMessage(getString(messenger.messenger.videocall.messenger.R.string.missing_url));
            Log.e(TAG, "Incorrect room ID in intent!");
            disconnect();
            return;
        }

        // Loopback forces the WebSocket client below, even for IP-like room ids.
        boolean loopback = extras.getBoolean("com.example.videous.webrtc.LOOPBACK", false);
        boolean tracing = extras.getBoolean("com.example.videous.webrtc.TRACING", false);

        // 0 leaves the capture size to the defaults, except that screen capture replaces 0 by 0
        // with the real screen size.
        int videoWidth = extras.getInt("com.example.videous.webrtc.VIDEO_WIDTH", 0);
        int videoHeight = extras.getInt("com.example.videous.webrtc.VIDEO_HEIGHT", 0);

        screenCaptureEnabled = extras.getBoolean("com.example.videous.webrtc.SCREENCAPTURE", false);
        // If capturing format is not specified for screencapture, use screen resolution.
        if (screenCaptureEnabled && videoWidth == 0 && videoHeight == 0) {
            DisplayMetrics displayMetrics = getScreenMetrics();
            if (displayMetrics != null) {
                videoWidth = displayMetrics.widthPixels;
                videoHeight = displayMetrics.heightPixels;
            }
        }
        // Data-channel settings are built only when DATA_CHANNEL_ENABLED is set; -1 marks an unset
        // retransmit limit or id, and ordered delivery defaults to true.
        PeerConnectionClient.DataChannelParameters dataChannelParameters = null;
        if (extras.getBoolean("com.example.videous.webrtc.DATA_CHANNEL_ENABLED", false)) {
            dataChannelParameters = new PeerConnectionClient.DataChannelParameters(extras
                    .getBoolean("com.example.videous.webrtc.ORDERED", true),
                    extras.getInt("com.example.videous.webrtc.MAX_RETRANSMITS_MS", -1),
                    extras.getInt("com.example.videous.webrtc.MAX_RETRANSMITS", -1), extras
                    .getString("com.example.videous.webrtc.PROTOCOL"),
                    extras.getBoolean("com.example.videous.webrtc.NEGOTIATED", false),
                    extras.getInt("com.example.videous.webrtc.ID", -1));
        }

        // The video codec is fixed to VP9 and the other options come from extras. The
        // VIDEO_BITRATE value becomes videoMaxBitrate, which onLocalDescriptionUi applies only
        // when it is above 0.
        peerParams = new PeerConnectionClient.PeerConnectionParameters(extras.getBoolean("com.example.videous.webrtc.VIDEO_CALL", true),
                loopback, tracing, videoWidth, videoHeight,
                extras.getInt("com.example.videous.webrtc.VIDEO_FPS", 0), extras.getInt("com.example.videous.webrtc.VIDEO_BITRATE", 0),
                "VP9", extras.getBoolean("com.example.videous.webrtc.HWCODEC", true),
                extras.getBoolean("com.example.videous.webrtc.FLEXFEC", false), extras.getInt("com.example.videous.webrtc.AUDIO_BITRATE", 0),
                extras.getString("com.example.videous.webrtc.AUDIOCODEC"),
                extras.getBoolean("com.example.videous.webrtc.NOAUDIOPROCESSING", false),
                extras.getBoolean("com.example.videous.webrtc.AECDUMP", false), false,
                extras.getBoolean("com.example.videous.webrtc.OPENSLES", false), extras.getBoolean("com.example.videous.webrtc.DISABLE_BUILT_IN_AEC", false),
                extras.getBoolean("com.example.videous.webrtc.DISABLE_BUILT_IN_AGC", false), extras.getBoolean("com.example.videous.webrtc.DISABLE_BUILT_IN_NS", false),
                extras.getBoolean("com.example.videous.webrtc.DISABLE_WEBRTC_GAIN_CONTROL", false), extras.getBoolean("com.example.videous.webrtc.ENABLE_LEVEL_CONTROL", false),
                false, dataChannelParameters);
        // RUNTIME is in milliseconds; only a positive value together with CMDLINE schedules the
        // automatic disconnect below.
        cmdlineMode = extras.getBoolean("com.example.videous.webrtc.CMDLINE", false);
        int runTimeMs = extras.getInt("com.example.videous.webrtc.RUNTIME", 0);
        Log.d(TAG, "VIDEO_FILE: '" + extras.getString("com.example.videous.webrtc.VIDEO_FILE_AS_CAMERA") + "'");

        // Create connection client. Use DirectRTCClient if room name is an IP otherwise use the
        // WebSocket RTC client.
        if (loopback || !DirectRTCClient.IP_PATTERN.matcher(roomId).matches()) {
            // The presenter's call info goes to the WebSocket client along with the signaling
            // config.
            roomClient = new CustomWebSocketRTCClient(this, signalingConfig, settings,
                    ((CallPresenter) presenter).getCallInfo());
        } else {
            Log.i(TAG, "Using DirectRTCClient because room name looks like an IP.");
            roomClient = new DirectRTCClient(this, roomServerConfig.getConfig(), settings);
        }

        // Create connection parameters.
        String urlParameters = extras.getString("com.example.videous.webrtc.URLPARAMETERS");
        // Loopback and the optional URL parameters are carried to connectToRoom in startCall.
        roomParams = new AppRTCClient.RoomConnectionParameters(roomUri.toString(), roomId, loopback, urlParameters);

        // Create CPU monitor
        if (CpuMonitor.isSupported()) {
            cpuMonitor = new CpuMonitor(this);
            hudFragment.setCpuMonitor(cpuMonitor);
        }

        // Send intent arguments to fragments.
        callFragment.setArguments(extras);
        hudFragment.setArguments(extras);
        // Activate call and HUD fragments and start the call.
        FragmentTransaction ft = getSupportFragmentManager().m();
        ft.s(messenger.messenger.videocall.messenger.R.id.call_fragment_container, callFragment);
        ft.s(messenger.messenger.videocall.messenger.R.id.hud_fragment_container, hudFragment);
        ft.j();

        // For command line execution run connection for <runTimeMs> and exit.
        if (cmdlineMode && runTimeMs > 0) {
            (new Handler()).postDelayed(this::disconnect, runTimeMs);
        }

        // Create peer connection client.
        peerConnectionClient = new PeerConnectionClient(
                this, eglBase, peerParams, this, loopback);
        // With screen capture the call starts only after the permission result in
        // onActivityResult; otherwise it starts now.
        if (screenCaptureEnabled) {
            requestScreenCapture();
        } else {
            startCall();
        }
    }

    /**
     * Runs on the UI thread once the peer connection is up. A logged-out user is disconnected.
     * Otherwise it records connectedTime, asks for stats every 1000 ms and switches to the
     * connected layout.
     */
    protected void callConnected() {
        if (!isUserLoggedIn()) {
            disconnect();
            return;
        }
        logToScreen("callConnected");
        connectedTime = System.currentTimeMillis();
        final long delta = System.currentTimeMillis() - connectStartTime;
        Log.i(TAG, "Call connected: delay=" + delta + "ms");
        // connectedTime is recorded even when the call is already closed, so the onDestroy and
        // disconnect-button timing still see this moment.
        if (peerConnectionClient == null || criticalError) {
            Log.w(TAG, "Call is connected in closed or error state");
            return;
        }
        // Enable statistics callback.
        peerConnectionClient.enableStatsEvents(true, 1000);
        runOnUiThread(this::showSecondLayout);
    }

    /**
     * Only in debug mode. The line is posted to the log view, so this can be called from callback
     * threads.
     */
    public void logToScreen(String message) {
        if (settings.isDebugMode()) {
            ScrollView view = logsScroll;
            if (view != null) {
                view.post(() -> appendLog(message));
            }
        }
    }

    /**
     * Refuses a hang-up within 3 seconds of connecting. For example, connected at 10000 ms and
     * pressed at 12000 ms gives 2000 < 3000, so a toast appears and the call stays up.
     */
    public void onDisconnectPressed() {
        if (System.currentTimeMillis() - connectedTime < 3000L) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.min_disconnect_time));
            return;
        }
        disconnect();
    }

    /**
     * Stops and unbinds only while bound; clearing serviceBound keeps a second call from unbinding
     * twice.
     */
    protected void stopCallService() {
        if (serviceBound) {
            showDebugToast("Service Disconnected");
            stopService(serviceIntent);
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    protected abstract void onCallServiceConnected();

    @Override
    public void sendGameMove(GameMove move) {
        if (!isFinishing() && !isDestroyed()) {
            if (roomClient != null) {
                roomClient.sendMessage(Utilities.buildMessage("game_move", new Gson().toJson(move)));
            }
        }
    }

    protected abstract void onCallServiceDisconnected();

    /**
     * Hides the controls, then enters picture-in-picture with the window's current shape; a 1080
     * by 1920 decor view gives a 1080:1920 aspect ratio.
     */
    public void enterPipMode() {
        prepareForPip();
        Rational aspectRatio = new Rational(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
        enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build());
    }

    /**
     * Stores the screen-capture answer in the static fields and starts the call whatever the
     * answer; createScreenCapturer checks for RESULT_OK when the capturer is built.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE) {
            return;
        }
        screenCaptureResult = resultCode;
        screenCaptureIntent = data;
        startCall();
    }

    /**
     * The back key never leaves directly: an open game is closed and the peer told, then the
     * end-call question is shown.
     */
    @Override
    public void onBackPressed() {
        if (isFinishing() || isDestroyed()) {
            finish();
        }
        Fragment fragment = gameFragment;
        if (fragment != null && fragment.isVisible()) {
            closeGame(true, gameFragment.getKey());
        }
        buildEndCallDialog();
    }

    /**
     * Camera switching is limited to VIP users; others get a toast.
     */
    @Override
    public void onCameraSwitch() {
        if (peerConnectionClient == null) {
            return;
        }
        if (!settings.isVip()) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.vip_camera));
            return;
        }
        peerConnectionClient.switchCamera();
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public void onChannelClose() {
        logToScreen("onChannelClose");
        runOnUiThread(this::onRemoteHangUp);
    }

    @Override
    public void onChannelError(final String description) {
        logToScreen("onChannelError");
        reportError(description);
    }

    /**
     * The connect timeout is cancelled here, before posting to the UI thread, so it cannot fire
     * during the hop. delta is measured now, not when the UI runs.
     */
    @Override
    public void onConnected() {
        final long delta = System.currentTimeMillis() - connectStartTime;
        timeoutTask.cancel();
        timeoutTimer.cancel();
        timeoutTimer.purge();
        runOnUiThread(() -> onDtlsConnected(delta));
    }

    @Override
    public void onConnectedToRoom(final AppRTCClient.SignalingParameters params) {
        logToScreen("onConnectedToRoom");
        runOnUiThread(() -> handleConnectedToRoom(params));
    }

    /**
     * Chains the three permission requests so each is asked only after the one before is granted;
     * any denial shows a toast and finishes the activity. The layout setup that follows does not
     * wait for these answers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ask for the call permissions one after another; finish if any is denied.
        requestPermission(AppConstants.PERMISSIONS[0], 1331, new PermissionCallback() {
            @Override
            public void onGranted() {
                BaseCallActivity.this.requestPermission(AppConstants.PERMISSIONS[1], 1441, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        BaseCallActivity.this.requestPermission(AppConstants.PERMISSIONS[2], 1551, new PermissionCallback() {
                            @Override
                            public void onGranted() {
                            }

                            @Override
                            public void onDenied() {
                                BaseCallActivity.this.showToast(BaseCallActivity.this.getString(
                                        messenger.messenger.videocall.messenger.R.string.call_permissions_needed));
                                BaseCallActivity.this.finish();
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        BaseCallActivity.this.showToast(BaseCallActivity.this.getString(
                                messenger.messenger.videocall.messenger.R.string.call_permissions_needed));
                        BaseCallActivity.this.finish();
                    }
                });
            }

            @Override
            public void onDenied() {
                BaseCallActivity.this.showToast(BaseCallActivity.this.getString(
                        messenger.messenger.videocall.messenger.R.string.camera_permission_needed));
                BaseCallActivity.this.finish();
            }
        });
        // Settings must be loaded before the debug-mode checks below and in initViews.
        settings.load();
        setContentView(messenger.messenger.videocall.messenger.R.layout.fragment_call_user);
        // Starts the socket service when a logged-in user has none running.
        if (!SocketService.isRunning() && isUserLoggedIn()) {
            SocketService.start(this);
        }
        ((VideousApplication) context2).setInCall(true);
        statsEnabled = false;
        signalingParameters = null;
        gameStoreButton = findViewById(messenger.messenger.videocall.messenger.R.id.gameStoreFab);
        progressBar = findViewById(messenger.messenger.videocall.messenger.R.id.progress);
        // The spinner stays visible until showSecondLayout hides it on connection.
        progressBar.setIndeterminateDrawable(new LoadingDrawable());
        progressBar.setVisibility(View.VISIBLE);
        disconnectButton = findViewById(messenger.messenger.videocall.messenger.R.id.button_call_disconnect);
        constraintLayout = findViewById(messenger.messenger.videocall.messenger.R.id.constraint_layout);
        logsText = findViewById(messenger.messenger.videocall.messenger.R.id.logsText);
        logsScroll = findViewById(messenger.messenger.videocall.messenger.R.id.logsScroll);
        if (settings.isDebugMode()) {
            logsScroll.setVisibility(View.VISIBLE);
        }
        setClickListener(messenger.messenger.videocall.messenger.R.id.button_call_disconnect, this::onDisconnectClicked);
        setClickListener(messenger.messenger.videocall.messenger.R.id.profile_pic, this::onProfilePicClicked);
        initAds();
        // The local catalogue of games; onRTCMessage checks incoming invites against it by id and
        // version.
        games = GameRepository.getGames();
        setClickListener(messenger.messenger.videocall.messenger.R.id.gameStoreFab, this::onGameStoreClicked);
    }

    /**
     * Tears down the call, stops the timeout and releases the EGL context last, after disconnect
     * has released the views that used it.
     */
    @Override
    public void onDestroy() {
        ((VideousApplication) context2).setInCall(false);
        disconnect();
        timeoutTimer.cancel();
        ((CallPresenter) presenter).onViewDestroyed();
        // A call destroyed within 1 second of connecting is reported as dropped to the socket
        // service. Before connection connectedTime is 0, so this check fails.
        if (System.currentTimeMillis() - connectedTime < 1000L && socketServiceBound) {
            SocketService service = socketService;
            if (service != null) {
                service.onCallDropped();
            }
        }
        if (eglBase != null) {
            eglBase.release();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onDisconnected() {
        runOnUiThread(this::onDtlsDisconnected);
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        logToScreen("onIceCandidate");
        runOnUiThread(() -> onLocalIceCandidate(candidate));
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        logToScreen("onIceCandidatesRemoved");
        runOnUiThread(() -> onLocalIceCandidatesRemoved(candidates));
    }

    /**
     * delta is taken before the hop to the UI thread, so it measures the time until ICE actually
     * connected.
     */
    @Override
    public void onIceConnected() {
        final long delta = System.currentTimeMillis() - connectStartTime;
        runOnUiThread(() -> onIceConnectedUi(delta));
        iceConnected = true;
    }

    @Override
    public void onIceDisconnected() {
        runOnUiThread(this::onIceDisconnectedUi);
        iceConnected = false;
    }

    @Override
    public void onLocalDescription(final SessionDescription sdp) {
        logToScreen("onLocalDescription " + sdp.type);
        final long delta = System.currentTimeMillis() - connectStartTime;
        runOnUiThread(() -> onLocalDescriptionUi(sdp, delta));
    }

    /**
     * Open dialogs are dismissed when the activity leaves the foreground, which also covers
     * entering picture-in-picture.
     */
    @Override
    public void onPause() {
        if (endCallDialog != null && endCallDialog.isShowing()) {
            endCallDialog.dismiss();
        }
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        super.onPause();
        setActivityResumed(false);
    }

    @Override
    public void onPeerConnectionClosed() {
        logToScreen("onPeerConnectionClosed");
    }

    @Override
    public void onPeerConnectionError(final String description, boolean notifyUser) {
        logToScreen("onPeerConnectionError" + description);
        if (notifyUser) {
            showToast(description);
        }
        reportError(description);
    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {
        runOnUiThread(() -> updateStats(reports));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (!isInPictureInPictureMode) {
            restoreFromPip();
        }
    }

    /**
     * Handles the peer's text messages. The game handshake works like this: the inviter sends
     * game_open with the game as JSON; the receiver checks it has that game at the same version,
     * replies game_open_success with the id and opens it; the inviter opens the game when the
     * success message arrives.
     */
    @Override
    public void onRTCMessage(String type, String message) {
        logToScreen("inCallMessage -- " + type + " " + message);
        logMessage(type);
        switch (type) {
            // The cover hosts the game fragment, so a camera-on notice must not hide it while a
            // game is showing.
            case "connection_camera_on": {
                Fragment fragment = gameFragment;
                if (fragment != null && fragment.isVisible()) {
                    return;
                }
                fullScreenCover.post(this::hideCameraOffStatus);
                break;
            }
            case "connection_camera_off":
                fullScreenCover.post(this::showCameraOffStatus);
                break;
            // closeGame(false, ...) hides the game without echoing game_close back to the peer.
            case "game_close":
                closeGame(false, message);
                break;
            case "game_retry": {
                Fragment fragment = gameFragment;
                if (fragment != null && fragment.isVisible()) {
                    gameFragment.retry();
                }
                break;
            }
            case "game_move": {
                Fragment fragment = gameFragment;
                if (fragment != null && fragment.isVisible()) {
                    gameFragment.onRemoteMove(new Gson().fromJson(message, GameMove.class));
                }
                break;
            }
            case "game_open": {
                // An unknown game id gets a toast here and a "display_message" to the peer, which
                // clears the peer's spinner.
                Game game = new Gson().fromJson(message, Game.class);
                if (!games.containsKey(game.getId())) {
                    showToast("Update app to play " + game.getName());
                    if (roomClient != null) {
                        roomClient.sendMessage(Utilities.buildMessage("display_message",
                                getString(messenger.messenger.videocall.messenger.R.string.opponent_app_absent)));
                    }
                    return;
                }
                Game localGame = games.get(game.getId());
                if (localGame == null) {
                    return;
                }
                // Versions must match exactly. For example, local 2 and incoming 3: this side is
                // told its app is older and the peer is told its opponent's app is older. The
                // reverse case swaps the two messages.
                if (localGame.getVersion() < game.getVersion()) {
                    showToast(getString(messenger.messenger.videocall.messenger.R.string.my_app_older));
                    if (roomClient != null) {
                        roomClient.sendMessage(Utilities.buildMessage("display_message",
                                getString(messenger.messenger.videocall.messenger.R.string.opponent_app_older)));
                    }
                    return;
                }
                if (localGame.getVersion() > game.getVersion()) {
                    showToast(getString(messenger.messenger.videocall.messenger.R.string.opponent_app_older));
                    if (roomClient != null) {
                        roomClient.sendMessage(Utilities.buildMessage("display_message",
                                getString(messenger.messenger.videocall.messenger.R.string.my_app_older)));
                    }
                    return;
                }
                // An invite that arrives while a game is already showing is ignored.
                Fragment fragment = gameFragment;
                if (fragment != null && fragment.isVisible()) {
                    return;
                }
                setLoadingShown(true);
                if (roomClient != null) {
                    roomClient.sendMessage(Utilities.buildMessage("game_open_success", game.getId()));
                }
                runOnUiThread(() -> openGame(game));
                break;
            }
            case "game_progress": {
                Fragment fragment = gameFragment;
                if (fragment != null && fragment.isVisible()) {
                    gameFragment.onRemoteProgress(new Gson().fromJson(message, GameProgress.class));
                }
                break;
            }
            // Text from the peer is shown as a toast, and any pending invite spinner is cleared.
            case "display_message":
                showToast(message);
                setLoadingShown(false);
                break;
            case "game_open_success":
                runOnUiThread(() -> openGameById(message));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRemoteDescription(final SessionDescription sdp) {
        final long delta = System.currentTimeMillis() - connectStartTime;
        runOnUiThread(() -> onRemoteDescriptionUi(sdp, delta));
    }

    @Override
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        logToScreen("onRemoteIceCandidate");
        runOnUiThread(() -> onRemoteIceCandidateUi(candidate));
    }

    @Override
    public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
        logToScreen("onRemoteIceCandidatesRemoved");
        runOnUiThread(() -> onRemoteIceCandidatesRemovedUi(candidates));
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityResumed(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setActivityVisible(true);
        // Keeps the screen on and lets the call show over the lock screen and wake the device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Video is not paused for screencapture. See onPause.
        if (peerConnectionClient != null && !screenCaptureEnabled) {
            peerConnectionClient.startVideoSource();
        }
        if (cpuMonitor != null) {
            cpuMonitor.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        setActivityVisible(false);
        if (cpuMonitor != null) {
            cpuMonitor.pause();
        }
    }

    /**
     * Returns the new camera state and tells the peer, which shows or hides its camera-off cover.
     * Without a peer connection nothing changes and the current state is returned.
     */
    @Override
    public boolean onToggleCamera() {
        if (peerConnectionClient != null) {
            cameraOn = !cameraOn;
            peerConnectionClient.setVideoEnabled(cameraOn);
            roomClient.sendMessage(Utilities.buildMessage(cameraOn ? "connection_camera_on" : "connection_camera_off", null));
        }
        return cameraOn;
    }

    @Override
    public boolean onToggleMic() {
        if (peerConnectionClient != null) {
            micOn = !micOn;
            peerConnectionClient.setAudioEnabled(micOn);
        }
        return micOn;
    }

    /**
     * Leaving the app enters picture-in-picture, but only on Android O or later, while ICE is
     * connected and the subclass allows it. Open dialogs are dismissed first.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (isDestroyed()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (endCallDialog != null && endCallDialog.isShowing()) {
            endCallDialog.dismiss();
        }
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        if (iceConnected && isAudioCaptureAllowed()) {
            enterPipMode();
        }
    }

    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
        pipVideoView.setScalingType(scalingType);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System bars are hidden again whenever the window regains focus.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Hides the game on the UI thread. notifyRemote is true for local closes (back key,
     * picture-in-picture) and false when the peer's own game_close triggered it, so messages do
     * not bounce back and forth. Nothing happens without a room client.
     */
    @Override
    public void closeGame(boolean notifyRemote, String gameKey) {
        if (!isFinishing() && !isDestroyed() && roomClient != null) {
            runOnUiThread(this::hideGameFragment);
            if (notifyRemote) {
                roomClient.sendMessage(Utilities.buildMessage("game_close", gameKey));
            }
        }
    }

    /**
     * The exiting flag makes repeat calls no-ops, so the service is stopped and finish runs once.
     */
    protected void exit() {
        logToScreen("exit");
        if (exiting) {
            return;
        }
        exiting = true;
        stopCallService();
        finish();
    }

    /**
     * Unavailable games only show a toast. Otherwise the spinner shows and the store button is
     * disabled for 6 seconds while game_open goes to the peer.
     */
    public void sendGameInvite(Game game) {
        if (!isFinishing() && !isDestroyed()) {
            if (game.isUnavailable()) {
                showToast(getString(messenger.messenger.videocall.messenger.R.string.game_unavailable));
                return;
            }
            setLoadingShown(true);
            gameStoreButton.setClickable(false);
            new Handler().postDelayed(this::reenableGameStore, 6000L);
            roomClient.sendMessage(Utilities.buildMessage("game_open", new Gson().toJson(game)));
        }
    }

    protected abstract Call getCall();

    /**
     * Before shrinking it hides the HUD, closes any open game (telling the peer) and hides every
     * on-screen control, leaving only the full-screen video.
     */
    public void prepareForPip() {
        pauseForPip();
        if (isDestroyed()) {
            return;
        }
        if (hudVisible) {
            toggleHudVisibility();
        }
        Fragment fragment = gameFragment;
        if (fragment != null && fragment.isVisible()) {
            closeGame(true, gameFragment.getKey());
        }
        disconnectButton.hide();
        gameStoreButton.setVisibility(View.GONE);
        statusButton.setVisibility(View.GONE);
        profilePic.setVisibility(View.GONE);
        pipVideoView.setVisibility(View.GONE);
    }

    @Override
    public void retryGame() {
        if (!isFinishing() && !isDestroyed() && roomClient != null) {
            Analytics.logGameRetry();
            roomClient.sendMessage(Utilities.buildMessage("game_retry", null));
        }
    }

    /**
     * Resumes, hides system bars and restores the controls after a 1-second delay.
     */
    public void restoreFromPip() {
        resumeFromPip();
        hideSystemUi();
        disconnectButton.postDelayed(this::restoreCallLayout, 1000L);
    }

    protected abstract String getUsername();

    /**
     * Runs once per activity. It animates the root layout over 400 ms into the constraints of the
     * second call layout, then hides the HUD after 3 seconds.
     */
    protected void showSecondLayout() {
        if (secondLayoutShown) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AutoTransition transition = new AutoTransition();
        transition.setDuration(400L);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this, messenger.messenger.videocall.messenger.R.layout.fragment_call_user_2);
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        constraintSet.applyTo(constraintLayout);
        secondLayoutShown = true;
        disconnectButton.postDelayed(this::toggleHudVisibility, 3000L);
    }

    /**
     * Real metrics include the system bars, so screen capture matches the whole display. Returns
     * null when the activity is going away or there is no window manager.
     */
    @TargetApi(17)
    private DisplayMetrics getScreenMetrics() {
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager =
                (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null)
            return null;
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    // Forwards frames to a target sink that can be swapped at runtime.
    protected class ProxyVideoSink implements VideoSink {
        /**
         * Written by setTarget and read by onFrame; both methods lock this proxy.
         */
        private VideoSink target;

        /**
         * Locked with setTarget, so once disconnect's setTarget(null) returns, no frame in flight
         * can still reach a view being released. Frames with no target are dropped and logged.
         */
        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }

    }

    /**
     * Binding marks the service as bound and hands it to the subclass; losing it clears the flag,
     * so stopCallService no longer unbinds.
     */
    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceBound = true;
            callService = ((CallService.LocalBinder) iBinder).getService();
            onCallServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
            onCallServiceDisconnected();
        }
    };

}
