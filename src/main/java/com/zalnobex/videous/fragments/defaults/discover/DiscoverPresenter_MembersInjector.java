/*
 * Sets the view on an existing DiscoverPresenter: injectMembers fetches it from the provider and
 * passes it to BaseFragmentPresenter_MembersInjector.injectView, the step the factory also runs
 * after construction.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverPresenter_MembersInjector implements MembersInjector<DiscoverPresenter> {

  private final Provider<DiscoverContract.View> viewProvider;
    
  public DiscoverPresenter_MembersInjector(Provider<DiscoverContract.View> viewProvider) { 
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DiscoverPresenter> create(Provider<DiscoverContract.View> viewProvider) { 
      return new DiscoverPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(DiscoverPresenter instance) { 
    // One get() per call, so a repeated injection fetches the view again.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
