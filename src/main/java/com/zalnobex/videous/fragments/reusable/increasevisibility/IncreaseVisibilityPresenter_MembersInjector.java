/*
 * Sets the view of an already constructed increase-visibility presenter; the constructor and
 * create only store the provider, and injectMembers reads it once per call.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncreaseVisibilityPresenter_MembersInjector implements MembersInjector<IncreaseVisibilityPresenter> {
  private final Provider<IncreaseVisibilityContract.View> viewProvider;

  public IncreaseVisibilityPresenter_MembersInjector(
      Provider<IncreaseVisibilityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<IncreaseVisibilityPresenter> create(
      Provider<IncreaseVisibilityContract.View> viewProvider) {
    return new IncreaseVisibilityPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(IncreaseVisibilityPresenter instance) {
    // Passes the provider's current value to the base class helper on every call, so repeated
    // injection reads the provider again each time.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
