/*
 * Declares the pair for the incoming-call screen: the view shows the caller's name and picture and
 * starts or stops ringing, and the presenter receives the call and its acceptance.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface ReceivingCallContract {

    interface View extends VideousFragmentContract.View {

        void setName(String name);

        void setCallerDp(String pic);

        void playRingtone();

        void stopRingtone();
    }

    interface Presenter extends VideousFragmentContract.Presenter {

        void setCall(Call call);

        void callAccepted();
    }
}
