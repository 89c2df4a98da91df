/*
 * Pairs a view that displays a name, a username and an image URL with a presenter that receives
 * the Call whose details are shown.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface CallProfileContract {

    interface View extends VideousFragmentContract.View {

        void setName(String name);

        void setUserName(String userName);

        void setImage(String url);
    }

    interface Presenter extends VideousFragmentContract.Presenter {
        void setCall(Call call);

    }
}
