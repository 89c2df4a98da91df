/*
 * Registers a Dagger subcomponent that injects an IncreaseVisibilityFragment using the bindings in
 * IncreaseVisibilityProvider. The PerChildFragment scope gives each created subcomponent its own
 * scoped instances, and the module's subcomponents attribute exposes the Builder to the including
 * component.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment {
  /**
   * Private constructor: the class holds only declarations.
   */
  private InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment() {}

  @PerChildFragment
  @Subcomponent(modules = IncreaseVisibilityProvider.class)
  public interface IncreaseVisibilityFragmentSubcomponent extends AndroidInjector<IncreaseVisibilityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IncreaseVisibilityFragment> {}
  }
}
