/*
 * Runs a call with a matched stranger, passed in as a Call parcel under "CALL". It sets a
 * 25-second call timeout and adds "stranger=1" URL parameters to the intent, then starts the call
 * service with 2. A hang-up within five seconds of connecting starts a five-second countdown
 * instead of disconnecting at once. On exit it shows a left-the-call toast unless this user hung
 * up, and it logs the call duration when its conditions hold. Picture-in-picture is turned off.
 */
package com.zalnobex.videous.activities.call.matching;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.activities.call.BaseCallActivity;
import com.zalnobex.videous.pojo.games.Game;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

public class MatchingCallActivity extends BaseCallActivity {

    private Call call;
    private CountDownTimer disconnectTimer;
    /**
     * Set when this user hangs up, so exitCall skips the toast saying the other side left.
     */
    private boolean hasLeft;

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onCallHangUp() {
        // On the first hang-up within 5000 ms of callConnectedTime, the button is locked and
        // turned orange while a countdown runs. Example: a hang-up at 3000 ms starts the timer.
        // Any hang-up after that sees a non-null timer and goes to the else branch.
        if (disconnectTimer == null && System.currentTimeMillis() - callConnectedTime < 5000) {
            disconnectFab.setClickable(false);
            disconnectFab.setColorFilter(Color.WHITE);
            disconnectFab.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this, R.color.orange)));
            disconnectTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onFinish() {
                    // Calls back into onCallHangUp. disconnectTimer is non-null by now, so this
                    // call reaches the else branch and disconnects.
                    onCallHangUp();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks every 1000 ms. Integer division turns 4999 ms left into "Disconnecting
                    // in 4".
                    showToast(MessageFormat.format("Disconnecting in {0}", millisUntilFinished / 1000));
                }
            }.start();
        } else {
            hasLeft = true;
            if (connected) {
                disconnect();
            }
        }
    }

    @Override
    protected void onCallServiceConnected() {
        logText("Service Connected");
        initViews();
    }

    @Override
    protected void onCallServiceDisconnected() {
        logText("Service Disconnected");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so any use of callTimeoutMs inside it already sees
        // 25 000 ms.
        callTimeoutMs = 25_000;
        super.onCreate(savedInstanceState);
        call = getIntent().getParcelableExtra("CALL");
        if (call == null) {
            finish();
            return;
        }

        // Added to the intent before startCallService, so it is present when the service starts.
        getIntent().putExtra("com.sample.videous.webrtc.URLPARAMETERS", "stranger=1");
        startCallService(2);
    }

    @Override
    protected void exitCall() {
        // Returns at once if exiting is already set, so a repeated call adds no second toast or
        // log event.
        if (exiting) return;

        if (!hasLeft) {
            showToast(MessageFormat.format("{0} has left the call", call.getCaller() != null ? call.getCaller().getName() : "User"));
        }

        // Whole seconds since connection; 1999 ms gives 1.
        long duration = (System.currentTimeMillis() - callConnectedTime) / 1000;
        // Logged only for a connected call in shrunk picture-in-picture that lasted more than 1 s,
        // so the 1 from 1999 ms is skipped.
        if (connected && pipShrunk && duration > 1) {
            mAnalyticsManager.logEvent("Feed", "Discover", "OngoingCall", database4.getUserId(), null, null, duration, null);
        }

        super.exitCall();
    }

    @Override
    protected Call getCall() {
        return call;
    }

    @Override
    protected String getUsername() {
        // Falls back to "User" when the call has no caller, the same fallback the exit toast uses.
        return call.getCaller() != null ? call.getCaller().getName() : "User";
    }

    @Override
    public void onGameSelected(Game game) {
        super.onGameSelected(game);
        mAnalyticsManager.logEvent("Discover", "VideoCall", "PlayGame", null, null, null, null, null);
    }

    @Override
    protected boolean isPipAllowed() {
        return false;
    }
}
