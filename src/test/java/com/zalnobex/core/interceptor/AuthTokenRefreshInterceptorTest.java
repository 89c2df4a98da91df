/*
 * Checks the token refresh on two paths, through the app's own network classes. If the access
 * token is stale but the refresh token is valid, both tokens are replaced and the original request
 * still returns the profile. If the server doesn't know the refresh token, the session ends. Both
 * tests work on the app's shared database, so whatever tokens a test stores there are what the app
 * sends with its next request.
 */
package com.zalnobex.core.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static server.TestApp.await;
import static server.TestApp.awaitError;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.application.VideousApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;

/**
 * The token refresh under the app's requests, through its own network classes over the app's
 * database, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenRefreshInterceptorTest {

    private final Database database = ((VideousApplication) RuntimeEnvironment.getApplication()).database;

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void staleAccessTokenIsRefreshedAndTheRequestRetried() {
        String username = "carol" + System.nanoTime() % 100000;
        UserRemoteRepository users = TestApp.signIn(username);

        String refresh = database.getRefreshToken();
        // Keeping the real refresh token while breaking the access token makes the first request
        // fail to authenticate and forces one refresh.
        database.setTokens("stale", refresh);
        assertEquals(username, await(users.getProfile(username).toSingle()).getUsername());
        assertNotEquals("stale", database.getAccessTokenRaw());
        // The refresh also returns a new refresh token, so the stored one changes as well.
        assertNotEquals(refresh, database.getRefreshToken());
    }

    @Test
    public void refusedRefreshSignsOut() {
        database.setTokens("stale", "unknown-refresh");
        database.setAccessTokenType("Bearer");
        // Once the refresh is refused, the request is expected to fail; the lasting effect checked
        // below is that the user is signed out.
        awaitError(TestApp.users().getAllConversations(0));

        assertFalse(database.isUserLoggedIn());
    }
}
