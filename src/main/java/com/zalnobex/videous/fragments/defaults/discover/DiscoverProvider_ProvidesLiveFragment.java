/*
 * Declares a Dagger module that installs a subcomponent able to inject a LiveFragment, using
 * bindings from LiveProvider under the PerGrandChildFragment scope.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.class)
public abstract class DiscoverProvider_ProvidesLiveFragment {
  /**
   * The private constructor stops the module from being instantiated; its only job is to carry the
   * subcomponent declaration.
   */
  private DiscoverProvider_ProvidesLiveFragment() {}

  @PerGrandChildFragment
  @Subcomponent(modules = LiveProvider.class)
  public interface LiveFragmentSubcomponent extends AndroidInjector<LiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveFragment> {}
  }
}
