/*
 * Sets the view of an existing GemsPresenter by taking one view from its provider on each
 * injectMembers call and handing it to the base presenter's member injector.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GemsPresenter_MembersInjector implements MembersInjector<GemsPresenter> {
  private final Provider<GemsContract.View> viewProvider;

  public GemsPresenter_MembersInjector(Provider<GemsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<GemsPresenter> create(
      Provider<GemsContract.View> viewProvider) {
    return new GemsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(GemsPresenter instance) {
    // The provider is asked again on every call, so repeated injection can replace the view.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
