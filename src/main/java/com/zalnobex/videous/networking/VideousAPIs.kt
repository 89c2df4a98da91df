package com.zalnobex.videous.networking

import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import com.zalnobex.videous.pojo.LiveUser
import com.zalnobex.videous.pojo.section.SectionItem
import com.gallalin.networksdk.response.StandardResponse

import okhttp3.ResponseBody

import unnamed.fr
import unnamed.gt2
import unnamed.hz1
import unnamed.im2
import unnamed.kv0
import unnamed.ln2
import unnamed.o63
import unnamed.rq0
import unnamed.ry0
import unnamed.sk
import unnamed.ua1
import unnamed.uw2
import unnamed.vx1

interface VideousAPIs {

    /**
     * q may be null, and page is inserted into the path as a number.
     */
    @kv0
    @vx1("/api/search/{page}")
    fun search(@hz1("page") page: Int, @rq0("q") q: String?): gt2<uw2<List<im2>>>

    @vx1("/api/call/{callId}/mark/declined")
    fun callDeclined(@hz1("callId") callId: String?): gt2<uw2<Call>>

    @vx1("/api/user/{username}/call")
    fun callUser(@hz1("username") username: String?): gt2<uw2<Call>>

    @vx1("/api/test/stranger/{gender}/{location}/search")
    fun startSearch(
        @hz1("gender") gender: String,
        @hz1("location") location: String
    ): gt2<uw2<Call>>

    /**
     * The params value is spliced straight after "send" with no slash, so "X" yields
     * /api/webrtc/sendX; the caller supplies any separator.
     */
    @vx1("/api/webrtc/send{params}")
    fun sendWebRTCMessage(@sk jsonObject: ln2, @hz1("params") userName: String): gt2<ResponseBody>

    @vx1("/join/{roomId}")
    fun joinRoom(@hz1("roomId") roomId: String, @sk roomRequest: ua1): gt2<ResponseBody>

    /**
     * params follows clientId directly with no slash, like the request and message routes.
     */
    @vx1("/leave/{roomId}/{clientId}{params}")
    fun leaveRoom(
        @hz1("roomId") roomId: String,
        @hz1("clientId") clientId: String,
        @hz1("params") userName: String
    ): gt2<ResponseBody>

    @vx1("/request/{roomId}/{clientId}{params}")
    fun requestRoom(
        @hz1("roomId") roomId: String,
        @hz1("clientId") clientId: String,
        @hz1("params") userName: String
    ): gt2<ResponseBody>

    @vx1("/message/{roomId}/{clientId}{params}")
    fun messageRoom(
        @hz1("roomId") roomId: String,
        @hz1("clientId") clientId: String,
        @sk message: String?,
        @hz1("params") userName: String
    ): gt2<ResponseBody>

    @vx1("/api/stranger/stop/search")
    fun stopSearch(): gt2<uw2<String>>

    @ry0("/api/discover/users")
    fun liveUsers(): gt2<uw2<List<LiveUser>>>

    @vx1("/api/user/{username}/report")
    fun reportProfile(@hz1("username") username: String): gt2<uw2<FriendShip>>

    @ry0("/api/user/friends/requests/{page}")
    fun getFriendRequests(@hz1("page") page: Int): gt2<uw2<List<FriendShip>>>

    @vx1("/api/user/{username}/friends/decline")
    fun declineFriendRequest(@hz1("username") username: String): gt2<uw2<String>>

    @vx1("/api/user/{username}/friends/cancel")
    fun cancelFriendRequest(@hz1("username") username: String): gt2<uw2<String>>

    @vx1("/api/user/{username}/friends/add")
    fun sendFriendRequest(@hz1("username") username: String): gt2<uw2<FriendShip>>

    @vx1("/api/user/{username}/friends/accept")
    fun acceptFriendRequest(@hz1("username") username: String): gt2<uw2<FriendShip>>

    @ry0("/api/user/{username}/friends/{page}")
    fun getFriends(
        @hz1("username") username: String,
        @hz1("page") page: Int
    ): gt2<uw2<List<FriendShip>>>

    @ry0("/api/calls/all/{page}")
    fun getCalls(@hz1("page") page: Int): gt2<uw2<List<Call>>>

    /**
     * This route differs from getCalls only by the extra phoneNumber segment, so the two are told
     * apart by segment count.
     */
    @ry0("/api/calls/all/{phoneNumber}/{page}")
    fun getCallsByNumber(@hz1("phoneNumber") number: String?,@hz1("page") page: Int): gt2<uw2<List<Call>>>

    /**
     * Uses the same path as getCalls but suspends and returns StandardResponse; change the two
     * together.
     */
    @ry0("/api/calls/all/{page}")
    suspend fun getCallsKtx(@hz1("page") page: Int): StandardResponse<List<Call>>

    /**
     * Shares its path with getFriendRequests, so keep both in sync.
     */
    @ry0("/api/user/friends/requests/{page}")
    suspend fun getFriendRequestsKtx(@hz1("page") page: Int): StandardResponse<List<FriendShip>>

    /**
     * Shares its path with getFriends, so keep both in sync.
     */
    @ry0("/api/user/{username}/friends/{page}")
    suspend fun getFriendsKtx(
        @hz1("username") username: String,
        @hz1("page") page: Int
    ): StandardResponse<List<FriendShip>>

    @vx1("/api/user/{username}/friends/remove")
    fun unFriend(@hz1("username") username: String): gt2<uw2<String>>

    @vx1("/refresh/availability/{username}")
    fun refreshAvailability(@hz1("username") username: String): gt2<ResponseBody>


    @ry0("/api/header")
    fun getHeaderSection(): gt2<uw2<List<SectionItem>>>

    @ry0("/api/catalogue")
    fun getGemPacks(): gt2<uw2<List<fr>>>

    @vx1("/api/transactions/spend/gummies")
    fun gummiesSpent(@sk hudDataTransaction: o63): gt2<uw2<String>>

    @vx1("/api/transactions/spend/money")
    fun moneySpent(@sk hudDataTransaction: o63): gt2<uw2<String>>

}
