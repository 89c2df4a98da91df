/*
 * Injects a view into an existing InfinityPresenter through the base presenter's inject helper,
 * fetching one view from the provider on each injectMembers call.
 */
package com.zalnobex.core.fragment.infinity;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfinityPresenter_MembersInjector implements MembersInjector<InfinityPresenter> {
  private final Provider<InfinityContract.View> viewProvider;

  public InfinityPresenter_MembersInjector(Provider<InfinityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InfinityPresenter> create(Provider<InfinityContract.View> viewProvider) {
    return new InfinityPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(InfinityPresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
