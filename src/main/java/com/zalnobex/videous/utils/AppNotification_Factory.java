/*
 * Dagger factory that needs no dependencies: create hands out one shared factory object, but get
 * and both static methods build a new AppNotification on every call.
 */
package com.zalnobex.videous.utils;

import dagger.internal.Factory;

public final class AppNotification_Factory implements Factory<AppNotification> {
  private static final AppNotification_Factory INSTANCE = new AppNotification_Factory();

  @Override
  public AppNotification get() {
    return provideInstance();
  }

  public static AppNotification provideInstance() {
    return new AppNotification();
  }

  public static AppNotification_Factory create() {
    return INSTANCE;
  }

  public static AppNotification newAppNotification() {
    return new AppNotification();
  }
}
