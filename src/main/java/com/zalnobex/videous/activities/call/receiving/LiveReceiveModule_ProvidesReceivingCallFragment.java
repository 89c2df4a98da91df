/*
 * Registers a Dagger subcomponent that injects ReceivingCallFragment using bindings from
 * ReceivingCallProvider, usable by whichever component includes this module through its
 * subcomponents attribute.
 */
package com.zalnobex.videous.activities.call.receiving;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.class)
public abstract class LiveReceiveModule_ProvidesReceivingCallFragment {
  /**
   * The private constructor keeps other classes from instantiating this annotation holder.
   */
  private LiveReceiveModule_ProvidesReceivingCallFragment() {}

  /**
   * PerFragment scope: each scoped binding in ReceivingCallProvider is created once per
   * subcomponent, so once per injected fragment.
   */
  @PerFragment
  @Subcomponent(modules = ReceivingCallProvider.class)
  public interface ReceivingCallFragmentSubcomponent
      extends AndroidInjector<ReceivingCallFragment> {
    /**
     * Receives the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceivingCallFragment> {}
  }
}
