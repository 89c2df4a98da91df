/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Negotiates like the engine: it writes its own offer or answer from the tracks added to it (the
 * answer keeps the offer's sections and the codecs of them that it has), gathers one host candidate
 * once its local description is set, announces the remote description's tracks, and reports ICE and
 * DTLS connected once both descriptions and a remote candidate are in. No media flows.
 */
public class PeerConnection {
    public enum IceConnectionState { CHECKING, CONNECTED, FAILED, DISCONNECTED }

    public enum PeerConnectionState { CONNECTING, CONNECTED, DISCONNECTED, FAILED }

    /**
     * The ICE servers are ignored here, so no STUN or TURN server is ever asked, while the library
     * gathers candidates through them.
     */
    public static class RTCConfiguration {
        public RTCConfiguration(List<?> iceServers) {
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState state);

        void onConnectionChange(PeerConnectionState state);

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    /** The codecs of this engine, by their SDP name. */
    private static final String[] CODECS = {"opus/48000/2", "VP8/90000", "VP9/90000", "H264/90000"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final ExecutorService signalingThread;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final String ufrag = token(4);
    private final String password = token(24);
    /**
     * No socket is bound to this port; it only fills the host candidate and the stats, whereas the
     * library's host candidate names a port it has bound.
     */
    private final int port = 49152 + RANDOM.nextInt(16000);
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean connected;
    private boolean closed;

    PeerConnection(ExecutorService signalingThread, Observer observer) {
        this.signalingThread = signalingThread;
        this.observer = observer;
    }

    private static String token(int length) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) out.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(RANDOM.nextInt(36)));
        return out.toString();
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    /**
     * The label and the init are ignored here, and the channel is made without any negotiation in
     * the description.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return new DataChannel();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> {
            Map<String, List<String>> sections = new LinkedHashMap<>();
            for (RtpSender sender : senders) {
                List<String> codecs = new ArrayList<>();
                for (int i = 0; i < CODECS.length; i++)
                    if (CODECS[i].startsWith("opus") == sender.track().kind().equals("audio"))
                        codecs.add((96 + i) + " " + CODECS[i]);
                sections.put(sender.track().kind(), codecs);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(sections, "actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
                return;
            }
            Map<String, List<String>> sections = new LinkedHashMap<>();
            List<String> codecs = null;
            for (String line : remoteDescription.description.split("\r\n")) {
                if (line.startsWith("m=")) sections.put(line.substring(2, line.indexOf(' ')), codecs = new ArrayList<>());
                else if (line.startsWith("a=rtpmap:") && codecs != null)
                    for (String codec : CODECS)
                        if (line.endsWith(" " + codec)) codecs.add(line.substring(9));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe(sections, "active")));
        });
    }

    private String describe(Map<String, List<String>> sections, String setup) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + Math.abs(RANDOM.nextLong()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (Map.Entry<String, List<String>> section : sections.entrySet()) {
            StringBuilder payloads = new StringBuilder();
            for (String codec : section.getValue()) payloads.append(' ').append(codec.substring(0, codec.indexOf(' ')));
            sdp.append("m=").append(section.getKey()).append(" 9 UDP/TLS/RTP/SAVPF").append(payloads).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(password)
                    .append("\r\na=setup:").append(setup).append("\r\na=mid:").append(mid++).append("\r\na=sendrecv\r\n");
            for (RtpSender sender : senders)
                if (sender.track().kind().equals(section.getKey()))
                    sdp.append("a=msid:").append(ufrag).append(' ').append(sender.track().id()).append("\r\n");
            for (String codec : section.getValue()) sdp.append("a=rtpmap:").append(codec).append("\r\n");
        }
        return sdp.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            boolean first = localDescription == null;
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            if (first) {
                observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port
                        + " typ host generation 0 ufrag " + ufrag + " network-id 1 network-cost 10"));
            }
            checkConnection();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            String kind = null;
            for (String line : sdp.description.split("\r\n")) {
                if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
                else if (line.startsWith("a=msid:") && kind != null) {
                    String[] ids = line.substring(7).split(" ");
                    MediaStreamTrack track = kind.equals("video") ? new VideoTrack(ids[1]) : new AudioTrack(ids[1]);
                    observer.onAddTrack(new RtpReceiver(track), new MediaStream[]{new MediaStream()});
                }
            }
            checkConnection();
        });
    }

    /**
     * Returns true before the candidate is stored, since the task runs later on the signalling
     * thread, and also when run drops it after shutdown or close; the library returns the native
     * call's answer, which is false when no remote description is set.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        run(() -> {
            remoteCandidates.add(candidate);
            checkConnection();
        });
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        run(() -> {
            for (IceCandidate candidate : candidates)
                remoteCandidates.removeIf(c -> c.sdp.equals(candidate.sdp));
        });
        return true;
    }

    private void checkConnection() {
        if (connected || localDescription == null || remoteDescription == null || remoteCandidates.isEmpty()) return;
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    /**
     * The track argument is ignored, and the byte counts are always 0 because no media flows; the
     * library reports the counts it measured.
     */
    public void getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        run(() -> {
            String remote = remoteCandidates.isEmpty() ? "" : remoteCandidates.get(0).sdp.split(" ")[4] + ":" + remoteCandidates.get(0).sdp.split(" ")[5];
            statsObserver.onComplete(new StatsReport[]{new StatsReport("googCandidatePair", new StatsReport.Value[]{
                    new StatsReport.Value("googActiveConnection", String.valueOf(connected)),
                    new StatsReport.Value("googLocalAddress", "127.0.0.1:" + port),
                    new StatsReport.Value("googRemoteAddress", remote),
                    new StatsReport.Value("bytesSent", "0"),
                    new StatsReport.Value("bytesReceived", "0")})});
        });
    }

    /**
     * Only marks the connection closed on the signalling thread, after the tasks already queued
     * there; later tasks are then dropped and no observer hears of it. The library closes and
     * frees the connection at once.
     */
    public void dispose() {
        run(() -> closed = true);
    }

    private void run(Runnable task) {
        if (signalingThread.isShutdown()) return;
        signalingThread.execute(() -> {
            if (!closed) task.run();
        });
    }
}
