/*
 * Builds increase-visibility presenters from a view provider, either on each get() or through the
 * static helpers.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreaseVisibilityPresenter_Factory implements Factory<IncreaseVisibilityPresenter> {
  private final Provider<IncreaseVisibilityContract.View> viewProvider;

  public IncreaseVisibilityPresenter_Factory(
      Provider<IncreaseVisibilityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public IncreaseVisibilityPresenter get() {
    return provideInstance(viewProvider);
  }

  public static IncreaseVisibilityPresenter provideInstance(
      Provider<IncreaseVisibilityContract.View> viewProvider) {
    // The view provider is read twice, once for the constructor and once for injectView, so both
    // calls see the same object only when that binding is scoped, as the module's PerChildFragment
    // binding is.
    IncreaseVisibilityPresenter instance = new IncreaseVisibilityPresenter(viewProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static IncreaseVisibilityPresenter_Factory create(
      Provider<IncreaseVisibilityContract.View> viewProvider) {
    return new IncreaseVisibilityPresenter_Factory(viewProvider);
  }

  public static IncreaseVisibilityPresenter newIncreaseVisibilityPresenter(
      IncreaseVisibilityContract.View view) {
    // Calls only the constructor and skips the injectView step that provideInstance adds.
    return new IncreaseVisibilityPresenter(view);
  }
}
