package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import app.common.utils.Utils;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.VideousServer;

/**
 * The home screen (HomeActivity on LandingActivity, billing through VideousActivityView) as the
 * app's graph builds it, for a user who signs in after the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    private static VideousServer server;
    private static int runs;
    private String me;

    @BeforeClass
    public static void startServer() {
        // The app's server setting; an earlier test class in this JVM may have changed it.
        server = new VideousServer().start();
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
    }

    /** Signs a new user in through the app's own repository, as the login screens do. */
    @Before
    public void signIn() throws Exception {
        me = "lena" + ++runs;
        Application app = RuntimeEnvironment.getApplication();
        Database database = new Database(app);
        CoreRetrofitManager core = new CoreRetrofitManager(app, database, new AuthTokenRefreshInterceptor(app, database));
        UserRemoteRepository users = new UserRemoteRepository(core.getApis(), core.getCachedApis(), database, app);
        RegisterUserRequest request = new RegisterUserRequest();
        request.setUsername(me);
        request.setFb_access_token("secret");
        await(users.registerUser(request).test());
        await(users.getTokenWithPassword(me, "secret").test());
    }

    @Test
    public void aUserWhoSignedInAfterLaunchIsOnLineForOthersAtHome() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url() + "/api/user/register").post(RequestBody.create(
                MediaType.get("application/json"), "{\"username\":\"otto" + runs + "\",\"password\":\"pw\"}")).build()).execute().close();
        String token = new JSONObject(http.newCall(new Request.Builder().url(server.url() + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "otto" + runs).add("password", "pw").build()).build())
                .execute().body().string()).getString("access_token");
        Request live = new Request.Builder().url(server.url() + "/api/discover/users").header("Authorization", "Bearer " + token).build();
        String users = "";
        for (int i = 0; i < 100 && !users.contains(me); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try (okhttp3.Response response = http.newCall(live).execute()) {
                users = response.body().string();
            }
        }
        assertTrue(users, users.contains("\"" + me + "\""));
    }

    @Test
    public void withoutAStoreBillingStaysUnpaidSoPremiumAndVipStayLocked() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> bought = new ArrayList<>();
        home.buyPremium();
        home.buyProduct("vip_managed", new VideousActivityView.IBillingListener() {
            @Override public void onPurchased(String productId, TransactionDetails details) { bought.add(productId); }
            @Override public void onPurchaseHistoryRestored() { }
            @Override public void onBillingError(int errorCode, Throwable error) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        TextView told = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Android Play Market app isnt installed on this phone.", told.getText().toString());
        assertFalse(home.getBillingProcessor().isSubscribed("premium_purchase"));
        assertFalse(home.getBillingProcessor().isPurchased("vip_managed"));
        assertTrue(bought.isEmpty());
        assertFalse(new Database(home).isVip());
        assertTrue(Utils.canShowAds());
    }

    @Test
    public void theCameraScreensProfileLinkOpensTheProfileTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager pager = home.findViewById(R.id.landing_pager);
        TabLayout tabs = home.findViewById(R.id.landing_tabs);
        assertEquals(4, tabs.getTabCount());

        home.openPage(4);
        assertEquals("Profile", tabs.getTabAt(pager.getCurrentItem()).getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(home.isFinishing());

        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /** Requests run on the io scheduler and answers are delivered on the main looper. */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors().assertValueCount(1);
    }
}
