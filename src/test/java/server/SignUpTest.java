/*
 * Runs the app's user repository under Robolectric against a server started before each test and
 * stopped after it. The first test walks through register, password token and profile, checking
 * after each step what the repository left in the app's Database. The second checks that a wrong
 * password is refused with a VideousError and leaves no one logged in. Every step waits through
 * TestApp.await or awaitError, which run the main looper until the Single answers.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestApp.await;
import static server.TestApp.awaitError;

import com.ixvino.pojo.Birthday;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;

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

    @Before
    public void startServer() {
        server = TestApp.startServer();
        database = new Database(RuntimeEnvironment.getApplication());
        users = TestApp.users();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RegisterUserRequest guest(String username, String password) {
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername(username);
        request.setName("Guest One");
        // The password travels in this field: the first test signs in with the same value, and the
        // second is refused with another.
        request.setFb_access_token(password);
        request.setFbUid("device-1");
        request.setPhoneNumber("+15550100");
        request.setRegistrar("guest");
        request.setGender(2);
        // Only the year of this birthday is checked later.
        request.setBday(new Birthday(1, Calendar.JANUARY, 2001));
        return request;
    }

    @Test
    public void registeredUserSignsInAndReadsOwnProfile() {
        RegisterUserResponse registered = await(users.registerUser(guest("guest1", "secret")));
        assertEquals("guest1", database.getUsername());
        assertEquals("Guest One", database.getName());

        assertTrue(await(users.getTokenWithPassword("guest1", "secret")));
        assertTrue(database.isUserLoggedIn());
        assertEquals("Bearer", database.getAccessTokenType());

        // toSingle lets await wait on it; the gender, phone and birthday checked below are read
        // from the Database after this profile call.
        ProfileResponse profile = await(users.getProfile("guest1").toSingle());
        assertEquals(registered.getId(), profile.getId());
        assertEquals(registered.getId(), database.getUserId());
        assertEquals(2, database.getGender());
        assertEquals("+15550100", database.getPhoneNumber());
        // Reading in UTC keeps the year from shifting with the machine's time zone near a year
        // boundary.
        Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        birthday.setTimeInMillis(database.getBirthday());
        assertEquals(2001, birthday.get(Calendar.YEAR));
        assertFalse(database.isVip());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        await(users.registerUser(guest("guest1", "secret")));

        Throwable refused = awaitError(users.getTokenWithPassword("guest1", "wrong"));
        // The cast fails the test with ClassCastException if the error is any other Throwable.
        assertEquals(-7777, ((VideousError) refused).getStatus());
        assertFalse(database.isUserLoggedIn());
    }
}
