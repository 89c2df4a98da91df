package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.ixvino.pojo.Birthday;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.aws.AmazonS3Util;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConstants;

/**
 * Register, sign in for a token, read the profile, put a profile photo: the app's
 * UserRemoteRepository over CoreRetrofitManager and CoreAPIs, and its aws helpers over the
 * aws-android-sdk-s3, against the replacement server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpTest {

    private VideousServer server;
    private Database database;
    private UserRemoteRepository users;
    private VideousRepository videous;

    @Before
    public void startServer() {
        server = new VideousServer().start();
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
        Application app = RuntimeEnvironment.getApplication();
        database = new Database(app);
        AuthTokenRefreshInterceptor interceptor = new AuthTokenRefreshInterceptor(app, database);
        CoreRetrofitManager manager = new CoreRetrofitManager(app, database, interceptor);
        users = new UserRemoteRepository(manager.getApis(), manager.getCachedApis(), database, app);
        videous = new VideousRepository(new VideousRetrofitManager(app, interceptor, database).getApis());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RegisterUserRequest guest(String username, String password) {
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername(username);
        request.setName("Guest One");
        request.setFb_access_token(password);
        request.setFbUid("device-1");
        request.setPhoneNumber("+15550100");
        request.setRegistrar("guest");
        request.setGender(2);
        request.setBday(new Birthday(1, Calendar.JANUARY, 2001));
        return request;
    }

    @Test
    public void registeredUserSignsInAndReadsOwnProfile() throws Exception {
        RegisterUserResponse registered = await(users.registerUser(guest("guest1", "secret"))).values().get(0);
        assertEquals("guest1", database.getUsername());
        assertEquals("Guest One", database.getName());

        await(users.getTokenWithPassword("guest1", "secret")).assertValue(true);
        assertTrue(database.isUserLoggedIn());
        assertEquals("Bearer", database.getAccessTokenType());

        ProfileResponse profile = await(users.getProfile("guest1").toSingle()).values().get(0);
        assertEquals(registered.getId(), profile.getId());
        assertEquals(registered.getId(), database.getUserId());
        assertEquals(2, database.getGender());
        assertEquals("+15550100", database.getPhoneNumber());
        Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        birthday.setTimeInMillis(database.getBirthday());
        assertEquals(2001, birthday.get(Calendar.YEAR));
        assertFalse(database.isVip());
    }

    @Test
    public void takenUsernameAndWrongPasswordAreRefused() throws Exception {
        await(users.registerUser(guest("guest1", "secret"))).assertNoErrors();

        // registerUser retries three times, and every try meets the same taken name
        Throwable taken = await(users.registerUser(guest("GUEST1", "other"))).errors().get(0);
        assertEquals(-5, ((VideousError) taken).getStatus());

        Throwable refused = await(users.getTokenWithPassword("guest1", "wrong")).errors().get(0);
        assertEquals(-7777, ((VideousError) refused).getStatus());
        assertFalse(database.isUserLoggedIn());
    }

    @Test
    public void profileShowsTheFriendshipOnceARequestIsAccepted() throws Exception {
        await(users.registerUser(guest("alice", "a"))).assertNoErrors();
        await(users.registerUser(guest("bob", "b"))).assertNoErrors();
        await(users.getTokenWithPassword("alice", "a")).assertValue(true);
        await(videous.sendFriendRequest("bob")).assertNoErrors();
        assertTrue(profile("bob").getFriendShip().isFriendRequestSent());

        await(users.getTokenWithPassword("bob", "b")).assertValue(true);
        assertEquals(1, profile("bob").getFriendRequestCount());
        assertTrue(profile("alice").getFriendShip().isFriendRequestReceived());
        await(videous.acceptFriendRequest("alice")).assertNoErrors();
        ProfileResponse alice = profile("alice");
        assertTrue(alice.getFriendShip().isFriendProfile());
        assertEquals(1, (int) alice.getFriendsCount());
        assertEquals(0, profile("bob").getFriendRequestCount());
    }

    private ProfileResponse profile(String username) throws InterruptedException {
        return await(users.getProfile(username).toSingle()).values().get(0);
    }

    @Test
    public void uploadedPhotoBecomesTheProfilePicture() throws Exception {
        server.pointAws();
        await(users.registerUser(guest("guest1", "secret"))).assertNoErrors();
        await(users.getTokenWithPassword("guest1", "secret")).assertValue(true);

        // EditProfileActivity's upload: keys from Cognito (AmazonUtil), S3 path style at the app's setting
        Application app = RuntimeEnvironment.getApplication();
        AmazonS3Util.init(app);
        AmazonS3Util.getS3Client().setEndpoint(AppConstants.S3_ENDPOINT);
        AmazonS3Util.getS3Client().setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        byte[] photo = new byte[100_000];
        new Random(1).nextBytes(photo);
        File file = new File(app.getCacheDir(), "profile-pic");
        Files.write(file.toPath(), photo);
        String key = String.format(AppConstants.S3_KEY_FORMAT, "guest1", 1L);
        TransferState[] state = {null};
        AmazonS3Util.getTransferUtility().upload("example-bucket", key, file, new ObjectMetadata()).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState now) {
                state[0] = now;
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
        for (int i = 0; i < 500 && state[0] != TransferState.COMPLETED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(TransferState.COMPLETED, state[0]);

        // then the presenter's imageUploaded: the profile names the picture, which its route serves
        ProfileUpdateRequest update = new ProfileUpdateRequest();
        update.setProfilePic(String.format(AppConstants.S3_URL_FORMAT, key));
        await(users.updateUserProfile(update)).assertNoErrors();
        try (InputStream pic = new URL(Utilities.getProfilePicUrl("guest1")).openStream()) {
            assertArrayEquals(photo, pic.readAllBytes());
        }
    }

    /** Requests run on the io scheduler and answers are delivered on the main looper. */
    private static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }
}
