/*
 * Dagger factory for CallProfilePresenter. get delegates to provideInstance, which uses
 * constructor injection and then member injection. create wraps a view provider, and
 * newCallProfilePresenter builds a presenter with only the constructor.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallProfilePresenter_Factory implements Factory<CallProfilePresenter> {
  private final Provider<CallProfileContract.View> viewProvider;

  public CallProfilePresenter_Factory(Provider<CallProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CallProfilePresenter get() {
    return provideInstance(viewProvider);
  }

  /**
   * Calls viewProvider.get twice: once for the constructor, and again for the view field set
   * through BaseFragmentPresenter_MembersInjector.
   */
  public static CallProfilePresenter provideInstance(Provider<CallProfileContract.View> viewProvider) {
    CallProfilePresenter instance = new CallProfilePresenter(viewProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static CallProfilePresenter_Factory create(Provider<CallProfileContract.View> viewProvider) {
    return new CallProfilePresenter_Factory(viewProvider);
  }

  /**
   * Runs the constructor only, without the member injection that provideInstance performs.
   */
  public static CallProfilePresenter newCallProfilePresenter(CallProfileContract.View view) {
    return new CallProfilePresenter(view);
  }
}
