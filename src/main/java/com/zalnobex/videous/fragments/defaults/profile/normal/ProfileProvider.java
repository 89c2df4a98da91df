/*
 * Dependency injection module that binds the profile fragment and presenter, and the guest profile
 * fragment and presenter, to their contract interfaces. Each binding uses the per-child-fragment
 * scope, so within one such scope a contract resolves to the same instance.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileContract;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfilePresenter;

import dagger.Binds;

@dagger.Module
public abstract class ProfileProvider {
    /**
     * Binds the fragment as the view, so requests for ProfileContract.View, including those in
     * ProfilePresenter_Factory, receive it.
     */
    @Binds
    @PerChildFragment
    public abstract ProfileContract.View getView(ProfileFragment profileFragment);

    /**
     * Lets callers depend on ProfileContract.Presenter while injection builds the concrete
     * ProfilePresenter.
     */
    @Binds
    @PerChildFragment
    public abstract ProfileContract.Presenter getPresenter(ProfilePresenter profilePresenter);

    @Binds
    @PerChildFragment
    public abstract GuestProfileContract.View getGuestView(GuestProfileFragment guestProfileFragment);

    @Binds
    @PerChildFragment
    public abstract GuestProfileContract.Presenter getGuestPresenter(GuestProfilePresenter guestProfilePresenter);

}
