/*
 * Shows the login prompt screen: the fragment inflates its layout and, once the view exists, makes
 * its login button open the login activity.
 */
package com.zalnobex.videous.fragments.reusable.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.utils.IntentFactory;

import messenger.messenger.videocall.messenger.R;

public class LoginFragment extends VideousFragmentView<LoginContract.Presenter> implements LoginContract.View {
    public static LoginFragment newInstance() {
        // No arguments are set, so getArguments() returns null for fragments made here.
        return new LoginFragment();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context is read when the click happens, not when the view is created, and the Intent
        // comes from IntentFactory.
        bindClick(view, R.id.login_btn,
                v -> startActivity(IntentFactory.getLoginActivity(this.getContext())));
    }
}
