/*
 * Registers a per-activity Dagger subcomponent that injects MatchingCallActivity, installing
 * MatchingCallModule.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents =
    VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindMatchingCallActivity {
  /**
   * The private constructor stops instantiation; only the annotations on this holder matter.
   */
  private VideousActivityBuilder_BindMatchingCallActivity() {}

  @PerActivity
  @Subcomponent(modules = MatchingCallModule.class)
  public interface MatchingCallActivitySubcomponent extends AndroidInjector<MatchingCallActivity> {
    /**
     * The builder binds the activity instance, so MatchingCallModule can use it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MatchingCallActivity> {}
  }
}
