/*
 * Carries out user operations against the server through CoreAPIs, and for several of them copies
 * parts of a successful response into Database. Most methods hand the API Single to
 * Utilities.fillet and return it, some adding a flatMap that writes to db and then re-emits the
 * value unchanged, so those writes run only when a caller subscribes and the call succeeds. The
 * two token methods build their own pipeline instead: the request runs on the io scheduler, the
 * result is handled on the Android main thread, a 503 becomes false and a missing body or access
 * token becomes a VideousError. getProfile keeps fields locally only when the requested username
 * is the stored one.
 */
package com.zalnobex.core.repositories.user.remote;

import android.content.Context;

import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.dagger.qualifiers.CacheCoreApis;
import com.zalnobex.core.dagger.qualifiers.CoreApis;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.VideousError;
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
import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UnreportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.repositories.user.UserRepositoryContract;
import com.zalnobex.core.utility.Utilities;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class UserRemoteRepository implements UserRepositoryContract {

    private final CoreAPIs apis;
    private final CoreAPIs cacheApis;
    /**
     * Local store that successful calls write into; getPeopleToMessage and getProfile also read
     * the stored username from it.
     */
    private final Database db;

    @Inject
    public UserRemoteRepository(@CoreApis CoreAPIs apis,
                           @CacheCoreApis CoreAPIs cacheApis,
                           Database db,
                           @ApplicationContext Context context) {
        this.apis = apis;
        this.cacheApis = cacheApis;
        this.db = db;
        this.context = context;
    }

    /**
     * Read only by guestUserExists, to obtain the device id.
     */
    Context context;

    @Override
    public Single<RegisterUserResponse> registerUser(RegisterUserRequest request) {
        // The flatMap stores name, id and username before emitting the user; a null getName()
        // makes the lambda throw, which becomes an error of the Single. retry(3) resubscribes on
        // any error, including one from these writes, so the request can be sent up to four times.
        return Utilities.fillet(apis.registerUserWithFacebook(request)).flatMap((RegisterUserResponse user) -> {
            db.setName(user.getName().getFullName());
            db.setUserId(user.getId());
            db.setUsername(user.getUsername());
            return Single.just(user);
        }).retry(3);
    }

    @Override
    public Single<Boolean> getTokenWithPassword(String username, String password) {
        // subscribeOn puts the request on the io scheduler, and observeOn moves everything after
        // it, including the flatMap and its db writes below, onto the main thread.
        final Single<Response<TokenResponse>> tokenReponseSingle = apis.getTokenWithPassword("password", username, password, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return tokenReponseSingle.flatMap(
                (tokenResponseResponse -> {
                        // 503 means the server is under maintenance
                        if (tokenResponseResponse.code() == 503) {
                            // Returning false instead of an error keeps maintenance apart from
                            // failure for the caller; the stored tokens stay as they were.
                            return Single.just(false);
                        }
                        // Retrofit leaves body() null for responses that are not successful, so
                        // any error status other than 503 ends here as a VideousError with code
                        // -7777.
                        if (tokenResponseResponse.body() == null) {
                            return Single.error(new VideousError(-7777, "Please try again later."));
                        }
                        TokenResponse response = tokenResponseResponse.body();
                        // An empty access token is treated the same as a missing body, and nothing
                        // is written to db.
                        if (response.getAccessToken() == null || response.getAccessToken().isEmpty()) {
                            return Single.error(new VideousError(-7777, "Please try again later."));
                        }
                        // Tokens and the fetch time are written first; if getExpiresIn() is null
                        // the expiry line throws inside the lambda, the Single fails, and the
                        // values already written stay.
                        db.setTokens(response.getAccessToken(),response.getRefreshToken());
                        db.setAccessTokenLastFetchedAt(System.currentTimeMillis());
                        // The expiry is stored in milliseconds, for example an expiresIn of 3600
                        // gives 3,600,000. Values above 2,147,483 seconds are capped at
                        // Integer.MAX_VALUE milliseconds.
                        db.setAccessTokenExpiry(Integer.valueOf((int) Math.min(response.getExpiresIn().longValue() * 1000L, Integer.MAX_VALUE)));
                        db.setAccessTokenType(response.getTokenType());
                        // Marks the stored session as a non-guest one once a token has been saved.
                        db.setGuest(false);
                        return Single.just(true);
                })
        );
    }

    @Override
    public Single<Boolean> getTokenWithRefreshToken(String refreshToken) {
        // Same pipeline and outcomes as getTokenWithPassword, but with the refresh_token grant, so
        // a 503 also returns false and leaves the old tokens in place.
        final Single<Response<TokenResponse>> single = apis.getTokenWithRefreshToken("refresh_token",refreshToken, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return single.flatMap(
                (tokenResponseResponse -> {
                        // 503 means the server is under maintenance
                        if (tokenResponseResponse.code() == 503) {
                            return Single.just(false);
                        }
                        if (tokenResponseResponse.body() == null) {
                            return Single.error(new VideousError(-7777, "Please try again later."));
                        }
                        TokenResponse response = tokenResponseResponse.body();
                        if (response.getAccessToken() == null || response.getAccessToken().isEmpty()) {
                            return Single.error(new VideousError(-7777, "Please try again later."));
                        }
                        // Reads the access_token and refresh_token fields directly, while the
                        // check above goes through getAccessToken().
                        db.setTokens(response.access_token,response.refresh_token);
                        db.setAccessTokenLastFetchedAt(System.currentTimeMillis());
                        // Same millisecond conversion and Integer.MAX_VALUE cap as in
                        // getTokenWithPassword.
                        db.setAccessTokenExpiry(Integer.valueOf((int) Math.min(response.getExpiresIn().longValue() * 1000L, Integer.MAX_VALUE)));
                        db.setAccessTokenType(response.getTokenType());
                        db.setGuest(false);
                        return Single.just(true);
                })
        );
    }

    @Override
    public Single<RequestOtpResponse> requestOtp(String phoneNumber) {
        return Utilities.fillet(apis.requestOtp(phoneNumber));
    }

    @Override
    public Single<String> verifyOtp(String otp) {
        final Single<String> single = Utilities.fillet(apis.verifyOtp(otp));
        return single.flatMap(s -> {
            // The verified flag is set only after the server accepts the code; a failed
            // verification leaves it unchanged.
            db.setMobileVerified(true);
            return Single.just(s);
        });
    }

    @Override
    public Single<String> forgotPassword(String phoneNumber) {
        return Utilities.fillet(apis.forgotPassword(phoneNumber));
    }

    @Override
    public Single<String> resetPassword(String otp, String password, String passwordConfirmation) {
        return Utilities.fillet(apis.resetPassword(otp,password,passwordConfirmation));
    }

    @Override
    public Single<Message> sendMessage(String message, int userId, String usernameOfRecipient, String videoUrl, String thumbnail, String mediaTag, String messageType, String messageReplyValue) {
        return Utilities.fillet(apis.sendMessage(message, userId, usernameOfRecipient, videoUrl, thumbnail, mediaTag, messageType, messageReplyValue));
    }

    @Override
    public Single<List<Conversation>> getAllConversations(int page) {
        return Utilities.fillet(apis.listAllConversations(page));
    }

    @Override
    public Single<ConversationResponse> getMessages(int conversationId, String id, int page) {
        return Utilities.fillet(apis.getMessage(conversationId, id, page));
    }

    @Override
    public Single<List<UserData>> getPeopleToMessage(int page) {
        // db.getUsername() is read when this method is called, not when the returned Single is
        // subscribed, so a username changed in between is not picked up.
        return Utilities.fillet(apis.getPeopleToMessage(page, db.getUsername()));
    }

    @Override
    public Single<ReportUserResponse> reportUser(String videousId, String reason) {
        return Utilities.fillet(apis.reportUser(videousId, reason));
    }

    @Override
    public Single<UnreportUserResponse> unreportUser(String username) {
        return Utilities.fillet(apis.unreportUser(username));
    }

    @Override
    public Maybe<ProfileResponse> getProfile(String username) {
        final Single<ProfileResponse> profileResponseSingle = Utilities.fillet(apis.getUserProfile(username));

        return profileResponseSingle
                .flatMap(profileResponse -> {
                    // Only the signed-in user's own profile is stored locally
                    if (username.equalsIgnoreCase(db.getUsername())) {
                        db.setUserId(profileResponse.getId());
                        db.setName(profileResponse.getName());
                        db.setAbout(profileResponse.getAbout());
                        db.setPhoneNumber(profileResponse.getPhoneNumber());
                        db.setEmail(profileResponse.getEmail());
                        db.setGender(profileResponse.getGender());
                        db.setLocation(profileResponse.getLocation());
                        db.setScore(profileResponse.getScore());
                        db.setBirthday(profileResponse.getBirthday());
                        // The cast narrows getGummyBears() to int before it is stored.
                        db.setGummyBears((int) profileResponse.getGummyBears());
                        db.setVip(profileResponse.getVip());
                        db.setRegion(profileResponse.getRegion());
                        db.setUserType(profileResponse.getUserType());
                    }
                    return Single.just(profileResponse);
                })
                .toMaybe();
    }

    @Override
    public Maybe<ProfileResponse> getUpdatedProfile(String userKey) {
        // Same network call and the same local writes as getProfile; no cache is consulted here.
        return getProfile(userKey);
    }

    @Override
    public Single<List<NotificationsResponse>> getUserNotifications(int page) {
        return Utilities.fillet(apis.getUserNotifications(page));
    }

    @Override
    public Single<ProfileUpdatedResponse> updateUserProfile(ProfileUpdateRequest request) {
        return Utilities.fillet(apis.updateUserProfile(request));
    }

    @Override
    public Single<String> updateUserLocation(UserLocation userLocation) {
        final Single<String> single = Utilities.fillet(apis.updateUserLocation(userLocation));
        return single.flatMap(s -> {
            // Only the country from the location is kept locally, and only after the server has
            // accepted the update.
            db.setLocation(userLocation.getCountry());
            return Single.just(s);
        });
    }

    @Override
    public Single<UserExistencyResponse> fbUserExists(String id) {
        final Single<UserExistencyResponse> existencyResponseSingle = Utilities.fillet(apis.fbUserExists(id));
        return existencyResponseSingle.flatMap(userExistencyResponse -> {
            // The isM() value is stored as the mobile-verified flag and the stored username is
            // replaced with the one in the response, whatever it holds.
            db.setMobileVerified(userExistencyResponse.isM());
            db.setUsername(userExistencyResponse.getUsername());
            return Single.just(userExistencyResponse);
        });
    }

    @Override
    public Single<ProfileUpdatedResponse> updateUsername(String username) {
        return Utilities.fillet(apis.updateUserName(username));
    }

    @Override
    public Single<UserExistencyResponse> usernameUserExists(String username) {
        final Single<UserExistencyResponse> existencyResponseSingle = Utilities.fillet(apis.usernameUserExists(username));
        return existencyResponseSingle.flatMap(userExistencyResponse -> {
            // Only the mobile-verified flag is stored here; unlike fbUserExists, the username is
            // left alone.
            db.setMobileVerified(userExistencyResponse.isM());
            return Single.just(userExistencyResponse);
        });
    }

    @Override
    public Single<UserExistencyResponse> phoneNumberExists(String key) {
        // flatMap(Single::just) re-emits each value unchanged before fillet is applied.
        return Utilities.fillet(apis.phoneNumberExists(key).flatMap(Single::just));
    }

    @Override
    public Single<List<UserData>> searchUsersByUsername(String query) {
        return Utilities.fillet(apis.searchUsersByUsername(query));
    }

    @Override
    public Single<LevelStatus> getLevelStatus() {
        return Utilities.fillet(apis.getLevelStatus());
    }

    @Override
    public Single<MessageDeletedResponse> deleteMessage(String messageId) {
        return Utilities.fillet(apis.deleteMessage(messageId));
    }

    @Override
    public Single<ConversationMessagesBlockedResponse> blockUserMessages(int userId, String username) {
        return Utilities.fillet(apis.blockConversation(userId, username));
    }

    @Override
    public Single<ConversationMessagesUnblockedResponse> unblockUserMessages(int userId, String username) {
        return Utilities.fillet(apis.unblockConversation(userId,username));
    }

    @Override
    public Single<ConversationDeletedResponse> deleteConversation(int userId, String username) {
        return Utilities.fillet(apis.deleteConversation(userId,username));
    }

    @Override
    public Single<UserExistencyResponse> guestUserExists() {
        // The device id is read once when this method is called; retry(1) resubscribes once on
        // error, so the request can go out twice with the same id.
        String deviceId = Utilities.getDeviceId(context);
        return Utilities.fillet(apis.guestUserExists(deviceId)).retry(1);
    }
}
