/*
 * Registers a fragment-scoped Dagger subcomponent injecting TicTacToeFragment from
 * TicTacToeProvider's bindings, available to any component that includes this module.
 */
package com.zalnobex.videous.activities.call.receiving;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.class)
public abstract class ReceivingCallModule_ProvidesTicTacToeFragment {
  /**
   * The private constructor keeps other classes from instantiating this holder.
   */
  private ReceivingCallModule_ProvidesTicTacToeFragment() {}

  /**
   * PerFragment scope: scoped bindings of TicTacToeProvider exist once per subcomponent, so once
   * per injected game fragment.
   */
  @PerFragment
  @Subcomponent(modules = TicTacToeProvider.class)
  public interface TicTacToeFragmentSubcomponent extends AndroidInjector<TicTacToeFragment> {
    /**
     * Receives the TicTacToeFragment to inject and builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicTacToeFragment> {}
  }
}
