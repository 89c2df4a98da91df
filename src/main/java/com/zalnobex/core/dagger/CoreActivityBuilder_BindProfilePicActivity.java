/*
 * Declares a per-activity Dagger subcomponent for ProfilePicActivity with ProfilePicActivityModule
 * as its bindings, registered with any component that includes this module. The nested Builder
 * extends AndroidInjector.Builder to create it.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindProfilePicActivity {
  /**
   * Abstract with a private constructor, so no instance can be made.
   */
  private CoreActivityBuilder_BindProfilePicActivity() {}

  @Subcomponent(
      modules = ProfilePicActivityModule.class
  )
  @PerActivity
  public interface ProfilePicActivitySubcomponent extends AndroidInjector<ProfilePicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfilePicActivity> {
    }
  }
}
