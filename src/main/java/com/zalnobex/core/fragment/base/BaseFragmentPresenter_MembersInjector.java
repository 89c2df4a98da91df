/*
 * create wraps a Provider; injectMembers calls get() on each injection and passes the result to
 * injectView, which writes the public view field directly and so replaces what the constructor
 * stored.
 */
package com.zalnobex.core.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentPresenter_MembersInjector<T extends BaseFragmentContract.View>
    implements MembersInjector<BaseFragmentPresenter<T>> {
  private final Provider<T> viewProvider;

  public BaseFragmentPresenter_MembersInjector(Provider<T> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <T extends BaseFragmentContract.View> MembersInjector<BaseFragmentPresenter<T>> create(
      Provider<T> viewProvider) {
    return new BaseFragmentPresenter_MembersInjector<T>(viewProvider);
  }

  @Override
  public void injectMembers(BaseFragmentPresenter<T> instance) {
    injectView(instance, viewProvider.get());
  }

  public static <T extends BaseFragmentContract.View> void injectView(
      BaseFragmentPresenter<T> instance, T view) {
    instance.view = view;
  }
}
