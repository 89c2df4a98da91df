package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.awaitAsTimePasses;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import app.common.utils.Utils;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServerUser;
import server.TestApp;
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
        server = TestApp.startServer();
    }

    /** Signs a new user in through the app's own repository, as the login screens do. */
    @Before
    public void signIn() {
        me = "lena" + ++runs;
        TestApp.signIn(me);
    }

    @Test
    public void aUserWhoSignedInAfterLaunchIsOnLineForOthersAtHome() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        ServerUser otto = new ServerUser(server.url(), "otto" + runs);
        awaitAsTimePasses(() -> otto.get("/api/discover/users").toString().contains("\"" + me + "\""));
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
}
