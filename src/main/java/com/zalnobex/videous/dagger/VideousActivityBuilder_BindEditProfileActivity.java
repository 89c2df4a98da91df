/*
 * Registers a per-activity Dagger subcomponent that injects EditProfileActivity with bindings from
 * EditProfileActivityModule, for any component that includes this module.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents =
    VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindEditProfileActivity {
  private VideousActivityBuilder_BindEditProfileActivity() {}

  @PerActivity
  @Subcomponent(modules = EditProfileActivityModule.class)
  public interface EditProfileActivitySubcomponent
      extends AndroidInjector<EditProfileActivity> {
    /**
     * Each injection builds a fresh subcomponent seeded with the activity, so objects scoped per
     * activity are not shared between two activity instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
  }
}
