package com.zalnobex.core.dagger;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest2;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.DeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.MessagesResponse;
import com.zalnobex.core.pojo.response.ResponseBody.NotificationsResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.ExistsResponse;
import unnamed.FormEncoded;
import unnamed.FormField;
import unnamed.GetApi;
import unnamed.BodyParam;
import unnamed.LocationRequest;
import unnamed.Message;
import unnamed.PathParam;
import unnamed.PostApi;
import unnamed.ProfileUpdateRequest;
import unnamed.ProfileUpdateResponse;
import unnamed.RawResponse;
import unnamed.RegisterResponse;
import unnamed.Single;
import unnamed.TokenResponse;
import unnamed.UnblockResponse;

public interface CoreAPIs {

    /**
     * Wrapped in RawResponse, unlike most calls here, and the body type is Object, so callers read
     * its fields loosely.
     */
    @GetApi("/frontend/latest/version")
    Single<RawResponse<ApiResponse<Object>>> getLatestVersion();

    @PostApi("/api/user/register")
    Single<ApiResponse<RegisterResponse>> registerUserWithFacebook(@BodyParam RegisterUserRequest fb);

    @GetApi("/api/user/phone/{phone}/existency")
    Single<ApiResponse<ExistsResponse>> phoneNumberExists(@PathParam("phone") String mobile);

    /**
     * Both token calls post to the same /api/token path with OAuth 2 style form fields. grant_type
     * has to fit the credential fields sent with it: username and password here, refresh_token in
     * the next call.
     */
    @FormEncoded
    @PostApi("/api/token")
    Single<RawResponse<TokenResponse>> getTokenWithPassword(@FormField("grant_type") String grant_type,
                                                            @FormField("username") String username,
                                                            @FormField("password") String password,
                                                            @FormField("client_id") String client_id,
                                                            @FormField("client_secret") String client_secret);

    @FormEncoded
    @PostApi("/api/token")
    Single<RawResponse<TokenResponse>> getTokenWithRefreshToken(@FormField("grant_type") String grant_type,
                                                                @FormField("refresh_token") String refresh_token,
                                                                @FormField("client_id") String client_id,
                                                                @FormField("client_secret") String client_secret);

    @GetApi("/api/user/device_id/{device_id}/existency")
    Single<ApiResponse<ExistsResponse>> guestUserExists(@PathParam("device_id") String deviceId);

    /**
     * The replyTo_* fields describe the message being answered. They are sent next to the new
     * message's own type, text and extra.
     */
    @FormEncoded
    @PostApi("/api/messages/{userId}/send")
    Single<ApiResponse<Message>> sendMessage(@PathParam("userId") String userId,
                                             @FormField("type") int type,
                                             @FormField("message_text") String messageText,
                                             @FormField("message_extra") String extra,
                                             @FormField("replyTo_id") String replyToId,
                                             @FormField("replyTo_message_text") String replyMessageText,
                                             @FormField("replyTo_message_extra") String replyMessageExtra,
                                             @FormField("replyTo_type") String replyType);

    /**
     * The star count goes in the path and the text goes as a form field.
     */
    @FormEncoded
    @PostApi("/api/feedback/{stars}")
    Single<ApiResponse<String>> sendFeedback(@PathParam("stars") int stars, @FormField("feedback") String feedback);

    @FormEncoded
    @PostApi("/api/user/otp/request")
    Single<ApiResponse<Object>> requestOtp(@FormField("phone_number") String phone_number);

    @FormEncoded
    @PostApi("/api/user/otp/verify")
    Single<ApiResponse<String>> verifyOtp(@FormField("otp") String otp);

    /**
     * The OTP is sent again here together with the phone number and the new password.
     */
    @FormEncoded
    @PostApi("/api/user/password/reset")
    Single<ApiResponse<String>> resetPassword(@FormField("new_password") String new_password,
                                               @FormField("phone_number") String phone_number,
                                               @FormField("otp") String otp);

    @GetApi("/api/user/username/{username}/existency")
    Single<ApiResponse<ExistsResponse>> usernameUserExists(@PathParam("username") String username);

    @GetApi("/api/user/fb/{user_id}/existency")
    Single<ApiResponse<ExistsResponse>> fbUserExists(@PathParam("user_id") String userID);

    @GetApi("/api/user/profile/{username}")
    Single<ApiResponse<ProfileResponse>> getUserProfile(@PathParam("username") String username);

    /**
     * Two overloads post to the same URL with different body types. Java picks one by the
     * argument's static type, so a bare null argument will not compile without a cast.
     */
    @PostApi("/api/user/profile/update")
    Single<ApiResponse<ProfileUpdateResponse>> updateUserProfile(@BodyParam ProfileUpdateRequest2 profileUpdateRequest);
    @PostApi("/api/user/profile/update")
    Single<ApiResponse<ProfileUpdateResponse>> updateUserProfile(@BodyParam ProfileUpdateRequest profileUpdateRequest);

    /**
     * Page numbers go in the path, so each page is a separate request.
     */
    @GetApi("/api/messages/all/{page}")
    Single<ApiResponse<List<Conversation>>> listAllConversations(@PathParam("page") int page);

    /**
     * The path order is type, then conversation id, then page.
     */
    @GetApi("/api/messages/{type}/{convoId}/{page}")
    Single<ApiResponse<MessagesResponse>> getMessage(@PathParam("type") int type,
                                                     @PathParam("convoId") String conversationId,
                                                     @PathParam("page") int page);

    @GetApi("/api/user/notifications/{page}")
    Single<ApiResponse<List<NotificationsResponse>>> getUserNotifications(@PathParam("page") int page);

    @PostApi("/api/message/{message_id}/delete")
    Single<ApiResponse<Object>> deleteMessage(@PathParam("message_id") String id);

    /**
     * Block, unblock and delete share the {type}/{conversation_id} path shape and differ only in
     * the last segment.
     */
    @PostApi("/api/conversation/{type}/{conversation_id}/block")
    Single<ApiResponse<DeletedResponse>> blockConversation(@PathParam("type") int type,
                                                         @PathParam("conversation_id") String conversationId);
    @PostApi("/api/conversation/{type}/{conversation_id}/unblock")
    Single<ApiResponse<UnblockResponse>> unblockConversation(@PathParam("type") int type,
                                                             @PathParam("conversation_id") String conversationId);

    @PostApi("/api/conversation/{type}/{conversation_id}/delete")
    Single<ApiResponse<Object>> deleteConversation(@PathParam("type") int type,
                                                   @PathParam("conversation_id") String conversationId);

    @FormEncoded
    @PostApi("/api/user/{uid}/report/add")
    Single<ApiResponse<Object>> reportUser(@PathParam("uid") String uid, @FormField("reason") String reason);

    @PostApi("/api/user/{uid}/report/delete")
    Single<ApiResponse<Object>> unreportUser(@PathParam("uid") String uid);

    @GetApi("/api/user/level/status")
    Single<ApiResponse<Object>> getLevelStatus();

    @PostApi("/api/user/profile/{username}/following/{page}")
    Single<ApiResponse<List<UserData>>> getPeopleToMessage(@PathParam("page") int page, @PathParam("username") String username);

    @PostApi("/api/users/{username}/get")
    Single<ApiResponse<List<UserData>>> searchUsersByUsername(@PathParam("username") String username);

    /**
     * The body is a raw list of Object, so its element shape is not checked here.
     */
    @PostApi("/api/user/people/phone")
    Single<ApiResponse<List<Object>>> getInviteListPhone(@BodyParam List<Object> phoneNumbers);

    @PostApi("/api/user/people/facebook")
    Single<ApiResponse<List<Object>>> getInviteFacebook(@BodyParam List<String> idsList);

    @PostApi("/api/user/location/latest/update")
    Single<ApiResponse<String>> updateUserLocation(@BodyParam LocationRequest locationRequest);

    /**
     * This is a third call to the profile update path, but form-encoded and carrying only
     * username.
     */
    @FormEncoded
    @PostApi("/api/user/profile/update")
    Single<ApiResponse<ProfileUpdateResponse>> updateUserName(@FormField("username") String username);

    @FormEncoded
    @PostApi("/api/user/password/forgot")
    Single<ApiResponse<String>> forgotPassword(@FormField("phone_number") String phoneNumber);

}
