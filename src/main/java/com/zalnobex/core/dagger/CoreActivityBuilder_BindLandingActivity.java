/*
 * A Dagger module that only declares LandingActivitySubcomponent; a component including it can use
 * the Builder to make one subcomponent per LandingActivity instance, carrying
 * LandingActivityModule's bindings, with @PerActivity bindings shared within that one activity.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.landing.LandingActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindLandingActivity {
  /**
   * Never instantiated; it is referenced only through its subcomponents attribute.
   */
  private CoreActivityBuilder_BindLandingActivity() {}

  @Subcomponent(
      modules = LandingActivityModule.class
  )
  @PerActivity
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LandingActivity> {
    }
  }
}
