/*
 * Sets the view field that ExplorePresenter inherits from its base presenter, reading the view
 * provider once per injectMembers call; ExplorePresenter_Factory performs the same step after
 * constructing a presenter.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePresenter_MembersInjector implements MembersInjector<ExplorePresenter> {
  private final Provider<ExploreContract.View> viewProvider;

  public ExplorePresenter_MembersInjector(
      Provider<ExploreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ExplorePresenter> create(
      Provider<ExploreContract.View> viewProvider) {
    return new ExplorePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ExplorePresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
