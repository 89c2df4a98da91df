/*
 * Registers a Dagger subcomponent that injects TicTacToeFragment using bindings from
 * TicTacToeProvider, with PerFragment scope.
 */
package com.zalnobex.videous.activities.call.dialing;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.class)
public abstract class DialingCallModule_ProvidesTicTacToeFragment {
  /**
   * Private constructor, so this abstract module class is never instantiated.
   */
  private DialingCallModule_ProvidesTicTacToeFragment() {}

  /**
   * Bindings marked PerFragment are held once per subcomponent instance, which is built for the
   * fragment being injected.
   */
  @PerFragment
  @Subcomponent(modules = {TicTacToeProvider.class})
  public interface TicTacToeFragmentSubcomponent extends AndroidInjector<TicTacToeFragment> {
    // The builder takes the fragment through seedInstance, making it available as a binding inside
    // TicTacToeProvider.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicTacToeFragment> {}
  }
}
