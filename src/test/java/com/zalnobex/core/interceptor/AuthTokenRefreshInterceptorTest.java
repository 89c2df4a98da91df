package com.zalnobex.core.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.zalnobex.core.CoreTestApp;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApp.class)
public class AuthTokenRefreshInterceptorTest {

    @Test
    public void staleAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
        CoreTestApp app = (CoreTestApp) RuntimeEnvironment.getApplication();
        String username = "carol" + System.nanoTime() % 100000;
        RegisterUserRequest request = new RegisterUserRequest();
        request.setFbUid("fb-" + username);
        request.setFb_access_token("secret");
        request.setUsername(username);
        Object[] result = new Object[1];
        app.userRepository.registerUser(request)
                .flatMap(user -> app.userRepository.getTokenWithPassword(username, "secret"))
                .subscribe(ok -> result[0] = ok, e -> result[0] = e);
        CoreTestApp.await(() -> result[0] != null);
        assertEquals(true, result[0]);

        String refresh = app.database.getRefreshToken();
        app.database.setTokens("stale", refresh);
        result[0] = null;
        app.userRepository.getProfile(username).subscribe(p -> result[0] = p, e -> result[0] = e);
        CoreTestApp.await(() -> result[0] != null);

        assertEquals(username, ((ProfileResponse) result[0]).getUsername());
        assertNotEquals("stale", app.database.getAccessTokenRaw());
        assertNotEquals(refresh, app.database.getRefreshToken());
    }

    @Test
    public void refusedRefreshSignsOut() throws Exception {
        CoreTestApp app = (CoreTestApp) RuntimeEnvironment.getApplication();
        app.database.setTokens("stale", "unknown-refresh");
        app.database.setAccessTokenType("Bearer");
        Object[] result = new Object[1];
        app.userRepository.getAllConversations(0).subscribe(c -> result[0] = c, e -> result[0] = e);
        CoreTestApp.await(() -> result[0] != null);

        assertFalse(app.database.isUserLoggedIn());
    }
}
