/*
 * Gives every test a server, a repository wired as the app wires it, and ways to wait for the
 * app's answers. await and awaitError subscribe with a TestObserver and poll its counts through
 * the Callable form of await. Each round of that form asks the value, idles the main looper by its
 * step and then sleeps 20 ms of real time, giving up after 750 rounds.
 */
package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.application.VideousApplication;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the replacement server that the app talks to, a user signed in through the
 * app's own repositories, and waiting on the app's threads. Requests and the server run on real
 * threads; their answers arrive on the main looper, which the waits run.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the replacement server and points the app at it (an earlier test class in this JVM may have pointed it elsewhere). */
    public static VideousServer startServer() {
        VideousServer server = new VideousServer().start();
        System.setProperty("videous.server", server.url());
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
        return server;
    }

    /** The app's user repository over its own network classes and database. */
    public static UserRemoteRepository users() {
        VideousApplication app = (VideousApplication) RuntimeEnvironment.getApplication();
        // Each call builds its own CoreRetrofitManager and repository, all on the application's
        // one database, which the token refresh interceptor also gets.
        CoreRetrofitManager core = new CoreRetrofitManager(app, app.database, new AuthTokenRefreshInterceptor(app, app.database));
        return new UserRemoteRepository(core.getApis(), core.getCachedApis(), app.database, app);
    }

    /** Registers a new user (password "secret") and signs it in, as the login screens do; answers the repository. */
    public static UserRemoteRepository signIn(String username) {
        UserRemoteRepository users = users();
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername(username);
        // The password goes in this field, as in SignUpTest, and getTokenWithPassword below must
        // send the same value.
        request.setFb_access_token("secret");
        await(users.registerUser(request));
        assertTrue(await(users.getTokenWithPassword(username, "secret")));
        return users;
    }

    /** The single's value; an error fails the test. */
    public static <T> T await(Single<T> single) {
        TestObserver<T> observer = answer(single);
        observer.assertNoErrors();
        // answer returns only after a value or an error came, and assertNoErrors has ruled out the
        // error, so get(0) finds the value.
        return observer.values().get(0);
    }

    /** The single's error; a value fails the test. */
    public static Throwable awaitError(Single<?> single) {
        TestObserver<?> observer = answer(single);
        observer.assertNoValues();
        return observer.errors().get(0);
    }

    private static <T> TestObserver<T> answer(Single<T> single) {
        TestObserver<T> observer = single.test();
        await(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    /**
     * Runs the main looper, its clock standing still, until value answers other than null or false,
     * and returns that. A value that throws is asked again; if none comes, its last error is the cause.
     */
    public static <T> T await(Callable<T> value) {
        return await(value, Duration.ZERO);
    }

    /** As await, but the main looper's clock moves 100 ms a round, for the screens' own timers and animations. */
    public static <T> T awaitAsTimePasses(Callable<T> value) {
        return await(value, Duration.ofMillis(100));
    }

    private static <T> T await(Callable<T> value, Duration step) {
        Exception failure = null;
        // 750 rounds of at least 20 ms make the 15 s in the message; with awaitAsTimePasses the
        // looper clock moves up to 75 s over the same rounds.
        for (int round = 0; round < 750; round++) {
            try {
                T found = value.call();
                // Null and Boolean.FALSE both mean not yet, so a condition like the count check in
                // answer waits until it is true; any other value, 0 included, ends the wait at
                // once.
                if (found != null && !Boolean.FALSE.equals(found)) return found;
                // A round that answers without throwing clears the error, so the cause reported is
                // only ever the last round's.
                failure = null;
            } catch (Exception e) {
                failure = e;
            }
            // With Duration.ZERO this runs only tasks already due; with 100 ms it also fires those
            // due within the next 100 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                // Real time: Robolectric's clock stands still for Thread.sleep in the app's classes.
                TimeUnit.MILLISECONDS.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing came in 15 s", failure);
    }
}
