/*
 * Builds ReceivingCallPresenter instances from providers of the view, the main repository and the
 * fallback repository. Each get() asks all three providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingCallPresenter_Factory implements Factory<ReceivingCallPresenter> {
  private final Provider<ReceivingCallContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<VideousRepositoryFallback> videousRepositoryFallbackProvider;

  public ReceivingCallPresenter_Factory(Provider<ReceivingCallContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> videousRepositoryFallbackProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.videousRepositoryFallbackProvider = videousRepositoryFallbackProvider;
  }

  @Override
  public ReceivingCallPresenter get() {
    return provideInstance(viewProvider, videousRepositoryProvider, videousRepositoryFallbackProvider);
  }

  public static ReceivingCallPresenter provideInstance(
      Provider<ReceivingCallContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> videousRepositoryFallbackProvider) {
    // After construction, the view is fetched from viewProvider a second time and written through
    // the base-class field injector. Both the constructor path and the field path therefore set
    // the view.
    ReceivingCallPresenter instance =
        new ReceivingCallPresenter(
            viewProvider.get(),
            videousRepositoryProvider.get(),
            videousRepositoryFallbackProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static ReceivingCallPresenter_Factory create(
      Provider<ReceivingCallContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> videousRepositoryFallbackProvider) {
    return new ReceivingCallPresenter_Factory(viewProvider, videousRepositoryProvider, videousRepositoryFallbackProvider);
  }

  /**
   * Builds directly from ready instances and skips the field injection done in provideInstance, so
   * here the view is set only through the constructor.
   */
  public static ReceivingCallPresenter newReceivingCallPresenter(
      ReceivingCallContract.View view, VideousRepository videousRepository,
      VideousRepositoryFallback videousRepositoryFallback) {
    return new ReceivingCallPresenter(view, videousRepository, videousRepositoryFallback);
  }
}
