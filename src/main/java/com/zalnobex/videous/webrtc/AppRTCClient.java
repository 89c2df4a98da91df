/*
 * Declares the signalling side of a call, kept apart from the media. A client calls connectToRoom
 * first and gets SignalingParameters back through onConnectedToRoom. After that it trades offers
 * or answers and ICE candidates with the other side until disconnectFromRoom. Everything the other
 * side sends arrives as SignalingEvents.
 */
package com.zalnobex.videous.webrtc;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.List;

/**
 * A signalling channel to the other side of a call: it joins the call's room, carries the session
 * descriptions, ICE candidates and in-call messages, and reports what the other side sends.
 */
public interface AppRTCClient {

    /** The room to join: the room server's URL, the room id and the extra URL parameters. */
    class RoomConnectionParameters {
        public final String roomUrl;
        public final String roomId;
        public final boolean loopback;
        public final String urlParameters;

        public RoomConnectionParameters(String roomUrl, String roomId, boolean loopback, String urlParameters) {
            this.roomUrl = roomUrl;
            this.roomId = roomId;
            this.loopback = loopback;
            this.urlParameters = urlParameters;
        }
    }

    /** What joining the room gave: the role, this client's id, the channel URLs and what already waits. */
    class SignalingParameters {
        /**
         * Whether this side makes the offer; DirectRTCClient sets it for the side that opened the
         * connection.
         */
        public final boolean initiator;
        public final String clientId;
        public final String wssUrl;
        public final String wssPostUrl;
        /**
         * offerSdp and iceCandidates can be null, as DirectRTCClient passes them, so a reader must
         * check them.
         */
        public final SessionDescription offerSdp;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(boolean initiator, String clientId, String wssUrl, String wssPostUrl,
                                   SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
            this.initiator = initiator;
            this.clientId = clientId;
            this.wssUrl = wssUrl;
            this.wssPostUrl = wssPostUrl;
            this.offerSdp = offerSdp;
            this.iceCandidates = iceCandidates;
        }
    }

    /**
     * The outcome arrives later through onConnectedToRoom or onChannelError, not as a return
     * value.
     */
    void connectToRoom(RoomConnectionParameters connectionParameters);

    void sendOfferSdp(SessionDescription sdp);

    void sendAnswerSdp(SessionDescription sdp);

    void sendLocalIceCandidate(IceCandidate candidate);

    /**
     * Tells the other side to drop candidates it received earlier; there they arrive through
     * onRemoteIceCandidatesRemoved.
     */
    void sendLocalIceCandidateRemovals(IceCandidate[] candidates);

    /** Sends an in-call message (see Utilities.generateInCallMessage) to the other side. */
    void sendMessage(String message);

    /**
     * Ends the call's signalling; DirectRTCClient sends a bye before it closes the socket.
     */
    void disconnectFromRoom();

    /** Reported on the channel's own thread. */
    interface SignalingEvents {
        void onConnectedToRoom(SignalingParameters params);

        void onRemoteDescription(SessionDescription sdp);

        void onRemoteIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);

        /**
         * Raised when the channel closes or when the other side sends bye.
         */
        void onChannelClose();

        void onChannelError(String description);

        /** An in-call message of the other side: its event and its parameter. */
        void onRTCMessage(String event, String message);
    }
}
