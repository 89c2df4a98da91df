/*
 * One Robolectric walk through the analysis tab. It finds the page, turns the curtain on through
 * the overlay-permission screen, creates the service by hand from the started intent and counts
 * the windows it adds. It then turns the curtain off and finally opens the scanner. Robolectric
 * only records started and stopped services, so the test creates and destroys CurtainService
 * itself.
 */
package com.oblatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SwitchCompat;

import com.code.scanner.CodeScannerActivity;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.views.UsageProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CurtainServiceTest {

    @Test
    public void theAnalysisTabsToggleStartsAndStopsTheCurtainAndItsCardOpensTheScanner() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((TabLayout) home.findViewById(messenger.messenger.videocall.messenger.R.id.landing_tabs)).getTabAt(1).select();
        // Tab 1 has just been selected; get() fails the test if no UsageProfileFragment is
        // attached.
        UsageProfileFragment analysis = (UsageProfileFragment) home.getSupportFragmentManager().getFragments()
                .stream().filter(UsageProfileFragment.class::isInstance).findFirst().get();
        // Without usage access the page asks for it.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(com.zalnobex.core.R.id.okTV));
        SwitchCompat toggle = analysis.getView().findViewById(R.id.switch_curtain);
        // The services that home starts itself.
        while (shadowOf(app).getNextStartedService() != null) ;

        // Without the overlay permission the toggle opens its settings screen, which answers
        // RESULT_CANCELED; the curtain starts once the permission is granted there.
        toggle.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CurtainService.class.getName(), started.getComponent().getClassName());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The windows the home already owns, so the service's windows are counted on top of this
        // number.
        int homeWindows = windows.getViews().size();
        ServiceController<CurtainService> service = Robolectric.buildService(CurtainService.class, started).create();
        // Creating the service adds two windows, and the second of them holds the open-app button.
        assertEquals(homeWindows + 2, windows.getViews().size());
        // The panel's open-app button starts the app's launcher.
        windows.getViews().get(homeWindows + 1).findViewById(R.id.open_app_button).performClick();
        // resolveActivity maps the recorded intent to the activity that would handle it, which
        // must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager()
                .resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);
        // Pausing and resuming runs the page's onResume, which refreshes the switch.
        controller.pause().resume();
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // Unchecking records a stopService for CurtainService, but Robolectric does not destroy
        // the service, so the next line does.
        assertEquals(CurtainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Destroying the service removes both of its windows.
        assertEquals(homeWindows, windows.getViews().size());
        controller.pause().resume();
        assertFalse(toggle.isChecked());

        // The scanner card opens the code scanner.
        analysis.getView().findViewById(R.id.scannerView).performClick();
        assertEquals(CodeScannerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
