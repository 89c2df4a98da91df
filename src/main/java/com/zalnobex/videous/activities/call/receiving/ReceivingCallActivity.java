/*
 * The Call comes from the "CALL" extra, and the call service starts with 1 while the screen waits.
 * The user's choice arrives either through the fragment's listener or as a "reject_call" or
 * "accept_call" action in a new intent. Accepting sets up the call views, removes the fragment,
 * asks the service to accept the presenter's call id and brings back the hang-up button. Rejecting
 * ends the call, unbinds the service and closes the screen.
 */
package com.zalnobex.videous.activities.call.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.call.BaseCallActivity;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;

import messenger.messenger.videocall.messenger.R;

/**
 * Screen for an incoming call. It shows ReceivingCallFragment until the user answers or ends the
 * call.
 */
public class ReceivingCallActivity extends BaseCallActivity implements ReceivingCallFragment.ReceivedCallListener {

    private Call call;
    ReceivingCallFragment receivingCallFragment;
    View callContainer;

    @Override
    public void onManualReject() {
        // The call is ended first, while callService is still bound, and only then unbound and
        // finished.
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
        if (call == null){
            finish();
            return;
        }
        callContainer = findViewById(R.id.receiving_call);
        callContainer.setVisibility(View.VISIBLE);
        // Done before the fragment is added. onManualAccept later shows it again.
        disconnectFab.hide();
        receivingCallFragment = ReceivingCallFragment.getInstanceForCall(call);
        getSupportFragmentManager().beginTransaction().replace(R.id.receiving_call, receivingCallFragment).commit();
        startCallService(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // An intent with no action, or with any other action, leaves the screen as it is.
        if (Utilities.isNullOrEmpty(action)) return;

        switch (action) {
            case "reject_call":
                onManualReject();
                break;
            case "accept_call":
                onManualAccept();
                break;
        }
    }

    @Override
    protected Call getCall() {
        return call;
    }

    @Override
    public void onManualAccept() {
        initViews();
        // The fragment is removed only on accept; reject closes the whole activity instead.
        getSupportFragmentManager().beginTransaction().remove(receivingCallFragment).commit();
        // The id to accept comes from the presenter, not from the Call held here.
        callService.acceptCall(presenter.getCallId());
        callContainer.setVisibility(View.GONE);
        disconnectFab.show();
    }

    @Override
    protected String getUsername() {
        return call.getCaller().getName();
    }
}
