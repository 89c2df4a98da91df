/*
 * Declares a fragment-scoped Dagger subcomponent that injects CallProfileScreen with the bindings
 * of CallProfileProvider, and offers it to any component that includes this module.
 */
package com.zalnobex.videous.activities.call.receiving;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileProvider;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileScreen;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.class)
public abstract class LiveReceiveModule_ProvidesProfileCallFragment {
  /**
   * The private constructor keeps other classes from instantiating this annotation holder.
   */
  private LiveReceiveModule_ProvidesProfileCallFragment() {}

  /**
   * PerFragment scope: a scoped binding in CallProfileProvider yields one instance per created
   * subcomponent.
   */
  @PerFragment
  @Subcomponent(modules = CallProfileProvider.class)
  public interface CallProfileScreenSubcomponent extends AndroidInjector<CallProfileScreen> {
    /**
     * Takes the CallProfileScreen to inject and builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallProfileScreen> {}
  }
}
