/*
 * Builds InfinityPresenter instances for Dagger from a view provider.
 */
package com.zalnobex.core.fragment.infinity;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfinityPresenter_Factory implements Factory<InfinityPresenter> {

  private final Provider<InfinityContract.View> viewAndTProvider;
  public InfinityPresenter_Factory(Provider<InfinityContract.View> viewAndTProvider) {
    this.viewAndTProvider = viewAndTProvider;
  }
  @Override
  public InfinityPresenter get() {
    return provideInstance(viewAndTProvider);
  }
  /**
   * The provider is asked twice: once for the constructor and again for the value passed to
   * BaseFragmentPresenter_MembersInjector.injectView.
   */
  public static InfinityPresenter provideInstance(Provider<InfinityContract.View> viewAndTProvider) {
    InfinityPresenter instance = new InfinityPresenter(viewAndTProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewAndTProvider.get());
    return instance;
  }

  public static InfinityPresenter_Factory create(Provider<InfinityContract.View> viewAndTProvider) {
    return new InfinityPresenter_Factory(viewAndTProvider);
  }

  /**
   * Creates a presenter straight from a view, skipping the members injection done in
   * provideInstance.
   */
  public static InfinityPresenter newInfinityPresenter(InfinityContract.View view) {
    return new InfinityPresenter(view);
  }
}
