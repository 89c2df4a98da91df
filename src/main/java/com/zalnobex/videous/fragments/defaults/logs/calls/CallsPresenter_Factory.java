/*
 * Builds CallsPresenter instances from a view provider and a repository provider. get and
 * provideInstance construct the presenter and then set its view field again through the base
 * presenter's injector, while newCallsPresenter only calls the constructor.
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallsPresenter_Factory implements Factory<CallsPresenter> {
  private final Provider<CallsContract.View> viewProvider;

  private final Provider<VideousRepository> repositoryProvider;

  public CallsPresenter_Factory(
      Provider<CallsContract.View> viewProvider, Provider<VideousRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallsPresenter get() {
    return provideInstance(viewProvider, repositoryProvider);
  }

  public static CallsPresenter provideInstance(
      Provider<CallsContract.View> viewProvider, Provider<VideousRepository> repositoryProvider) {
    CallsPresenter instance = new CallsPresenter(viewProvider.get(), repositoryProvider.get());
    // The view provider is asked a second time here, so the injected view is whatever it returns
    // on this call.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call.
   */
  public static CallsPresenter_Factory create(
      Provider<CallsContract.View> viewProvider, Provider<VideousRepository> repositoryProvider) {
    return new CallsPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static CallsPresenter newCallsPresenter(CallsContract.View view, VideousRepository repositoryProvider) {
    return new CallsPresenter(view, repositoryProvider);
  }
}
