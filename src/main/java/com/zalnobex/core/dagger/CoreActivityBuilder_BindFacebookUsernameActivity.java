/*
 * Declares a per-activity Dagger subcomponent for FacebookUsernameActivity and registers it with
 * any component that includes this module. The subcomponent draws its bindings from
 * FacebookUsernameActivityModule. Its Builder, an AndroidInjector.Builder, creates it when such an
 * activity is injected.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivityModule;
import com.zalnobex.core.dagger.inject.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.class)
public abstract class CoreActivityBuilder_BindFacebookUsernameActivity {
  /**
   * Abstract with a private constructor, so no instance can be made; the class only carries
   * annotations.
   */
  private CoreActivityBuilder_BindFacebookUsernameActivity() {}

  @Subcomponent(
      modules = FacebookUsernameActivityModule.class
  )
  @PerActivity
  public interface FacebookUsernameActivitySubcomponent extends AndroidInjector<FacebookUsernameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FacebookUsernameActivity> {
    }
  }
}
