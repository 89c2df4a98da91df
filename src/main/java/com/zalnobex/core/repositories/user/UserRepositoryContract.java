/*
 * Operations of a user repository: registration and token login, OTP and password reset, messaging
 * and conversations, profiles, notifications, existence checks, search, level status, and
 * per-conversation block, unblock or delete. Every call returns an RxJava Single except the two
 * profile reads, which return Maybe so that the result can be empty. UserRepository is the
 * implementation in this document.
 */
package com.zalnobex.core.repositories.user;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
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
import com.zalnobex.core.pojo.response.ResponseBody.UnreportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface UserRepositoryContract {

    Single<RegisterUserResponse> registerUser(RegisterUserRequest request);

    /**
     * Both token calls emit a Boolean rather than a token, so the token itself is not passed back
     * through this interface.
     */
    Single<Boolean> getTokenWithPassword(String username, String password);

    Single<Boolean> getTokenWithRefreshToken(String refreshToken);

    Single<RequestOtpResponse> requestOtp(String username);

    Single<String> verifyOtp(String otp);

    Single<String> forgotPassword(String username);

    Single<String> resetPassword(String username, String otp, String password);

    /**
     * The message's text and extra go with the answered message's id, text, extra and type.
     */
    Single<Message> sendMessage(String respondTo, int type, String message, String extra, String replyToId, String replyText, String replyExtra, String replyType);

    /**
     * page selects which slice of a paged list to fetch; getPeopleToMessage and
     * getUserNotifications take the same int page parameter.
     */
    Single<List<Conversation>> getAllConversations(int page);

    Single<ConversationResponse> getMessages(int type, String respondTo, int page);

    Single<List<UserData>> getPeopleToMessage(int page);

    Single<ReportUserResponse> reportUser(String userId, String reason);

    Single<UnreportUserResponse> unreportUser(String userId);

    /**
     * In UserRepository this reads the cache first and falls back to getUpdatedProfile only when
     * the cache is empty; getUpdatedProfile always goes to the remote.
     */
    Maybe<ProfileResponse> getProfile(String userId);

    Maybe<ProfileResponse> getUpdatedProfile(String userId);

    Single<List<NotificationsResponse>> getUserNotifications(int page);

    Single<ProfileUpdatedResponse> updateUserProfile(ProfileUpdateRequest request);

    Single<String> updateUserLocation(UserLocation request);

    Single<UserExistencyResponse> fbUserExists(String fbId);

    Single<ProfileUpdatedResponse> updateUsername(String username);

    Single<UserExistencyResponse> usernameUserExists(String username);

    /**
     * In UserRepository a successful check also stores the reply's verified flag and username in
     * Database, so the call has side effects.
     */
    Single<UserExistencyResponse> phoneNumberExists(String phone);

    Single<List<UserData>> searchUsersByUsername(String query);

    Single<LevelStatus> getLevelStatus();

    Single<MessageDeletedResponse> deleteMessage(String messageId);

    /**
     * These three take the other user as an int id plus a type String, while reportUser and
     * unreportUser take the user id as a String.
     */
    Single<ConversationMessagesBlockedResponse> blockUserMessages(int userId, String type);

    Single<ConversationMessagesUnblockedResponse> unblockUserMessages(int userId, String type);

    Single<ConversationDeletedResponse> deleteConversation(int userId, String type);

    Single<UserExistencyResponse> guestUserExists();


}
