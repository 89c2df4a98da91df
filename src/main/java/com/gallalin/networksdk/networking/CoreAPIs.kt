/*
 * Declares the Retrofit service interface for the SDK's user, friend, follow, messaging,
 * conversation, token, OTP and password endpoints, so each method maps to one HTTP call and the
 * interface holds no state. The verb annotation picks the method and path, @Path values fill the
 * braces in the path, and @Field values form a form-encoded body, which Retrofit allows only on
 * methods also marked @FormUrlEncoded. Most calls declare StandardResponse as the return type,
 * which a suspend Retrofit method returns directly and replaces with a thrown HttpException on a
 * non-2xx status. The two token calls return Response instead, so their failures come back as
 * values.
 */
package com.gallalin.networksdk.networking

import com.gallalin.networksdk.requests.ProfileUpdateRequest
import com.gallalin.networksdk.requests.RegisterUserRequest
import com.gallalin.networksdk.response.Conversation
import com.gallalin.networksdk.response.ConversationDeletedResponse
import com.gallalin.networksdk.response.ConversationMessagesBlockedResponse
import com.gallalin.networksdk.response.ConversationMessagesUnblockedResponse
import com.gallalin.networksdk.response.ConversationResponse
import com.gallalin.networksdk.response.FollowResponse
import com.gallalin.networksdk.response.FriendShip
import com.gallalin.networksdk.response.LevelStatus
import com.gallalin.networksdk.response.Message
import com.gallalin.networksdk.response.MessageDeletedResponse
import com.gallalin.networksdk.response.NotificationsResponse
import com.gallalin.networksdk.response.ProfileResponse
import com.gallalin.networksdk.response.ProfileUpdatedResponse
import com.gallalin.networksdk.response.RegisterUserResponse
import com.gallalin.networksdk.response.RequestOtpResponse
import com.gallalin.networksdk.response.StandardResponse
import com.gallalin.networksdk.response.TokenResponse
import com.gallalin.networksdk.response.UnreportUserResponse
import com.gallalin.networksdk.response.UserData
import com.gallalin.networksdk.response.UserExistencyResponse
import com.gallalin.networksdk.response.UserLocation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * internal limits this interface to the Kotlin module that declares it.
 */
internal interface CoreAPIs {

    /**
     * The path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries; a base URL ending in /v1/ loses its /v1 segment.
     */
    @POST("/api/user/profile/{username}/following/{page}")
    suspend fun getPeopleToMessage(@Path("page") page:Int, @Path("username") username:String): StandardResponse<List<UserData>>

    /**
     * Same endpoint as getPeopleToMessage and getUserFollowing; the three differ only in parameter
     * order and in the element type the converter is asked to build, UserData versus Any.
     */
    @POST("/api/user/profile/{username}/following/{page}")
    suspend fun getPeopleToMessages(@Path("page") page:Int, @Path("username") username:String): StandardResponse<List<Any>>

    @GET("/api/user/{username}/friends/{page}")
    suspend fun getFriends(@Path("username") username:String, @Path("page") page:Int): StandardResponse<List<FriendShip>>

    @GET("/api/user/profile/{username}")
    suspend fun getUserProfile(@Path("username") username:String): StandardResponse<ProfileResponse>

    @GET("/api/user/level/status")
    suspend fun getLevelStatus(): StandardResponse<LevelStatus>

    @POST("/api/user/profile/{username}/followers/{page}")
    suspend fun getUserFollowers(@Path("username") username:String, @Path("page") page:Int): StandardResponse<List<Any>>

    @POST("/api/user/profile/{username}/following/{page}")
    suspend fun getUserFollowing(@Path("username") username:String, @Path("page") page:Int): StandardResponse<List<Any>>

    /**
     * page is written into the path as a decimal integer, so page 3 requests
     * /api/user/notifications/3.
     */
    @GET("/api/user/notifications/{page}")
    suspend fun getUserNotifications(@Path("page") page:Int): StandardResponse<List<NotificationsResponse>>

    @GET("/api/user/friends/requests/{page}")
    suspend fun getFriendRequests(@Path("page") page:Int): StandardResponse<List<FriendShip>>

    @POST("/api/user/{username}/friends/add")
    suspend fun sendFriendRequest(@Path("username") username:String): StandardResponse<String>

    @POST("/api/user/{username}/friends/remove")
    suspend fun unFriend(@Path("username") username:String): StandardResponse<String>

    @POST("/api/user/{username}/friends/decline")
    suspend fun declineFriendRequest(@Path("username") username:String): StandardResponse<String>

    @POST("/api/user/{username}/friends/cancel")
    suspend fun cancelFriendRequest(@Path("username") username:String): StandardResponse<String>

    @POST("/api/user/{username}/friends/accept")
    suspend fun acceptFriendRequest(@Path("username") username:String): StandardResponse<String>

    @POST("/api/user/{username}/follow")
    suspend fun followUser(@Path("username") username:String): StandardResponse<FollowResponse>

    @POST("/api/user/{username}/unfollow")
    suspend fun unfollowUser(@Path("username") username:String): StandardResponse<String>

    /**
     * One-argument overload; the two-argument reportUser further down posts to /report/add with a
     * reason field, and Kotlin chooses between them by argument count.
     */
    @POST("/api/user/{userId}/report")
    suspend fun reportUser(@Path("userId") userId:String): StandardResponse<String>

    @POST("/api/user/{userId}/block")
    suspend fun blockUser(@Path("userId") userId:String): StandardResponse<String>

    @POST("/api/user/{userId}/unblock")
    suspend fun unblockUser(@Path("userId") userId:String): StandardResponse<String>

    /**
     * Only the annotation name uid has to match the {uid} placeholder; the Kotlin parameter name
     * plays no part in the URL, and a mismatched annotation name makes Retrofit reject the method.
     */
    @POST("/api/user/{uid}/report/delete")
    suspend fun unreportUser(@Path("uid") wid:String): StandardResponse<UnreportUserResponse>

    @GET("/api/user/fb/{user_id}/existency")
    suspend fun fbUserExists(@Path("user_id") user_id: String): StandardResponse<UserExistencyResponse>

    /**
     * type, convoId and page all go into the path, so type 1, convoId abc and page 2 request
     * /api/messages/1/abc/2.
     */
    @GET("/api/messages/{type}/{convoId}/{page}")
    suspend fun getMessage(@Path("type") type: Int, @Path("convoId") convoId: String, @Path("page") page: Int): StandardResponse<ConversationResponse>

    @GET("/api/messages/all/{page}")
    suspend fun listAllConversations(@Path("page") page: Int): StandardResponse<List<Conversation>>


    @GET("/api/user/google/{user_id}/existency")
    suspend fun googleUserExists(@Path("user_id") user_id: String): StandardResponse<UserExistencyResponse>

    @GET("/api/user/device_id/{device_id}/existency")
    suspend fun guestUserExists(@Path("device_id") deviceId: String): StandardResponse<UserExistencyResponse>

    @POST("/api/users/{username}/get")
    suspend fun searchUserByUsername(@Path("username") username: String): StandardResponse<List<Any>>

    /**
     * Same endpoint as searchUserByUsername; only the element type the converter produces differs.
     */
    @POST("/api/users/{username}/get")
    suspend fun searchUsersByUsername(@Path("username") username: String): StandardResponse<List<UserData>>

    /**
     * Sends the whole ProfileUpdateRequest as a body written by the configured converter, while
     * updateUserName posts to the same path with just a username form field.
     */
    @POST("/api/user/profile/update")
    suspend fun updateUserProfile(@Body updateRequest: ProfileUpdateRequest): StandardResponse<ProfileUpdatedResponse>

    @GET("/api/user/phone/{phone}/existency")
    suspend fun phoneNumberExists(@Path("phone") phone: String): StandardResponse<UserExistencyResponse>

    @GET("/api/user/username/{username}/existency")
    suspend fun usernameUserExists(@Path("username") username: String): StandardResponse<UserExistencyResponse>

    @POST("/api/user/register")
    suspend fun registerUserWithFacebook(@Body registerUserRequest: RegisterUserRequest): StandardResponse<RegisterUserResponse>

    @FormUrlEncoded
    @POST("/api/user/{uid}/report/add")
    suspend fun reportUser(@Path("uid") wid: String, @Field("reason") reason: String): StandardResponse<Any>

    @FormUrlEncoded
    @POST("/api/user/profile/update")
    suspend fun updateUserName(@Field("username") username: String): StandardResponse<ProfileUpdatedResponse>

    @POST("/api/user/location/latest/update")
    suspend fun updateUserLocation(@Body userLocation: UserLocation): StandardResponse<String>

    @POST("/api/messages/{userId}/send")
    @FormUrlEncoded
    suspend fun sendMessage(@Path("userId") userId: String, @Field("type") type:Int, @Field("message_text") message_text:String,  @Field("message_extra") message_extra:String,  @Field("replyTo_id") reply_to_id:String,  @Field("replyTo_message_text") reply_to_message_text:String, @Field("replyTo_message_extra") reply_to_message_extra:String, @Field("replyTo_type") reply_to_type:String): StandardResponse<Message>

    /**
     * Delete, block and unblock share this path shape, differing only in the last segment and the
     * response type.
     */
    @POST("/api/conversation/{type}/{conversation_id}/delete")
    suspend fun deleteConversation(@Path("type") type: Int, @Path("conversation_id") conversation_id:String): StandardResponse<ConversationDeletedResponse>

    @POST("/api/conversation/{type}/{conversation_id}/block")
    suspend fun blockConversation(@Path("type") type: Int, @Path("conversation_id") conversation_id:String): StandardResponse<ConversationMessagesBlockedResponse>

    @POST("/api/conversation/{type}/{conversation_id}/unblock")
    suspend fun unblockConversation(@Path("type") type: Int, @Path("conversation_id") conversation_id:String): StandardResponse<ConversationMessagesUnblockedResponse>

    @POST("/api/message/{message_id}/delete")
    suspend fun deleteMessage(@Path("message_id") messageId: String): StandardResponse<MessageDeletedResponse>


    /**
     * Returning Response means a 4xx or 5xx does not throw; the caller must check isSuccessful()
     * and read errorBody(), because body() is null on failure. grant_type is supplied by the
     * caller rather than fixed here.
     */
    @FormUrlEncoded
    @POST("/api/token")
    suspend fun getTokenWithPassword(@Field("grant_type") grant_type: String, @Field("username") username:String, @Field("password") password:String, @Field("client_id") client_id:String, @Field("client_secret") client_secret:String): Response<TokenResponse>

    /**
     * Same token endpoint as the password call, with refresh_token taking the place of username
     * and password.
     */
    @POST("/api/token")
    @FormUrlEncoded
    suspend fun getTokenWithRefreshToken(@Field("grant_type") grant_type: String, @Field("refresh_token") refresh_token:String, @Field("client_id") client_id:String, @Field("client_secret") client_secret:String): Response<TokenResponse>

    @POST("/api/user/otp/request")
    @FormUrlEncoded
    suspend fun requestOtp(@Field("phone_number") phone_number:String): StandardResponse<RequestOtpResponse>

    /**
     * Sends only the otp field; nothing in this request ties it to the phone number given to
     * requestOtp.
     */
    @FormUrlEncoded
    @POST("/api/user/otp/verify")
    suspend fun verifyOtp(@Field("otp") otp:String): StandardResponse<String>


    @FormUrlEncoded
    @POST("/api/user/password/forgot")
    suspend fun forgotPassword(@Field("phone_number") phone_number:String): StandardResponse<String>

    /**
     * The reset sends the new password, the phone number and the OTP together as form fields in a
     * single request.
     */
    @FormUrlEncoded
    @POST("/api/user/password/reset")
    suspend fun resetPassword(@Field("new_password") new_password:String, @Field("phone_number") phone_number:String, @Field("otp") otp: String): StandardResponse<String>
 }
