/*
 * Application-wide Dagger bindings, each created at most once per component: the application
 * context, two analytics clients, Gson and two API clients taken from VideousRetrofitManager, one
 * Room database with its DAOs, and a device id. The context is the root that the analytics
 * clients, database and device id depend on, and the one database feeds every DAO.
 */
package com.zalnobex.videous.dagger;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.dagger.qualifiers.DeviceId;
import com.zalnobex.videous.dagger.qualifiers.VideousApis;
import com.zalnobex.videous.dagger.qualifiers.VideousCacheApis;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.room.dao.LogsDao;
import com.zalnobex.videous.room.dao.MessagesDao;
import com.zalnobex.videous.room.dao.UserDao;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module(includes = {CoreAppModule.class})
public class VideousAppModule {

  // Returns the application-level Context rather than the Application object. The
  // @ApplicationContext qualifier keeps it apart from any unqualified Context binding.
  @PerApplication
  @Provides
  @ApplicationContext
  Context provideContext(VideousApplication application) {
    return application.getApplicationContext();
  }

  @Provides
  @PerApplication
  FirebaseAnalytics provideFirebaseAnalytics(@ApplicationContext Context context) {
    return FirebaseAnalytics.getInstance(context);
  }

  @Provides
  @PerApplication
  CleverTapAPI provideCleverTapAPI(@ApplicationContext Context context) {
    return CleverTapAPI.getDefaultInstance(context);
  }

  @Provides
  @PerApplication
  Gson provideGson(VideousRetrofitManager videousRetrofitManager) {
    return videousRetrofitManager.providesGson();
  }

  // Two VideousAPIs bindings exist, and the @VideousCacheApis and @VideousApis qualifiers are what
  // tell them apart. An injection site with neither qualifier has no matching binding here.
  @Provides
  @PerApplication
  @VideousCacheApis
  VideousAPIs providesCachedApis(VideousRetrofitManager videousRetrofitManager) {
    return videousRetrofitManager.getCachedApis();
  }

  @Provides
  @PerApplication
  @VideousApis
  VideousAPIs providesApis(VideousRetrofitManager videousRetrofitManager) {
    return videousRetrofitManager.getApis();
  }

  // Creates a single database file named VideoUsDB. fallbackToDestructiveMigration makes Room drop
  // and recreate the tables when the schema version changes and no migration is given, so stored
  // rows are lost instead of the app failing to open the database.
  @Provides
  @PerApplication
  VideoUsDB provideVideoUsDB(@ApplicationContext Context context) {
    return Room.databaseBuilder(context, VideoUsDB.class, "VideoUsDB")
        .fallbackToDestructiveMigration()
        .build();
  }

  // Each DAO comes from the one scoped VideoUsDB, so all four share the same database instance.
  @Provides
  @PerApplication
  public MessagesDao provideMessagesDao(VideoUsDB videoUsDB) {
    return videoUsDB.getMessagesDao();
  }

  @Provides
  @PerApplication
  public UserDao provideUserDao(VideoUsDB videoUsDB) {
    return videoUsDB.getUserDao();
  }

  @Provides
  @PerApplication
  public LogsDao provideLogsDao(VideoUsDB videoUsDB) {
    return videoUsDB.getLogsDao();
  }

  @Provides
  @PerApplication
  public GameDao provideGameDao(VideoUsDB videoUsDB) {
    return videoUsDB.getGameDao();
  }

  // A plain String needs the @DeviceId qualifier so it does not collide with other String
  // bindings. The value is computed once per component and then reused.
  @Provides
  @PerApplication
  @DeviceId
  public String providesUUID(@ApplicationContext Context context) {
    return Utilities.getDeviceId(context);
  }
}
