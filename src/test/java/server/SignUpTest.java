package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixvino.pojo.Birthday;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Register, sign in for a token, read the profile: the app's UserRemoteRepository over
 * CoreRetrofitManager and CoreAPIs, against the replacement server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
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
