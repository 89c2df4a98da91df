/*
 * Login screen presenter that keeps the view passed to its constructor and does nothing when
 * subscribed or unsubscribed.
 */
package com.zalnobex.videous.fragments.reusable.login;

import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;

import javax.inject.Inject;

public class LoginPresenter extends VideousFragmentPresenter<LoginContract.View> implements LoginContract.Presenter {
    @Inject
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
