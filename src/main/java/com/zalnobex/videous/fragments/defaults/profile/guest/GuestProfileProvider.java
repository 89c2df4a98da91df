/*
 * Dagger module that binds the guest profile contract to its concrete classes, the presenter to
 * GuestProfilePresenter and the view to GuestProfileFragment, each under the PerChildFragment
 * scope.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;

@dagger.Module
public abstract class GuestProfileProvider {
    @PerChildFragment
    @Binds
    public abstract GuestProfileContract.Presenter getGuestPresenter(GuestProfilePresenter profilePresenter);

    @PerChildFragment
    @Binds
    public abstract GuestProfileContract.View getGuestView(GuestProfileFragment guestProfileFragment);

}
