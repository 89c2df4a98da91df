/*
 * Registers a per-activity Dagger subcomponent that injects ReceivingCallActivity using
 * ReceivingCallModule's bindings.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
        VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindReceivingCallActivity {
  private VideousActivityBuilder_BindReceivingCallActivity() {}

  @PerActivity
  @Subcomponent(modules = ReceivingCallModule.class)
  public interface ReceivingCallActivitySubcomponent
      extends AndroidInjector<ReceivingCallActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceivingCallActivity> {}
  }
}
