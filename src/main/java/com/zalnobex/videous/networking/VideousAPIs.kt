/*
 * Declares the backend endpoints the app calls: search, calling and stranger matching, WebRTC room
 * signalling, friends, call history, discovery, header sections, the catalogue and spend
 * transactions. Retrofit builds an implementation from the annotations. Most methods return an
 * RxJava Single that sends the request when subscribed, while the Ktx variants are suspend
 * functions that return the body directly. JSON routes wrap results in StandardResponse, and the
 * signalling routes return the raw okhttp ResponseBody.
 */
package com.zalnobex.videous.networking

import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import com.zalnobex.videous.pojo.LiveUser
import com.zalnobex.videous.pojo.section.SectionItem
import com.gallalin.networksdk.response.StandardResponse

import okhttp3.ResponseBody

import com.zalnobex.videous.pojo.SearchResult
import com.zalnobex.videous.pojo.Transaction
import com.zalnobex.videous.pojo.webrtc.JoinRequest
import com.zalnobex.videous.pojo.webrtc.SendRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import unnamed.PlaylistItem

interface VideousAPIs {

    @FormUrlEncoded
    @POST("/api/search/{page}")
    fun search(@Path("page") page: Int, @Field("q") q: String?): Single<StandardResponse<List<SearchResult>>>

    @POST("/api/call/{callId}/mark/declined")
    fun callDeclined(@Path("callId") callId: String?): Single<StandardResponse<Call>>

    @POST("/api/user/{username}/call")
    fun callUser(@Path("username") username: String?): Single<StandardResponse<Call>>

    @POST("/api/test/stranger/{gender}/{location}/search")
    fun startSearch(
        @Path("gender") gender: String,
        @Path("location") location: String
    ): Single<StandardResponse<Call>>

    /**
     * params is placed right after "send" with no slash between them, so a userName of "alice"
     * gives /api/webrtc/sendalice.
     */
    @POST("/api/webrtc/send{params}")
    fun sendWebRTCMessage(@Body jsonObject: SendRequest, @Path("params") userName: String): Single<ResponseBody>

    /**
     * The room routes and refreshAvailability start at the server root; a leading slash makes
     * Retrofit resolve them against the host and drop any path in the base URL.
     */
    @POST("/join/{roomId}")
    fun joinRoom(@Path("roomId") roomId: String, @Body roomRequest: JoinRequest): Single<ResponseBody>

    /**
     * params follows clientId with no separator, so leaveRoom("r1", "c2", "x") posts to
     * /leave/r1/c2x; requestRoom and messageRoom build their paths the same way.
     */
    @POST("/leave/{roomId}/{clientId}{params}")
    fun leaveRoom(
        @Path("roomId") roomId: String,
        @Path("clientId") clientId: String,
        @Path("params") userName: String
    ): Single<ResponseBody>

    @POST("/request/{roomId}/{clientId}{params}")
    fun requestRoom(
        @Path("roomId") roomId: String,
        @Path("clientId") clientId: String,
        @Path("params") userName: String
    ): Single<ResponseBody>

    /**
     * The message string becomes the request body, and how it is encoded depends on the converter
     * attached to the Retrofit instance.
     */
    @POST("/message/{roomId}/{clientId}{params}")
    fun messageRoom(
        @Path("roomId") roomId: String,
        @Path("clientId") clientId: String,
        @Body message: String?,
        @Path("params") userName: String
    ): Single<ResponseBody>

    @POST("/api/stranger/stop/search")
    fun stopSearch(): Single<StandardResponse<String>>

    @GET("/api/discover/users")
    fun liveUsers(): Single<StandardResponse<List<LiveUser>>>

    @POST("/api/user/{username}/report")
    fun reportProfile(@Path("username") username: String): Single<StandardResponse<FriendShip>>

    @GET("/api/user/friends/requests/{page}")
    fun getFriendRequests(@Path("page") page: Int): Single<StandardResponse<List<FriendShip>>>

    @POST("/api/user/{username}/friends/decline")
    fun declineFriendRequest(@Path("username") username: String): Single<StandardResponse<String>>

    @POST("/api/user/{username}/friends/cancel")
    fun cancelFriendRequest(@Path("username") username: String): Single<StandardResponse<String>>

    @POST("/api/user/{username}/friends/add")
    fun sendFriendRequest(@Path("username") username: String): Single<StandardResponse<FriendShip>>

    @POST("/api/user/{username}/friends/accept")
    fun acceptFriendRequest(@Path("username") username: String): Single<StandardResponse<FriendShip>>

    @GET("/api/user/{username}/friends/{page}")
    fun getFriends(
        @Path("username") username: String,
        @Path("page") page: Int
    ): Single<StandardResponse<List<FriendShip>>>

    @GET("/api/calls/all/{page}")
    fun getCalls(@Path("page") page: Int): Single<StandardResponse<List<Call>>>

    @GET("/api/calls/all/{phoneNumber}/{page}")
    fun getCallsByNumber(@Path("phoneNumber") number: String?,@Path("page") page: Int): Single<StandardResponse<List<Call>>>

    /**
     * Coroutine form of getCalls on the same route: it suspends and returns the parsed body, and
     * it throws HttpException on a non-2xx response instead of emitting an error through a Single.
     */
    @GET("/api/calls/all/{page}")
    suspend fun getCallsKtx(@Path("page") page: Int): StandardResponse<List<Call>>

    @GET("/api/user/friends/requests/{page}")
    suspend fun getFriendRequestsKtx(@Path("page") page: Int): StandardResponse<List<FriendShip>>

    @GET("/api/user/{username}/friends/{page}")
    suspend fun getFriendsKtx(
        @Path("username") username: String,
        @Path("page") page: Int
    ): StandardResponse<List<FriendShip>>

    @POST("/api/user/{username}/friends/remove")
    fun unFriend(@Path("username") username: String): Single<StandardResponse<String>>

    @POST("/refresh/availability/{username}")
    fun refreshAvailability(@Path("username") username: String): Single<ResponseBody>


    @GET("/api/header")
    fun getHeaderSection(): Single<StandardResponse<List<SectionItem>>>

    @GET("/api/catalogue")
    fun getGemPacks(): Single<StandardResponse<List<PlaylistItem>>>

    /**
     * Both spend routes take the same Transaction body and differ only in their path.
     */
    @POST("/api/transactions/spend/gummies")
    fun gummiesSpent(@Body hudDataTransaction: Transaction): Single<StandardResponse<String>>

    @POST("/api/transactions/spend/money")
    fun moneySpent(@Body hudDataTransaction: Transaction): Single<StandardResponse<String>>

}
