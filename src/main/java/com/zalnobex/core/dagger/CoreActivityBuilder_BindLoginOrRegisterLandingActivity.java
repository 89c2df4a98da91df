/*
 * Declares a per-activity Dagger subcomponent for LoginOrRegisterLandingActivity and attaches it
 * to any component including this module. Bindings come from LoginOrRegisterLandingActivityModule.
 * The nested Builder, extending AndroidInjector.Builder, is how an injector for that activity gets
 * created.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindLoginOrRegisterLandingActivity {
  /**
   * Abstract with a private constructor, so no instance can be made; the class serves only as an
   * annotation holder.
   */
  private CoreActivityBuilder_BindLoginOrRegisterLandingActivity() {}

  @Subcomponent(
      modules = LoginOrRegisterLandingActivityModule.class
  )
  @PerActivity
  public interface LoginOrRegisterLandingActivitySubcomponent extends AndroidInjector<LoginOrRegisterLandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginOrRegisterLandingActivity> {
    }
  }
}
