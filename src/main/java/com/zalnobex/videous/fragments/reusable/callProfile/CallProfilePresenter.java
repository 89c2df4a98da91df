/*
 * Stores the Call passed to setCall and immediately pushes the other party's full name, username
 * and profile-picture URL to the view. Subscribe and unSubscribe do nothing, so setCall is the
 * only trigger for filling the UI.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;

import javax.inject.Inject;

public class CallProfilePresenter extends VideousFragmentPresenter<CallProfileContract.View> implements
        CallProfileContract.Presenter {
    private Call call;

    @Inject
    public CallProfilePresenter(CallProfileContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    private void loadUI() {
        // A null call leaves whatever the view already shows unchanged.
        if (call==null)return;
        view.setName(call.getOther().getFullName());
        view.setUserName(call.getOther().getUsername());
        // The other party's id goes through Utilities.getProfilePic, and the result is handed to
        // the view as the image URL.
        view.setImage(Utilities.getProfilePic(call.getOther().getId()));
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void setCall(Call call) {
        this.call = call;
        loadUI();

    }
}
