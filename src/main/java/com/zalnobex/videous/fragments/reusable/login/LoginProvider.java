/*
 * Maps the login contract interfaces to the concrete fragment and presenter, one of each per
 * child-fragment scope.
 */
package com.zalnobex.videous.fragments.reusable.login;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginProvider {
    @PerChildFragment
    @Binds
    public abstract LoginContract.View getView(LoginFragment fragment);

    @PerChildFragment
    @Binds
    public abstract LoginContract.Presenter getPresenter(LoginPresenter presenter);
}
