/*
 * Declares a Dagger subcomponent that injects ChatsFragment with the bindings of ChatModule,
 * scoped to PerGrandChildFragment. Its Builder takes the fragment instance being injected.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatModule;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.class)
public abstract class LogsProvider_ProvidesInboxFragment {
  /**
   * The private constructor keeps this module holder from being instantiated.
   */
  private LogsProvider_ProvidesInboxFragment() {}

  @PerGrandChildFragment
  @Subcomponent(modules = ChatModule.class)
  public interface ChatsFragmentSubcomponent extends AndroidInjector<ChatsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatsFragment> {}
  }
}
