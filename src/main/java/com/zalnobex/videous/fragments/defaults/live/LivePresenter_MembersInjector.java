/*
 * Dagger members injector for LivePresenter that sets only the view field inherited from the base
 * presenter, fetching a new value from its provider on each injectMembers call.
 */
package com.zalnobex.videous.fragments.defaults.live;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<LiveContract.View> viewProvider;

  public LivePresenter_MembersInjector(Provider<LiveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LivePresenter> create(Provider<LiveContract.View> viewProvider) {
    return new LivePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Delegates to the base presenter's injector helper, which owns that field.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
