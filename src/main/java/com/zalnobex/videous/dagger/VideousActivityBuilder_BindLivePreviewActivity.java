/*
 * Registers a per-activity Dagger subcomponent that injects LivePreviewActivity with
 * LivePreviewModule's bindings.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents =
    VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.class)
public abstract class VideousActivityBuilder_BindLivePreviewActivity {
  private VideousActivityBuilder_BindLivePreviewActivity() {}

  @PerActivity
  @Subcomponent(modules = LivePreviewModule.class)
  public interface LivePreviewActivitySubcomponent extends AndroidInjector<LivePreviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LivePreviewActivity> {}
  }
}
