/*
 * Adds a child-fragment-scoped Dagger subcomponent for DiscoverFragment. A parent component that
 * installs this module can create the subcomponent through its builder and inject the fragment.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment {
  /**
   * Private, so the class serves only as an annotation holder.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment() {}

  /**
   * Scoped bindings created here live as long as this subcomponent, one per injected
   * DiscoverFragment.
   */
  @Subcomponent(modules = DiscoverProvider.class)
  @PerChildFragment
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverFragment> {}
  }
}
