/*
 * Registers a Dagger subcomponent that injects MyFirebaseMessagingService. It has no modules of
 * its own, so each dependency the service asks for must come from the enclosing component or be
 * the service itself.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerActivity;
import com.zalnobex.videous.services.MyFirebaseMessagingService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
        VideousActivityBuilder_ProvidesFirebaseMessagingService
            .MyFirebaseMessagingServiceSubcomponent.class)
public abstract class VideousActivityBuilder_ProvidesFirebaseMessagingService {
  private VideousActivityBuilder_ProvidesFirebaseMessagingService() {}

  @PerActivity
  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent
      extends AndroidInjector<MyFirebaseMessagingService> {
    /**
     * The builder seeds the service instance, and build() then yields the injector that fills its
     * fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {}
  }
}
