/*
 * Registers a Dagger subcomponent that injects members into a FriendConversationFragment, using
 * bindings from FriendConversationModule. Listing it in the subcomponents attribute makes its
 * Builder available to any component that includes this module, under the PerChildFragment scope.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesFriendConversation {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private InfinityOtherChildFragmentsProvider_ProvidesFriendConversation() {}

  @PerChildFragment
  @Subcomponent(modules = FriendConversationModule.class)
  public interface FriendConversationFragmentSubcomponent extends AndroidInjector<FriendConversationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendConversationFragment> {}
  }
}
