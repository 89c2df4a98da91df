package com.zalnobex.videous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.zalnobex.core.data.Constants;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import java.time.Duration;

import messenger.messenger.videocall.messenger.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.VideousServer;

/**
 * The home screen (HomeActivity on LandingActivity) as the app's graph builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @BeforeClass
    public static void startServer() {
        // The app's server setting; an earlier test class in this JVM may have changed it.
        Constants.ServerBaseURL = Constants.ServerURL = new VideousServer().start().url();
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
