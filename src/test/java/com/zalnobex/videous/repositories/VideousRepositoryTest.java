package com.zalnobex.videous.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.VideousServer;

/**
 * VideousRepository over VideousRetrofitManager against the replacement server: the purchase
 * calls of the gems store and of the regional preference.
 */
@RunWith(RobolectricTestRunner.class)
public class VideousRepositoryTest {

    private VideousServer server;
    private VideousRepository repository;

    @Before
    public void signIn() throws Exception {
        server = new VideousServer().start();
        Application app = RuntimeEnvironment.getApplication();
        Database database = new Database(app);
        AuthTokenRefreshInterceptor interceptor = signIn(server, app, database);
        repository = new VideousRepository(new VideousRetrofitManager(app, interceptor, database).getApis());
    }

    /** Registers alice on the server and signs her in; the program's network classes then send her token. */
    static AuthTokenRefreshInterceptor signIn(VideousServer server, Application app, Database database) throws Exception {
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
        AuthTokenRefreshInterceptor interceptor = new AuthTokenRefreshInterceptor(app, database);
        CoreRetrofitManager core = new CoreRetrofitManager(app, database, interceptor);
        UserRemoteRepository users = new UserRemoteRepository(core.getApis(), core.getCachedApis(), database, app);
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername("alice");
        request.setFb_access_token("fb-token");
        await(users.registerUser(request)).assertNoErrors();
        await(users.getTokenWithPassword("alice", "fb-token")).assertValue(true);
        return interceptor;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void gemsArePaidWithAVerifiedPurchaseAndThenBuyARegion() throws Exception {
        Transaction region = new Transaction();
        region.setRegion("IN");
        region.setTransactionType(Utilities.getTransactionTypeFromProductId("region"));
        assertEquals("Not enough gems", await(repository.regionPurchased(region)).errors().get(0).getMessage());

        Transaction gems = new Transaction(Utilities.getTransactionTypeFromProductId("gems_1000"), "gems_1000", "store-token");
        await(repository.purchased(gems)).assertNoValues();
        server.recordPurchase("store-token", "gems_1000");
        await(repository.purchased(gems)).assertValue("Purchase applied");

        await(repository.regionPurchased(region)).assertValue("Region unlocked");
    }

    /** Requests run on the io scheduler and answers are delivered on the main looper. */
    static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }
}
