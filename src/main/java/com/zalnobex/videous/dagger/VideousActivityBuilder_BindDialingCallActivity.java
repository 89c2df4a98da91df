/*
 * Registers a per-activity Dagger subcomponent that injects DialingCallActivity using
 * DialingCallModule's bindings. A component that includes this module can then build one such
 * injector per activity.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.dialing.DialingCallModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents =
    VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindDialingCallActivity {
  private VideousActivityBuilder_BindDialingCallActivity() {}

  @PerActivity
  @Subcomponent(modules = DialingCallModule.class)
  public interface DialingCallActivitySubcomponent extends AndroidInjector<DialingCallActivity> {
    /**
     * The inherited builder binds the activity instance being injected, so bindings in
     * DialingCallModule can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialingCallActivity> {}
  }
}
