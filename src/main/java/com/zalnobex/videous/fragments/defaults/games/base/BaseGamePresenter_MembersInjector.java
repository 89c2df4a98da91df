/*
 * Injects a game presenter's view. injectMembers fetches one value from the view provider and sets
 * it through the base presenter's view setter; create is a static factory over that provider.
 */
package com.zalnobex.videous.fragments.defaults.games.base;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGamePresenter_MembersInjector<T extends BaseGameContract.View> implements MembersInjector<BaseGamePresenter<T>> {
  private final Provider<T> viewProvider;

  public BaseGamePresenter_MembersInjector(Provider<T> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <T extends BaseGameContract.View> MembersInjector<BaseGamePresenter<T>> create(
      Provider<T> viewProvider) {
    return new BaseGamePresenter_MembersInjector<T>(viewProvider);
  }

  @Override
  public void injectMembers(BaseGamePresenter<T> instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
