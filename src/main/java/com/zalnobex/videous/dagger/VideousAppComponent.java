/*
 * Root application-scoped Dagger component that injects VideousApplication. It combines the
 * support injection module, VideousAppModule and the activity builder module.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.videous.application.VideousApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@PerApplication
@Component(
    modules = {
      AndroidSupportInjectionModule.class,
      VideousAppModule.class,
      VideousActivityBuilder.class,
    })
public interface VideousAppComponent extends AndroidInjector<VideousApplication> {
  @Component.Builder
  interface Builder {
    /**
     * The application must be supplied here before build(). It becomes the VideousApplication
     * binding that VideousAppModule.provideContext receives.
     */
    @BindsInstance
    Builder application(VideousApplication application);

    VideousAppComponent build();
  }
}
