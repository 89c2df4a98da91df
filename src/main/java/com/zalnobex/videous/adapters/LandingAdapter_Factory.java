/*
 * Dagger factory that builds a new LandingAdapter on each get() from the FragmentManager and
 * LandingAdapterPresenter providers. create wraps the providers, and newLandingAdapter builds an
 * adapter directly from ready objects.
 */
package com.zalnobex.videous.adapters;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingAdapter_Factory implements Factory<LandingAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<LandingAdapter.LandingAdapterPresenter> presenterProvider;

  /**
   * Keeps the providers without reading them; they are read in get().
   */
  public LandingAdapter_Factory(
      Provider<FragmentManager> fmProvider,
      Provider<LandingAdapter.LandingAdapterPresenter> presenterProvider) {
    this.fmProvider = fmProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LandingAdapter get() {
    return provideInstance(fmProvider, presenterProvider);
  }

  public static LandingAdapter provideInstance(
      Provider<FragmentManager> fmProvider,
      Provider<LandingAdapter.LandingAdapterPresenter> presenterProvider) {
    // Both providers are read on every call, so each adapter gets whatever the FragmentManager and
    // presenter bindings yield at that moment.
    return new LandingAdapter(fmProvider.get(), presenterProvider.get());
  }

  public static LandingAdapter_Factory create(
      Provider<FragmentManager> fmProvider,
      Provider<LandingAdapter.LandingAdapterPresenter> presenterProvider) {
    return new LandingAdapter_Factory(fmProvider, presenterProvider);
  }

  public static LandingAdapter newLandingAdapter(
      FragmentManager fm, LandingAdapter.LandingAdapterPresenter presenter) {
    return new LandingAdapter(fm, presenter);
  }
}
