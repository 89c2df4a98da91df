package com.zalnobex.videous.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.ixvino.pojo.Birthday;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.VideousServer;

/**
 * The start: the manifest's Application builds the object graph, the graph injects the launcher,
 * and the launcher routes a new user to the login-or-register landing and a signed-in one home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        Constants.ServerBaseURL = Constants.ServerURL = new VideousServer().start().url();
    }

    private static Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserIsSentToLoginOrRegister() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.database.isUserLoggedIn());

        assertEquals(LoginOrRegisterLandingActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void signedInUserReachesHome() throws Exception {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        CoreRetrofitManager manager = new CoreRetrofitManager(app, app.database, new AuthTokenRefreshInterceptor(app, app.database));
        UserRemoteRepository users = new UserRemoteRepository(manager.getApis(), manager.getCachedApis(), app.database, app);
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername("home1");
        request.setName("Home One");
        request.setFb_access_token("secret");
        request.setFbUid("device-1");
        request.setRegistrar("guest");
        request.setGender(1);
        request.setBday(new Birthday(1, Calendar.JANUARY, 2000));
        await(users.registerUser(request));
        await(users.getTokenWithPassword("home1", "secret"));
        assertTrue(app.database.isUserLoggedIn());
        // The app starting again, now with a signed-in user.
        app.onCreate();

        Intent home = routeFromSplash();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        FacebookSdk.sdkInitialize(app);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    /** Requests run on the io scheduler and answers are delivered on the main looper. */
    private static <T> void await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors().assertValueCount(1);
    }
}
