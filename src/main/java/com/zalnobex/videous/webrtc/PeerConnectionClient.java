/*
 * Builds and drives the WebRTC peer connection for one call. Every public call queues its work on
 * a single-thread executor, so calls run in the order made, and createPeerConnectionFactory must
 * come before createPeerConnection. The engine's callbacks arrive on its own threads: state
 * changes go straight to PeerConnectionEvents, while anything that touches the connection is
 * queued back onto the executor. An offer or answer is created, passed through the codec
 * preference, set locally and then handed to onLocalDescription for signalling. Remote candidates
 * are held until both descriptions are set. close disposes everything and shuts the executor,
 * after which new work is dropped.
 */
package com.zalnobex.videous.webrtc;

import android.content.Context;
import android.util.Log;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One call's peer connection: the local audio and camera tracks, the offer or answer, the ICE
 * candidates (remote ones wait until the remote description is set) and the connection state. All
 * work runs on one thread of its own; the events are reported from the engine's threads.
 */
public class PeerConnectionClient {

    private static final String TAG = "PeerConnectionClient";
    /**
     * Stream id for both local tracks; the tracks are named by adding a0 and v0 to it.
     */
    private static final String STREAM_ID = "ARDAMS";

    /**
     * Copied into a DataChannel.Init by createPeerConnection; null parameters make no data
     * channel.
     */
    public static class DataChannelParameters {
        final boolean ordered;
        final int maxRetransmitTimeMs;
        final int maxRetransmits;
        final String protocol;
        final boolean negotiated;
        final int id;

        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                                     String protocol, boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    /**
     * The call's media settings from the intent extras. A capture size or frame rate of 0 takes the
     * default (1280 x 720 at 30 fps); a maximum bitrate of 0 sets no cap; a null codec keeps the
     * engine's order.
     */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final int videoMaxBitrate;
        /**
         * Package-private: only this class reads the capture size, frame rate, codec and data
         * channel settings.
         */
        final int videoWidth;
        final int videoHeight;
        final int videoFps;
        final String videoCodec;
        final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                        int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate,
                                        String videoCodec, boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean saveInputAudioToFile, boolean useOpenSLES,
                                        boolean disableBuiltInAEC, boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                        boolean disableWebRtcAGCAndHPF, boolean enableLevelControl,
                                        boolean enableRtcEventLog, DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.videoWidth = videoWidth > 0 ? videoWidth : 1280;
            this.videoHeight = videoHeight > 0 ? videoHeight : 720;
            this.videoFps = videoFps > 0 ? videoFps : 30;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /** Reported from the engine's threads. */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(org.webrtc.StatsReport[] reports);

        void onPeerConnectionError(String description);
    }

    /**
     * Tasks run one at a time in the order queued, so the connection fields need no locks as long
     * as only tasks touch them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Context appContext;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters parameters;
    private final PeerConnectionEvents events;
    private final PeerConnectionObserver pcObserver = new PeerConnectionObserver();
    private final SdpObserverImpl sdpObserver = new SdpObserverImpl();

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private VideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private VideoTrack remoteVideoTrack;
    private AudioTrack localAudioTrack;
    private RtpSender localVideoSender;
    private DataChannel dataChannel;
    private List<VideoSink> remoteSinks = Collections.emptyList();
    /** Remote candidates that came before the remote description; null once it is set. */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    private SessionDescription localSdp;
    /**
     * localSet and remoteSet record successful sets; both must be true before the waiting
     * candidates are added.
     */
    private boolean localSet;
    private boolean remoteSet;
    private boolean videoCapturerStopped = true;
    /**
     * Set once, by the first reported error; after that most tasks return without touching the
     * connection.
     */
    private boolean isError;
    private Timer statsTimer;

    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters parameters,
                                PeerConnectionEvents events) {
        this.appContext = appContext;
        this.rootEglBase = eglBase;
        this.parameters = parameters;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        // The factory exists only once this task has run; a later createPeerConnection finds it
        // because its task is queued behind this one.
        execute(() -> factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory());
    }

    /**
     * The local camera goes to localRender and every remote video frame to each of remoteSinks. A
     * null capturer makes an audio-only connection.
     */
    public void createPeerConnection(VideoSink localRender, List<VideoSink> remoteSinks,
                                     VideoCapturer videoCapturer, AppRTCClient.SignalingParameters signalingParameters) {
        // Stored on the caller's thread before the task is queued, so switchCamera and close see
        // the capturer even if the task returns early.
        this.videoCapturer = videoCapturer;
        this.remoteSinks = remoteSinks;
        execute(() -> {
            // With no factory, or after an error, nothing is built, and later calls find
            // peerConnection null and do nothing.
            if (factory == null || isError) {
                Log.e(TAG, "Peerconnection factory is not created");
                return;
            }
            peerConnection = factory.createPeerConnection(
                    new PeerConnection.RTCConfiguration(new ArrayList<>()), pcObserver);
            List<String> streamIds = Collections.singletonList(STREAM_ID);
            localAudioTrack = factory.createAudioTrack(STREAM_ID + "a0", factory.createAudioSource(new MediaConstraints()));
            peerConnection.addTrack(localAudioTrack, streamIds);
            // Video needs both a capturer and a video call; otherwise only the audio track is
            // added. Example: a null capturer on a video call still gives an audio-only
            // connection.
            if (videoCapturer != null && parameters.videoCallEnabled) {
                // Capture frames pass through a SurfaceTextureHelper on its own thread, tied to
                // the root EGL context.
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
                videoSource = factory.createVideoSource(videoCapturer.isScreencast());
                videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
                videoCapturer.startCapture(parameters.videoWidth, parameters.videoHeight, parameters.videoFps);
                // Marks capture as running, so startVideoSource does not start it a second time.
                videoCapturerStopped = false;
                localVideoTrack = factory.createVideoTrack(STREAM_ID + "v0", videoSource);
                localVideoTrack.addSink(localRender);
                // The sender is kept so that setVideoMaxBitrate can change its encodings later.
                localVideoSender = peerConnection.addTrack(localVideoTrack, streamIds);
            }
            DataChannelParameters dc = parameters.dataChannelParameters;
            if (dc != null) {
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = dc.ordered;
                init.negotiated = dc.negotiated;
                init.maxRetransmits = dc.maxRetransmits;
                init.maxRetransmitTimeMs = dc.maxRetransmitTimeMs;
                init.id = dc.id;
                init.protocol = dc.protocol;
                dataChannel = peerConnection.createDataChannel("ApprtcDemo data", init);
            }
        });
    }

    /**
     * The result comes back through sdpObserver.onCreateSuccess, which sets it as the local
     * description.
     */
    public void createOffer() {
        execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.createOffer(sdpObserver, new MediaConstraints());
            }
        });
    }

    public void createAnswer() {
        execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.createAnswer(sdpObserver, new MediaConstraints());
            }
        });
    }

    /**
     * Remote descriptions get the same codec preference as local ones; SetObserver(false) then
     * marks remoteSet.
     */
    public void setRemoteDescription(SessionDescription sdp) {
        execute(() -> {
            if (peerConnection == null || isError) {
                return;
            }
            String description = parameters.videoCodec == null ? sdp.description
                    : preferCodec(sdp.description, parameters.videoCodec);
            peerConnection.setRemoteDescription(new SetObserver(false), new SessionDescription(sdp.type, description));
        });
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        execute(() -> {
            if (peerConnection != null && !isError) {
                // Until both descriptions are set, the list exists and candidates wait in it.
                // drainCandidates adds them and sets the list to null, after which candidates go
                // straight in.
                if (queuedRemoteCandidates != null) {
                    queuedRemoteCandidates.add(candidate);
                } else {
                    peerConnection.addIceCandidate(candidate);
                }
            }
        });
    }

    public void removeRemoteIceCandidates(IceCandidate[] candidates) {
        execute(() -> {
            if (peerConnection == null || isError) {
                return;
            }
            // Candidates still waiting are added first, so that they can be removed.
            drainCandidates();
            peerConnection.removeIceCandidates(candidates);
        });
    }

    public void enableStatsEvents(boolean enable, int periodMs) {
        // Any earlier timer is cancelled first, so calling this again replaces the period rather
        // than adding a second timer.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (!enable) {
            return;
        }
        // The timer thread only queues the request; getStats runs on the executor and reports
        // through onPeerConnectionStatsReady. The first request is immediate, and periodMs must be
        // above 0 or schedule throws.
        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                execute(() -> {
                    if (peerConnection != null && !isError) {
                        peerConnection.getStats(events::onPeerConnectionStatsReady, null);
                    }
                });
            }
        }, 0, periodMs);
    }

    public void setAudioEnabled(boolean enable) {
        execute(() -> {
            if (localAudioTrack != null) {
                localAudioTrack.setEnabled(enable);
            }
        });
    }

    /**
     * Affects both the camera track being sent and the video track being received.
     */
    public void setVideoEnabled(boolean enable) {
        execute(() -> {
            if (localVideoTrack != null) {
                localVideoTrack.setEnabled(enable);
            }
            if (remoteVideoTrack != null) {
                remoteVideoTrack.setEnabled(enable);
            }
        });
    }

    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
        execute(() -> {
            if (localVideoSender == null || isError) {
                return;
            }
            RtpParameters rtpParameters = localVideoSender.getParameters();
            for (RtpParameters.Encoding encoding : rtpParameters.encodings) {
                // Kbps to bps, e.g. 1700 becomes 1,700,000; null clears the cap on every encoding.
                encoding.maxBitrateBps = maxBitrateKbps == null ? null : maxBitrateKbps * 1000;
            }
            localVideoSender.setParameters(rtpParameters);
        });
    }

    public void switchCamera() {
        execute(() -> {
            // Only a camera capturer can switch; the null handler means no result is reported.
            if (videoCapturer instanceof CameraVideoCapturer && parameters.videoCallEnabled && !isError) {
                ((CameraVideoCapturer) videoCapturer).switchCamera(null);
            }
        });
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        execute(() -> {
            if (videoSource != null && !isError) {
                // The source scales or drops frames to this format; the capturer keeps its start
                // settings.
                videoSource.adaptOutputFormat(width, height, framerate);
            }
        });
    }

    public void startVideoSource() {
        execute(() -> {
            if (videoCapturer != null && videoCapturerStopped) {
                videoCapturer.startCapture(parameters.videoWidth, parameters.videoHeight, parameters.videoFps);
                videoCapturerStopped = false;
            }
        });
    }

    public void close() {
        // The stats timer stops at once, outside the executor, so no new stats request lands
        // behind the close task.
        enableStatsEvents(false, 0);
        execute(() -> {
            // Disposed in dependency order: the data channel and the connection first, then
            // capture, source, texture helper and finally the factory that made them.
            if (dataChannel != null) {
                dataChannel.dispose();
                dataChannel = null;
            }
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (videoCapturer != null) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                videoCapturerStopped = true;
                videoCapturer.dispose();
                videoCapturer = null;
            }
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            events.onPeerConnectionClosed();
        });
        // Tasks already queued, this one included, still run; execute then drops anything new.
        executor.shutdown();
    }

    /** Moves the payload types of the named video codec to the front of the video m-line. */
    private static String preferCodec(String sdp, String codec) {
        String[] lines = sdp.split("\r\n");
        List<String> preferred = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("a=rtpmap:") && line.contains(" " + codec + "/")) {
                // The payload type sits between the nine-character "a=rtpmap:" prefix and the
                // first space, so "a=rtpmap:98 VP9/90000" yields "98".
                preferred.add(line.substring(9, line.indexOf(' ')));
            }
        }
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            if (line.startsWith("m=video") && !preferred.isEmpty()) {
                String[] parts = line.split(" ");
                // The first three fields (media, port, protocol) stay, then the preferred payloads
                // follow, then the rest in their old order. Example: m=video 9 UDP/TLS/RTP/SAVPF
                // 96 97 98 with 98 preferred becomes m=video 9 UDP/TLS/RTP/SAVPF 98 96 97. With no
                // matching rtpmap the m-line is left alone, though every line is rejoined with
                // CRLF.
                StringBuilder mLine = new StringBuilder(parts[0] + " " + parts[1] + " " + parts[2]);
                for (String payload : preferred) mLine.append(' ').append(payload);
                for (int i = 3; i < parts.length; i++) {
                    if (!preferred.contains(parts[i])) mLine.append(' ').append(parts[i]);
                }
                line = mLine.toString();
            }
            out.append(line).append("\r\n");
        }
        return out.toString();
    }

    /** Work that comes after close is dropped. */
    private void execute(Runnable task) {
        if (!executor.isShutdown()) {
            executor.execute(task);
        }
    }

    /**
     * Runs on the executor; after the first call the list is null, so queued candidates are added
     * only once and later ones go straight to the connection.
     */
    private void drainCandidates() {
        if (queuedRemoteCandidates != null) {
            for (IceCandidate candidate : queuedRemoteCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    /**
     * Queued, so the flag is set on the executor thread; only the first error of a call reaches
     * onPeerConnectionError.
     */
    private void reportError(String description) {
        execute(() -> {
            if (!isError) {
                isError = true;
                events.onPeerConnectionError(description);
            }
        });
    }

    private class PeerConnectionObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Local candidates are passed on from the engine's thread as soon as they are found.
            events.onIceCandidate(candidate);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            // Only CONNECTED, DISCONNECTED and FAILED are acted on; the other ICE states are
            // ignored.
            if (state == PeerConnection.IceConnectionState.CONNECTED) {
                events.onIceConnected();
            } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                events.onIceDisconnected();
            } else if (state == PeerConnection.IceConnectionState.FAILED) {
                reportError("ICE connection failed.");
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState state) {
            if (state == PeerConnection.PeerConnectionState.CONNECTED) {
                events.onConnected();
            } else if (state == PeerConnection.PeerConnectionState.DISCONNECTED) {
                events.onDisconnected();
            } else if (state == PeerConnection.PeerConnectionState.FAILED) {
                reportError("DTLS connection failed.");
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            // Only remote video is handled: the track is stored and fed to every remote sink on
            // the executor thread.
            if (receiver.track() instanceof VideoTrack) {
                execute(() -> {
                    remoteVideoTrack = (VideoTrack) receiver.track();
                    for (VideoSink sink : remoteSinks) {
                        remoteVideoTrack.addSink(sink);
                    }
                });
            }
        }
    }

    /**
     * The offer or answer that the engine wrote becomes the local description. Once set, it is sent;
     * the remote candidates that waited are added once both descriptions are in.
     */
    private class SdpObserverImpl implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // A second created description for the same client is an error; the first one stays
            // the local description.
            if (localSdp != null) {
                reportError("Multiple SDP create.");
                return;
            }
            String description = parameters.videoCodec == null ? sdp.description
                    : preferCodec(sdp.description, parameters.videoCodec);
            // Stored here, on the engine's thread, so that SetObserver can report the same
            // description once it is set.
            localSdp = new SessionDescription(sdp.type, description);
            execute(() -> {
                if (peerConnection != null && !isError) {
                    peerConnection.setLocalDescription(new SetObserver(true), localSdp);
                }
            });
        }

        /**
         * Left empty because setting a description goes through SetObserver, which overrides this.
         */
        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    }

    /**
     * Reports a finished setLocalDescription or setRemoteDescription; failures use the inherited
     * onSetFailure.
     */
    private class SetObserver extends SdpObserverImpl {
        private final boolean local;

        SetObserver(boolean local) {
            this.local = local;
        }

        @Override
        public void onSetSuccess() {
            execute(() -> {
                if (peerConnection == null || isError) {
                    return;
                }
                if (local) {
                    // Only now is the local description handed on to be sent, so the other side
                    // only receives one that was set.
                    localSet = true;
                    events.onLocalDescription(localSdp);
                } else {
                    remoteSet = true;
                }
                // Candidates wait until both sides are set, whichever of the two finishes second.
                if (localSet && remoteSet) {
                    drainCandidates();
                }
            });
        }
    }
}
