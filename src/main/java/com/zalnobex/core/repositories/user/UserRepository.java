/*
 * Repository for accounts, auth tokens, OTP, messaging, profiles and user lookups; nearly every
 * method passes its arguments to UserRemoteRepository and returns that call's Single or Maybe
 * untouched. Three methods do more: getProfile reads UserCacheRepository first and falls back to
 * the remote, phoneNumberExists copies fields of the reply into Database, and deleteConversation
 * removes the conversation from the cache once the remote delete succeeds. No other method here
 * reads or writes the cache or Database, so this class does not cache fetched data.
 */
package com.zalnobex.core.repositories.user;

import com.zalnobex.core.data.Database;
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
import com.zalnobex.core.repositories.user.local.UserCacheRepository;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UserRepository implements UserRepositoryContract {

    /**
     * Local store, used only by getProfile as its first source and by deleteConversation to drop
     * its copy.
     */
    private final UserCacheRepository userCacheRepository;
    /**
     * Backs every method; getProfile reaches it through getUpdatedProfile.
     */
    private final UserRemoteRepository userRemoteRepository;
    /**
     * Package-private and not final, unlike the two repositories; phoneNumberExists is its only
     * user here, writing the mobile-verified flag and the username.
     */
    Database database;

    /**
     * All three collaborators come in through this injected constructor, which
     * UserRepository_Factory calls to build instances.
     */
    @Inject
    public UserRepository(Database database,
                          UserCacheRepository userCacheRepository,
                          UserRemoteRepository userRemoteRepository) {
        this.userCacheRepository = userCacheRepository;
        this.userRemoteRepository = userRemoteRepository;
        this.database = database;
    }

    @Override
    public Single<RegisterUserResponse> registerUser(RegisterUserRequest request) {
        return userRemoteRepository.registerUser(request);
    }

    @Override
    public Single<Boolean> getTokenWithPassword(String username, String password) {
        return userRemoteRepository.getTokenWithPassword(username, password);
    }

    @Override
    public Single<Boolean> getTokenWithRefreshToken(String refreshToken) {
        return userRemoteRepository.getTokenWithRefreshToken(refreshToken);
    }

    @Override
    public Single<RequestOtpResponse> requestOtp(String username) {
        return userRemoteRepository.requestOtp(username);
    }

    @Override
    public Single<String> verifyOtp(String otp) {
        return userRemoteRepository.verifyOtp(otp);
    }

    @Override
    public Single<String> forgotPassword(String username) {
        return userRemoteRepository.forgotPassword(username);
    }

    @Override
    public Single<String> resetPassword(String username, String otp, String password) {
        return userRemoteRepository.resetPassword(username, otp, password);
    }

    /**
     * All eight arguments are forwarded in the same order, so callers must pass the reply fields
     * after the message fields, exactly as the contract declares.
     */
    @Override
    public Single<Message> sendMessage(String respondTo, int type, String message, String extra, String replyToId, String replyText, String replyExtra, String replyType) {
        return userRemoteRepository.sendMessage(respondTo, type, message, extra, replyToId, replyText, replyExtra, replyType);
    }

    @Override
    public Single<List<Conversation>> getAllConversations(int page) {
        return userRemoteRepository.getAllConversations(page);
    }

    @Override
    public Single<ConversationResponse> getMessages(int type, String respondTo, int page) {
        // The parameter order is the conversation type, then whom it is with, then the page.
        return userRemoteRepository.getMessages(type, respondTo, page);
    }

    @Override
    public Single<List<UserData>> getPeopleToMessage(int page) {
        return userRemoteRepository.getPeopleToMessage(page);
    }

    @Override
    public Single<ReportUserResponse> reportUser(String userId, String reason) {
        return userRemoteRepository.reportUser(userId, reason);
    }

    @Override
    public Single<UnreportUserResponse> unreportUser(String userId) {
        return userRemoteRepository.unreportUser(userId);
    }

    /**
     * Cache first: if the cached Maybe emits a profile, that profile is returned and the remote is
     * never subscribed; if it completes empty, switchIfEmpty subscribes to getUpdatedProfile.
     * getUpdatedProfile(userId) is itself called on every getProfile call to build that fallback.
     * A cache error is passed on without trying the remote, and a profile fetched from the remote
     * is not written back to the cache here.
     */
    @Override
    public Maybe<ProfileResponse> getProfile(String userId) {
        return userCacheRepository.getProfile(userId).switchIfEmpty(getUpdatedProfile(userId));
    }

    /**
     * Skips the cache entirely, so a caller that needs a fresh profile calls this instead of
     * getProfile.
     */
    @Override
    public Maybe<ProfileResponse> getUpdatedProfile(String userId) {
        return userRemoteRepository.getUpdatedProfile(userId);
    }

    @Override
    public Single<List<NotificationsResponse>> getUserNotifications(int page) {
        return userRemoteRepository.getUserNotifications(page);
    }

    /**
     * Returns the server's per-field change flags; the cached profile is not touched here, so
     * getProfile can still return an older cached copy until the cache is updated elsewhere.
     */
    @Override
    public Single<ProfileUpdatedResponse> updateUserProfile(ProfileUpdateRequest request) {
        return userRemoteRepository.updateUserProfile(request);
    }

    @Override
    public Single<String> updateUserLocation(UserLocation request) {
        return userRemoteRepository.updateUserLocation(request);
    }

    @Override
    public Single<UserExistencyResponse> fbUserExists(String fbId) {
        return userRemoteRepository.fbUserExists(fbId);
    }

    /**
     * Emits the same ProfileUpdatedResponse type as updateUserProfile, so callers read the outcome
     * from its change flags.
     */
    @Override
    public Single<ProfileUpdatedResponse> updateUsername(String username) {
        return userRemoteRepository.updateUsername(username);
    }

    @Override
    public Single<UserExistencyResponse> usernameUserExists(String username) {
        return userRemoteRepository.usernameUserExists(username);
    }

    @Override
    public Single<UserExistencyResponse> phoneNumberExists(String phone) {
        // Here flatMap serves as a side effect: on success it writes the reply's isM() flag and
        // username into Database, then re-emits the same response through Single.just. The writes
        // run once per subscription, and on error nothing is written.
        return userRemoteRepository.phoneNumberExists(phone).flatMap(response -> {
            database.setMobileVerified(response.isM());
            database.setUsername(response.getUsername());
            return Single.just(response);
        });
    }

    @Override
    public Single<List<UserData>> searchUsersByUsername(String query) {
        return userRemoteRepository.searchUsersByUsername(query);
    }

    @Override
    public Single<LevelStatus> getLevelStatus() {
        return userRemoteRepository.getLevelStatus();
    }

    @Override
    public Single<MessageDeletedResponse> deleteMessage(String messageId) {
        return userRemoteRepository.deleteMessage(messageId);
    }

    @Override
    public Single<ConversationMessagesBlockedResponse> blockUserMessages(int userId, String type) {
        return userRemoteRepository.blockUserMessages(userId, type);
    }

    @Override
    public Single<ConversationMessagesUnblockedResponse> unblockUserMessages(int userId, String type) {
        return userRemoteRepository.unblockUserMessages(userId, type);
    }

    @Override
    public Single<ConversationDeletedResponse> deleteConversation(int userId, String type) {
        // The cache delete runs only after the remote call succeeds, so a failed request leaves
        // the local conversation in place; the remote's response is then passed on unchanged.
        return userRemoteRepository.deleteConversation(userId, type).flatMap(data -> {
            userCacheRepository.deleteConversation(userId, type);
            return Single.just(data);
        });
    }

    @Override
    public Single<UserExistencyResponse> guestUserExists() {
        return userRemoteRepository.guestUserExists();
    }
}
