/*
 * Static setters that write injected objects straight into BaseCallActivity's fields, which must
 * therefore be visible from this package.
 */
package com.zalnobex.videous.activities.call;

import android.content.Context;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

/**
 * Sets BaseCallActivity's own injected fields; the call screens' injectors call these after those
 * of BaseActivityView and VideousActivityView.
 */
public final class BaseCallActivity_MembersInjector {
  /**
   * Private so that no instance exists; every method is static and takes the target activity.
   */
  private BaseCallActivity_MembersInjector() {}

  /**
   * Each setter overwrites its field, so calling one twice keeps the last value.
   */
  public static void injectContext(BaseCallActivity instance, Context context) {
    instance.appContext = context;
  }

  public static void injectRepositoryFallback(BaseCallActivity instance,
      VideousRepositoryFallback repositoryFallback) {
    instance.repository = repositoryFallback;
  }

  public static void injectDatabase(BaseCallActivity instance, Database database) {
    instance.database4 = database;
  }

  public static void injectVideousRetrofitManager(BaseCallActivity instance,
      VideousRetrofitManager videousRetrofitManager) {
    instance.retrofitManager = videousRetrofitManager;
  }
}
