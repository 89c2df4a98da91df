/*
 * Runs an outgoing call to the user named in the launch intent's "username" extra. It shows the
 * dialing view and starts the call service with 0. The presenter is told when the service binds,
 * and the service gets the presenter's user when the call starts. The dialing view is hidden once
 * the call connects.
 */
package com.zalnobex.videous.activities.call.dialing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.activities.call.BaseCallActivity;

import messenger.messenger.videocall.messenger.R;

public class DialingCallActivity extends BaseCallActivity {

    /**
     * Stays null until showDialingView runs, so hideDialingView and onError do nothing before
     * then.
     */
    private View dialingView;
    String username;


    public void hideDialingView() {
        if (dialingView != null) {
            dialingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallStarted() {
        super.onCallStarted();
        callService.setUser(presenter.getUser());
        initViews();
    }

    public void showDialingView() {
        dialingView = findViewById(R.id.dialing_view);
        dialingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorMessage) {
        // Errors reach the status text only after showDialingView has set dialingView; earlier
        // errors are dropped.
        if (dialingView != null) {
            ((TextView) findViewById(R.id.status)).setText(errorMessage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = getIntent().getStringExtra("username");
        // Without a username there is no one to dial, so the activity closes before any view or
        // service work.
        if (username == null) {
            finish();
            return;
        }
        showDialingView();
        startCallService(0);
    }

    @Override
    protected void onCallServiceConnected() {
        presenter.onServiceConnected();
    }

    @Override
    protected void onCallServiceDisconnected() {

    }

    @Override
    protected Call getCall() {
        // An outgoing call has no Call from the intent, so the base class gets null here.
        return null;
    }

    @Override
    protected String getUsername() {
        return this.username;
    }

    @Override
    protected void onCallConnected() {
        super.onCallConnected();
        hideDialingView();
    }
}
