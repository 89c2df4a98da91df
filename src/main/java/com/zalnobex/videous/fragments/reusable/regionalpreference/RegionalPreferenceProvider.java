/*
 * Dagger module binding the presenter contract to RegionalPreferencePresenter and the view
 * contract to RegionalPreferenceFragment, each scoped @PerChildFragment so one instance serves
 * each scope.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegionalPreferenceProvider {
  @PerChildFragment
  @Binds
  public abstract RegionalPreferenceContract.Presenter getPresenter(RegionalPreferencePresenter registerPresenter);

  @PerChildFragment
  @Binds
  public abstract RegionalPreferenceContract.View getView(RegionalPreferenceFragment registerFragment);

}
