/*
 * Remote data source that maps each operation to one VideousAPIs call and passes the result
 * through a Utilities wrapper. Search, friendship, call, match-search, purchase and live-user
 * calls use fillet, and the room signalling calls use filletWebRTC. The signalling methods take a
 * JSONObject message and read its fields by name with optString. They then either build a
 * JoinRequest or SendRequest body or pass the fields as separate arguments.
 * VideousRepositoryFallback drives these signalling methods from sendApiMessage.
 */
package com.zalnobex.videous.repositories.remote;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.dagger.qualifiers.VideousApis;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.pojo.SearchResult;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.pojo.webrtc.JoinRequest;
import com.zalnobex.videous.pojo.webrtc.SendRequest;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class VideousRepository implements VideousRepositoryContract {

    private VideousAPIs apis;

    @Inject
    public VideousRepository(@VideousApis VideousAPIs apis) {
        this.apis = apis;
    }

    @Override
    public Single<List<SearchResult>> search(int page,String query) {
        return Utilities.fillet(apis.search(page,query));
    }


    @Override
    public Single<FriendShip> sendFriendRequest(String user) {
        return Utilities.fillet(apis.sendFriendRequest(user));
    }

    @Override
    public Single<String> unFriend(String user) {
        return Utilities.fillet(apis.unFriend(user));
    }

    @Override
    public Single<FriendShip> acceptFriendRequest(String user) {
        return Utilities.fillet(apis.acceptFriendRequest(user));
    }

    @Override
    public Single<String> declineFriendRequest(String user) {
        return Utilities.fillet(apis.declineFriendRequest(user));
    }

    @Override
    public Single<String> cancelFriendRequest(String user) {
        return Utilities.fillet(apis.cancelFriendRequest(user));
    }

    @Override
    public Single<List<FriendShip>> getFriendRequests(int page) {
        return Utilities.fillet(apis.getFriendRequests(page));
    }

    @Override
    public Single<List<FriendShip>> getFriends(String username,int page) {
        return Utilities.fillet(apis.getFriends(username,page));
    }

    @Override
    public Single<FriendShip> reportProfile(String user) {
        return Utilities.fillet(apis.reportProfile(user));
    }


    @Override
    public Single<Call> callUser(String user) {
        return Utilities.fillet(apis.callUser(user));
    }

    @Override
    public Single<List<Call>> getCalls(int page) {
        return Utilities.fillet(apis.getCalls(page));
    }

    @Override
    public Single<Call> callDeclined(String user) {
        return Utilities.fillet(apis.callDeclined(user));
    }

    @Override
    public Single<Call> startSearch(String gender, String location) {
        return Utilities.fillet(apis.startSearch(gender,location));
    }

    @Override
    public Single<String> stopSearch() {
        return Utilities.fillet(apis.stopSearch());
    }

    /**
     * The contract name differs from the endpoint it calls: purchased goes to moneySpent.
     */
    @Override
    public Single<String> purchased(Transaction transaction) {
        return Utilities.fillet(apis.moneySpent(transaction));
    }

    /**
     * regionPurchased goes to the gummiesSpent endpoint.
     */
    @Override
    public Single<String> regionPurchased(Transaction transaction) {
        return Utilities.fillet(apis.gummiesSpent(transaction));
    }

    @Override
    public Single<List<LiveUser>> getLiveUsers() {
        return Utilities.fillet(apis.liveUsers());
    }

    /**
     * This message uses the lowercase key "roomid" and the key "msg", unlike the "roomId" key read
     * by the other room methods. optString returns an empty string for any missing key, so absent
     * fields are sent as empty. "params" goes to the API alongside the body, not inside it.
     */
    @Override
    public Single<String> sendRoom(JSONObject jsonObject) {
        SendRequest sendRequest =new SendRequest();
        sendRequest.setCmd(jsonObject.optString("cmd"));
        sendRequest.setMessage(jsonObject.optString("msg"));
        sendRequest.setRoomId(jsonObject.optString("roomid"));
        return Utilities.filletWebRTC(apis.sendWebRTCMessage(sendRequest,jsonObject.optString("params")));
    }

    @Override
    public Single<String> joinRoom(JSONObject jsonObject) {
        JoinRequest joinRequest =new JoinRequest();
        // The room id is read once and used twice: as the first API argument and inside the
        // JoinRequest body.
        String roomID =jsonObject.optString("roomId");
        joinRequest.setRoomId(roomID);
        joinRequest.setRoomParams(jsonObject.optString("roomParams"));
        return Utilities.filletWebRTC(apis.joinRoom(roomID,joinRequest));
    }

    @Override
    public Single<String> leaveRoom(JSONObject jsonObject) {
        String roomId= jsonObject.optString("roomId");
        String clientId =jsonObject.optString("clientId");
        String params= jsonObject.optString("params");
        // A non-empty params string gets a leading "?", so "a=1" is passed as "?a=1". Otherwise an
        // empty string is passed, so the API always receives a non-null value. The same step is
        // repeated in messageRoom and requestWebRTC.
        if(!Utilities.isEmpty(params))
            params = "?"+params;
        else
            params ="";
        return Utilities.filletWebRTC(apis.leaveRoom(roomId,clientId,params));
    }

    @Override
    public Single<String> messageRoom(JSONObject jsonObject) {
        String roomId= jsonObject.optString("roomId");
        String clientId =jsonObject.optString("clientId");
        String params= jsonObject.optString("params");
        if(!Utilities.isEmpty(params))
            params = "?"+params;
        else
            params ="";
        // The whole incoming message, including roomId, clientId and params, is sent as the body
        // string. retry(3L) resubscribes after an error up to three times, so one message can
        // cause up to four requests. This is the only call here that retries.
        return Utilities.filletWebRTC(
                apis.messageRoom(roomId,clientId,jsonObject.toString(),params)).retry(3L);
    }

    @Override
    public Single<String> requestWebRTC(JSONObject jsonObject) {
        String roomId= jsonObject.optString("roomId");
        String clientId =jsonObject.optString("clientId");
        String params= jsonObject.optString("params");
        if(!Utilities.isEmpty(params))
            params = "?"+params;
        else
            params ="";
        return Utilities.filletWebRTC(apis.requestRoom(roomId,clientId,params));
    }

    @Override
    public Single<String> refreshAvailability(JSONObject jsonObject) {
        // Only the "username" field of the message is used.
        return Utilities.filletWebRTC(apis.refreshAvailability(jsonObject.optString("username")));
    }
}
