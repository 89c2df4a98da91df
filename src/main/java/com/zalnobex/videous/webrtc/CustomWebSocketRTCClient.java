/*
 * Runs WebRTC room signaling on its own handler thread: connectToRoom fetches room parameters,
 * registers a WebSocket channel and marks the room connected, after which the send methods build
 * JSON messages carrying room id, client id, query params and call id. Offers, and ICE candidates
 * from the initiator, go out through the repository's socket message call, while answers and the
 * receiver's candidates go straight over the WebSocket. Incoming WebSocket messages are filtered
 * by call id and dispatched to SignalingEvents. Messages that arrive before registration are saved
 * to the database and replayed by sendStoredMessages once connected or after an SDP is sent.
 * disconnectFromRoom sends a leave message when connected, closes the socket and quits the looper,
 * after which posted tasks no longer run.
 */
package com.zalnobex.videous.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.common.utils.Utils;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.utils.AppUtils;
import com.google.gson.Gson;

import java.text.MessageFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class CustomWebSocketRTCClient implements AppRTCClient, WebSocketChannelClient.WebSocketChannelEvents {

  /**
   * params, clientId and roomId stay null until signalingParametersReady sets them, so messages
   * built earlier carry null values for them.
   */
  VideousRepositoryFallback repositoryFallback;
  String params;
  String clientId;
  String roomId;
  Call call;

  private static final String TAG = "SocketTAG";
  private static final String ROOM_MESSAGE = "message";

  private enum MessageType { MESSAGE, LEAVE }

  private enum ConnectionState { NEW, CONNECTED, CLOSED, ERROR }

  /**
   * Each task posted here runs on the single thread started in the constructor, which orders the
   * state changes made by the posted work.
   */
  private final Handler handler;
  private RoomConnectionParameters connectionParameters;
  private WebSocketChannelClient wsClient;
  /**
   * Goes NEW to CONNECTED in signalingParametersReady, to CLOSED on disconnect and to ERROR on the
   * first reportError; offers and the initiator's candidates are refused unless it is CONNECTED.
   */
  private ConnectionState roomState;
  /**
   * Taken from the room parameters; it picks the transport for candidates and whether an incoming
   * offer or answer is accepted.
   */
  private boolean initiator;
  private final SignalingEvents events;
  private final Database database;

  public CustomWebSocketRTCClient(SignalingEvents events, VideousRepositoryFallback requestRepository, Database database, Call call) {
    this.events = events;
    roomState = ConnectionState.NEW;
    final HandlerThread handlerThread = new HandlerThread(TAG);
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
    this.database = database;
    this.repositoryFallback = requestRepository;
    this.call = call;
  }

  @Override
  public void connectToRoom(RoomConnectionParameters connectionParameters){
    Log.d(TAG,"connectToRoom ====>"+new Gson().toJson(connectionParameters));
    this.connectionParameters = connectionParameters;
    // Parameters are stored on the caller's thread, but the fetch and registration happen later on
    // the handler thread.
    handler.post(() -> connectToRoomInternal());
  }

  @Override
  public void sendOfferSdp(final SessionDescription sdp){
    Log.d(TAG,"sendOfferSdp ====> "+new Gson().toJson(sdp));
    handler.post(() -> {
      if (roomState != ConnectionState.CONNECTED) {
        reportError("Sending offer SDP in non connected state.");
        return;
      }
      Utilities.logDebugSdp(sdp.description,"OfferPre");
      // The SDP is encoded for the other user's app version before sending; the receiving side
      // decodes it, by the same version check, in onWebSocketMessage.
      String sdpString = AppUtils.encodeSDP(sdp.description, call.getOther().getAppVersion());
      Utilities.logDebugSdp(sdpString,"OfferPost");

      JSONObject json = new JSONObject();
      jsonPut(json, "roomId", roomId);
      jsonPut(json, "clientId", clientId);
      jsonPut(json, "type", "offer");
      jsonPut(json, "params", params);
      jsonPut(json, "sdp", sdpString);
      jsonPut(json, "callId", call.getCallId());

      repositoryFallback.sendSocketMessage(json, "webrtc_message");
      // Replays messages saved before registration, such as an early answer or candidates, now
      // that the offer is out.
      sendStoredMessages();
      if (connectionParameters.loopback) {
        // In loopback mode rename this offer to answer and route it back.
        SessionDescription sdpAnswer=new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), sdp.description);
        events.onRemoteDescription(sdpAnswer);
      }
    });
  }

  @Override
  public void sendAnswerSdp(final SessionDescription sdp){
    Log.d(TAG,"sendAnswer ====> "+new Gson().toJson(sdp));
    handler.post(() -> {
      // No answer is sent in loopback, because sendOfferSdp already routes the offer back as the
      // answer.
      if (connectionParameters.loopback) {
        Log.e(TAG, "Sending answer in loopback mode.");
        return;
      }
      Utilities.logDebugSdp(sdp.description,"AnsPre");
      String sdpString = AppUtils.encodeSDP(sdp.description, call.getOther().getAppVersion());
      Utilities.logDebugSdp(sdpString,"AnsPost");

      JSONObject json = new JSONObject();
      jsonPut(json,"sdp", sdpString);
      jsonPut(json,"type", "answer");
      jsonPut(json, "callId", call.getCallId());

      // Unlike the offer, the answer goes directly over the WebSocket, with no CONNECTED check.
      wsClient.send(json.toString());
      sendStoredMessages();
    });
  }

  @Override
  public void sendLocalIceCandidate(final IceCandidate candidate){
    Log.d(TAG,"sendLocalIceCandidate ====> "+new Gson().toJson(candidate));
    handler.post(() -> {
      JSONObject json = new JSONObject();
      jsonPut(json, "roomId", roomId);
      jsonPut(json, "clientId", clientId);
      jsonPut(json, "type", "candidate");
      jsonPut(json, "params", params);
      // label is the m-line index and id the media id, the same layout toJsonCandidate uses for
      // removals.
      jsonPut(json, "label", candidate.sdpMLineIndex);
      jsonPut(json, "id", candidate.sdpMid);
      jsonPut(json, "candidate", Utilities.encodeSdpCandidate(candidate.sdp));
      jsonPut(json, "callId", call.getCallId());
      if (initiator) {
        // Call initiator sends ice candidates through the request repository.
        if (roomState != ConnectionState.CONNECTED) {
          reportError("Sending ICE candidate in non connected state.");
          return;
        }
        repositoryFallback.sendSocketMessage(json, "webrtc_message");
        if (connectionParameters.loopback) {
          events.onRemoteIceCandidate(candidate);
        }
      } else {
        // Call receiver sends ice candidates to websocket server.
        wsClient.send(json.toString());
      }
    });
  }

  @Override
  public void sendLocalIceCandidateRemovals(final IceCandidate[] candidates){
    Log.d(TAG,"sendLocalIceCandidateRemovals ====> "+new Gson().toJson(candidates));
    handler.post(() -> {
      JSONObject json = new JSONObject();
      jsonPut(json, "roomId", roomId);
      jsonPut(json, "clientId", clientId);
      jsonPut(json, "type", "remove-candidates");
      jsonPut(json, "params", params);
      jsonPut(json, "callId", call.getCallId());
      JSONArray jsonArray = new JSONArray();
      // Each removed candidate is reduced to label, id and encoded candidate; an empty array still
      // sends a message with an empty candidates list.
      for (final IceCandidate candidate : candidates) {
        jsonArray.put(toJsonCandidate(candidate));
      }
      jsonPut(json, "candidates", jsonArray);
      if (initiator) {
        // Call initiator sends ice candidate removals through the request repository.
        if (roomState != ConnectionState.CONNECTED) {
          reportError("Sending ICE candidate removals in non connected state.");
          return;
        }
        repositoryFallback.sendSocketMessage(json, "webrtc_message");
        if (connectionParameters.loopback) {
            events.onRemoteIceCandidatesRemoved(candidates);
        }
      } else {
        // Call receiver sends ice candidate removals to WebSocket server.
        wsClient.send(json.toString());
      }
    });
  }

  @Override
  public void sendMessage(String message) {
    Log.d(TAG,"sendMessage ====> "+message);
    // The raw string is forwarded without any room state check.
    handler.post(() -> wsClient.send(message));
  }

  @Override
  public void disconnectFromRoom() {
    Log.d(TAG,"disconnectFromRoom");
    handler.post(() -> {
      Log.d(TAG,"disconnectFromRoomInternal ====> Roomstate - "+roomState);
      // The leave message goes out only from CONNECTED; from any other state the client is still
      // marked CLOSED.
      if (roomState == ConnectionState.CONNECTED) {
        Log.d(TAG,"Closing room.");
        JSONObject json = new JSONObject();
        jsonPut(json, "roomId", roomId);
        jsonPut(json, "clientId", clientId);
        jsonPut(json, "params", params);
        jsonPut(json, "callId", call.getCallId());
        repositoryFallback.sendSocketMessage(json, "webrtc_leave");
      }
      roomState = ConnectionState.CLOSED;
      if (wsClient != null) {
        wsClient.disconnect(true);
      }
      // Quitting the looper ends the handler thread, so later posts, including reportError from
      // late callbacks, are not run.
      handler.getLooper().quit();
    });
  }

  ////////////////////////////////////////////////////////////////////
  // Helper functions.
  private void connectToRoomInternal() {
    // Each connect resets the state and builds a fresh WebSocketChannelClient that shares this
    // handler.
    roomState=ConnectionState.NEW;
    wsClient = new WebSocketChannelClient(handler, this, database, repositoryFallback);
    RoomParametersFetcher.RoomParametersFetcherEvents callbacks =
            new RoomParametersFetcher.RoomParametersFetcherEvents() {
              @Override
              public void onSignalingParametersReady(final SignalingParameters _params) {
                Log.d(TAG,"onSignalingParametersReady ====> "+ new Gson().toJson(_params));
                // Success is reposted to the handler thread; the error path needs no repost
                // because reportError posts itself.
                handler.post(() -> signalingParametersReady(_params));
              }

              @Override
              public void onSignalingParametersError(final String description) {
                Log.d(TAG,"onSignalingParametersError ====> "+ description);
                reportError(description);
              }
            };

    // The other party's app version goes along with the room parameter request.
    new RoomParametersFetcher(
            connectionParameters.roomId,
            connectionParameters.urlParameters,
            callbacks,
            repositoryFallback,
            call.getOther().getAppVersion()).makeRequest();
  }

  private void signalingParametersReady(final SignalingParameters params){
    Log.d(TAG,"signalingParametersReady ====> "+new Gson().toJson(params));
    if(connectionParameters.loopback){
      // A loopback room must make this client the initiator with no pending offer; otherwise it is
      // reported busy.
      if(!params.initiator || params.offerSdp != null){
        reportError("Loopback room is busy.");
        return;
      }
    }
    wsClient.register(params.wssUrl, params.wssPostUrl, connectionParameters.roomId, params.clientId);
    // Stored messages are cleared right after registering, so the replay at the end only covers
    // messages saved after this point.
    database.clearWebRTCMessages();
    // Fire connection and signaling parameters events.
    if (!connectionParameters.loopback && !params.initiator && params.offerSdp == null) {
      Log.w(TAG,"No offer SDP in room response.");
    }
    initiator = params.initiator;
    roomId = connectionParameters.roomId;
    clientId = params.clientId;
    String query = getQueryString(connectionParameters);
    this.params = query;

    // The state becomes CONNECTED before onConnectedToRoom, so sends the listener triggers from
    // that callback pass the state checks.
    roomState = ConnectionState.CONNECTED;
    events.onConnectedToRoom(params);
    sendStoredMessages();
  }

  /**
   * Turns the checked JSONException into a RuntimeException so callers need no try block; a
   * failing put ends the posted task.
   */
  private void jsonPut(JSONObject json, String key, Object value){
    try {
      json.put(key, value);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onWebSocketMessageFailed(){

    // Sends a webrtc_request with room, client and params through the repository; no call id is
    // included here.
    JSONObject json = new JSONObject();
    jsonPut(json, "roomId", roomId);
    jsonPut(json, "clientId", clientId);
    jsonPut(json, "params", params);

    repositoryFallback.sendSocketMessage(json, "webrtc_request");
  }

  @Override
  public void onWebSocketMessage(final String msg){
    Log.d(TAG,"onWebSocketMessage ====> "+msg);
    // Messages that arrive before the channel is REGISTERED are saved and replayed later by
    // sendStoredMessages; since the replay calls this method again, a message is saved again if
    // the channel is still unregistered.
    if (wsClient.getState() != WebSocketChannelClient.WebSocketConnectionState.REGISTERED) {
      Log.e(TAG, "Got WebSocket message in non registered state.");
      database.saveWebRTCMessage(msg);
      return;
    }
    try {
      JSONObject json = new JSONObject(msg);
      String message = json.getString("msg");
      // getString throws when a key is missing, so a message lacking either "msg" or "error" ends
      // in the parsing error report.
      String errorMessage = json.getString("error");
      // Messages for another call are dropped silently, with the ids compared case-insensitively;
      // messages without a callId are processed.
      if(json.has("callId") && call != null){
        if(!json.getString("callId").equalsIgnoreCase(call.getCallId())){
          return;
        }
      }

      if (message.length() > 0) {
        // "msg" holds a nested JSON string that is parsed again to read the signaling type.
        json=new JSONObject(message);
        String type=json.getString("type");

        switch (type) {
          case "candidate":
            events.onRemoteIceCandidate(AppUtils.toJavaCandidate(json));
            break;
          case "remove-candidates":
            JSONArray candidateArray = json.getJSONArray("candidates");
            IceCandidate[] candidates = new IceCandidate[candidateArray.length()];
            for (int i = 0; i < candidateArray.length(); ++i) {
              candidates[i] = AppUtils.toJavaCandidate(candidateArray.getJSONObject(i));
            }
            events.onRemoteIceCandidatesRemoved(candidates);
            break;
          case "answer":
            // Only the initiator accepts answers and only the receiver accepts offers; the SDP is
            // decoded by the other party's app version, mirroring the encoding on send.
            if (initiator) {
              SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), AppUtils.decodeSDP(json.getString("sdp"), call.getOther().getAppVersion()));
              events.onRemoteDescription(sdp);
            } else {
              reportError("Received answer for call initiator: " + msg);
            }
            break;
          case "offer":
            if (!initiator) {
              SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), AppUtils.decodeSDP(json.getString("sdp"), call.getOther().getAppVersion()));
              events.onRemoteDescription(sdp);
            } else {
              reportError("Received offer for call receiver: " + msg);
            }
            break;
          case "bye":
            Log.d(TAG,"got a fucking bye from the server");
            events.onChannelClose();
            break;
          case "call_status":
            // call_status messages are forwarded as their event name and event parameter.
            events.onRTCMessage(json.getString("event"), json.getString("event_param"));
            break;
          default:
            reportError("Unexpected WebSocket message: " + msg);
        }
      } else {
        // With an empty "msg", a non-empty error text is reported; otherwise the whole message is
        // reported as unexpected.
        if (errorMessage != null && errorMessage.length() > 0) {
          reportError("WebSocket error message: " + errorMessage);
        } else {
          reportError("Unexpected WebSocket message: " + msg);
        }
      }
    } catch (JSONException e) {
      reportError("WebSocket message JSON parsing error: " + e.toString()+" "+msg);
    }
  }

  @Override
  public void onWebSocketClose(){}

  @Override
  public void onWebSocketError(final String description) {
    Log.e(TAG, MessageFormat.format("onWebSocketError - {0}", description));
  }

  /**
   * The state change is posted to the handler thread, and once the state is ERROR further errors
   * are dropped, so the listener hears only the first one.
   */
  private void reportError(final String errorMessage) {
    Log.d(TAG,"reportError ====> "+errorMessage);
    handler.post(() -> {
      if (roomState != ConnectionState.ERROR) {
        roomState = ConnectionState.ERROR;
        events.onChannelError(errorMessage);
        Utils.logErrorMessage(errorMessage);
      }
    });
  }

  private String getQueryString(RoomConnectionParameters connectionParameters){
    // Missing URL parameters become an empty string, so params is never null after connecting.
    return connectionParameters.urlParameters != null ? connectionParameters.urlParameters : "";
  }

  /**
   * Builds the per-candidate object used inside remove-candidates messages, without room or call
   * fields.
   */
  private JSONObject toJsonCandidate(final IceCandidate candidate) {
    JSONObject json = new JSONObject();
    jsonPut(json, "label", candidate.sdpMLineIndex);
    jsonPut(json, "id", candidate.sdpMid);
    jsonPut(json, "candidate", Utilities.encodeSdpCandidate(candidate.sdp));
    return json;
  }

  private void sendStoredMessages(){
    // The stored messages are cleared before the replay, so each saved message is replayed once
    // unless onWebSocketMessage saves it again.
    JSONArray list = database.getSavedRTCMessages();
    if(!Utilities.isJsonArrayEmpty(list)){
      database.clearWebRTCMessages();
      // Each stored message passes through onWebSocketMessage on the current thread, so the same
      // registration, call id and type checks apply.
      for(int x = 0;x<list.length();x++){
        String message = list.optString(x);
        onWebSocketMessage(message);
      }
      Log.d(TAG, "Loading messages from sharedpref");
    }
  }
}
