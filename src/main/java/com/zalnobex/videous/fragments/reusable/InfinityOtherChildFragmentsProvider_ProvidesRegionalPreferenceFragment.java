/*
 * Registers a PerChildFragment-scoped Dagger subcomponent that injects a
 * RegionalPreferenceFragment using RegionalPreferenceProvider. A component that includes this
 * module can obtain the subcomponent's Builder and use it to inject each such fragment.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment {
  /**
   * Private constructor: the class holds only annotations.
   */
  private InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment() {}

  @PerChildFragment
  @Subcomponent(modules = RegionalPreferenceProvider.class)
  public interface RegionalPreferenceFragmentSubcomponent extends AndroidInjector<RegionalPreferenceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegionalPreferenceFragment> {}
  }
}
