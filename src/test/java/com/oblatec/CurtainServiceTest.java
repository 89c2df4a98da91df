package com.oblatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zalnobex.core.activities.splash.SplashActivity;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.TestMessengerApplication;
import messenger.messenger.messanger.messenger.views.fragments.CurtainToggleData;
import messenger.messenger.messanger.messenger.views.viewholders.ChatCurtainToggleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMessengerApplication.class)
public class CurtainServiceTest {

    @Test
    public void homeToggleStartsAndStopsTheCurtain() {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(app, android.support.v7.appcompat.R.style.Theme_AppCompat));
        // The home screen's answer to CHAT_CURTAIN_TOGGLE (HomeActivity.handleCurtainToggle, overlay
        // permission granted): on starts the curtain, off stops it.
        ChatCurtainToggleViewHolder holder = ChatCurtainToggleViewHolder.create(parent, action -> {
            if (((CurtainToggleData) action.data).turnedOn) {
                CurtainService.startCurtain(app);
            } else {
                CurtainService.stopCurtain(app);
            }
        });
        SwitchCompat toggle = holder.itemView.findViewById(R.id.switch_curtain);

        toggle.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CurtainService.class.getName(), started.getComponent().getClassName());
        ServiceController<CurtainService> service = Robolectric.buildService(CurtainService.class, started).create();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(2, windows.getViews().size());
        // The panel's open-app button starts the app's launcher.
        windows.getViews().get(1).findViewById(R.id.open_app_button).performClick();
        assertEquals(SplashActivity.class.getName(), app.getPackageManager()
                .resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);
        holder.update();
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertEquals(CurtainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertTrue(windows.getViews().isEmpty());
        holder.update();
        assertFalse(toggle.isChecked());
    }
}
