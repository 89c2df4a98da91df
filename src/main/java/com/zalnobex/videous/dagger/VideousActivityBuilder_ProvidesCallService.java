/*
 * Registers a Dagger subcomponent that injects CallService. It installs no modules, so the service
 * can receive only parent-component bindings plus itself.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.services.CallService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.class)
public abstract class VideousActivityBuilder_ProvidesCallService {
  private VideousActivityBuilder_ProvidesCallService() {}

  @PerActivity
  @Subcomponent
  public interface CallServiceSubcomponent extends AndroidInjector<CallService> {
    /**
     * The builder seeds the CallService instance being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallService> {}
  }
}
