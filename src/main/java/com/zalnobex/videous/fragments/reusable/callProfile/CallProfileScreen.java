/*
 * Fragment that shows the other party of a call. getInstance stores the Call in the arguments
 * under "CALL". onViewCreated looks up the three views, wires the unblur button to the host
 * activity and then passes the stored Call to the injected presenter. The presenter responds by
 * calling setName, setUserName and setImage back on this fragment. That round trip is why the view
 * fields must be assigned before presenter.setCall runs.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public class CallProfileScreen extends VideousFragmentView<CallProfileContract.Presenter> implements BaseFragmentView.IOpenFullscreenWithNoBottom, CallProfileContract.View {


    TextView userNameText;
    TextView nameText;
    ImageView profileImage;



    /**
     * Use this factory rather than the bare constructor: without the "CALL" argument,
     * onViewCreated never hands a call to the presenter and the fields stay empty.
     */
    public static CallProfileScreen getInstance(Call call) {
        CallProfileScreen profileFragment = new CallProfileScreen();
        Bundle extras = new Bundle();
        extras.putParcelable("CALL", call);
        profileFragment.setArguments(extras);
        return profileFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_call, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must come before presenter.setCall below, because setCall synchronously
        // calls the setters that use these fields.
        nameText = view.findViewById(R.id.fullName);
        userNameText = view.findViewById(R.id.username);
        profileImage = view.findViewById(R.id.dp);

        bindClick(view, R.id.unblur,v -> {
            // The handler is a no-op once the fragment is detached. Otherwise it requires the host
            // to be a LiveReceivingActivity for the cast to succeed.
            if (getActivity() == null)
                return;
            ((LiveReceivingActivity) getActivity()).onTalentComfortable();
        });

        // The key must match the one written in getInstance, and presenter must already be
        // injected when this runs.
        if (getArguments() != null && getArguments().containsKey("CALL")) {
            Call call = getArguments().getParcelable("CALL");
            presenter.setCall(call);
        }
    }

    @Override
    public void setName(String string) {
        nameText.setText(string);
    }

    @Override
    public void setUserName(String string) {
        userNameText.setText(string);
    }

    @Override
    public void setImage(String url) {
        // context is an injected field, set by CallProfileScreen_MembersInjector, rather than the
        // fragment's own getContext.
        Utilities.loadProfilePic(context,url,profileImage,false);
    }
}
