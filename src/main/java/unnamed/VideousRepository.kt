/*
 * Wraps a VideousAPIs client for calls, friends, search, purchases and room signalling. The three
 * suspend methods run their API call through one shared ResponseHandler and return Response2. The
 * rest return the API's Single passed through Utilities.fillet, or through Utilities.filletWebRTC
 * for room and signalling requests. Methods taking a nullable JsonObject read string fields from
 * it by key and dereference it with !!, so a null argument throws NullPointerException before any
 * request is built.
 */
package unnamed

import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import com.zalnobex.videous.networking.VideousAPIs
import com.zalnobex.videous.repositories.remote.VideousRepositoryContract

class VideousRepository(private val apis: VideousAPIs) : VideousRepositoryContract {

    /**
     * A single handler instance serves all three suspend methods below.
     */
    private val cache = ResponseHandler()

    suspend fun getCallsKtx(page: Int): Response2<List<Call>> {
        return cache.handle { apis.getCallsKtx(page) }
    }

    suspend fun getFriendsKtx(username: String?, page: Int): Response2<List<FriendShip>> {
        return cache.handle { apis.getFriendsKtx(username, page) }
    }

    suspend fun getFriendRequestsKtx(page: Int): Response2<List<FriendShip>> {
        return cache.handle { apis.getFriendRequestsKtx(page) }
    }

    /**
     * This is a computed getter, so every read goes to apis.gemPacks again and wraps the result
     * anew.
     */
    val gemPacks: Single<List<PlaylistItem>>
        get() = Utilities.fillet(apis.gemPacks)

    override fun startSearch(gender: String?, location: String?): Single<Call> {
        return Utilities.fillet(apis.startSearch(gender, location))
    }

    /**
     * Stops the search
     */
    fun stopSearch(): Single<String> {
        return Utilities.fillet(apis.stopSearch())
    }

    fun joinRoom(roomRequest: JsonObject?): Single<String> {
        // The body copies roomId and roomParams from the JSON, and roomId is also read again and
        // passed to the API as its own argument.
        JoinRoomRequest().apply {
            roomId = roomRequest!!.optString("roomId")
            roomParams = roomRequest.optString("roomParams")
        }.let {
            return Utilities.filletWebRTC(apis.joinRoom(roomRequest!!.optString("roomId"), it))
        }
    }

    fun requestRoom(jsonObject: JsonObject?): Single<String> {
        val params = jsonObject!!.optString("params")
        // An empty query results when Utilities.isNullOrEmpty reports params empty; otherwise a
        // question mark is prefixed, so params "a=1&b=2" becomes "?a=1&b=2".
        val query = if (Utilities.isNullOrEmpty(params)) "" else "?$params"
        return Utilities.filletWebRTC(
            apis.requestRoom(
                jsonObject.optString("roomId"),
                jsonObject.optString("clientId"), query
            )
        )
    }

    fun messageRoom(jsonObject: JsonObject?): Single<String> {
        val params = jsonObject!!.optString("params")
        val query = if (Utilities.isNullOrEmpty(params)) "" else "?$params"
        // The whole JsonObject is turned into a string with toString and sent together with roomId
        // and clientId. retry(3) resubscribes after an error up to three times before passing the
        // error on.
        return Utilities.filletWebRTC(
            apis.messageRoom(
                jsonObject.optString("roomId"),
                jsonObject.optString("clientId"), jsonObject.toString(), query
            )
        ).retry(3)
    }

    fun leaveRoom(roomRequest: JsonObject?): Single<String> {
        val params = roomRequest!!.optString("params")
        // Builds the query the same way as requestRoom.
        val query = if (Utilities.isNullOrEmpty(params)) "" else "?$params"
        return Utilities.filletWebRTC(
            apis.leaveRoom(
                roomRequest.optString("roomId"),
                roomRequest.optString("clientId"), query
            )
        )
    }

    fun moneySpent(transactionMoney: PurchaseRequest?): Single<String> {
        return Utilities.fillet(apis.moneySpent(transactionMoney))
    }

    fun refreshAvailability(message: JsonObject?): Single<String> {
        // Only the username field is sent.
        return message!!.optString("username").let { Utilities.filletWebRTC(apis.refreshAvailability(it)) }
    }

    fun sendWebRTCMessage(message: JsonObject?): Single<String> {
        // cmd, msg and the key "roomid" are copied into the body. params goes to the API unchanged
        // as a separate argument, without the question-mark prefix that the room methods add.
        val body = SignalingMessage().apply {
            cmd = message!!.optString("cmd")
            msg = message.optString("msg")
            roomId = message.optString("roomid")
        }

        val params = message!!.optString("params")
        return Utilities.filletWebRTC(apis.sendWebRTCMessage(body, params))
    }

    /**
     * This method and the friend methods below pass the nullable username or id straight to the
     * API, with no check of their own.
     */
    fun callUser(username: String?): Single<Call> {
        return Utilities.fillet(apis.callUser(username))
    }

    override fun callDeclined(callId: String?): Single<Call> {
        return Utilities.fillet(apis.callDeclined(callId))
    }

    fun unFriend(username: String?): Single<String> {
        return Utilities.fillet(apis.unFriend(username))
    }

    fun sendFriendRequest(username: String?): Single<FriendShip> {
        return Utilities.fillet(apis.sendFriendRequest(username))
    }

    fun cancelFriendRequest(username: String?): Single<String> {
        return Utilities.fillet(apis.cancelFriendRequest(username))
    }

    fun acceptFriendRequest(username: String?): Single<FriendShip> {
        return Utilities.fillet(apis.acceptFriendRequest(username))
    }

    fun declineFriendRequest(username: String?): Single<String> {
        return Utilities.fillet(apis.declineFriendRequest(username))
    }

    fun reportProfile(username: String?): Single<FriendShip> {
        return Utilities.fillet(apis.reportProfile(username))
    }

    /**
     * page and query go to the API unchanged.
     */
    fun search(page: Int, query: String?): Single<List<SearchResult>> {
        return Utilities.fillet(apis.search(page, query))
    }
}
