/*
 * Declares a Dagger subcomponent that injects ReceivingCallFragment with ReceivingCallProvider's
 * bindings, registered through the subcomponents attribute so any component including this module
 * can create it.
 */
package com.zalnobex.videous.activities.call.receiving;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.class)
public abstract class ReceivingCallModule_ProvidesReceivingCallFragment {
  /**
   * The private constructor keeps other classes from instantiating this annotation holder.
   */
  private ReceivingCallModule_ProvidesReceivingCallFragment() {}

  /**
   * PerFragment scope: each scoped binding of ReceivingCallProvider is made once per subcomponent,
   * so once per injected fragment.
   */
  @PerFragment
  @Subcomponent(modules = ReceivingCallProvider.class)
  public interface ReceivingCallFragmentSubcomponent
      extends AndroidInjector<ReceivingCallFragment> {
    /**
     * Takes the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceivingCallFragment> {}
  }
}
