package com.zalnobex.core.interceptor;

import static com.zalnobex.core.activities.FacebookUsernameActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.application.VideousApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.VideousServer;

/**
 * The token refresh under the app's requests, through its own network classes over the app's
 * database, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenRefreshInterceptorTest {

    private final VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
    private final Database database = app.database;
    private final CoreRetrofitManager core = new CoreRetrofitManager(app, database, new AuthTokenRefreshInterceptor(app, database));
    private final UserRemoteRepository users = new UserRemoteRepository(core.getApis(), core.getCachedApis(), database, app);

    @BeforeClass
    public static void startServer() {
        Constants.ServerBaseURL = Constants.ServerURL = new VideousServer().start().url();
    }

    @Test
    public void staleAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
        String username = "carol" + System.nanoTime() % 100000;
        RegisterUserRequest request = new RegisterUserRequest();
        request.setFbUid("fb-" + username);
        request.setFb_access_token("secret");
        request.setUsername(username);
        Object[] result = new Object[1];
        users.registerUser(request)
                .flatMap(user -> users.getTokenWithPassword(username, "secret"))
                .subscribe(ok -> result[0] = ok, e -> result[0] = e);
        await(() -> result[0] != null);
        assertEquals(true, result[0]);

        String refresh = database.getRefreshToken();
        database.setTokens("stale", refresh);
        result[0] = null;
        users.getProfile(username).subscribe(p -> result[0] = p, e -> result[0] = e);
        await(() -> result[0] != null);

        assertEquals(username, ((ProfileResponse) result[0]).getUsername());
        assertNotEquals("stale", database.getAccessTokenRaw());
        assertNotEquals(refresh, database.getRefreshToken());
    }

    @Test
    public void refusedRefreshSignsOut() throws Exception {
        database.setTokens("stale", "unknown-refresh");
        database.setAccessTokenType("Bearer");
        Object[] result = new Object[1];
        users.getAllConversations(0).subscribe(c -> result[0] = c, e -> result[0] = e);
        await(() -> result[0] != null);

        assertFalse(database.isUserLoggedIn());
    }
}
