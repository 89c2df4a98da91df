/*
 * Fills the fields of VideousApplication: first the five dispatching Android injectors the
 * framework base class needs, then the app's socket connection, database and CleverTap client.
 * Every value is taken from a Provider at injection time, not when this injector is built. The
 * static helpers write the fields directly, so the same assignments can be used without a full
 * injector.
 */
package com.zalnobex.videous.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.SocketConnection;
import com.clevertap.android.sdk.CleverTapAPI;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideousApplication_MembersInjector implements MembersInjector<VideousApplication> {
  /**
   * Each provider is held and only queried inside injectMembers, so the injected objects reflect
   * the providers' state at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * The three providers below fill fields declared on VideousApplication itself rather than on its
   * framework base class.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CleverTapAPI> cleverTapAPIProvider;

  /**
   * Parameter order here and in create must match the field order used by injectMembers. Swapping
   * two providers of the same type would compile but inject the wrong objects.
   */
  public VideousApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<Database> databaseProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.databaseProvider = databaseProvider;
    this.cleverTapAPIProvider = cleverTapAPIProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VideousApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<Database> databaseProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider) {
    return new VideousApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        socketConnectionProvider,
        databaseProvider,
        cleverTapAPIProvider);
  }

  @Override
  public void injectMembers(VideousApplication instance) {
    // Base-class injectors go first so the application's dispatching injectors exist before its
    // own fields are set.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Runs after all five dispatching injectors are in place and before the application-specific
    // fields.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Calls get() on each provider here, once per injectMembers call, so a non-scoped provider
    // yields a new object every time.
    injectSocketConnection(instance, socketConnectionProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectCleverTapAPI(instance, cleverTapAPIProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package.
   */
  public static void injectSocketConnection(
      VideousApplication instance, SocketConnection socketConnection) {
    instance.socketConnection = socketConnection;
  }

  public static void injectDatabase(VideousApplication instance, Database database) {
    instance.database = database;
  }

  public static void injectCleverTapAPI(VideousApplication instance, CleverTapAPI cleverTapAPI) {
    instance.cleverTapAPI = cleverTapAPI;
  }
}
