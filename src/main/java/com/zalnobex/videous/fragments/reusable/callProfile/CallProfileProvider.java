/*
 * Binds the contract interfaces to CallProfileScreen and CallProfilePresenter, each scoped per
 * fragment, so one component hands out a single instance of each.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import com.zalnobex.core.dagger.inject.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CallProfileProvider {


  @PerFragment
  @Binds
  public abstract CallProfileContract.View getView(CallProfileScreen view);

  @PerFragment
  @Binds
  public abstract CallProfileContract.Presenter getPresenter(CallProfilePresenter presenter);
}
