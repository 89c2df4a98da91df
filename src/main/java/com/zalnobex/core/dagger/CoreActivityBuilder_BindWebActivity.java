/*
 * Declares the per-activity Dagger subcomponent that injects WebActivity, using WebActivityModule
 * for its bindings. It is registered with any component that includes this module and is created
 * through its AndroidInjector.Builder.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.activities.web.WebActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindWebActivity {
  /**
   * Abstract with a private constructor; no instance can be made.
   */
  private CoreActivityBuilder_BindWebActivity() {}

  @Subcomponent(
      modules = WebActivityModule.class
  )
  @PerActivity
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebActivity> {
    }
  }
}
