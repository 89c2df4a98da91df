/*
 * Dagger members injector that fills a presenter's public view field from a provider.
 * injectMembers asks the provider for one view and assigns it through the static injectView.
 * Callers that already have a view can call injectView directly.
 */
package com.zalnobex.core.activities.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityPresenter_MembersInjector<M extends BaseActivityContract.View>
    implements MembersInjector<BaseActivityPresenter<M>> {
  private final Provider<M> viewProvider;

  public BaseActivityPresenter_MembersInjector(Provider<M> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <M extends BaseActivityContract.View> MembersInjector<BaseActivityPresenter<M>>
      create(Provider<M> viewProvider) {
    return new BaseActivityPresenter_MembersInjector<M>(viewProvider);
  }

  @Override
  public void injectMembers(BaseActivityPresenter<M> instance) {
    injectView(instance, viewProvider.get());
  }

  public static <M extends BaseActivityContract.View> void injectView(
      BaseActivityPresenter<M> instance, M view) {
    instance.view = view;
  }
}
