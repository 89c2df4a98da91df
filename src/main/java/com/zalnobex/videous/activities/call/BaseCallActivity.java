/*
 * Runs a peer-to-peer WebRTC video call screen. onCreate sets up the views and dialogs, and
 * initViews turns intent extras into peer connection and room parameters, picks a signaling
 * client, creates the peer connection factory, and then starts the call either at once or after a
 * screen-capture permission result. Signaling and peer connection callbacks are posted to the UI
 * thread, where they drive offer and answer creation, ICE exchange and the connected state. Local
 * and remote video pass through two ProxyRenderer sinks whose targets swap between the small and
 * full-screen renderers. A bound CallService, a missed-call timer, picture-in-picture handling and
 * an in-call game handshake carried as typed messages share this state, and disconnect tears it
 * all down before exitCall finishes the activity once.
 */
package com.zalnobex.videous.activities.call;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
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
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnobex.core.R;
import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.adapters.GamesAdapter;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.custom.TextureViewRenderer;
import com.zalnobex.videous.dialogs.GameStoreDialog;
import com.zalnobex.videous.fragments.defaults.games.base.BaseGameFragment;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.pojo.games.Game;
import com.zalnobex.videous.pojo.games.GameMove;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.room.entity.GameProgress;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.utils.AppUtils;
import com.zalnobex.videous.webrtc.AppRTCAudioManager;
import com.zalnobex.videous.webrtc.AppRTCClient;
import com.zalnobex.videous.webrtc.CallFragment;
import com.zalnobex.videous.webrtc.CpuMonitor;
import com.zalnobex.videous.webrtc.CustomWebSocketRTCClient;
import com.zalnobex.videous.webrtc.DirectRTCClient;
import com.zalnobex.videous.webrtc.HudFragment;
import com.zalnobex.videous.webrtc.PeerConnectionClient;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import unnamed.EndCallEvent;

/**
 * Activity for peer connection call setup, call waiting
 * and call view.
 */
public abstract class BaseCallActivity
        extends VideousActivityView<CallContract.Presenter>
        implements
        BaseFragmentView.IDisablePager,
        BaseFragmentView.IOpenFullscreenWithNoBottom,
        BaseFragmentView.IShowOnLockScreen,
        CallContract.View,
        GamesAdapter.GameItemClickListener,
        BaseGameFragment.GameEventsListener,
        RendererCommon.RendererEvents {

    private static final String TAG = "BaseCallActivity";
    private static final String ARG_CALL = "CALL";
    /**
     * Request code for the screen-capture permission activity. onActivityResult ignores results
     * that carry any other code.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    /**
     * Interval in milliseconds passed to enableStatsEvents once the call connects, so HUD
     * statistics arrive about once a second.
     */
    private static final int STAT_CALLBACK_PERIOD = 1000;

    /**
     * Static, so the projection permission result that onActivityResult stores outlives this
     * instance until createScreenCapturer reads it.
     */
    private static Intent mediaProjectionPermissionResultData;
    private static int mediaProjectionPermissionResultCode;

    /**
     * Starts true. Each onToggleCamera flips it, enables or disables the local video track and
     * tells the peer which state it is now in.
     */
    private boolean cameraEnabled = true;
    /**
     * Reset to false in onCreate. Statistics reach the HUD only while it is true.
     */
    private boolean iceConnected;
    /**
     * Set once by reportError so that only the first error disconnects. It also stops
     * onCallConnected and the stats updates from doing any more work.
     */
    private boolean isError;

    /**
     * Source of debug mode and VIP state. It also clears stored WebRTC messages at the start of
     * each call screen.
     */
    @Inject
    protected Database database4;

    @Inject
    VideousRepositoryFallback repository;

    @Inject
    VideousRetrofitManager retrofitManager;

    @Inject
    @ApplicationContext
    Context appContext;

    /**
     * Created in initViews and set to null by disconnect. The callbacks below check for null so
     * that events arriving after teardown are dropped.
     */
    @Nullable
    private PeerConnectionClient peerConnectionClient = null;

    @Nullable
    private AppRTCAudioManager audioManager = null;

    @Nullable
    private TextureViewRenderer pipRenderer;

    /**
     * False means the local feed is in the small renderer and the remote feed is full screen. True
     * means the reverse.
     */
    private boolean isSwappedFeeds;

    @Nullable
    private CallFragment callFragment;

    @Nullable
    private HudFragment hudFragment;

    @Nullable
    private CpuMonitor cpuMonitor;

    @Nullable
    private AppRTCClient appRtcClient;

    @Nullable
    protected TextureViewRenderer fullScreenRenderer;

    /**
     * The sink list handed to createPeerConnection. It holds remoteProxyRenderer and, when a
     * save-to-file extra is present, a VideoFileRenderer that records the remote stream.
     */
    private final List<VideoSink> remoteRenderers = new ArrayList<>();

    @Nullable
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;

    @Nullable
    private AppRTCClient.RoomConnectionParameters roomConnectionParameters;

    @Nullable
    private AppRTCClient.SignalingParameters signalingParameters;

    @Nullable
    private TextView callStatusText;

    @Nullable
    private TextView logs;

    @Nullable
    private ScrollView logScroll;

    @Nullable
    protected View fullScreenCover;

    @Nullable
    private EglBase rootEglBase;

    @Nullable
    private VideoFileRenderer videoFileRenderer;

    /**
     * Makes exitCall do its work once, even though disconnect can be reached from several
     * callbacks and from onDestroy.
     */
    protected boolean exiting;

    /**
     * Set and cleared by the ICE connect and disconnect callbacks. Picture-in-picture entry and
     * the show or hide toggle for the call controls both require it.
     */
    protected boolean connected;
    /**
     * When this is true and the RUNTIME extra is above zero, initViews schedules an automatic
     * disconnect after that many milliseconds.
     */
    private boolean commandLineRun;
    /**
     * Starts true because both control fragments are added in a visible state. Each toggle flips
     * it and shows or hides CallFragment and HudFragment together.
     */
    private boolean callControlFragmentVisible = true;

    /**
     * Set in startCall. Every logged delay is measured from this value.
     */
    protected long callStartTime;

    /**
     * Stays 0 until onCallConnected. The hang-up guard and the socket reset in onDestroy subtract
     * it from the current time, so before a connection the difference is huge and neither guard
     * fires.
     */
    protected long callConnectedTime = 0;

    /**
     * False until the first connection. shrinkPip runs its layout change only once, and taps on
     * the small renderer swap feeds only after that.
     */
    protected boolean pipShrunk;

    /**
     * Runs on the Timer's own background thread, not the UI thread, callTimeoutMs after startCall,
     * unless onConnected cancels it first.
     */
    TimerTask callMissedTask = new TimerTask() {
        @Override
        public void run() {
            presenter.callMissed();
        }
    };

    /**
     * A java.util.Timer runs its tasks on one background thread. Once cancelled, in onConnected or
     * exitCall, it accepts no further tasks, and callMissedTask can be scheduled only once, so one
     * timeout covers one call attempt.
     */
    Timer callTimeoutTimer = new Timer();

    /** How long a call may take to connect before it counts as missed. */
    protected long callTimeoutMs = 45000;

    /**
     * Tapping it proposes a tic-tac-toe game to the peer. It is hidden while a game is open or the
     * screen is in picture-in-picture.
     */
    protected View gameStoreFab;

    private ImageView profile_photo;
    private ProgressBar progressBar;
    /**
     * Read from the SCREENCAPTURE extra. When true on API 21 and up, the call waits for projection
     * permission, and onStart does not restart the video source.
     */
    private boolean screencaptureEnabled = false;
    /**
     * Flipped only while a peer connection exists, so onToggleMic reports the unchanged value
     * after disconnect.
     */
    private boolean micEnabled = true;
    private ConstraintLayout constraintLayout;

    @Nullable
    private GameStoreDialog gameStoreDialog;

    /**
     * The game opened most recently by openGame. It keeps that reference after onGameClose removes
     * the fragment, which is why the checks test isVisible and not just null.
     */
    private BaseGameFragment gameFragment;

    /**
     * Local game catalogue keyed by game key. An incoming game_open is checked against it for
     * presence and version.
     */
    private HashMap<String, Game> games;
    protected FloatingActionButton disconnectFab;

    protected AlertDialog endCallDialog;
    protected AlertDialog reportUserDialog;

    /**
     * Set when the service connects and cleared on disconnect or unbind. unbindCallService stops
     * and unbinds only while it is true.
     */
    protected boolean serviceBound;

    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast depends on CallService returning a CallBinder from its bind.
            CallService.CallBinder binder = (CallService.CallBinder) iBinder;
            callService = binder.getService();
            serviceBound = true;
            // The flag is set before the hook runs, so subclasses see the service as bound inside
            // onCallServiceConnected.
            onCallServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
            onCallServiceDisconnected();
        }
    };

    /**
     * Created once by startCallService. A non-null value means the service was already started and
     * bound, so later calls only refresh the presenter.
     */
    protected Intent callServiceIntent;

    protected CallService callService;

    /**
     * Proxies let the peer connection keep fixed sinks while setSwappedFeeds changes which visible
     * renderer each proxy feeds. disconnect clears both targets before releasing the renderers.
     */
    private final ProxyRenderer localProxyRenderer = new ProxyRenderer();
    protected final ProxyRenderer remoteProxyRenderer = new ProxyRenderer();

    /**
     * Attached to the root layout and the full-screen cover, so a tap on the video shows or hides
     * the call controls.
     */
    protected View.OnClickListener toggleControlsListener = view ->
            toggleCallControlFragmentVisibility();

    /**
     * Called after serviceBound and callService are set, so implementations can use the service
     * straight away.
     */
    protected abstract void onCallServiceConnected();

    protected abstract void onCallServiceDisconnected();

    /**
     * Hands the call and username to the presenter on every call, but starts and binds the service
     * only the first time. On API 26 and up startForegroundService is used, which obliges the
     * service to enter the foreground soon after starting. The bindService result is only logged.
     */
    public void startCallService(int type) {
        presenter.setCall(getCall());
        presenter.setUserName(getUsername());

        if (callServiceIntent == null) {
            callServiceIntent = new Intent(this, CallService.class);
            callServiceIntent.putExtra("call_type", type);
            callServiceIntent.putExtra("username", getUsername());
            callServiceIntent.putExtra("call", getCall());
            callServiceIntent.setAction("start_call");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(callServiceIntent);
            } else {
                startService(callServiceIntent);
            }
            Log.d("Service Bound", bindService(callServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE) + "");
        }
    }

    /**
     * The call whose id is the default room id and whose other party supplies the profile photo
     * and names on screen.
     */
    protected abstract Call getCall();

    protected abstract String getUsername();

    @Override
    protected String getBannerAdUnitId() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

    /**
     * Clears the application's on-call flag that onCreate set. disconnect is safe to repeat here
     * because each resource it releases is nulled and exitCall checks the exiting flag.
     */
    @Override
    public void onDestroy() {
        ((VideousApplication) appContext).setOnCall(false);
        disconnect();

        presenter.refreshProfile();

        // Resets the socket connection when the screen dies within 1000 ms of connecting. For
        // example, a connection at time t followed by destruction at t+600 resets it, while a call
        // that never connected leaves callConnectedTime at 0 and skips this.
        if (System.currentTimeMillis() - callConnectedTime < 1000) {
            socketConnection.reset();
        }
        // Released after disconnect has released the renderers and the peer connection client,
        // which were all set up with this EGL context.
        if (rootEglBase != null) {
            rootEglBase.release();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pairs with the register call at the end of onCreate, which delivers EndCallEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds both dialogs once, before onCreate binds the profile photo click that shows the
     * report dialog. Choosing No on the end-call dialog calls onUserLeaveHint, so on API 26 and up
     * a connected call drops into picture-in-picture and the call is not dismissed.
     */
    protected void createConfirmDialogs() {
        endCallDialog = new AlertDialog.Builder(this)
                .setTitle(getString(messenger.messenger.videocall.messenger.R.string.end_call_question))
                .setPositiveButton(getString(R.string.yes), (di, i) -> {
                    di.dismiss();
                    disconnect();
                }).setNegativeButton(getString(R.string.no), (di, i) -> {
                    di.dismiss();
                    onUserLeaveHint();
                }).create();

        reportUserDialog = new AlertDialog.Builder(this)
                .setTitle(getString(messenger.messenger.videocall.messenger.R.string.report_user_question))
                .setPositiveButton(getString(R.string.yes), (di, i) -> {
                    di.dismiss();
                    presenter.reportProfile();
                }).setNegativeButton(getString(R.string.no), (di, i) -> di.dismiss()).create();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with goUnlocked(false) in onStop. The window flags keep the screen on and let the
        // call window show over the lock screen and wake the display.
        goUnlocked(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Restarts the camera source whenever the activity returns to the foreground. It is
        // skipped for screen capture, whose source does not depend on the activity being visible.
        if (peerConnectionClient != null && !screencaptureEnabled) {
            peerConnectionClient.startVideoSource();
        }
        if (cpuMonitor != null) {
            cpuMonitor.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        goUnlocked(false);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Only the exit case needs work. Entry is handled in enterPip before the mode changes.
        if (!isInPictureInPictureMode) {
            onPipExit();
        }
    }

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
        if (reportUserDialog != null && reportUserDialog.isShowing()) {
            reportUserDialog.dismiss();
        }
        if (connected && isPipAllowed()) {
            enterPip();
        }
    }

    /**
     * Subclasses override this to keep the screen out of picture-in-picture. onUserLeaveHint
     * consults it.
     */
    protected boolean isPipAllowed() {
        return true;
    }

    /**
     * Hides the controls, game and overlays before the switch so the small window shows only
     * video. The aspect ratio copies the current window, so a 1080 by 1920 portrait window gives a
     * 1080:1920 (9:16) small window.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterPip() {
        onPipEnter();
        Rational rational = new Rational(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
        enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(rational).build());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears stored WebRTC messages left from an earlier call before this call's signaling
        // starts.
        database4.clearWebRTCMessages();

        // Below API 19 the activity starts directly in the fragment_call_user_2 layout. shrinkPip
        // animates newer devices into the constraints of that same layout once the call connects.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            setContentView(messenger.messenger.videocall.messenger.R.layout.fragment_call_user_2);
        } else {
            setContentView(messenger.messenger.videocall.messenger.R.layout.fragment_call_user);
        }
        ((VideousApplication) appContext).setOnCall(true);
        createConfirmDialogs();

        iceConnected = false;
        signalingParameters = null;

        gameStoreFab = findViewById(messenger.messenger.videocall.messenger.R.id.gameStoreFab);
        progressBar = findViewById(messenger.messenger.videocall.messenger.R.id.progress);
        // The bouncing spinner stays visible until shrinkPip hides it on connection, or until
        // showLoader changes it.
        progressBar.setIndeterminateDrawable(new ThreeBounce());
        progressBar.setVisibility(View.VISIBLE);

        disconnectFab = findViewById(messenger.messenger.videocall.messenger.R.id.button_call_disconnect);
        constraintLayout = findViewById(messenger.messenger.videocall.messenger.R.id.constraint_layout);
        logs = findViewById(messenger.messenger.videocall.messenger.R.id.logsText);
        logScroll = findViewById(messenger.messenger.videocall.messenger.R.id.logsScroll);
        // The on-screen log area appears only in debug mode. logText writes into it only under the
        // same condition.
        if (database4.isDebugMode()) {
            logScroll.setVisibility(View.VISIBLE);
        }
        // The hang-up button goes through onCallHangUp, which applies the three-second minimum
        // after connecting, and not straight to disconnect.
        bindClick(messenger.messenger.videocall.messenger.R.id.button_call_disconnect, (View view) -> onCallHangUp());
        bindClick(messenger.messenger.videocall.messenger.R.id.profile_pic, view -> reportUserDialog.show());

        loadBannerAd();

        games = AppUtils.getGamesList();
        // The store button always proposes the tic-tac-toe game, whatever else the catalogue
        // holds.
        bindClick(messenger.messenger.videocall.messenger.R.id.gameStoreFab, view -> onGameSelected(AppUtils.getTicTacToeGame()));
        // Registration lets the hang-up action on the call notification reach onEndCall on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    /** The hang-up action of the call's notification. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndCall(EndCallEvent event) {
        disconnect();
    }

    /**
     * Clears the container first so that a repeated load replaces the banner and does not stack a
     * second one.
     */
    @Override
    protected void onBannerAdLoaded(AdView mAdView) {
        ViewGroup adContainer = findViewById(messenger.messenger.videocall.messenger.R.id.adContainer);
        adContainer.removeAllViews();
        adContainer.addView(mAdView);
    }

    /**
     * Starts the call, so it must run after onCreate has found constraintLayout, progressBar and
     * the log views, and after the presenter holds a call, whose id and other party are read here.
     * It wires renderers, parses extras, creates the signaling and peer connection clients, adds
     * the control fragments, and ends in startCall or in a screen-capture request.
     */
    protected void initViews() {
        pipRenderer = findViewById(messenger.messenger.videocall.messenger.R.id.pip_video_view);
        fullScreenRenderer = findViewById(messenger.messenger.videocall.messenger.R.id.fullscreen_video_view);
        callStatusText = findViewById(messenger.messenger.videocall.messenger.R.id.call_status);
        fullScreenCover = findViewById(messenger.messenger.videocall.messenger.R.id.full_screen_cover);
        profile_photo = findViewById(messenger.messenger.videocall.messenger.R.id.profile_pic);
        Utilities.loadProfilePic(Utilities.getProfilePic(presenter.getCall().getOther().getUserId()), profile_photo);
        callFragment = new CallFragment();
        hudFragment = new HudFragment();
        // Taps on the small video swap the two feeds, but only once shrinkPip has moved it into
        // its corner after connecting.
        pipRenderer.setOnClickListener(view -> {
            if (!pipShrunk) {
                return;
            }
            setSwappedFeeds(!isSwappedFeeds);
        });

        constraintLayout.setOnClickListener(toggleControlsListener);
        fullScreenCover.setOnClickListener(toggleControlsListener);

        // The remote proxy is always the first sink. The optional file recorder is appended after
        // it.
        remoteRenderers.add(remoteProxyRenderer);
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        // Create video renderers.
        rootEglBase = EglBase.create();
        // Only the small renderer reports renderer events to this activity, where they are
        // ignored. The full-screen renderer is given no listener.
        pipRenderer.init(rootEglBase.getEglBaseContext(), this);
        pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        String saveRemoteVideoToFile = null;

        if(extras != null)
            saveRemoteVideoToFile = extras.getString("com.zalnobex.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE");

        // When saveRemoteVideoToFile is set we save the video from the remote to a file.
        if (saveRemoteVideoToFile != null) {
            // Width and height default to 0 when the extras are absent and are passed to
            // VideoFileRenderer unchanged.
            int videoOutWidth = extras.getInt("com.zalnobex.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0);
            int videoOutHeight = extras.getInt("com.zalnobex.videous.webrtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0);
            try {
                videoFileRenderer =
                        new VideoFileRenderer(saveRemoteVideoToFile, videoOutWidth, videoOutHeight, rootEglBase.getEglBaseContext());
                remoteRenderers.add(videoFileRenderer);
            } catch (IOException e) {
                // A file that cannot be opened ends the activity with an unchecked exception, not
                // with a reported call error.
                throw new RuntimeException(
                        "Failed to open video file for output: " + saveRemoteVideoToFile, e);
            }
        }
        fullScreenRenderer.init(rootEglBase.getEglBaseContext(), null);
        fullScreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // Start with the local feed in the pip and the remote feed in fullscreen.
        setSwappedFeeds(false /* isSwappedFeeds */);

        // Get Intent parameters.
        final Uri roomUri = Uri.parse(extras.getString("com.zalnobex.videous.webrtc.URI", Constants.ServerBaseURL));
        if (roomUri == null) {
            logAndToast(getString(messenger.messenger.videocall.messenger.R.string.missing_url));
            Log.e(TAG, "Didn't get any URL in intent!");
            finish();
            return;
        }
        // The room id defaults to the call's id. An empty id finishes the activity before any
        // client is created.
        String roomId = extras.getString("com.zalnobex.videous.webrtc.ROOMID", presenter.getCall().getId());
        Log.d(TAG, "Room ID: " + roomId);
        if (roomId == null || roomId.length() == 0) {
            logAndToast(getString(messenger.messenger.videocall.messenger.R.string.missing_url));
            Log.e(TAG, "Incorrect room ID in intent!");
            finish();
            return;
        }

        boolean loopback = extras.getBoolean("com.zalnobex.videous.webrtc.LOOPBACK", false);
        boolean tracing = extras.getBoolean("com.zalnobex.videous.webrtc.TRACING", false);

        int videoWidth = extras.getInt("com.zalnobex.videous.webrtc.VIDEO_WIDTH", 0);
        int videoHeight = extras.getInt("com.zalnobex.videous.webrtc.VIDEO_HEIGHT", 0);

        screencaptureEnabled = extras.getBoolean("com.zalnobex.videous.webrtc.SCREENCAPTURE", false);
        // If capturing format is not specified for screencapture, use screen resolution.
        if (screencaptureEnabled && videoWidth == 0 && videoHeight == 0) {
            DisplayMetrics displayMetrics = getDisplayMetrics();
            if (displayMetrics != null) {
                videoWidth = displayMetrics.widthPixels;
                videoHeight = displayMetrics.heightPixels;
            }
        }
        // A data channel is configured only when DATA_CHANNEL_ENABLED is set. Otherwise null is
        // passed and no channel parameters reach the client.
        PeerConnectionClient.DataChannelParameters dataChannelParameters = null;
        if (extras.getBoolean("com.zalnobex.videous.webrtc.DATA_CHANNEL_ENABLED", false)) {
            dataChannelParameters = new PeerConnectionClient.DataChannelParameters(
                    extras.getBoolean("com.zalnobex.videous.webrtc.ORDERED", true),
                    extras.getInt("com.zalnobex.videous.webrtc.MAX_RETRANSMITS_MS", -1),
                    extras.getInt("com.zalnobex.videous.webrtc.MAX_RETRANSMITS", -1),
                    extras.getString("com.zalnobex.videous.webrtc.PROTOCOL"),
                    extras.getBoolean("com.zalnobex.videous.webrtc.NEGOTIATED", false),
                    extras.getInt("com.zalnobex.videous.webrtc.ID", -1));
        }
        // Video calling and hardware codecs default to on, the size, frame rate and bitrate extras
        // default to 0, and two positions are passed a fixed false whatever the extras hold.
        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(extras.getBoolean("com.zalnobex.videous.webrtc.VIDEO_CALL", true),
                        loopback,
                        tracing,
                        videoWidth,
                        videoHeight,
                        extras.getInt("com.zalnobex.videous.webrtc.VIDEO_FPS", 0),
                        extras.getInt("com.zalnobex.videous.webrtc.VIDEO_BITRATE", 0),
                        extras.getString("com.zalnobex.videous.webrtc.VIDEOCODEC"),
                        extras.getBoolean("com.zalnobex.videous.webrtc.HWCODEC", true),
                        extras.getBoolean("com.zalnobex.videous.webrtc.FLEXFEC", false),
                        extras.getInt("com.zalnobex.videous.webrtc.AUDIO_BITRATE", 0),
                        extras.getString("com.zalnobex.videous.webrtc.AUDIOCODEC"),
                        extras.getBoolean("com.zalnobex.videous.webrtc.NOAUDIOPROCESSING", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.AECDUMP", false),
                        false,
                        extras.getBoolean("com.zalnobex.videous.webrtc.OPENSLES", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.DISABLE_BUILT_IN_AEC", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.DISABLE_BUILT_IN_AGC", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.DISABLE_BUILT_IN_NS", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.DISABLE_WEBRTC_GAIN_CONTROL", false),
                        extras.getBoolean("com.zalnobex.videous.webrtc.ENABLE_LEVEL_CONTROL", false),
                        false,
                        dataChannelParameters);
        commandLineRun = extras.getBoolean("com.zalnobex.videous.webrtc.CMDLINE", false);
        int runTimeMs = extras.getInt("com.zalnobex.videous.webrtc.RUNTIME", 0);

        String videoFileAsCamera = extras.getString("com.zalnobex.videous.webrtc.VIDEO_FILE_AS_CAMERA");
        Log.d(TAG, "VIDEO_FILE: '" + videoFileAsCamera + "'");

        // Create connection client. Use DirectRTCClient if room name is an IP otherwise use the
        // CustomWebSocketRTCClient.
        if (loopback || !DirectRTCClient.IP_PATTERN.matcher(roomId).matches()) {
            appRtcClient = new CustomWebSocketRTCClient(this, repository, database4, presenter.getCall());
        } else {
            Log.i(TAG, "Using DirectRTCClient because room name looks like an IP.");
            appRtcClient = new DirectRTCClient(this, retrofitManager.getOkHttpClient(), database4);
        }
        // Create connection parameters.
        String urlParameters = extras.getString("com.sample.videous.webrtc.URLPARAMETERS");
        roomConnectionParameters =
                new AppRTCClient.RoomConnectionParameters(roomUri.toString(),
                        roomId,
                        loopback,
                        urlParameters);

        // A CPU monitor is created only on devices that support it. The HUD shares it, and onStart
        // resumes it.
        if (CpuMonitor.isSupported()) {
            cpuMonitor = new CpuMonitor(this);
            hudFragment.setCpuMonitor(cpuMonitor);
        }

        // Send intent arguments to fragments.
        callFragment.setArguments(extras);
        hudFragment.setArguments(extras);

        // Add CallFragment and HudFragment to the parent.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(messenger.messenger.videocall.messenger.R.id.call_fragment_container, callFragment);
        ft.replace(messenger.messenger.videocall.messenger.R.id.hud_fragment_container, hudFragment);
        ft.commitAllowingStateLoss();
        // With runTimeMs of 30000, for example, the call disconnects by itself 30 seconds after
        // setup.
        if (commandLineRun && runTimeMs > 0) {
            Handler handler = new Handler();
            handler.postDelayed(this::disconnect, runTimeMs);
        }

        // Create peer connection client.
        peerConnectionClient = new PeerConnectionClient(this, rootEglBase, peerConnectionParameters, this);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // Clearing the mask excludes no network adapter type, so a loopback call can use any
        // interface.
        if (loopback) {
            options.networkIgnoreMask = 0;
        }
        peerConnectionClient.createPeerConnectionFactory(options);

        // On API 21 and up with screen capture, the call starts only in onActivityResult after the
        // permission dialog. Below API 21 it starts at once, and createVideoCapturer falls back to
        // a camera.
        if (screencaptureEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startScreenCapture();
            } else {
                startCall();
            }
        } else {
            startCall();
        }
    }

    /**
     * Returns null when the activity is going away or no window manager is available.
     * getRealMetrics needs API 17, which is why the annotation is present.
     */
    @TargetApi(17)
    private DisplayMetrics getDisplayMetrics() {
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * The permission dialog's result arrives in onActivityResult. If no projection manager exists,
     * nothing starts the call.
     */
    @TargetApi(21)
    private void startScreenCapture() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager == null) {
            return;
        }
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
    }

    /**
     * The call starts whatever the user chose. A refusal shows up later, when createScreenCapturer
     * sees a result other than RESULT_OK and reports an error that disconnects.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE) {
            return;
        }
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;
        startCall();
    }

    /**
     * Camera2 is used only when extras exist, the device supports it and the CAMERA2 extra is true
     * or absent.
     */
    private boolean useCamera2() {
        return (getIntent().getExtras() != null) && Camera2Enumerator.isSupported(appContext)
                && getIntent().getExtras().getBoolean("com.zalnobex.videous.webrtc.CAMERA2", true);
    }

    /**
     * The CAPTURETOTEXTURE extra defaults to true. Camera2 requires it, and Camera1 receives it as
     * its texture flag.
     */
    private boolean captureToTexture() {
        return (getIntent().getExtras() != null)
                && getIntent().getExtras().getBoolean("com.zalnobex.videous.webrtc.CAPTURETOTEXTURE", true);
    }

    /**
     * Returns the first front-facing camera that yields a capturer, and otherwise the first other
     * camera that does. It returns null on a device with no cameras or when every createCapturer
     * call fails.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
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

        // Front facing camera not found, try something else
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
     * Capture depends on the stored permission result. If the user later stops the projection, the
     * callback reports an error, which disconnects the call.
     */
    @TargetApi(21)
    private VideoCapturer createScreenCapturer() {
        if (mediaProjectionPermissionResultCode != RESULT_OK) {
            reportError("User didn't give permission to capture the screen.");
            return null;
        }
        return new ScreenCapturerAndroid(
                mediaProjectionPermissionResultData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                reportError("User revoked permission to capture the screen.");
            }
        });
    }

    // Activity interfaces
    public void onCallHangUp() {
        if (System.currentTimeMillis() - callConnectedTime < 3000) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.min_disconnect_time));
            return;
        }
        disconnect();
    }

    /**
     * Switching cameras is limited to VIP users. Others get a toast and the camera stays as it is.
     */
    @Override
    public void onCameraSwitch() {
        if (peerConnectionClient == null) {
            return;
        }
        if (!database4.isVip()) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.vip_camera));
            return;
        }
        peerConnectionClient.switchCamera();
    }

    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
        pipRenderer.setScalingType(scalingType);
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * Returns the resulting state. With no peer connection the flag is not flipped, and its
     * current value is returned.
     */
    @Override
    public boolean onToggleMic() {
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled;
            peerConnectionClient.setAudioEnabled(micEnabled);
        }
        return micEnabled;
    }

    @Override
    public boolean onToggleCamera() {
        if (peerConnectionClient != null) {
            cameraEnabled = !cameraEnabled;
            peerConnectionClient.setVideoEnabled(cameraEnabled);
            // The peer handles these messages in onRTCMessage by covering or uncovering its
            // full-screen video.
            appRtcClient.sendMessage(Utilities.generateInCallMessage(cameraEnabled ?
                    "connection_camera_on" : "connection_camera_off", null));
        }
        return cameraEnabled;
    }

    /**
     * Does nothing until the call is connected and CallFragment is attached. Both control
     * fragments are shown or hidden together, and the transition runs only above API 19.
     */
    private void toggleCallControlFragmentVisibility() {
        if (!connected || !callFragment.isAdded()) {
            return;
        }
        callControlFragmentVisible = !callControlFragmentVisible;

        // Update Visibility
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (callControlFragmentVisible) {
            ft.show(callFragment);
            ft.show(hudFragment);

        } else {
            ft.hide(callFragment);
            ft.hide(hudFragment);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(constraintLayout);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs after initViews has set the room parameters. The room connection answers through
     * onConnectedToRoom, the audio manager routes call audio, and scheduling the timeout last
     * measures it from the moment the room request is made.
     */
    private void startCall() {
        logText("startCall");
        if (appRtcClient == null) {
            Log.e(TAG, "AppRTC client is not allocated for a call.");
            return;
        }
        callStartTime = System.currentTimeMillis();

        // Start room connection.
        logAndToast(getString(messenger.messenger.videocall.messenger.R.string.connecting_to,
                roomConnectionParameters.roomUrl));
        appRtcClient.connectToRoom(roomConnectionParameters);

        // Create an audio manager.
        audioManager = AppRTCAudioManager.create(appContext);
        // The audio device callback only logs the chosen device and the available ones.
        Log.d(TAG, "Starting the audio videousRetrofitManager...");

        audioManager.start((audioDevice, availableAudioDevices) ->
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices));

        // Report the call as missed if it is not connected within callTimeoutMs (45 s unless a screen
        // sets it).
        callTimeoutTimer.schedule(callMissedTask, callTimeoutMs);
    }

    /**
     * Records the connection time before any error check, so the hang-up minimum applies even in
     * the early-return case. It then turns on statistics and moves the small renderer into its
     * connected position.
     */
    protected void onCallConnected() {
        logText("callConnected");
        callConnectedTime = System.currentTimeMillis();
        final long delta = System.currentTimeMillis() - callStartTime;
        Log.i(TAG, "Call connected: delay=" + delta + "ms");
        if (peerConnectionClient == null || isError) {
            Log.w(TAG, "Call is connected in closed or error state");
            return;
        }
        // Enable statistics callback.
        peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);
        shrinkPip();
    }

    /**
     * Calls goFullScreen again each time the window regains focus, for example after a dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            goFullScreen();
        }
    }

    /**
     * Runs once per activity. It hides the spinner and, on API 19 and up, animates the layout for
     * 400 ms into the constraints of fragment_call_user_2. The delayed call toggles rather than
     * hides, so it flips whatever state the controls are in 3000 ms later.
     */
    private void shrinkPip() {
        if (pipShrunk) {
            return;
        }
        progressBar.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AutoTransition autoTransition = new AutoTransition();
            autoTransition.setDuration(400);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this, messenger.messenger.videocall.messenger.R.layout.fragment_call_user_2);
            TransitionManager.beginDelayedTransition(constraintLayout, autoTransition);
            constraintSet.applyTo(constraintLayout);
        }
        if (database4.isDebugMode()) {
            logScroll.setVisibility(View.VISIBLE);
        }
        pipShrunk = true;
        disconnectFab.postDelayed(() -> toggleCallControlFragmentVisibility(), 3000);
    }

    private void onAudioManagerDevicesChanged(final AppRTCAudioManager.AudioDevice device,
                                              final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    /**
     * Stops frames first by clearing both proxy targets, so no frame reaches a renderer after it
     * is released. Then the room, renderers and peer connection are closed, and each field is
     * nulled so that a repeated call skips what is already gone. The audio manager is stopped on
     * the UI thread.
     */
    @Override
    public void disconnect() {
        // When the activity is not resumed, the service is unbound and the activity finished first.
        // The room, renderer and peer connection teardown below then runs in every case.
        if (!activityIsResumed()) {
            unbindCallService();
            finish();
        }
        Log.d(TAG, "Disconnect time " +System.currentTimeMillis());
        logText("disconnect");
        remoteProxyRenderer.setTarget(null);
        localProxyRenderer.setTarget(null);
        if (appRtcClient != null) {
            appRtcClient.disconnectFromRoom();
            appRtcClient = null;
        }
        if (pipRenderer != null) {
            pipRenderer.release();
            pipRenderer = null;
        }
        if (videoFileRenderer != null) {
            videoFileRenderer.release();
            videoFileRenderer = null;
        }
        if (fullScreenRenderer != null) {
            fullScreenRenderer.release();
            fullScreenRenderer = null;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        runOnUiThread(() -> {
            if (audioManager != null) {
                audioManager.stop();
                audioManager = null;
            }
        });

        // Always reached, even when the early branch has already finished the activity. exitCall's
        // own guard keeps its work from repeating.
        exitCall();
    }

    /**
     * Guarded by exiting, so the call is logged, the missed-call timer cancelled and the service
     * unbound only once however many paths reach here.
     */
    protected void exitCall() {
        logText("exit");
        if (exiting) {
            return;
        }
        logOngoingCall();
        exiting = true;
        callMissedTask.cancel();
        callTimeoutTimer.cancel();
        unbindCallService();
        finish();
    }

    /** Reports the call's length as the screen leaves it; the live call's screen does. */
    protected void logOngoingCall() {
    }

    /**
     * Stops the service before unbinding so that it does not keep running once the last binding
     * goes away. callServiceIntent is non-null whenever serviceBound is true, because binding used
     * it.
     */
    protected void unbindCallService() {
        if (serviceBound) {
            stopService(callServiceIntent);
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    // Should be called from UI thread
    private void disconnectWithErrorMessage(final String errorMessage) {
        Log.e(TAG, "Critical error: " + errorMessage);
        showDebugToast(errorMessage);
        disconnect();
    }

    private void logAndToast(String msg) {
        Log.d(TAG, msg);
        showDebugToast(msg);
    }

    /**
     * Safe to call from any thread because the work is posted to the UI thread. The isError check
     * there makes only the first error disconnect, and later ones are dropped.
     */
    private void reportError(final String description) {
        runOnUiThread(() -> {
            if (!isError) {
                isError = true;
                disconnectWithErrorMessage(description);
            }
        });
    }

    /**
     * Chooses a source in this order: a video file from the extras, screen capture on API 21 and
     * up, Camera2 (which needs texture capture), then Camera1. Every failure reports an error,
     * which disconnects, and returns null.
     */
    @Nullable
    private VideoCapturer createVideoCapturer() {
        logText("createVideoCapturer");
        final VideoCapturer videoCapturer;
        String videoFileAsCamera = getIntent().getExtras().getString("com.zalnobex.videous.webrtc.VIDEO_FILE_AS_CAMERA");
        if (videoFileAsCamera != null) {
            try {
                videoCapturer = new FileVideoCapturer(videoFileAsCamera);
            } catch (IOException e) {
                reportError("Failed to open video file for emulated camera");
                return null;
            }
        } else if (screencaptureEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return createScreenCapturer();
        } else if (useCamera2()) {
            if (!captureToTexture()) {
                reportError(getString(messenger.messenger.videocall.messenger.R.string.camera2_texture_only_error));
                return null;
            }
            Logging.d(TAG, "Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(appContext));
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
     * The flag is stored even after disconnect has released the renderers, so the next call sees
     * the intended arrangement. Whichever renderer shows the local camera is mirrored: unswapped,
     * the small view is mirrored, and swapped, the full-screen view is.
     */
    private void setSwappedFeeds(boolean isSwappedFeeds) {
        logText("setSwapFeeds");
        Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
        this.isSwappedFeeds = isSwappedFeeds;
        if(pipRenderer == null || fullScreenRenderer ==null)
            return;

        localProxyRenderer.setTarget(isSwappedFeeds ? fullScreenRenderer : pipRenderer);
        remoteProxyRenderer.setTarget(isSwappedFeeds ? pipRenderer : fullScreenRenderer);
        fullScreenRenderer.setMirror(isSwappedFeeds);
        pipRenderer.setMirror(!isSwappedFeeds);
    }

    /**
     * Audio-only calls pass a null capturer. A null peerConnectionClient here means disconnect has
     * already run, so the call is ended again with a generic error toast. The initiator creates an
     * offer. The other side applies any offer and any candidates that the room already delivered.
     */
    private void onConnectedToRoomInternal(final AppRTCClient.SignalingParameters params) {
        logText("onConnectedToRoomInternal");
        final long delta = System.currentTimeMillis() - callStartTime;

        signalingParameters = params;
        logAndToast("Creating peer connection, delay=" + delta + "ms");
        VideoCapturer videoCapturer = null;
        if (peerConnectionParameters.videoCallEnabled) {
            videoCapturer = createVideoCapturer();
        }

        if (peerConnectionClient == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            disconnect();
            return;
        }

        peerConnectionClient.createPeerConnection(localProxyRenderer,
                remoteRenderers, videoCapturer, signalingParameters);

        if (signalingParameters.initiator) {
            logAndToast("Creating OFFER...");
            logText("Creating OFFER...");
            mAnalyticsManager.logOfferCreated(presenter.getCall().getId());
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerConnectionClient.createOffer();
        } else {
            if (params.offerSdp != null) {
                peerConnectionClient.setRemoteDescription(params.offerSdp);
                logAndToast("Creating ANSWER...");
                logText("Creating ANSWER...");
                mAnalyticsManager.logAnswerCreated(presenter.getCall().getId());
                // Create answer. Answer SDP will be sent to offering client in
                // PeerConnectionEvents.onLocalDescription event.
                peerConnectionClient.createAnswer();
            }
            if (params.iceCandidates != null) {
                // Add remote ICE candidates from room.
                for (IceCandidate iceCandidate : params.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
    }

    @Override
    public void onConnectedToRoom(final AppRTCClient.SignalingParameters params) {
        logText("onConnectedToRoom");
        // Posted to the UI thread, where the rest of the call state is read and written.
        runOnUiThread(() -> onConnectedToRoomInternal(params));
    }

    /**
     * The delay is measured when the description arrives, not when it is applied. The answering
     * side creates its answer here, and the initiator only applies the peer's answer.
     */
    @Override
    public void onRemoteDescription(final SessionDescription sdp) {
        final long delta = System.currentTimeMillis() - callStartTime;
        runOnUiThread(() -> {
            if (peerConnectionClient == null) {
                Log.e(TAG, "Received remote SDP for non-initilized peer connection.");
                return;
            }
            logAndToast("Received remote " + sdp.type + ", delay=" + delta + "ms");
            peerConnectionClient.setRemoteDescription(sdp);
            if (!signalingParameters.initiator) {
                logText("Creating ANSWER...");
                logAndToast("Creating ANSWER...");
                mAnalyticsManager.logAnswerCreated(presenter.getCall().getId());
                // Create answer. Answer SDP will be sent to offering client in
                // PeerConnectionEvents.onLocalDescription event.
                peerConnectionClient.createAnswer();
            }
        });
    }

    @Override
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        logText("onRemoteIceCandidate");
        runOnUiThread(() -> {
            if (peerConnectionClient == null) {
                Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
                return;
            }
            peerConnectionClient.addRemoteIceCandidate(candidate);
        });
    }

    @Override
    public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
        logText("onRemoteIceCandidatesRemoved");
        runOnUiThread(() -> {
            if (peerConnectionClient == null) {
                Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
                return;
            }
            peerConnectionClient.removeRemoteIceCandidates(candidates);
        });
    }

    /**
     * The remote side closed the signaling channel, so the local call is torn down as well.
     */
    @Override
    public void onChannelClose() {
        logText("onChannelClose");
        runOnUiThread(() -> {
            logAndToast("Remote end hung up; dropping PeerConnection");
            disconnect();
        });
    }

    @Override
    public void onChannelError(final String description) {
        logText("onChannelError");
        reportError(description);
    }

    /**
     * Sends the description as an offer or an answer depending on the role. Nothing is sent after
     * disconnect has nulled appRtcClient. A positive configured bitrate then caps outgoing video.
     */
    @Override
    public void onLocalDescription(final SessionDescription sdp) {
        logText("onLocalDescription " + sdp.type);
        final long delta = System.currentTimeMillis() - callStartTime;
        runOnUiThread(() -> {
            if (appRtcClient != null) {
                logAndToast("Sending " + sdp.type + ", delay=" + delta + "ms");
                if (signalingParameters.initiator) {
                    appRtcClient.sendOfferSdp(sdp);
                } else {
                    appRtcClient.sendAnswerSdp(sdp);
                }
            }
            if (peerConnectionParameters.videoMaxBitrate > 0) {
                Log.d(TAG, "Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
            }
        });
    }

    /**
     * Each local candidate is sent as soon as it is gathered. Candidates gathered after disconnect
     * are dropped.
     */
    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        logText("onIceCandidate");
        runOnUiThread(() -> {
            if (appRtcClient != null) {
                appRtcClient.sendLocalIceCandidate(candidate);
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        logText("onIceCandidatesRemoved");
        runOnUiThread(() -> {
            if (appRtcClient != null) {
                appRtcClient.sendLocalIceCandidateRemovals(candidates);
            }
        });
    }

    @Override
    public void onIceConnected() {
        final long delta = System.currentTimeMillis() - callStartTime;
        runOnUiThread(() -> logAndToast("ICE connected, delay=" + delta + "ms"));
        // Set on the calling thread and not inside the posted block, so connected changes before
        // the log line shows.
        connected = true;
    }

    @Override
    public void onIceDisconnected() {
        runOnUiThread(() -> logAndToast("ICE disconnected"));
        connected = false;
    }

    /**
     * Cancels the missed-call timeout first, off the UI thread, so the pending task cannot report
     * a connected call as missed. purge removes the cancelled task from the timer's queue.
     */
    @Override
    public void onConnected() {
        final long delta = System.currentTimeMillis() - callStartTime;
        callMissedTask.cancel();
        callTimeoutTimer.cancel();
        callTimeoutTimer.purge();

        runOnUiThread(() -> {
            logAndToast("DTLS connected, delay=" + delta + "ms");
            onCallConnected();
        });
    }

    /**
     * A lost DTLS connection ends the call. No reconnection is attempted.
     */
    @Override
    public void onDisconnected() {
        runOnUiThread(() -> {
            logAndToast("DTLS disconnected");
            disconnect();
        });
    }

    @Override
    public void onPeerConnectionClosed() {
        logText("onPeerConnectionClosed");
    }

    /**
     * Statistics reach the HUD only when no error has occurred and the iceConnected flag is true.
     */
    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {
        runOnUiThread(() -> {
            if (!isError && iceConnected) {
                hudFragment.updateEncoderStatistics(reports);

            }
        });
    }

    @Override
    public void onPeerConnectionError(final String description) {
        logText("onPeerConnectionError" +description);
        reportError(description);
    }

    @Override
    public void onFirstFrameRendered() { }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) { }

    /**
     * onFrame is called from WebRTC threads while setTarget runs on the UI thread. Synchronizing
     * both means that once setTarget(null) returns, no later frame is handed to the old renderer.
     * Frames that arrive with no target are dropped.
     */
    public class ProxyRenderer implements VideoSink {
        private VideoSink target;

        protected ProxyRenderer() { }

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
     * An open game is closed first, and the opponent is notified. The end-call confirmation is
     * then shown in every case, so Back never ends the call without asking.
     */
    @Override
    public void onBackPressed() {

        if (isFinishing() || isDestroyed()) {
            finish();
        }
        if (gameFragment != null && gameFragment.isVisible()) {
            onGameClose(true, gameFragment.getKey());
        }
        endCallDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        onCall(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onCall(true);
    }

    /**
     * Restores the views that onPipEnter hid. The 1000 ms delay gives the window time to return to
     * full size before the buttons and small renderer reappear.
     */
    public void onPipExit() {
        resumeAd();
        goFullScreen();
        disconnectFab.postDelayed(() -> {
            disconnectFab.show();
            profile_photo.setVisibility(View.VISIBLE);
            pipRenderer.setVisibility(View.VISIBLE);
            gameStoreFab.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * Hides the controls and closes any game, notifying the opponent. It also hides the buttons,
     * photo and small renderer so the picture-in-picture window shows only the full-screen feed.
     */
    public void onPipEnter() {
        if (isDestroyed()) {
            return;
        }
        pauseAd();
        if (callControlFragmentVisible) {
            toggleCallControlFragmentVisibility();
        }
        if (gameFragment != null && gameFragment.isVisible()) {
            onGameClose(true, gameFragment.getKey());
        }
        disconnectFab.hide();
        gameStoreFab.setVisibility(View.GONE);
        profile_photo.setVisibility(View.GONE);
        pipRenderer.setVisibility(View.GONE);
    }

    /**
     * Works only in debug mode and once the log view exists. The update is posted to the view, so
     * callers on any thread can use it, and each text is appended on a new line.
     */
    public void logText(String text) {
        if(!database4.isDebugMode() || logScroll == null)
            return;
        logScroll.post(() -> {
            logScroll.fullScroll(View.FOCUS_DOWN);
            logs.setText(logs.getText() + "\n" + text);
        });
    }

    /**
     * Dispatches typed in-call messages from the peer. Games use a handshake: the proposer sends
     * game_open with the Game as JSON, the receiver checks its catalogue and versions, and on a
     * match it replies with game_open_success carrying the key, so both sides open the same
     * fragment.
     */
    @Override
    public void onRTCMessage(String type, @Nullable String message) {
        logText("inCallMessage -- " + type + " " + message);
        logAndToast(type);
        switch (type) {
            case "connection_camera_off":
                // The cover hides the remote full-screen video and names the other party as having
                // turned off their camera.
                fullScreenCover.post(() -> {
                    fullScreenCover.setVisibility(View.VISIBLE);
                    callStatusText.setText(MessageFormat.format("{0} turned off camera", presenter.getCall().getOther().getFullName()));
                });
                break;
            case "connection_camera_on":
                // While a game is open the cover hosts the game, so a camera-on message must not
                // hide it.
                if(gameFragment != null && gameFragment.isVisible()) {
                    break;
                }
                fullScreenCover.post(() -> {
                    fullScreenCover.setVisibility(View.GONE);
                });
                break;
            case "game_open":
                Game gameOpen = new Gson().fromJson(message, Game.class);
                if (!games.containsKey(gameOpen.getKey())) {
                    showToast("Update app to play " + gameOpen.getName());
                    appRtcClient.sendMessage(Utilities.generateInCallMessage("display_message",
                            getString(messenger.messenger.videocall.messenger.R.string.opponent_app_absent)));
                    break;
                }
                Game game = games.get(gameOpen.getKey());
                if (game == null)
                    break;
                // If the local version is 2 and the peer's is 3, this side sees the message that
                // its own app is older. The peer is told that its opponent's app is older, and
                // neither opens the game.
                if (game.getVersion() < gameOpen.getVersion()) {
                    showToast(getString(messenger.messenger.videocall.messenger.R.string.my_app_older));
                    appRtcClient.sendMessage(Utilities.generateInCallMessage("display_message",
                            getString(messenger.messenger.videocall.messenger.R.string.opponent_app_older)));
                    break;
                }
                if (game.getVersion() > gameOpen.getVersion()) {
                    showToast(getString(messenger.messenger.videocall.messenger.R.string.opponent_app_older));
                    appRtcClient.sendMessage(Utilities.generateInCallMessage("display_message",
                            getString(messenger.messenger.videocall.messenger.R.string.my_app_older)));
                    break;
                }
                // If a game is already showing, the proposal is ignored and no success reply is
                // sent.
                if (gameFragment != null && gameFragment.isVisible()) {
                    break;
                }
                showLoader(true);
                appRtcClient.sendMessage(Utilities.generateInCallMessage("game_open_success", gameOpen.getKey()));
                openGame(AppUtils.getGameFragmentByKey(gameOpen.getKey(), presenter.getCall().getOther().getId()));
                break;

            case "game_open_success":
                // The proposer opens the game only after the peer confirms. message carries the
                // game key.
                openGame(AppUtils.getGameFragmentByKey(message, presenter.getCall().getOther().getId()));
                break;

            case "game_progress":
                if(gameFragment == null || !gameFragment.isVisible())
                    break;
                gameFragment.resumeGame(new Gson().fromJson(message, GameProgress.class));
                break;
            case "game_close":
                // Passes false so that closing because the peer closed does not send game_close
                // back.
                onGameClose(false, message);
                break;

            case "game_move":
                if(gameFragment == null || !gameFragment.isVisible())
                    break;
                gameFragment.onOpponentsMove(new Gson().fromJson(message, GameMove.class));
                break;

            case "game_retry":
                if(gameFragment == null || !gameFragment.isVisible())
                    break;
                gameFragment.onOpponentRetry();
                break;

            case "display_message":
                // Also hides the spinner that onGameSelected started, ending the wait on a
                // rejected proposal.
                showToast(message);
                showLoader(false);
                break;
        }
    }

    /**
     * Deprecated games are refused locally. Otherwise the spinner shows and the store button is
     * locked for 6000 ms or until a reply arrives, whichever comes first.
     */
    @Override
    public void onGameSelected(Game game) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (game.isDeprecated()) {
            showToast(getString(messenger.messenger.videocall.messenger.R.string.game_unavailable));
            return;
        }
        showLoader(true);
        gameStoreFab.setClickable(false);

        new Handler().postDelayed(() -> {
            showLoader(false);
            gameStoreFab.setClickable(true);
        }, 6000);
        appRtcClient.sendMessage(Utilities.generateInCallMessage("game_open", new Gson().toJson(game)));
    }

    /**
     * The game fragment replaces the contents of the full-screen cover. Flipping the feeds moves
     * the remote video into the small renderer, which stays visible above the game while the
     * full-screen view is covered.
     */
    public void openGame(BaseGameFragment fragment) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        gameFragment = fragment;
        runOnUiThread(() -> {
            showLoader(false);
            gameStoreFab.setVisibility(View.GONE);
            fullScreenCover.setVisibility(View.VISIBLE);
            setSwappedFeeds(!isSwappedFeeds);
            if (callControlFragmentVisible) {
                toggleCallControlFragmentVisibility();
            }

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .replace(messenger.messenger.videocall.messenger.R.id.full_screen_cover, gameFragment, "game")
                    .commitAllowingStateLoss();
        });
    }

    @Override
    public void onGameMove(GameMove gameMove) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        appRtcClient.sendMessage(Utilities.generateInCallMessage("game_move", new Gson().toJson(gameMove)));
    }

    @Override
    public void onGameRetry() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The retry is logged for analytics and then sent, so the opponent's fragment can restart
        // through onOpponentRetry.
        mAnalyticsManager.logGameRetry();
        appRtcClient.sendMessage(Utilities.generateInCallMessage("game_retry", null));
    }


    /**
     * Removes the game, uncovers the video and flips the feeds back, undoing openGame. Only a
     * locally started close notifies the peer, which prevents an endless exchange of game_close
     * messages.
     */
    @UiThread
    @Override
    public void onGameClose(boolean notifyOpponent, String key) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                getSupportFragmentManager().beginTransaction().remove(gameFragment).commitAllowingStateLoss();
                fullScreenCover.setVisibility(View.GONE);
                gameStoreFab.setVisibility(View.VISIBLE);
                setSwappedFeeds(!isSwappedFeeds);
            });
            if (notifyOpponent)
                appRtcClient.sendMessage(Utilities.generateInCallMessage("game_close", key));
        }
    }

    /**
     * Shares saved progress with the peer. The peer applies it through resumeGame, but only if its
     * game is visible.
     */
    @Override
    public void onGameProgressFound(GameProgress gameProgress) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        appRtcClient.sendMessage(Utilities.generateInCallMessage("game_progress", new Gson().toJson(gameProgress)));
    }

    @Override
    public void onCallStarted() {
    }

    @Override
    public void onError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void updateRingState(String state) {

    }

    /**
     * Posted to the UI thread, so the game and network callbacks can call it from any thread.
     */
    @Override
    public void showLoader(boolean show) {
        runOnUiThread(() -> progressBar.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    /**
     * Empty here. Subclasses that override it must still call this implementation.
     */
    @CallSuper
    @Override
    public void createView() {

    }
}
