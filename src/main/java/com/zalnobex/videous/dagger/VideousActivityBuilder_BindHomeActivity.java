/*
 * Registers a per-activity Dagger subcomponent that injects HomeActivity from two modules,
 * LandingActivityModule and InfinityFragmentProvider.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider;
import com.zalnobex.videous.activities.landing.LandingActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindHomeActivity {
  private VideousActivityBuilder_BindHomeActivity() {}

  /**
   * Both modules share this single activity scope, so a binding declared in both would be a
   * duplicate that Dagger rejects, and a scoped object is created once per HomeActivity.
   */
  @PerActivity
  @Subcomponent(modules = {LandingActivityModule.class, InfinityFragmentProvider.class})
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
