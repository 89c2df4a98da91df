package com.zalnobex.videous.dagger;
import android.content.Context;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindFacebookUsernameActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLoginOrRegisterLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindProfilePicActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindSplashActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindWebActivity;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesApisFactory;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesCachedApisFactory;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesRetrofitManagerFactory;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.data.Database_Factory;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor_Factory;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.repositories.user.local.UserCacheRepository;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.utility.AnalyticsManager_Factory;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.SocketConnection_Factory;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.VideousNavigator_Factory;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.application.VideousApplication_MembersInjector;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.networking.VideousRetrofitManager_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.services.CallService_MembersInjector;
import com.zalnobex.videous.services.MyFirebaseMessagingService;
import com.zalnobex.videous.services.MyFirebaseMessagingService_MembersInjector;
import com.zalnobex.videous.utils.AppNotification_Factory;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. Bindings wrapped in DoubleCheck are built once, on first
 * get(), and then shared by every injection made through this component and its subcomponents.
 * Field types are the only thing telling the two CoreAPIs providers and the VideousAPIs provider
 * apart, so keep each field paired with its factory when renaming.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<Database> databaseProvider;

  private Provider<CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder> facebookUsernameActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder> loginOrRegisterLandingActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder> profilePicActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder> landingActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.Builder> newSettingsActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder> dialingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder> matchingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder> receivingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder> liveReceivingActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder> livePreviewActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder> guestLoginActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder> callServiceSubcomponentBuilderProvider;

  private Provider<SocketConnection> socketConnectionProvider;

  private Provider<CleverTapAPI> providesCleverTapAnalyticsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CoreRetrofitManager> providesRetrofitManagerProvider;

  private Provider<CoreAPIs> providesApisProvider;

  private Provider<CoreAPIs> providesCachedApisProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<VideousNavigator> videousNavigatorProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<VideoUsDB> providesRoomDatabaseProvider;

  private Provider<GameDao> provideGameDaoProvider;

  private Provider<String> providesUUIDProvider;

  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  private Provider<VideousAPIs> providesApisProvider2;

  private Provider<VideousApplication> applicationProvider;

  private AuthTokenRefreshInterceptor_Factory authTokenRefreshInterceptorProvider;

  /**
   * Assignment order matters: each factory captures the current value of the provider fields
   * passed to it, so a field must be assigned before any later line reads it. Moving a line above
   * its inputs would hand a null provider to the factory. For example, databaseProvider needs
   * provideContextProvider, which needs applicationProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new builder, because a builder holds the seed instance for one activity
    // or service. Sharing one builder would let two components see the same seed.
    this.facebookUsernameActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder get() {
        return new FacebookUsernameActivitySubcomponentBuilder();
      }
    };
    this.loginOrRegisterLandingActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder get() {
        return new LoginOrRegisterLandingActivitySubcomponentBuilder();
      }
    };
    this.profilePicActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder get() {
        return new ProfilePicActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.webActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder get() {
        return new WebActivitySubcomponentBuilder();
      }
    };
    this.landingActivitySubcomponentBuilderProvider = new Provider<CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder get() {
        return new LandingActivitySubcomponentBuilder();
      }
    };
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
        return new EditProfileActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.newSettingsActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.Builder get() {
        return new NewSettingsActivitySubcomponentBuilder();
      }
    };
    this.dialingCallActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder get() {
        return new DialingCallActivitySubcomponentBuilder();
      }
    };
    this.matchingCallActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder get() {
        return new MatchingCallActivitySubcomponentBuilder();
      }
    };
    this.receivingCallActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder get() {
        return new ReceivingCallActivitySubcomponentBuilder();
      }
    };
    this.liveReceivingActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder get() {
        return new LiveReceivingActivitySubcomponentBuilder();
      }
    };
    this.livePreviewActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder get() {
        return new LivePreviewActivitySubcomponentBuilder();
      }
    };
    this.guestLoginActivitySubcomponentBuilderProvider = new Provider<VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder get() {
        return new GuestLoginActivitySubcomponentBuilder();
      }
    };
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder get() {
        return new MyFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    this.callServiceSubcomponentBuilderProvider = new Provider<VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder>() {
      @Override
      public VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder get() {
        return new CallServiceSubcomponentBuilder();
      }
    };
    // Wraps the application passed to the builder, so every get() returns that same object.
    // Context and everything built from it start from this instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideContextProvider = DoubleCheck.provider(VideousAppModule_ProvideContextFactory.create(builder.videousAppModule, applicationProvider));
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(provideContextProvider));
    // Not wrapped in DoubleCheck, so each get() yields a new interceptor. The Videous and core
    // retrofit managers therefore each receive their own interceptor, though both use the shared
    // database.
    this.authTokenRefreshInterceptorProvider = AuthTokenRefreshInterceptor_Factory.create(provideContextProvider, databaseProvider);
    // Built before Gson, navigator and socket connection, because all three read this field.
    this.videousRetrofitManagerProvider = DoubleCheck.provider(VideousRetrofitManager_Factory.create(provideContextProvider, authTokenRefreshInterceptorProvider, databaseProvider));
    // Gson is obtained through the Videous retrofit manager, so the first request for Gson also
    // constructs that manager, its interceptor and the database.
    this.providesGsonProvider = DoubleCheck.provider(VideousAppModule_ProvidesGsonFactory.create(builder.videousAppModule, videousRetrofitManagerProvider));
    this.videousNavigatorProvider = DoubleCheck.provider(VideousNavigator_Factory.create(provideContextProvider, providesGsonProvider, databaseProvider));
    // The socket connection is a singleton that pulls in the retrofit manager, the navigator and
    // the database. Requesting it builds all of them if they don't exist yet.
    this.socketConnectionProvider = DoubleCheck.provider(SocketConnection_Factory.create(videousRetrofitManagerProvider, videousNavigatorProvider, databaseProvider));
    this.providesCleverTapAnalyticsProvider = DoubleCheck.provider(VideousAppModule_ProvidesCleverTapAnalyticsFactory.create(builder.videousAppModule, provideContextProvider));
    // Core retrofit manager, separate from the Videous one above. The two CoreAPIs bindings below
    // are both created from this single manager.
    this.providesRetrofitManagerProvider = DoubleCheck.provider(CoreAppModule_ProvidesRetrofitManagerFactory.create(builder.coreAppModule, provideContextProvider, databaseProvider, authTokenRefreshInterceptorProvider));
    // Both this binding and the cached one come from the same CoreRetrofitManager. They stay
    // distinct instances, each cached once.
    this.providesApisProvider = DoubleCheck.provider(CoreAppModule_ProvidesApisFactory.create(builder.coreAppModule, providesRetrofitManagerProvider));
    this.providesCachedApisProvider = DoubleCheck.provider(CoreAppModule_ProvidesCachedApisFactory.create(builder.coreAppModule, providesRetrofitManagerProvider));
    this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(VideousAppModule_ProvidesFirebaseAnalyticsFactory.create(builder.videousAppModule, provideContextProvider));
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(providesFirebaseAnalyticsProvider, providesCleverTapAnalyticsProvider, databaseProvider));
    this.providesApisProvider2 = DoubleCheck.provider(VideousAppModule_ProvidesApisFactory.create(builder.videousAppModule, videousRetrofitManagerProvider));
    this.providesRoomDatabaseProvider = DoubleCheck.provider(VideousAppModule_ProvidesRoomDatabaseFactory.create(builder.videousAppModule, provideContextProvider));
    // The DAO comes from the single room database instance above, so all DAO users share one
    // database.
    this.provideGameDaoProvider = DoubleCheck.provider(VideousAppModule_ProvideGameDaoFactory.create(builder.videousAppModule, providesRoomDatabaseProvider));
    this.providesUUIDProvider = DoubleCheck.provider(VideousAppModule_ProvidesUUIDFactory.create(builder.videousAppModule, provideContextProvider));
  }

  @Override
  public void inject(VideousApplication videousApplication) {
    injectVideousApplication(videousApplication);
  }

  /**
   * The framework injectors are set before injectSetInjected, which marks the application as
   * injected, and before the app's own fields. Getting socketConnectionProvider here eagerly
   * builds the socket connection and its whole dependency chain during application injection.
   */
  private VideousApplication injectVideousApplication(VideousApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Forces creation of the retrofit manager, navigator, Gson and database as a side effect, if
    // none were requested earlier.
    VideousApplication_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    VideousApplication_MembersInjector.injectDatabase(instance, databaseProvider.get());
    VideousApplication_MembersInjector.injectCleverTapAPI(instance, providesCleverTapAnalyticsProvider.get());
    return instance;
  }

  /**
   * One builder per CallService injection. build() refuses to run until seedInstance has been
   * called.
   */
  private final class CallServiceSubcomponentBuilder extends VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder {
    private CallService seedInstance;

    @Override
    public void seedInstance(CallService instance) {
      // A null service fails immediately here with a NullPointerException, rather than later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent build() {
      // Guards against calling build() without a seed. The error names the missing service class.
      if(seedInstance == null) {
        throw new IllegalStateException(CallService.class.getCanonicalName() + " must be set");
      }
      return new CallServiceSubcomponentImpl(this);
    }
  }

  private final class CallServiceSubcomponentImpl implements VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent {
    private CallServiceSubcomponentImpl(CallServiceSubcomponentBuilder builder) {  }

    /**
     * A new repository is made on every call, but it wraps the singleton VideousAPIs, so only the
     * wrapper is per-injection.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(providesApisProvider2.get());
    }

    @Override
    public void inject(CallService service) {
      injectCallService(service);
    }

    private CallService injectCallService(CallService instance) {
      CallService_MembersInjector.injectVideousRepository(instance, getVideousRepository());
      // A fresh notification object for every CallService injection. It is not shared with other
      // services.
      CallService_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      return instance;
    }
  }

  /**
   * Same seed rules as the CallService builder: null is rejected on seeding, and build() fails if
   * never seeded.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder extends VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(MyFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceSubcomponentImpl(this);
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentImpl implements VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingServiceSubcomponentBuilder builder) {  }

    /**
     * Uses both the plain and the cached CoreAPIs, plus the shared database and context. The
     * repository itself is new on each call.
     */
    private UserRemoteRepository getUserRemoteRepository() {
      return new UserRemoteRepository(providesApisProvider.get(), providesCachedApisProvider.get(), databaseProvider.get(), provideContextProvider.get());
    }

    /**
     * Each injection gets its own UserRepository and a new UserCacheRepository, so cached user
     * data is not shared between service instances. The database and APIs underneath are shared.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(databaseProvider.get(), new UserCacheRepository(), getUserRemoteRepository());
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Each field is resolved at injection time. The database, retrofit manager, navigator and
     * CleverTap objects are the same singletons the application holds, while the user repository
     * is new.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectDb(instance, databaseProvider.get());
      // This is the Videous retrofit manager, not the core one used by the user repository. The
      // service therefore talks through both managers.
      MyFirebaseMessagingService_MembersInjector.injectManager(instance, videousRetrofitManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserRepository(instance, getUserRepository());
      MyFirebaseMessagingService_MembersInjector.injectNavigator(instance, videousNavigatorProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectCleverTapAPI(instance, providesCleverTapAnalyticsProvider.get());
      return instance;
    }
  }
}
