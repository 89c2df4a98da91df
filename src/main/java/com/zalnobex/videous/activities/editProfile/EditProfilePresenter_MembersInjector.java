/*
 * Re-sets the view field of an existing EditProfilePresenter, which is the only member this
 * injector handles.
 */
package com.zalnobex.videous.activities.editProfile;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector
    implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileContract.View> viewProvider;

  public EditProfilePresenter_MembersInjector(Provider<EditProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<EditProfileContract.View> viewProvider) {
    return new EditProfilePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Asks the provider for the view on every call, so each injection can bind a different view.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
