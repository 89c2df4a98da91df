/*
 * Registers a per-activity Dagger subcomponent that injects LiveReceivingActivity with bindings
 * from LiveReceiveModule.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
        VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent
            .class)
public abstract class VideousActivityBuilder_BindLiveReceivingCallActivity {
  private VideousActivityBuilder_BindLiveReceivingCallActivity() {}

  @PerActivity
  @Subcomponent(modules = LiveReceiveModule.class)
  public interface LiveReceivingActivitySubcomponent
      extends AndroidInjector<LiveReceivingActivity> {
    /**
     * The builder seeds the activity before build(), because the subcomponent cannot construct the
     * activity itself. Bindings in LiveReceiveModule may therefore take LiveReceivingActivity as a
     * parameter.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveReceivingActivity> {}
  }
}
