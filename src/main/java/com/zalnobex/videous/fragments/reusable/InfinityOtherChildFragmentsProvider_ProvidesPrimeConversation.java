/*
 * Registers a Dagger subcomponent that injects a PrimeConversationFragment with bindings from
 * PrimeConversationModule. Including this module in a component makes the subcomponent's Builder
 * available there, and PerChildFragment-scoped bindings are shared within one subcomponent
 * instance.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation {
  private InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation() {}

  @PerChildFragment
  @Subcomponent(modules = PrimeConversationModule.class)
  public interface PrimeConversationFragmentSubcomponent extends AndroidInjector<PrimeConversationFragment> {
    /**
     * Builder from AndroidInjector: it is seeded with the fragment and then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrimeConversationFragment> {}
  }
}
