package com.oblatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.views.fragments.CurtainToggleData;
import messenger.messenger.messanger.messenger.views.viewholders.ChatCurtainToggleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CurtainServiceTest {

    @Test
    public void homeToggleStartsAndStopsTheCurtain() {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The toggle row hands CHAT_CURTAIN_TOGGLE to the home screen (its CurtainToggleCallback);
        // no list of the program shows the row, so the test makes one over the home screen.
        ChatCurtainToggleViewHolder holder = ChatCurtainToggleViewHolder.create(home.findViewById(android.R.id.content), action -> {
            CurtainToggleData toggle = (CurtainToggleData) action.data;
            home.handleCurtainToggle(toggle.compoundButton, toggle.turnedOn);
        });
        SwitchCompat toggle = holder.itemView.findViewById(R.id.switch_curtain);
        // The services that home starts itself.
        while (shadowOf(app).getNextStartedService() != null) ;

        toggle.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CurtainService.class.getName(), started.getComponent().getClassName());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        int homeWindows = windows.getViews().size();
        ServiceController<CurtainService> service = Robolectric.buildService(CurtainService.class, started).create();
        assertEquals(homeWindows + 2, windows.getViews().size());
        // The panel's open-app button starts the app's launcher.
        windows.getViews().get(homeWindows + 1).findViewById(R.id.open_app_button).performClick();
        assertEquals(SplashActivity.class.getName(), app.getPackageManager()
                .resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);
        holder.update();
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertEquals(CurtainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(homeWindows, windows.getViews().size());
        holder.update();
        assertFalse(toggle.isChecked());
    }
}
