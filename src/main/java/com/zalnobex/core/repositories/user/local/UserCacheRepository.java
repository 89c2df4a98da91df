/*
 * Keeps user data in memory for the life of the instance: profiles keyed by whatever key
 * setUserProfile receives, and follower and following lists split per user into pages keyed by an
 * int offset. getProfile only reads what setUserProfile wrote, and answers with an empty Maybe on
 * a miss. The two list setters share a get-or-create-then-store pattern. No order between calls is
 * enforced; reading before anything is stored just yields empty.
 */
package com.zalnobex.core.repositories.user.local;

import android.util.SparseArray;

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
import com.zalnobex.core.repositories.user.UserCacheRepositoryContract;
import com.zalnobex.core.repositories.user.UserRepositoryContract;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both the cache contract and the general user contract, so it can be used wherever
 * either one is expected; only the profile read and the three setters touch state.
 */
public class UserCacheRepository implements UserCacheRepositoryContract, UserRepositoryContract {

    @Inject
    public UserCacheRepository() {
    }

    /**
     * Username to pages of followers: the SparseArray key is the offset passed to
     * setUserFollowers, so setUserFollowers("u1", 20, list) puts list under key 20 of u1's array,
     * next to any other offsets already stored.
     */
    Map<String, SparseArray<List<UserData>>> followers = new HashMap<>();
    /**
     * Same layout as followers, filled by setUserFollowing.
     */
    Map<String, SparseArray<List<UserData>>> following = new HashMap<>();
    /**
     * Filled by setUserProfile under its userKey but read by getProfile under a username, so a hit
     * needs callers to use the same string for both.
     */
    Map<String, ProfileResponse> profiles = new HashMap<>();

    @Override
    public Maybe<ProfileResponse> getProfile(String username) {
        // HashMap.get gives null both for an unknown key and for a key stored with a null value,
        // and both cases turn into Maybe.empty().
        ProfileResponse profile = profiles.get(username);
        if (profile == null) {
            return Maybe.empty();
        } else {
            return Maybe.just(profile);
        }
    }

    @Override
    public void setAllConversations(int page) {

    }

    @Override
    public Maybe<ProfileResponse> setUserProfile(String userKey, ProfileResponse profile) {
        // The put replaces any earlier profile under the same key. Maybe.just rejects null with a
        // NullPointerException, which here is thrown only after the put has already run.
        profiles.put(userKey, profile);
        return Maybe.just(profile);
    }

    @Override
    public void setUserFollowers(String userName, int offset, List<UserData> list) {
        // Get-or-create: a user seen for the first time gets a new SparseArray, and later calls
        // reuse the existing one.
        SparseArray<List<UserData>> followers = this.followers.get(userName);
        if (followers == null) {
            followers = new SparseArray<>();
        }
        // A second call with the same offset replaces that page's list rather than appending to
        // it.
        followers.put(offset, list);
        // Writing the array back is what registers a newly created one; for an existing array it
        // just re-stores the same reference.
        this.followers.put(userName, followers);
    }

    @Override
    public void setUserFollowing(String userName, int offset, List<UserData> list) {
        // Same get-or-create and overwrite-per-offset rules as setUserFollowers, applied to the
        // following map.
        SparseArray<List<UserData>> following = this.following.get(userName);
        if (following == null) {
            following = new SparseArray<>();
        }
        following.put(offset, list);
        this.following.put(userName, following);
    }

    @Override
    public Single<RegisterUserResponse> registerUser(RegisterUserRequest request) {
        return null;
    }

    @Override
    public Single<Boolean> getTokenWithPassword(String username, String password) {
        return null;
    }

    @Override
    public Single<Boolean> getTokenWithRefreshToken(String refreshToken) {
        return null;
    }

    @Override
    public Single<RequestOtpResponse> requestOtp(String phoneNumber) {
        return null;
    }

    @Override
    public Single<String> verifyOtp(String otp) {
        return null;
    }

    @Override
    public Single<String> forgotPassword(String phoneNumber) {
        return null;
    }

    @Override
    public Single<String> resetPassword(String otp, String password, String passwordConfirmation) {
        return null;
    }

    @Override
    public Single<Message> sendMessage(String message, int userId, String usernameOfRecipient, String videoUrl, String thumbnail,
                                       String mediaTag, String messageType, String messageReplyValue) {
        return null;
    }

    @Override
    public Single<List<Conversation>> getAllConversations(int page) {
        return null;
    }

    @Override
    public Single<ConversationResponse> getMessages(int conversationId, String id, int page) {
        return null;
    }

    @Override
    public void setMessages(int conversationId, String id, int page) {

    }

    @Override
    public Single<List<UserData>> getPeopleToMessage(int page) {
        return null;
    }

    @Override
    public Single<ReportUserResponse> reportUser(String username, String reason) {
        return null;
    }

    @Override
    public Single<UnreportUserResponse> unreportUser(String username) {
        return null;
    }

    @Override
    public Maybe<ProfileResponse> getUpdatedProfile(String userKey) {
        return null;
    }

    @Override
    public Single<List<NotificationsResponse>> getUserNotifications(int page) {
        return null;
    }

    @Override
    public Single<ProfileUpdatedResponse> updateUserProfile(ProfileUpdateRequest request) {
        return null;
    }

    @Override
    public Single<String> updateUserLocation(UserLocation userLocation) {
        return null;
    }

    @Override
    public Single<UserExistencyResponse> fbUserExists(String id) {
        return null;
    }

    @Override
    public Single<ProfileUpdatedResponse> updateUsername(String username) {
        return null;
    }

    @Override
    public Single<UserExistencyResponse> usernameUserExists(String username) {
        return null;
    }

    @Override
    public Single<UserExistencyResponse> phoneNumberExists(String key) {
        return null;
    }

    @Override
    public Single<List<UserData>> searchUsersByUsername(String query) {
        return null;
    }

    @Override
    public Single<LevelStatus> getLevelStatus() {
        return null;
    }

    @Override
    public Single<MessageDeletedResponse> deleteMessage(String messageId) {
        return null;
    }

    @Override
    public Single<ConversationMessagesBlockedResponse> blockUserMessages(int userId, String username) {
        return null;
    }

    @Override
    public Single<ConversationMessagesUnblockedResponse> unblockUserMessages(int userId, String username) {
        return null;
    }

    @Override
    public Single<ConversationDeletedResponse> deleteConversation(int userId, String username) {
        return null;
    }

    @Override
    public Single<UserExistencyResponse> guestUserExists() {
        return null;
    }
}
