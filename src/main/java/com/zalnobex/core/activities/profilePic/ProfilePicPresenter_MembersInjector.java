/*
 * Sets the view field of an existing ProfilePicPresenter from a view provider, using the parent
 * presenter's injector; create is a static shortcut to the constructor.
 */
package com.zalnobex.core.activities.profilePic;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePicPresenter_MembersInjector implements MembersInjector<ProfilePicPresenter> {
  private final Provider<ProfilePicContract.View> viewProvider;

  public ProfilePicPresenter_MembersInjector(Provider<ProfilePicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProfilePicPresenter> create(
      Provider<ProfilePicContract.View> viewProvider) {
    return new ProfilePicPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProfilePicPresenter instance) {
    // Each call asks the provider again, so injecting the same presenter twice may store a
    // different view if the provider is not scoped.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
