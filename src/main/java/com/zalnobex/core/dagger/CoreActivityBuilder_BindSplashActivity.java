/*
 * A Dagger module that only declares SplashActivitySubcomponent; a component including it can use
 * the Builder to make one subcomponent per SplashActivity instance, carrying
 * SplashActivityModule's bindings, with @PerActivity bindings shared within that one activity.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.activities.splash.SplashActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindSplashActivity {
  /**
   * Never instantiated; it is referenced only through its subcomponents attribute.
   */
  private CoreActivityBuilder_BindSplashActivity() {}

  @Subcomponent(
      modules = SplashActivityModule.class
  )
  @PerActivity
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
