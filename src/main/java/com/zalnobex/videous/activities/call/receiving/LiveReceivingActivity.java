/*
 * Receiving side of a live call that can cover the remote video with a profile screen. hideFeed
 * detaches the remote renderer, adds a CallProfileScreen fragment into hide_feed_container, shows
 * that container and hides the feed_blur button; onTalentComfortable undoes each of those steps.
 * profileScreen is the state the two share, and onRTCMessage also reads it to drop camera on/off
 * events while the profile is visible. Opening a game hides the blur button, and closing one
 * brings it back only if the feed is not covered.
 */
package com.zalnobex.videous.activities.call.receiving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnobex.videous.fragments.defaults.games.base.BaseGameFragment;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileScreen;

import messenger.messenger.videocall.messenger.R;

public class LiveReceivingActivity extends ReceivingCallActivity
{
    /**
     * Fragment added by the latest hideFeed; it is null until hideFeed first runs, and
     * onTalentComfortable removes this instance.
     */
    CallProfileScreen profileScreen;
    FloatingActionButton feedBlurButton;
    FrameLayout hideFeedContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        feedBlurButton = findViewById(R.id.feed_blur);
        hideFeedContainer = findViewById(R.id.hide_feed_container);

        // Pressing feed_blur covers the feed on demand, in addition to the cover applied on each
        // connect.
        bindClick(R.id.feed_blur, view -> hideFeed());
        hideFeedContainer.setOnClickListener(toggleControlsListener);
    }

    @Override
    protected void onCallConnected()
    {
        super.onCallConnected();
        // The feed is covered on every connect, and only onTalentComfortable points it back at
        // fullScreenRenderer.
        hideFeed();
    }

    @Override
    public void openGame(BaseGameFragment gameFragment)
    {
        super.openGame(gameFragment);

        // runOnUiThread keeps the view change on the UI thread whichever thread calls openGame.
        runOnUiThread(() -> feedBlurButton.hide());
    }

    @Override
    public void onGameClose(boolean notifyOpponent, String key)
    {
        // After super, the blur button returns only when the container is GONE, so it never
        // reappears over a covered feed.
        super.onGameClose(notifyOpponent, key);

        //show blur button
        if(hideFeedContainer.getVisibility() == View.GONE)
            runOnUiThread(() -> feedBlurButton.show());

    }

    private void hideFeed()
    {
        // A null target detaches fullScreenRenderer, and onTalentComfortable reattaches it.
        remoteProxyRenderer.setTarget(null);

        // Each hideFeed builds a fresh profile screen for the current call.
        profileScreen = CallProfileScreen.getInstance(getCall());

        // View changes are posted to the UI thread, while the fragment add below is committed from
        // the calling thread; commit only schedules the transaction, so the fragment attaches
        // later.
        runOnUiThread(() ->
        {
            feedBlurButton.hide();
            hideFeedContainer.setVisibility(View.VISIBLE);
        });

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.hide_feed_container, profileScreen, "liveProfile")
                .commit();
    }

    /**
     * Reverses hideFeed: reattaches the remote video, removes profileScreen, then shows the blur
     * button and collapses the container. Expects hideFeed to have run first so profileScreen
     * refers to the added fragment.
     */
    public void onTalentComfortable()
    {
        remoteProxyRenderer.setTarget(fullScreenRenderer);

        getSupportFragmentManager()
                .beginTransaction()
                .remove(profileScreen)
                .commit();

        runOnUiThread(() ->
        {
            feedBlurButton.show();
            hideFeedContainer.setVisibility(View.GONE);
        });
    }

    /**
     * Camera status messages are ignored while the profile screen is shown.
     */
    @Override
    public void onRTCMessage(String socketEvent, String data)
    {
        // Both camera events fall through to one check. Example: connection_camera_off while the
        // profile covers the feed returns before super and is dropped; any other event, or a
        // camera event while the profile is absent or not yet visible, reaches super.
        switch (socketEvent)
        {
            case "connection_camera_on":
            case "connection_camera_off":
                if(profileScreen != null && profileScreen.isVisible())
                    return;
        }
        super.onRTCMessage(socketEvent, data);
    }

    @Override
    protected void logOngoingCall()
    {
        //ongoingCall analytics
        if(exiting) return;
        // Integer division floors to whole seconds: a call started 2500 ms ago gives 2 and is
        // logged, 1999 ms gives 1 and is not. The event also needs the activity resumed and
        // connected, while super runs whenever not exiting.
        long callDurationInSec = (System.currentTimeMillis() - callStartTime) / 1000;
        if(activityIsResumed() && connected && callDurationInSec > 1)
            mAnalyticsManager.logEvent(
                    "Feed", "Live", "OngoingCall",
                    presenter.getUser().getUsername(), null, null,
                    callDurationInSec, null);
        super.logOngoingCall();
    }
}
