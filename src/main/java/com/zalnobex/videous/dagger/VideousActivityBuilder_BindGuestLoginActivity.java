/*
 * Registers a per-activity Dagger subcomponent that injects GuestLoginActivity, with
 * GuestLoginModule as its only module.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.guest.GuestLoginModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents =
    VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindGuestLoginActivity {
  /**
   * The private constructor stops instantiation; the class exists only to carry its annotations.
   */
  private VideousActivityBuilder_BindGuestLoginActivity() {}

  @PerActivity
  @Subcomponent(modules = GuestLoginModule.class)
  public interface GuestLoginActivitySubcomponent extends AndroidInjector<GuestLoginActivity> {
    /**
     * The builder binds the activity itself, so it can be injected inside GuestLoginModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuestLoginActivity> {}
  }
}
