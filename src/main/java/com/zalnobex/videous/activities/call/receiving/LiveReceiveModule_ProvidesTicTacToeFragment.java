/*
 * Declares a fragment-scoped Dagger subcomponent that injects TicTacToeFragment from
 * TicTacToeProvider's bindings, attached to any component including this module.
 */
package com.zalnobex.videous.activities.call.receiving;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.class)
public abstract class LiveReceiveModule_ProvidesTicTacToeFragment {
  /**
   * The private constructor keeps other classes from instantiating this holder.
   */
  private LiveReceiveModule_ProvidesTicTacToeFragment() {}

  /**
   * PerFragment scope: scoped bindings of TicTacToeProvider live as long as one subcomponent, so
   * one per injected game fragment.
   */
  @PerFragment
  @Subcomponent(modules = TicTacToeProvider.class)
  public interface TicTacToeFragmentSubcomponent extends AndroidInjector<TicTacToeFragment> {
    /**
     * Takes the TicTacToeFragment to inject and builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicTacToeFragment> {}
  }
}
