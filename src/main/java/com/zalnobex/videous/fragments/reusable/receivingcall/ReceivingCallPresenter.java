/*
 * Drives the incoming-call screen: it stores the call, fills the view with the other party's name
 * and picture, and reports the call as received over the fallback socket. Subscribing fills the
 * screen and starts ringing; unsubscribing stops the ringing.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import android.util.Log;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceivingCallPresenter extends VideousFragmentPresenter<ReceivingCallContract.View> implements
        ReceivingCallContract.Presenter {

    private final VideousRepository videousRepository;

    VideousRepositoryFallback fallbackRepository;

    private Call call;

    @Inject
    public ReceivingCallPresenter(ReceivingCallContract.View view, VideousRepository videousRepository, VideousRepositoryFallback fallbackRepository) {
        super(view);
        this.videousRepository = videousRepository;
        this.fallbackRepository=fallbackRepository;
    }

    @Override
    public void unSubscribe() {
        view.stopRingtone();
    }

    @Override
    public void subscribe() {
        loadUI();

        view.playRingtone();
    }

    /**
     * Runs only when a call is set and the presenter is subscribed, so setCall from onCreate and
     * subscribe may come in either order. Each run that passes both checks sends one "Received"
     * status.
     */
    private void loadUI() {
        if(call==null){
            return;
        }
        if (!isSubscribed()) {
            return;
        }

        view.setName(call.getOther().getFullName());
        view.setCallerDp(Utilities.getProfilePic(call.getOther().getId()));
        JSONObject statusJSON=new JSONObject();
        try {
            statusJSON.put("status", "Received");
            // If building the JSON throws, the error is logged and no status is sent.
            fallbackRepository.sendSocketMessage(statusJSON, "call_status");
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
        }

    }

    @Override
    public void setCall(Call call) {
        this.call = call;

        loadUI();
    }

    @Override
    public void callAccepted() {

    }
}
