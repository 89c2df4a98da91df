/*
 * Declares the remote operations for matchmaking search, friendships, calls, purchases, live
 * users, and room and WebRTC signalling. Each method returns an RxJava Single, which emits one
 * result or one error. Room and WebRTC calls take a raw JSONObject payload, while the other calls
 * take typed values. The @Path annotations name URL placeholders in the Retrofit style; each
 * implementation decides how the values reach a request.
 */
package com.zalnobex.videous.repositories.remote

import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import com.zalnobex.videous.pojo.LiveUser
import com.zalnobex.videous.pojo.SearchResult
import com.zalnobex.videous.pojo.Transaction
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.http.Path

interface VideousRepositoryContract {

    fun callDeclined(@Path("callId") callId: String): Single<Call>

    fun startSearch(@Path("gender") gender: String,
                    @Path("location") location: String): Single<Call>

    /**
     * query is nullable, so callers may search with a page number alone.
     */
    fun search(page: Int, query: String?): Single<List<SearchResult>>

    fun sendFriendRequest(user: String): Single<FriendShip>

    fun unFriend(user: String): Single<String>

    fun acceptFriendRequest(user: String): Single<FriendShip>

    fun declineFriendRequest(user: String): Single<String>

    fun cancelFriendRequest(user: String): Single<String>

    fun getFriendRequests(page: Int): Single<List<FriendShip>>

    /**
     * Unlike getFriendRequests, this takes the username whose friends are listed.
     */
    fun getFriends(username: String, page: Int): Single<List<FriendShip>>

    fun reportProfile(user: String): Single<FriendShip>

    fun callUser(user: String): Single<Call>

    fun getCalls(page: Int): Single<List<Call>>

    fun stopSearch(): Single<String>

    /**
     * Two separate endpoints take the same Transaction type, one for purchases and one for region
     * purchases.
     */
    fun purchased(transaction: Transaction): Single<String>

    fun regionPurchased(transaction: Transaction): Single<String>

    fun getLiveUsers(): Single<List<LiveUser>>

    fun sendRoom(jsonObject: JSONObject): Single<String>

    fun joinRoom(jsonObject: JSONObject): Single<String>

    fun leaveRoom(jsonObject: JSONObject): Single<String>

    fun messageRoom(jsonObject: JSONObject): Single<String>

    fun requestWebRTC(jsonObject: JSONObject): Single<String>

    fun refreshAvailability(jsonObject: JSONObject): Single<String>
}
