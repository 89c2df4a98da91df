/*
 * Starts the caller-id SDK, then drives the phone-state receiver by setting the shadow telephony
 * call state and sending the PHONE_STATE broadcast by hand. A ringing call alone must start
 * nothing. Ringing followed by idle must start the SDK's AftercallActivity. That screen is then
 * built from the started intent, and its button must open HomeActivity with a "stranger" action in
 * its data. The test never signs in, so home is also checked to show its tabs for a signed-out
 * user.
 */
package com.zalnobex.videous.calldorado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.calldorado.Calldorado;
import com.calldorado.ui.AftercallActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import messenger.messenger.videocall.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The after-call card: once the caller-id SDK is started, the manifest's phone-state receiver puts
 * the app's card on the SDK's after-call screen when a call ends, and its button opens home to talk to a stranger,
 * signed in or not.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerReceiverTest {

    @Test
    public void afterACallTheCardOpensHomeForAStranger() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the SDK starts, so the permission is already held when it starts and when
        // the broadcasts arrive.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Calldorado.startCalldorado(app);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        // Each state change gets its own broadcast followed by an idle, so the receiver's work has
        // finished before the started activities are read.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so a null here means ringing started no
        // screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The call ends: one card.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idle();

        // The idle-after-ringing pair is what produces the after-call screen; this is the intent
        // it started.
        Intent afterCall = shadowOf(app).getNextStartedActivity();
        AftercallActivity screen = Robolectric.buildActivity(AftercallActivity.class, afterCall).setup().get();
        // The button's id comes from the app's own R, so the card on the SDK's screen is the app's
        // layout.
        View button = screen.findViewById(R.id.button);
        assertTrue(button.isShown());

        button.performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The stranger choice travels as the action query parameter of the intent's data URI, not
        // as an extra.
        assertEquals("stranger", home.getData().getQueryParameter("action"));
        // The card asks for no sign-in: home opens for a signed-out user too.
        assertTrue(Robolectric.buildActivity(HomeActivity.class, home).setup().get()
                .findViewById(R.id.landing_tabs).isShown());
    }
}
