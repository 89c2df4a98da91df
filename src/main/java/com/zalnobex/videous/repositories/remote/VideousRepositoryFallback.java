/*
 * Sends signalling messages over the socket first and falls back to the HTTP calls in
 * VideousRepository when no acknowledgement arrives. sendSocketMessage hands the message to
 * SocketConnection with an observer. On no acknowledgement, five fromMethod tags are rerouted to
 * sendApiMessage, and on acknowledgement a webrtc_request reply is unpacked and passed to
 * VideousNavigator. sendApiMessage subscribes to the matching repository call and keeps every
 * subscription in one CompositeDisposable. It forwards join and request replies to the navigator.
 * Listeners set here are stored on the navigator, not on this class.
 */
package com.zalnobex.videous.repositories.remote;

import android.util.Log;

import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import io.reactivex.disposables.CompositeDisposable;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class VideousRepositoryFallback {

    private static final String TAG ="SocketTAG";
    private VideousRepository videousRepository;

    private VideousRetrofitManager manager;
    private SocketConnection socketConnection;
    private VideousNavigator videousNavigator;

    /**
     * Collects every subscription that sendApiMessage creates.
     */
    private CompositeDisposable mDisposable;

    @Inject
    public VideousRepositoryFallback(VideousRepository videousRepository, SocketConnection socketConnection, VideousNavigator videousNavigator, VideousRetrofitManager manager) {
        this.videousRepository = videousRepository;
        this.manager = manager;
        this.socketConnection = socketConnection;
        this.videousNavigator =videousNavigator;
        this.mDisposable =new CompositeDisposable();
    }

    public void sendSocketMessage(final JSONObject message,final String fromMethod)
    {
        Log.d(TAG, MessageFormat.format("sendWithSocket {0}\n Message ====> {1}",fromMethod,message));
        socketConnection.sendMessage(message, fromMethod, new SocketConnection.SocketMessageObserver() {
            @Override
            public void onNoAcknowledgement(JSONObject request,String fromMethod) {
                /*
                 * Send message with api
                 */
                if(request.toString().contains("offer") || request.toString().contains("answer"))
                    Log.d(TAG, MessageFormat.format("on No Ack Offer/Answer ====> {0}",request.toString()));
                Log.d(TAG, MessageFormat.format("sendWithSocket Failure {0}\n Message ====> {1}",fromMethod,request.toString()));
                // Only these five tags fall back to the API. Any other tag, webrtc_join among
                // them, gets just the log lines above.
                switch (fromMethod)
                {
                    case "webrtc_message":
                        sendApiMessage(request,fromMethod);
                        break;
                    case "webrtc_leave":
                        sendApiMessage(request,fromMethod);
                        break;
                    case "webrtc_request":
                        sendApiMessage(request,fromMethod);
                        break;
                    case "refresh_availability":
                        sendApiMessage(request,fromMethod);
                        break;
                    case "webrtc_send":
                        sendApiMessage(request,fromMethod);
                        break;
                }

            }

            @Override
            public void onAcknowledgment(String response,String fromMethod) {
                    // This check reads the outgoing message captured from the enclosing call, not
                    // the response.
                    if(message.toString().contains("offer") || message.toString().contains("answer"))
                        Log.d(TAG, MessageFormat.format("on Ack Offer/Answer ====> {0}",message.toString()));
                Log.d(TAG, MessageFormat.format("sendWithSocket Success {0}\n Message ====> {1}",fromMethod,response));
                // The reply must hold payload.data.extra.extra. If a level is missing,
                // optJSONObject returns null and the next call throws NullPointerException. That
                // exception is caught and logged the same way as malformed JSON, and nothing
                // reaches the navigator.
                if("webrtc_request".equals(fromMethod))
                {
                    try {
                        JSONObject data =new JSONObject(response);
                        String stringMessage= data.optJSONObject("payload")
                                .optJSONObject("data")
                                .optJSONObject("extra").optString("extra");
                        videousNavigator.handleWebRtcMessage(stringMessage);
                    } catch (JSONException | NullPointerException e) {
                        Log.e(TAG,e.getLocalizedMessage(),e);
                    }
                }
            }
        });
    }

    public void sendApiMessage(final JSONObject message,final String fromMethod)
    {
        Log.d(TAG, MessageFormat.format("sendWithApi {0}\n Message ====> {1}",fromMethod,message.toString()));
        switch (fromMethod)
        {
            case "webrtc_join":
                // The join reply string goes unchanged to the navigator, and errors are only
                // logged.
                mDisposable.add(videousRepository.joinRoom(message)
                        .subscribe(response -> {
                            videousNavigator.handleJoinResponse(response);
                        }, throwable -> Log.e(TAG, fromMethod, throwable)));
                break;
            case "webrtc_message":
                // The reply is ignored. Any retrying is already done inside messageRoom.
                mDisposable.add(videousRepository.messageRoom(message).subscribe(response -> {}, throwable -> Log.e(TAG, fromMethod, throwable)));
                break;
            case "webrtc_leave":
                mDisposable.add(videousRepository.leaveRoom(message).subscribe(response -> {}, throwable -> Log.e(TAG, fromMethod, throwable)));
                break;
            case "webrtc_request":
                mDisposable.add(videousRepository.requestWebRTC(message).subscribe(response->{
                    try {
                    JSONObject responseObject = new JSONObject(response);
                    // The handler stops when Utilities.isEmpty reports the reply object as empty.
                    // If the reply wraps its content under "data", only that inner object is
                    // parsed; otherwise the whole string is. For example, {"data":{...}} is parsed
                    // from the inner object.
                    if(Utilities.isEmpty(responseObject))
                        return;
                    String data = response;
                    if(responseObject.has("data"))
                    {
                        data = responseObject.optJSONObject("data").toString();
                    }
                    // Gson from the Retrofit manager maps the text to PushNotification, and its
                    // nested extra string is the same value the socket path extracts. A missing
                    // extra throws inside the try and is logged.
                    PushNotification message1 = manager.providesGson().fromJson(data,PushNotification.class);
                    videousNavigator.handleWebRtcMessage(message1.getExtra().getExtra());
                    } catch (Exception e) {
                        Log.e(TAG, fromMethod, e);
                    }
                }, throwable -> Log.e(TAG, fromMethod, throwable)));

                break;
            case "webrtc_send":
                mDisposable.add(videousRepository.sendRoom(message).subscribe(response -> {}, throwable -> Log.e(TAG, fromMethod, throwable)));
                break;
            case "refresh_availability":
                mDisposable.add(videousRepository.refreshAvailability(message).subscribe(response -> {}, throwable -> Log.e(TAG, fromMethod, throwable)));
                break;
        }

    }

    /**
     * Stored on the navigator, which is also the object that receives the replies from both send
     * paths.
     */
    public void setWebSocketObserver(WebSocketObserver observer) {
        videousNavigator.setWebRtcListener(observer);
    }

    public void setRoomObserver(RoomObserver observer) {
        videousNavigator.setJoinListener(observer);
    }

    /*
     * Room Interface
     */
    public interface RoomObserver
    {
        /**
         * Registered on VideousNavigator through setRoomObserver.
         */
        void onJoinReponse(String response);
    }

    /*
     * WebSocketObserver to Get Server Message From Repository
     */
    public interface WebSocketObserver{
        /**
         * Registered on VideousNavigator through setWebSocketObserver.
         */
        void onMessage(String message);
        void onMessageFailed();
    }
}
