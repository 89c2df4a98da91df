/*
 * Declares the app's HTTP endpoints for Retrofit, each call returning an RxJava Single that emits
 * once when the request finishes. Most calls wrap their payload in StandardResponse. The version
 * check and the two token calls instead wrap it in Retrofit's Response, so callers can read the
 * HTTP status and error body themselves. Paths take identifiers, page numbers and type codes
 * through @Path, while @FormUrlEncoded calls send @Field values as a form body. Three different
 * methods post to /api/user/profile/update, so one server route accepts either JSON or form input.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest2;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.request.UserLocation;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationDeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesBlockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesUnblockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationResponse;
import com.zalnobex.core.pojo.response.ResponseBody.LevelStatus;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.pojo.response.ResponseBody.MessageDeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.NotificationsResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ReportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RequestOtpResponse;
import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UnreportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.gallalin.networksdk.response.StandardResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CoreAPIs {

    /**
     * Wrapped in Response, unlike most calls here, and the body type is Object, so callers read
     * its fields loosely.
     */
    @GET("/frontend/latest/version")
    Single<Response<StandardResponse<Object>>> getLatestVersion();

    /**
     * The whole RegisterUserRequest becomes the JSON body. Despite the method name, that object
     * also carries username, phoneNumber, password and registrar, not only the Facebook token and
     * uid.
     */
    @POST("/api/user/register")
    Single<StandardResponse<RegisterUserResponse>> registerUserWithFacebook(@Body RegisterUserRequest fb);

    @GET("/api/user/phone/{phone}/existency")
    Single<StandardResponse<UserExistencyResponse>> phoneNumberExists(@Path("phone") String mobile);

    /**
     * Form fields are named as in an OAuth 2.0 password grant, and the caller supplies the
     * grant_type value. Because the result is a Response, a non-2xx status such as a rejected
     * password is emitted as a value rather than as a Single error.
     */
    @FormUrlEncoded
    @POST("/api/token")
    Single<Response<TokenResponse>> getTokenWithPassword(@Field("grant_type") String grant_type,
                                                            @Field("username") String username,
                                                            @Field("password") String password,
                                                            @Field("client_id") String client_id,
                                                            @Field("client_secret") String client_secret);

    /**
     * Posts to the same route as the password grant but sends refresh_token instead of username
     * and password. It is also wrapped in Response, so callers check isSuccessful() before reading
     * the body.
     */
    @FormUrlEncoded
    @POST("/api/token")
    Single<Response<TokenResponse>> getTokenWithRefreshToken(@Field("grant_type") String grant_type,
                                                                @Field("refresh_token") String refresh_token,
                                                                @Field("client_id") String client_id,
                                                                @Field("client_secret") String client_secret);

    @GET("/api/user/device_id/{device_id}/existency")
    Single<StandardResponse<UserExistencyResponse>> guestUserExists(@Path("device_id") String deviceId);

    @FormUrlEncoded
    @POST("/api/messages/{userId}/send")
    Single<StandardResponse<Message>> sendMessage(@Path("userId") String userId,
                                             @Field("type") int type,
                                             @Field("message_text") String messageText,
                                             @Field("message_extra") String extra,
                                             @Field("replyTo_id") String replyToId,
                                             @Field("replyTo_message_text") String replyMessageText,
                                             @Field("replyTo_message_extra") String replyMessageExtra,
                                             @Field("replyTo_type") String replyType);

    /**
     * The rating travels in the path and the text in the form body; for example, stars = 4 posts
     * to /api/feedback/4.
     */
    @FormUrlEncoded
    @POST("/api/feedback/{stars}")
    Single<StandardResponse<String>> sendFeedback(@Path("stars") int stars, @Field("feedback") String feedback);

    @FormUrlEncoded
    @POST("/api/user/otp/request")
    Single<StandardResponse<RequestOtpResponse>> requestOtp(@Field("phone_number") String phone_number);

    /**
     * Sends only the code, with no phone number alongside it.
     */
    @FormUrlEncoded
    @POST("/api/user/otp/verify")
    Single<StandardResponse<String>> verifyOtp(@Field("otp") String otp);

    @FormUrlEncoded
    @POST("/api/user/password/reset")
    Single<StandardResponse<String>> resetPassword(@Field("new_password") String new_password,
                                               @Field("phone_number") String phone_number,
                                               @Field("otp") String otp);

    @GET("/api/user/username/{username}/existency")
    Single<StandardResponse<UserExistencyResponse>> usernameUserExists(@Path("username") String username);

    @GET("/api/user/fb/{user_id}/existency")
    Single<StandardResponse<UserExistencyResponse>> fbUserExists(@Path("user_id") String userID);

    @GET("/api/user/profile/{username}")
    Single<StandardResponse<ProfileResponse>> getUserProfile(@Path("username") String username);

    /**
     * Overload of the next method on the same route. Java picks one by the static type of the
     * argument, so passing a ProfileUpdateRequest2 sends its field set, including device_details
     * and fcm.
     */
    @POST("/api/user/profile/update")
    Single<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(@Body ProfileUpdateRequest2 profileUpdateRequest);
    @POST("/api/user/profile/update")
    Single<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(@Body ProfileUpdateRequest profileUpdateRequest);

    @GET("/api/messages/all/{page}")
    Single<StandardResponse<List<Conversation>>> listAllConversations(@Path("page") int page);

    /**
     * The conversation type code, the conversation id and the page number all go in the path; for
     * example, (1, "abc", 0) requests /api/messages/1/abc/0.
     */
    @GET("/api/messages/{type}/{convoId}/{page}")
    Single<StandardResponse<ConversationResponse>> getMessage(@Path("type") int type,
                                                     @Path("convoId") String conversationId,
                                                     @Path("page") int page);

    @GET("/api/user/notifications/{page}")
    Single<StandardResponse<List<NotificationsResponse>>> getUserNotifications(@Path("page") int page);

    @POST("/api/message/{message_id}/delete")
    Single<StandardResponse<MessageDeletedResponse>> deleteMessage(@Path("message_id") String id);

    /**
     * The block, unblock and delete calls share the {type}/{conversation_id} path shape and differ
     * only in the last segment.
     */
    @POST("/api/conversation/{type}/{conversation_id}/block")
    Single<StandardResponse<ConversationMessagesBlockedResponse>> blockConversation(@Path("type") int type,
                                                         @Path("conversation_id") String conversationId);
    @POST("/api/conversation/{type}/{conversation_id}/unblock")
    Single<StandardResponse<ConversationMessagesUnblockedResponse>> unblockConversation(@Path("type") int type,
                                                             @Path("conversation_id") String conversationId);

    @POST("/api/conversation/{type}/{conversation_id}/delete")
    Single<StandardResponse<ConversationDeletedResponse>> deleteConversation(@Path("type") int type,
                                                   @Path("conversation_id") String conversationId);

    /**
     * The reported user goes in the path and the reason in the form body; unreportUser below needs
     * only the uid.
     */
    @FormUrlEncoded
    @POST("/api/user/{uid}/report/add")
    Single<StandardResponse<ReportUserResponse>> reportUser(@Path("uid") String uid, @Field("reason") String reason);

    @POST("/api/user/{uid}/report/delete")
    Single<StandardResponse<UnreportUserResponse>> unreportUser(@Path("uid") String uid);

    @GET("/api/user/level/status")
    Single<StandardResponse<LevelStatus>> getLevelStatus();

    @POST("/api/user/profile/{username}/following/{page}")
    Single<StandardResponse<List<UserData>>> getPeopleToMessage(@Path("page") int page, @Path("username") String username);

    @POST("/api/users/{username}/get")
    Single<StandardResponse<List<UserData>>> searchUsersByUsername(@Path("username") String username);

    /**
     * The body is serialized from whatever element types the caller puts in the list, while the
     * Facebook variant below takes plain id strings.
     */
    @POST("/api/user/people/phone")
    Single<StandardResponse<List<Object>>> getInviteListPhone(@Body List<Object> phoneNumbers);

    @POST("/api/user/people/facebook")
    Single<StandardResponse<List<Object>>> getInviteFacebook(@Body List<String> idsList);

    @POST("/api/user/location/latest/update")
    Single<StandardResponse<String>> updateUserLocation(@Body UserLocation locationRequest);

    /**
     * Third call on the profile update route, sent as a form with only a username field rather
     * than a JSON body.
     */
    @FormUrlEncoded
    @POST("/api/user/profile/update")
    Single<StandardResponse<ProfileUpdatedResponse>> updateUserName(@Field("username") String username);

    @FormUrlEncoded
    @POST("/api/user/password/forgot")
    Single<StandardResponse<String>> forgotPassword(@Field("phone_number") String phoneNumber);

}
