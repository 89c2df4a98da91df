package com.zalnobex.videous.activities.call.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

import messenger.messenger.videocall.messenger.R;

import unnamed.BaseCallActivity;
import unnamed.IncomingCallFragment;
import unnamed.ReceivingCallPresenter;
import unnamed.ReceivingCallView;
import unnamed.Utilities;

/**
 * Screen for an incoming call. It shows IncomingCallFragment until the user answers or ends the
 * call.
 */
public class ReceivingCallActivity extends BaseCallActivity<ReceivingCallPresenter> implements IncomingCallFragment.CallActionListener, ReceivingCallView {

    private Call call;
    IncomingCallFragment callFragment2;
    View callContainer;

    @Override
    public void onAccepted() {
        callService.endCall();
        unbindCallService();
        finish();
    }

    @Override
    protected void onCallServiceConnected() {

    }

    @Override
    protected void onCallServiceDisconnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        call = getIntent().getParcelableExtra("CALL");
        // A CALL extra is required; without it the activity closes before any fragment or service
        // is set up.
        if (call == null){
            finish();
            return;
        }
        callContainer = findViewById(R.id.receiving_call);
        callContainer.setVisibility(View.VISIBLE);
        // Done before the fragment is added. onRejected later reverses it with t().
        disconnectButton.l();
        callFragment2 = IncomingCallFragment.newInstance(call);
        getSupportFragmentManager().m().s(R.id.receiving_call, callFragment2).i();
        startCallService(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (Utilities.isNullOrEmpty(action)) return;

        switch (action) {
            case "reject_call":
                onAccepted();
                break;
            case "accept_call":
                onRejected();
                break;
        }
    }

    @Override
    protected Call getCall() {
        return call;
    }

    @Override
    public void onRejected() {
        initViews();
        getSupportFragmentManager().m().r(callFragment2).i();
        callService.acceptCall(session.getCallId());
        callContainer.setVisibility(View.GONE);
        disconnectButton.t();
    }

    @Override
    protected String getUsername() {
        return call.getCaller().getName();
    }
}
