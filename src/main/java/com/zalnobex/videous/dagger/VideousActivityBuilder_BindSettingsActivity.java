/*
 * Registers a per-activity Dagger subcomponent that injects NewSettingsActivity, with
 * SettingsActivityModule as its only module.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.activities.settings.SettingsActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
        VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindSettingsActivity {
  private VideousActivityBuilder_BindSettingsActivity() {}

  @PerActivity
  @Subcomponent(modules = SettingsActivityModule.class)
  public interface NewSettingsActivitySubcomponent
      extends AndroidInjector<NewSettingsActivity> {
    /**
     * The builder seeds the NewSettingsActivity being injected, so SettingsActivityModule bindings
     * can receive it as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSettingsActivity> {}
  }
}
