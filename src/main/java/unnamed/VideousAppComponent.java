/*
 * Wires the app's object graph with Dagger: a root component holds shared providers, and nested
 * subcomponents build per-activity, per-service and per-fragment graphs on top of it.
 * inject(VideousApplication) hands the application a DispatchingAndroidInjector whose map sends
 * each activity or service class to a builder provider declared here; that builder's create(...)
 * makes a subcomponent whose inject(...) fills the target's fields. Activities that host
 * fragments, and the landing pager fragment, build wider maps so their children reach the parents'
 * providers. Memoized providers are shared through the one root reference every subcomponent
 * keeps, while unscoped objects such as ApiService are rebuilt on each request.
 */
package unnamed;

import android.content.Context;

import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LandingPresenterInjector;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileAccessors;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.activities.landing.LandingActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.activities.settings.SettingsInjector;
import com.zalnobex.videous.activities.splash.SplashActivity;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.services.CallService_MembersInjector;
import com.zalnobex.videous.services.MyFirebaseMessagingService;
import com.zalnobex.videous.services.MyFirebaseMessagingService_MembersInjector;
import com.zalnobex.videous.services.SocketService;
import com.zalnobex.videous.services.SocketService_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every provider field below is assigned exactly once, inside initialize during
 * construction, and the nested subcomponents read these fields directly through their appComponent
 * reference rather than through accessor methods. The fields cannot be final because initialize,
 * not the constructor body, assigns them. The type is final and its constructor private, so the
 * only way to obtain one is builder().application(...).build().
 */
public final class VideousAppComponent implements AppComponent {
  /**
   * Memoized FirebaseRemoteConfig built by the app module with no other inputs. Its only reader is
   * the AuthToken factory, so it has to be assigned before authTokenProvider or that factory would
   * capture a null provider.
   */
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Memoized AuthToken built from remote config and preferences. SplashActivity receives it as a
   * field, and the discover page presenter receives the provider itself, so both see the same
   * token object.
   */
  private Provider<AuthToken> authTokenProvider;

  /**
   * Memoized Gson built by the app module from the ViewTags provider. The call fragment presenters
   * and the PushNotificationHandler factory are its only readers.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Despite the field name this memoizes a PushNotificationHandler. The socket service, the
   * messaging service and each RequestRepository built in the call and settings subcomponents all
   * receive this one instance.
   */
  private Provider<PushNotificationHandler> socketRepositoryProvider;

  /**
   * Memoized Room database handle from the app module and context. The only reader is
   * callStateProvider, so the database is opened lazily, the first time a call state is needed.
   */
  private Provider<VideoUsDB> videoUsDbProvider;

  /**
   * Memoized CallState derived from the database. Every call-fragment subcomponent wraps it in a
   * new CallStateRepository, so those repositories differ while the state beneath them is shared.
   */
  private Provider<CallState> callStateProvider;

  /**
   * The thirteen builder providers from here through socketServiceBuilderProvider are the values
   * of the root injectorMap, and every child map repeats them. Each get() returns a new stateless
   * builder, so two lookups never share a subcomponent.
   */
  private Provider<FacebookUsernameActivitySubcomponent.Builder> facebookUsernameBuilderProvider;

  private Provider<LoginOrRegisterLandingActivitySubcomponent.Builder>
      loginOrRegisterLandingBuilderProvider;

  /**
   * Holds the ImageViewerActivity builder despite its name. Every injector map keys it under
   * ImageViewerActivity; LandingActivity is served by landingActivityBuilderProvider instead, so
   * keep the two apart when editing the maps.
   */
  private Provider<ImageViewerActivitySubcomponent.Builder> landingBuilderProvider;

  private Provider<EditProfileActivitySubcomponent.Builder> editProfileBuilderProvider;

  private Provider<LandingActivitySubcomponent.Builder> landingActivityBuilderProvider;

  private Provider<NewSettingsActivitySubcomponent.Builder> newSettingsBuilderProvider;

  private Provider<MyFirebaseMessagingServiceSubcomponent.Builder> messagingServiceBuilderProvider;

  private Provider<CallServiceSubcomponent.Builder> callServiceBuilderProvider;

  private Provider<DialingCallActivitySubcomponent.Builder> dialingCallBuilderProvider;

  private Provider<MatchingCallActivitySubcomponent.Builder> matchingCallBuilderProvider;

  private Provider<ReceivingCallActivitySubcomponent.Builder> receivingCallBuilderProvider;

  private Provider<SplashActivityComponent.Builder> splashBuilderProvider;

  private Provider<SocketServiceSubcomponent.Builder> socketServiceBuilderProvider;

  /**
   * Provider that always returns the VideousApplication given to the builder. The context provider
   * is derived from it, so the application must exist before anything else in the graph can be
   * built.
   */
  private Provider<VideousApplication> applicationProvider;

  /**
   * Memoized Context produced by the app module from the application. Almost every other root
   * provider depends on it, as do createRepository and the ApiClient constructions in the
   * subcomponents.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized AppPreferences, the most widely shared object: most injected classes receive it as a
   * field and many presenters and factories take its provider. Because it is memoized, a change
   * made through one holder is visible to all others.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Left unscoped, unlike its neighbours: each get() runs the factory and yields a new
   * SessionRepository built from the memoized context and preferences, so every consumer that
   * calls get() receives its own instance.
   */
  private Provider<SessionRepository> sessionProvider;

  /**
   * Memoized ApiCore from CoreModule, built from context and the session repository provider. Both
   * CoreAPIs providers below read it, so the two API variants share one ApiCore.
   */
  private Provider<ApiCore> apiCoreProvider;

  /**
   * First CoreAPIs variant from CoreModule. Every ApiClient in the graph takes this one as its
   * first argument and coreApisAltProvider as its second.
   */
  private Provider<CoreAPIs> coreApisProvider;

  /**
   * Second CoreAPIs variant, built by a different CoreModule factory over the same ApiCore; it is
   * passed as the second ApiClient argument everywhere.
   */
  private Provider<CoreAPIs> coreApisAltProvider;

  /**
   * Memoized FirebaseAnalytics from the app module and context. Every activity and fragment
   * receives this instance as its analytics field.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Memoized AnalyticsEvents wrapping the analytics instance and preferences. It fills the events
   * field of every activity and fragment, and the landing, discover and username presenters take
   * its provider directly.
   */
  private Provider<AnalyticsEvents> firebaseRegistryProvider;

  /**
   * Memoized ViewTags despite the field name, built from context and a session repository. It
   * feeds VideousAPIs and Gson, and is injected as the json provider of the call activities and of
   * both the socket and messaging services.
   */
  private Provider<ViewTags> socketTokenProvider;

  /**
   * Memoized VideousAPIs built from the app module and ViewTags. Every CallLogRepository in this
   * graph, whether made by a factory or by direct construction, is built over this one instance.
   */
  private Provider<VideousAPIs> videousApisProvider;

  /**
   * Memoized String from the app module and context; the landing presenter factory is the only
   * place that reads it.
   */
  private Provider<String> stringProvider;

  /**
   * Reference to this component that the anonymous builder providers pass to new builders; it is
   * the same object as this and exists so inner code can name it uniformly.
   */
  private final VideousAppComponent self = this;

  /**
   * Private so the graph can only come from the builder. All wiring finishes in initialize before
   * the constructor returns, so a component handed to callers never has a null provider field.
   */
  private VideousAppComponent(
      AppModule appModuleParam, CoreModule coreModuleParam, VideousApplication applicationParam) {
    initialize(appModuleParam, coreModuleParam, applicationParam);
  }

  /**
   * Builds a new SessionRepository on every call from the memoized context and preferences,
   * bypassing sessionProvider. The socket service stores it as its connectivity monitor, so each
   * socket service injection receives its own repository.
   */
  private SessionRepository createRepository() {
    return new SessionRepository(contextProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Entry point for callers. The returned builder holds no application yet; calling build() before
   * application(...) fails with IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new VideousAppComponentBuilder();
  }

  /**
   * Rebuilds both the class map and the injector on every call, so two calls give distinct
   * injectors with equal content. The empty second map means no bindings are looked up by
   * class-name string. The root-level activities and the application use this injector.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
  }

  /**
   * Assigns every provider field. The anonymous builder providers come first and may appear in any
   * order because they only read self when get() runs. The factory-backed providers after them
   * must stay in dependency order: each factory stores the provider objects passed to it, so
   * reading a field before it is assigned would store null and fail later on get().
   */
  private void initialize(
      final AppModule appModuleParam,
      final CoreModule coreModuleParam,
      final VideousApplication applicationParam) {
    // Each anonymous provider ignores any previous result and creates a new builder on every
    // get(), so builder state can never leak between two injections of the same class.
    this.facebookUsernameBuilderProvider =
        new Provider<FacebookUsernameActivitySubcomponent.Builder>() {
          @Override
          public FacebookUsernameActivitySubcomponent.Builder get() {
            return new FacebookUsernameActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.loginOrRegisterLandingBuilderProvider =
        new Provider<LoginOrRegisterLandingActivitySubcomponent.Builder>() {
          @Override
          public LoginOrRegisterLandingActivitySubcomponent.Builder get() {
            return new LoginOrRegisterLandingActivitySubcomponentBuilder(
                VideousAppComponent.this.self);
          }
        };

    this.landingBuilderProvider =
        new Provider<ImageViewerActivitySubcomponent.Builder>() {
          @Override
          public ImageViewerActivitySubcomponent.Builder get() {
            return new ImageViewerActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.editProfileBuilderProvider =
        new Provider<EditProfileActivitySubcomponent.Builder>() {
          @Override
          public EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.landingActivityBuilderProvider =
        new Provider<LandingActivitySubcomponent.Builder>() {
          @Override
          public LandingActivitySubcomponent.Builder get() {
            return new LandingActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.newSettingsBuilderProvider =
        new Provider<NewSettingsActivitySubcomponent.Builder>() {
          @Override
          public NewSettingsActivitySubcomponent.Builder get() {
            return new NewSettingsActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.messagingServiceBuilderProvider =
        new Provider<MyFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public MyFirebaseMessagingServiceSubcomponent.Builder get() {
            return new MessagingServiceSubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.callServiceBuilderProvider =
        new Provider<CallServiceSubcomponent.Builder>() {
          @Override
          public CallServiceSubcomponent.Builder get() {
            return new CallServiceSubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.dialingCallBuilderProvider =
        new Provider<DialingCallActivitySubcomponent.Builder>() {
          @Override
          public DialingCallActivitySubcomponent.Builder get() {
            return new DialingCallActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.matchingCallBuilderProvider =
        new Provider<MatchingCallActivitySubcomponent.Builder>() {
          @Override
          public MatchingCallActivitySubcomponent.Builder get() {
            return new MatchingCallActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.receivingCallBuilderProvider =
        new Provider<ReceivingCallActivitySubcomponent.Builder>() {
          @Override
          public ReceivingCallActivitySubcomponent.Builder get() {
            return new ReceivingCallActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.splashBuilderProvider =
        new Provider<SplashActivityComponent.Builder>() {
          @Override
          public SplashActivityComponent.Builder get() {
            return new SplashActivitySubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    this.socketServiceBuilderProvider =
        new Provider<SocketServiceSubcomponent.Builder>() {
          @Override
          public SocketServiceSubcomponent.Builder get() {
            return new SocketServiceSubcomponentBuilder(VideousAppComponent.this.self);
          }
        };

    // Wraps the application as a provider. The builder has already rejected null, so this provider
    // always returns a real application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes: the first get() runs the module factory and every later call returns
    // that same Context, even when several threads make the first call at once. Everything else in
    // this method depends on this line, so it stays first among the factory-backed providers.
    this.contextProvider =
        DoubleCheck.provider(
            ApplicationModule_ContextFactory.create(appModuleParam, applicationProvider));
    // Reads contextProvider, which is why it follows that assignment. Memoized, so every holder of
    // preferences shares one object.
    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(contextProvider));
    // Not wrapped in DoubleCheck, so each get() constructs a new SessionRepository. It needs both
    // context and preferences to be assigned first.
    this.sessionProvider =
        SessionRepository_Factory.create(contextProvider, appPreferencesProvider);
    // Needs context and the session provider, both already assigned; the memoized ApiCore is
    // shared by both CoreAPIs variants.
    this.apiCoreProvider =
        DoubleCheck.provider(
            ApiCoreFactory.create(coreModuleParam, contextProvider, sessionProvider));
    // Both CoreAPIs variants read apiCoreProvider, so neither line can move above its assignment.
    this.coreApisProvider =
        DoubleCheck.provider(CoreApisFactory.create(coreModuleParam, apiCoreProvider));
    this.coreApisAltProvider =
        DoubleCheck.provider(CoreApisAltFactory.create(coreModuleParam, apiCoreProvider));
    // Analytics needs only the module and context.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(AnalyticsFactory.create(appModuleParam, contextProvider));
    // The events wrapper reuses the one FirebaseAnalytics and AppPreferences instance, so it must
    // follow both assignments.
    this.firebaseRegistryProvider =
        DoubleCheck.provider(
            AnalyticsEvents_Factory.create(firebaseAnalyticsProvider, appPreferencesProvider));
    // ViewTags reads context and the unscoped session provider; once memoized, it keeps whatever
    // repository it received on first creation.
    this.socketTokenProvider =
        DoubleCheck.provider(ViewTagsFactory.create(contextProvider, sessionProvider));
    // VideousAPIs needs ViewTags, so socketTokenProvider must already be assigned here.
    this.videousApisProvider =
        DoubleCheck.provider(VideousApisFactory.create(appModuleParam, socketTokenProvider));
    // Memoized String from the module and context; only the landing presenter reads it.
    this.stringProvider = DoubleCheck.provider(StringFactory.create(appModuleParam, contextProvider));
    // Remote config takes only the module. It sits late in the sequence but still precedes
    // authTokenProvider, its only reader.
    this.remoteConfigProvider =
        DoubleCheck.provider(RemoteConfigFactory.create(appModuleParam));
    // AuthToken combines the remote config and preferences assigned earlier.
    this.authTokenProvider =
        DoubleCheck.provider(
            AuthTokenFactory.create(remoteConfigProvider, appPreferencesProvider));
    // Gson is built from ViewTags, so it must come after socketTokenProvider.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(appModuleParam, socketTokenProvider));
    // PushNotificationHandler needs context, Gson and preferences, so it must follow gsonProvider.
    this.socketRepositoryProvider =
        DoubleCheck.provider(
            PushNotificationHandler_Factory.create(
                contextProvider, gsonProvider, appPreferencesProvider));
    // Database from the module and context.
    this.videoUsDbProvider =
        DoubleCheck.provider(VideoUsDbFactory.create(appModuleParam, contextProvider));
    // CallState reads the database provider assigned on the previous statement, the last
    // dependency chain in this method.
    this.callStateProvider =
        DoubleCheck.provider(CallStateFactory.create(appModuleParam, videoUsDbProvider));
  }

  /**
   * Gives the application a newly built root dispatching injector and then the shared
   * AppPreferences, through two helper calls whose effect on the application is defined outside
   * this code. The same instance comes back to the caller.
   */
  private VideousApplication injectVideousApplication(VideousApplication instance) {
    AndroidInjectionHelper.inject(instance, dispatchingInjector());
    ApplicationInjector.setComponent(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * Maps each class the root can inject to the provider of its subcomponent builder. The raw
   * Provider casts let typed builder providers sit in a map whose values are
   * Provider<AndroidInjector.Factory<?>>. The expected size 13 matches the thirteen entries;
   * Guava's builder throws IllegalArgumentException at build() if the same class key is put twice.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13)
        .put(FacebookUsernameActivity.class, (Provider) facebookUsernameBuilderProvider)
        .put(LoginOrRegisterLandingActivity.class, (Provider) loginOrRegisterLandingBuilderProvider)
        .put(ImageViewerActivity.class, (Provider) landingBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileBuilderProvider)
        .put(LandingActivity.class, (Provider) landingActivityBuilderProvider)
        .put(NewSettingsActivity.class, (Provider) newSettingsBuilderProvider)
        .put(MyFirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider)
        .put(CallService.class, (Provider) callServiceBuilderProvider)
        .put(DialingCallActivity.class, (Provider) dialingCallBuilderProvider)
        .put(MatchingCallActivity.class, (Provider) matchingCallBuilderProvider)
        .put(ReceivingCallActivity.class, (Provider) receivingCallBuilderProvider)
        .put(SplashActivity.class, (Provider) splashBuilderProvider)
        .put(SocketService.class, (Provider) socketServiceBuilderProvider)
        .build();
  }

  /**
   * The only injection method the root exposes. Calling it again re-injects the application with
   * another newly built injector.
   */
  @Override
  public void inject(VideousApplication application) {
    injectVideousApplication(application);
  }

  /**
   * Subcomponent for SocketService with no providers of its own. Each injection builds its
   * ApiService, ApiClient and SessionRepository directly and takes everything else from the root's
   * memoized providers.
   */
  private static final class SocketServiceSubcomponentImpl implements SocketServiceSubcomponent {
    private final SocketServiceSubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    /**
     * Keeps only the root reference; the service passed here is not held, and injection acts on
     * whatever instance inject(...) later receives.
     */
    private SocketServiceSubcomponentImpl(VideousAppComponent appComponent, SocketService service) {
      this.appComponent = appComponent;
    }

    /**
     * Sets five fields in turn. The notification handler is the root's single
     * PushNotificationHandler, whereas the connectivity monitor is a new SessionRepository from
     * createRepository, so two socket service injections share the handler but not the monitor.
     */
    private SocketService injectSocketService(SocketService instance) {
      SocketService_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      SocketService_MembersInjector.injectApiService(instance, apiService());
      SocketService_MembersInjector.injectJsonProvider(
          instance, appComponent.socketTokenProvider.get());
      SocketService_MembersInjector.injectNotificationHandler(
          instance, appComponent.socketRepositoryProvider.get());
      SocketService_MembersInjector.injectConnectivityMonitor(
          instance, appComponent.createRepository());
      return instance;
    }

    /**
     * Constructs a new ApiClient from the two CoreAPIs variants, preferences and context. The
     * argument order must match ApiClient's constructor, with the alternate CoreAPIs second, as in
     * every other ApiClient built in this graph.
     */
    private ApiClient apiClient() {
      return new ApiClient(
          appComponent.coreApisProvider.get(),
          appComponent.coreApisAltProvider.get(),
          appComponent.appPreferencesProvider.get(),
          appComponent.contextProvider.get());
    }

    /**
     * Builds a new ApiService with its own new ApiRetryPolicy and ApiClient on every call, so
     * nothing retry-related is shared between services.
     */
    private ApiService apiService() {
      return new ApiService(
          appComponent.appPreferencesProvider.get(), new ApiRetryPolicy(), apiClient());
    }

    /**
     * Entry point used by the dispatching injector; it delegates to the private injector method,
     * and the returned instance is not used.
     */
    @Override
    public void inject(SocketService service) {
      injectSocketService(service);
    }
  }

  /**
   * Stateless builder returned by socketServiceBuilderProvider. create(...) rejects a null service
   * with NullPointerException before building a subcomponent.
   */
  private static final class SocketServiceSubcomponentBuilder
      implements SocketServiceSubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private SocketServiceSubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocketServiceSubcomponent create(SocketService service) {
      Preconditions.checkNotNull(service);
      return new SocketServiceSubcomponentImpl(appComponent, service);
    }
  }

  /**
   * Subcomponent for SplashActivity. The activity doubles as its own view, and its presenter is
   * memoized for the lifetime of this subcomponent, so one injection builds exactly one presenter.
   */
  private static final class SplashActivitySubcomponentImpl implements SplashActivityComponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashView> bindSplashViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<SplashPresenterImpl> splashPresenterImplProvider;

    private Provider<SplashPresenter> provideSplashPresenterProvider;

    private final SplashActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private SplashActivitySubcomponentImpl(
        VideousAppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private void initialize(final SplashActivity seedInstanceParam) {
      // Provider that returns the exact activity being injected.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // The raw cast exposes the activity as SplashView. DoubleCheck creates no new object here,
      // since the wrapped provider already returns one fixed instance.
      this.bindSplashViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Unscoped factory: each get() builds a new ApiClient from the root's CoreAPIs variants,
      // preferences and context.
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      // Also unscoped; each get() builds a new ApiService with a new retry policy over a new
      // ApiClient.
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // The same view provider fills both the first and the last presenter parameter, so both
      // receive the splash activity itself.
      this.splashPresenterImplProvider =
          SplashPresenterFactory.create(
              bindSplashViewProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindSplashViewProvider);
      // Memoizes the presenter so the one get() during injection, and any later get(), return the
      // same presenter.
      this.provideSplashPresenterProvider =
          DoubleCheck.provider((Provider) splashPresenterImplProvider);
    }

    /**
     * Uses the root dispatching injector, so the splash activity can resolve only the thirteen
     * root classes and no fragments. The AuthToken field is the one member specific to splash.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, provideSplashPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      SplashActivity_MembersInjector.injectAuthToken(
          instance, appComponent.authTokenProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  private static final class SplashActivitySubcomponentBuilder
      implements SplashActivityComponent.Builder {
    private final VideousAppComponent appComponent;

    /**
     * Keeps the root so create(...) can pass it to the new subcomponent.
     */
    private SplashActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashActivityComponent create(SplashActivity activity) {
      // A null activity fails here with NullPointerException before any provider is built.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for ReceivingCallActivity, which hosts IncomingCallFragment and CallFragment. It
   * owns the builder providers for both, so fragments attached here reach this subcomponent's
   * injector and call log repository.
   */
  private static final class ReceivingCallActivitySubcomponentImpl
      implements ReceivingCallActivitySubcomponent {
    /**
     * Builder provider for IncomingCallFragment; only this activity's map contains that class, so
     * the fragment can be injected only while hosted here.
     */
    private Provider<IncomingCallFragmentSubcomponent.Builder> incomingCallBuilderProvider;

    /**
     * Builder provider for CallFragment under this activity. The dialing and matching activities
     * have their own CallFragment builders, chosen by whichever activity map the fragment's
     * injector came from.
     */
    private Provider<ReceivingCallFragmentSubcomponent.Builder> callFragmentBuilderProvider;

    private Provider<ReceivingCallActivity> seedInstanceProvider;

    private Provider<ReceivingCallView> bindReceivingViewProvider;

    private Provider<CallLogRepository> callLogRepositoryProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<ReceivingCallPresenterImpl> receivingCallPresenterImplProvider;

    private Provider<ReceivingCallPresenter> providesReceivingCallPresenterProvider;

    private final ReceivingCallActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private ReceivingCallActivitySubcomponentImpl(
        VideousAppComponent appComponent, ReceivingCallActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    /**
     * Injector handed to the activity and its fragments. Its map extends the root entries with the
     * two fragment entries, so fragments attached to this activity resolve to this subcomponent's
     * children. Like the root version it is rebuilt on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private void initialize(final ReceivingCallActivity seedInstanceParam) {
      // Both fragment builder providers capture this activity subcomponent through self, so each
      // fragment subcomponent can reuse callLogRepository() and dispatchingAndroidInjector() from
      // here.
      this.incomingCallBuilderProvider =
          new Provider<IncomingCallFragmentSubcomponent.Builder>() {
            @Override
            public IncomingCallFragmentSubcomponent.Builder get() {
              return new IncomingCallFragmentSubcomponentBuilder(
                  ReceivingCallActivitySubcomponentImpl.this.appComponent,
                  ReceivingCallActivitySubcomponentImpl.this.self);
            }
          };

      this.callFragmentBuilderProvider =
          new Provider<ReceivingCallFragmentSubcomponent.Builder>() {
            @Override
            public ReceivingCallFragmentSubcomponent.Builder get() {
              return new ReceivingCallFragmentSubcomponentBuilder(
                  ReceivingCallActivitySubcomponentImpl.this.appComponent,
                  ReceivingCallActivitySubcomponentImpl.this.self);
            }
          };

      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindReceivingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Unscoped: a new CallLogRepository per get(), each built over the root's single
      // VideousAPIs.
      this.callLogRepositoryProvider =
          CallLogRepository_Factory.create(appComponent.videousApisProvider);
      // Each get() builds a new ApiClient; this line and the next repeat the wiring used by every
      // activity that has a presenter.
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // The presenter receives context, the activity as view in both the second and last
      // positions, a call log repository, preferences and a new ApiService.
      this.receivingCallPresenterImplProvider =
          ReceivingCallPresenterFactory.create(
              appComponent.contextProvider,
              bindReceivingViewProvider,
              callLogRepositoryProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindReceivingViewProvider);
      // Memoizes the presenter, so this subcomponent creates one presenter regardless of how often
      // the provider is read.
      this.providesReceivingCallPresenterProvider =
          DoubleCheck.provider((Provider) receivingCallPresenterImplProvider);
    }

    /**
     * Fills fields declared at several class levels of the activity. The shared AppPreferences
     * goes into three separate fields, and the RequestRepository is built new for this injection
     * from requestRepository().
     */
    private ReceivingCallActivity injectReceivingCallActivity(ReceivingCallActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, providesReceivingCallPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      PreferencesActivity_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectContext(
          instance, appComponent.contextProvider.get());
      BaseCallActivity_MembersInjector.injectRequestRepository(instance, requestRepository());
      BaseCallActivity_MembersInjector.injectPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectJsonProvider(
          instance, appComponent.socketTokenProvider.get());
      return instance;
    }

    /**
     * Root map plus IncomingCallFragment and CallFragment, so 13 + 2 = 15 entries, matching the
     * expected size. Here CallFragment resolves to ReceivingCallFragmentSubcomponent rather than
     * the dialing or matching version.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15)
          .put(FacebookUsernameActivity.class, (Provider) appComponent.facebookUsernameBuilderProvider)
          .put(
              LoginOrRegisterLandingActivity.class,
              (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
          .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
          .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
          .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
          .put(
              MyFirebaseMessagingService.class,
              (Provider) appComponent.messagingServiceBuilderProvider)
          .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
          .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
          .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
          .put(ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
          .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
          .put(IncomingCallFragment.class, (Provider) incomingCallBuilderProvider)
          .put(CallFragment.class, (Provider) callFragmentBuilderProvider)
          .build();
    }

    /**
     * Direct construction, separate from callLogRepositoryProvider. Each call yields a new
     * repository; requestRepository() and both child fragments call it.
     */
    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    /**
     * Combines a new CallLogRepository with the root's shared PushNotificationHandler and
     * ViewTags; the argument order must match RequestRepository's constructor.
     */
    private RequestRepository requestRepository() {
      return new RequestRepository(
          callLogRepository(),
          appComponent.socketRepositoryProvider.get(),
          appComponent.socketTokenProvider.get());
    }

    /**
     * Entry point used by the builder's subcomponent; delegates to the private injector method.
     */
    @Override
    public void inject(ReceivingCallActivity activity) {
      injectReceivingCallActivity(activity);
    }

    /**
     * CallFragment subcomponent used when the fragment is hosted by ReceivingCallActivity. Under
     * the dialing or matching activity the same fragment class goes to that activity's own nested
     * subcomponent, which is wired the same way.
     */
    private static final class ReceivingCallFragmentSubcomponentImpl
        implements ReceivingCallFragmentSubcomponent {
      private Provider<CallFragment> seedInstanceProvider;

      private Provider<CallFragmentView> viewProvider;

      private Provider<CallStateRepository> callStateRepositoryProvider;

      private Provider<CallFragmentPresenterImpl> presenterImplProvider;

      private Provider<CallFragmentPresenter> presenterProvider;

      private final ReceivingCallFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      /**
       * Parent activity subcomponent, kept so injection can use its injector and call log
       * repository.
       */
      private final ReceivingCallActivitySubcomponentImpl activityComponent;

      private ReceivingCallFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          ReceivingCallActivitySubcomponentImpl activityComponent,
          CallFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final CallFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Each get() makes a new CallStateRepository, but every one of them wraps the root's
        // single CallState.
        this.callStateRepositoryProvider =
            CallStateRepository_Factory.create(appComponent.callStateProvider);
        // The fragment serves as the view in both the first and last parameters; the presenter
        // also receives the shared Gson and a call state repository.
        this.presenterImplProvider =
            CallFragmentPresenterFactory.create(
                viewProvider, appComponent.gsonProvider, callStateRepositoryProvider, viewProvider);
        // One presenter per fragment subcomponent.
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Takes the parent activity's dispatching injector, so fragments nested in this one resolve
       * through the receiving-call map. The call log repository is created new for this injection.
       */
      private CallFragment injectCallFragment(CallFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }
    }

    /**
     * Carries both the root and the owning activity subcomponent so create(...) can hand both to
     * the fragment subcomponent.
     */
    private static final class ReceivingCallFragmentSubcomponentBuilder
        implements ReceivingCallFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final ReceivingCallActivitySubcomponentImpl activityComponent;

      private ReceivingCallFragmentSubcomponentBuilder(
          VideousAppComponent appComponent,
          ReceivingCallActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public ReceivingCallFragmentSubcomponent create(CallFragment fragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Preconditions.checkNotNull(fragment);
        return new ReceivingCallFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for IncomingCallFragment, reachable only through the receiving-call map. Its
     * presenter depends on nothing but the fragment itself.
     */
    private static final class IncomingCallFragmentSubcomponentImpl
        implements IncomingCallFragmentSubcomponent {
      private Provider<IncomingCallFragment> seedInstanceProvider;

      private Provider<IncomingCallView> viewProvider;

      private Provider<IncomingCallPresenterImpl> presenterImplProvider;

      private Provider<IncomingCallPresenter> presenterProvider;

      private final IncomingCallFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final ReceivingCallActivitySubcomponentImpl activityComponent;

      private IncomingCallFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          ReceivingCallActivitySubcomponentImpl activityComponent,
          IncomingCallFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final IncomingCallFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The view provider is the presenter's only input, passed in both parameter positions.
        this.presenterImplProvider = IncomingCallPresenterFactory.create(viewProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as the call fragment: the activity's injector, the shared context,
       * analytics and events, this subcomponent's presenter, a new call log repository and shared
       * preferences.
       */
      private IncomingCallFragment injectIncomingCallFragment(IncomingCallFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(IncomingCallFragment fragment) {
        injectIncomingCallFragment(fragment);
      }
    }

    /**
     * Builder holding the root and the receiving-call activity subcomponent, created afresh by
     * incomingCallBuilderProvider on each get().
     */
    private static final class IncomingCallFragmentSubcomponentBuilder
        implements IncomingCallFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final ReceivingCallActivitySubcomponentImpl activityComponent;

      private IncomingCallFragmentSubcomponentBuilder(
          VideousAppComponent appComponent,
          ReceivingCallActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public IncomingCallFragmentSubcomponent create(IncomingCallFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IncomingCallFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }
  }

  /**
   * Builder returned by the root's receivingCallBuilderProvider; each create(...) yields an
   * independent activity subcomponent with its own presenter.
   */
  private static final class ReceivingCallActivitySubcomponentBuilder
      implements ReceivingCallActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private ReceivingCallActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceivingCallActivitySubcomponent create(ReceivingCallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReceivingCallActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for MatchingCallActivity. It is wired like the receiving-call subcomponent except
   * that it hosts only CallFragment, so its map has one extra entry instead of two.
   */
  private static final class MatchingCallActivitySubcomponentImpl
      implements MatchingCallActivitySubcomponent {
    private Provider<MatchingCallFragmentSubcomponent.Builder> callFragmentBuilderProvider;

    private Provider<MatchingCallActivity> seedInstanceProvider;

    private Provider<MatchingCallView> bindMatchingViewProvider;

    private Provider<CallLogRepository> callLogRepositoryProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<MatchingCallPresenterImpl> matchingCallPresenterImplProvider;

    private Provider<MatchingCallPresenter> providesMatchingCallPresenterProvider;

    private final MatchingCallActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private MatchingCallActivitySubcomponentImpl(
        VideousAppComponent appComponent, MatchingCallActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private void initialize(final MatchingCallActivity seedInstanceParam) {
      // Captures this activity subcomponent through self so the CallFragment subcomponent uses
      // this activity's injector and repository.
      this.callFragmentBuilderProvider =
          new Provider<MatchingCallFragmentSubcomponent.Builder>() {
            @Override
            public MatchingCallFragmentSubcomponent.Builder get() {
              return new MatchingCallFragmentSubcomponentBuilder(
                  MatchingCallActivitySubcomponentImpl.this.appComponent,
                  MatchingCallActivitySubcomponentImpl.this.self);
            }
          };

      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindMatchingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New CallLogRepository per get(), all over the shared VideousAPIs.
      this.callLogRepositoryProvider =
          CallLogRepository_Factory.create(appComponent.videousApisProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Same six presenter inputs as the receiving-call presenter: context, the activity as view
      // twice, call log repository, preferences and a new ApiService.
      this.matchingCallPresenterImplProvider =
          MatchingCallPresenterFactory.create(
              appComponent.contextProvider,
              bindMatchingViewProvider,
              callLogRepositoryProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindMatchingViewProvider);
      this.providesMatchingCallPresenterProvider =
          DoubleCheck.provider((Provider) matchingCallPresenterImplProvider);
    }

    /**
     * Identical field set to the receiving-call activity; the RequestRepository comes from this
     * subcomponent's own requestRepository() and is new per injection.
     */
    private MatchingCallActivity injectMatchingCallActivity(MatchingCallActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, providesMatchingCallPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      PreferencesActivity_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectContext(
          instance, appComponent.contextProvider.get());
      BaseCallActivity_MembersInjector.injectRequestRepository(instance, requestRepository());
      BaseCallActivity_MembersInjector.injectPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectJsonProvider(
          instance, appComponent.socketTokenProvider.get());
      return instance;
    }

    /**
     * Root map plus CallFragment: 13 + 1 = 14 entries. Under this activity CallFragment resolves
     * to MatchingCallFragmentSubcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
          .put(FacebookUsernameActivity.class, (Provider) appComponent.facebookUsernameBuilderProvider)
          .put(
              LoginOrRegisterLandingActivity.class,
              (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
          .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
          .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
          .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
          .put(
              MyFirebaseMessagingService.class,
              (Provider) appComponent.messagingServiceBuilderProvider)
          .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
          .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
          .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
          .put(ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
          .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
          .put(CallFragment.class, (Provider) callFragmentBuilderProvider)
          .build();
    }

    /**
     * New repository on each call; used by requestRepository() and by the hosted CallFragment.
     */
    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    /**
     * New CallLogRepository combined with the shared PushNotificationHandler and ViewTags.
     */
    private RequestRepository requestRepository() {
      return new RequestRepository(
          callLogRepository(),
          appComponent.socketRepositoryProvider.get(),
          appComponent.socketTokenProvider.get());
    }

    @Override
    public void inject(MatchingCallActivity activity) {
      injectMatchingCallActivity(activity);
    }

    /**
     * CallFragment subcomponent for fragments hosted by MatchingCallActivity. Its presenter is
     * built from the same inputs as the receiving-call version.
     */
    private static final class MatchingCallFragmentSubcomponentImpl
        implements MatchingCallFragmentSubcomponent {
      private Provider<CallFragment> seedInstanceProvider;

      private Provider<CallFragmentView> viewProvider;

      private Provider<CallStateRepository> callStateRepositoryProvider;

      private Provider<CallFragmentPresenterImpl> presenterImplProvider;

      private Provider<CallFragmentPresenter> presenterProvider;

      private final MatchingCallFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final MatchingCallActivitySubcomponentImpl activityComponent;

      private MatchingCallFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          MatchingCallActivitySubcomponentImpl activityComponent,
          CallFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final CallFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // New CallStateRepository per get() over the shared CallState.
        this.callStateRepositoryProvider =
            CallStateRepository_Factory.create(appComponent.callStateProvider);
        this.presenterImplProvider =
            CallFragmentPresenterFactory.create(
                viewProvider, appComponent.gsonProvider, callStateRepositoryProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Uses the matching-call activity's injector, so anything nested inside this fragment
       * resolves through that activity's 14-entry map.
       */
      private CallFragment injectCallFragment(CallFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }
    }

    /**
     * Builder holding the root and the matching-call activity subcomponent.
     */
    private static final class MatchingCallFragmentSubcomponentBuilder
        implements MatchingCallFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final MatchingCallActivitySubcomponentImpl activityComponent;

      private MatchingCallFragmentSubcomponentBuilder(
          VideousAppComponent appComponent,
          MatchingCallActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public MatchingCallFragmentSubcomponent create(CallFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MatchingCallFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }
  }

  /**
   * Builder for MatchingCallActivity subcomponents, created by the root's
   * matchingCallBuilderProvider.
   */
  private static final class MatchingCallActivitySubcomponentBuilder
      implements MatchingCallActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private MatchingCallActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MatchingCallActivitySubcomponent create(MatchingCallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MatchingCallActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for DialingCallActivity, wired like the matching-call one and hosting only
   * CallFragment.
   */
  private static final class DialingCallActivitySubcomponentImpl
      implements DialingCallActivitySubcomponent {
    private Provider<DialingCallFragmentSubcomponent.Builder> callFragmentBuilderProvider;

    private Provider<DialingCallActivity> seedInstanceProvider;

    private Provider<DialingCallView> bindDialingViewProvider;

    private Provider<CallLogRepository> callLogRepositoryProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<DialingCallPresenterImpl> dialingCallPresenterImplProvider;

    private Provider<DialingCallPresenter> providesDialingCallPresenterProvider;

    private final DialingCallActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private DialingCallActivitySubcomponentImpl(
        VideousAppComponent appComponent, DialingCallActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private void initialize(final DialingCallActivity seedInstanceParam) {
      // The CallFragment builder provider passes this activity subcomponent along, so the fragment
      // can reach its injector and repository.
      this.callFragmentBuilderProvider =
          new Provider<DialingCallFragmentSubcomponent.Builder>() {
            @Override
            public DialingCallFragmentSubcomponent.Builder get() {
              return new DialingCallFragmentSubcomponentBuilder(
                  DialingCallActivitySubcomponentImpl.this.appComponent,
                  DialingCallActivitySubcomponentImpl.this.self);
            }
          };

      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindDialingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.callLogRepositoryProvider =
          CallLogRepository_Factory.create(appComponent.videousApisProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Presenter inputs mirror the other call activities: context, the activity as view twice,
      // call log repository, preferences and a new ApiService.
      this.dialingCallPresenterImplProvider =
          DialingCallPresenterFactory.create(
              appComponent.contextProvider,
              bindDialingViewProvider,
              callLogRepositoryProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindDialingViewProvider);
      this.providesDialingCallPresenterProvider =
          DoubleCheck.provider((Provider) dialingCallPresenterImplProvider);
    }

    /**
     * Same fields as the other call activities; the RequestRepository is new per injection.
     */
    private DialingCallActivity injectDialingCallActivity(DialingCallActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, providesDialingCallPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      PreferencesActivity_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectContext(
          instance, appComponent.contextProvider.get());
      BaseCallActivity_MembersInjector.injectRequestRepository(instance, requestRepository());
      BaseCallActivity_MembersInjector.injectPreferences(
          instance, appComponent.appPreferencesProvider.get());
      BaseCallActivity_MembersInjector.injectJsonProvider(
          instance, appComponent.socketTokenProvider.get());
      return instance;
    }

    /**
     * Root map plus CallFragment, 14 entries; here CallFragment resolves to
     * DialingCallFragmentSubcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
          .put(FacebookUsernameActivity.class, (Provider) appComponent.facebookUsernameBuilderProvider)
          .put(
              LoginOrRegisterLandingActivity.class,
              (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
          .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
          .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
          .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
          .put(
              MyFirebaseMessagingService.class,
              (Provider) appComponent.messagingServiceBuilderProvider)
          .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
          .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
          .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
          .put(ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
          .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
          .put(CallFragment.class, (Provider) callFragmentBuilderProvider)
          .build();
    }

    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    /**
     * New CallLogRepository per call plus the shared handler and ViewTags.
     */
    private RequestRepository requestRepository() {
      return new RequestRepository(
          callLogRepository(),
          appComponent.socketRepositoryProvider.get(),
          appComponent.socketTokenProvider.get());
    }

    @Override
    public void inject(DialingCallActivity activity) {
      injectDialingCallActivity(activity);
    }

    /**
     * CallFragment subcomponent for fragments hosted by DialingCallActivity.
     */
    private static final class DialingCallFragmentSubcomponentImpl
        implements DialingCallFragmentSubcomponent {
      private Provider<CallFragment> seedInstanceProvider;

      private Provider<CallFragmentView> viewProvider;

      private Provider<CallStateRepository> callStateRepositoryProvider;

      private Provider<CallFragmentPresenterImpl> presenterImplProvider;

      private Provider<CallFragmentPresenter> presenterProvider;

      private final DialingCallFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final DialingCallActivitySubcomponentImpl activityComponent;

      private DialingCallFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          DialingCallActivitySubcomponentImpl activityComponent,
          CallFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final CallFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.callStateRepositoryProvider =
            CallStateRepository_Factory.create(appComponent.callStateProvider);
        // The fragment fills both view parameters; Gson and a new CallStateRepository complete the
        // inputs.
        this.presenterImplProvider =
            CallFragmentPresenterFactory.create(
                viewProvider, appComponent.gsonProvider, callStateRepositoryProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Uses the dialing activity's injector; the call log repository is new for this injection.
       */
      private CallFragment injectCallFragment(CallFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }
    }

    /**
     * Builder holding the root and the dialing activity subcomponent.
     */
    private static final class DialingCallFragmentSubcomponentBuilder
        implements DialingCallFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final DialingCallActivitySubcomponentImpl activityComponent;

      private DialingCallFragmentSubcomponentBuilder(
          VideousAppComponent appComponent,
          DialingCallActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public DialingCallFragmentSubcomponent create(CallFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DialingCallFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }
  }

  /**
   * Builder for DialingCallActivity subcomponents, created by the root's
   * dialingCallBuilderProvider.
   */
  private static final class DialingCallActivitySubcomponentBuilder
      implements DialingCallActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private DialingCallActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialingCallActivitySubcomponent create(DialingCallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DialingCallActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Smallest subcomponent: it holds no providers and injects a single field of CallService.
   */
  private static final class CallServiceSubcomponentImpl implements CallServiceSubcomponent {
    private final CallServiceSubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private CallServiceSubcomponentImpl(VideousAppComponent appComponent, CallService service) {
      this.appComponent = appComponent;
    }

    /**
     * A new CallLogRepository goes into the field set by injectController; each injection builds
     * its own.
     */
    private CallService injectCallService(CallService instance) {
      CallService_MembersInjector.injectController(instance, callLogRepository());
      return instance;
    }

    /**
     * New repository over the shared VideousAPIs on each call.
     */
    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    @Override
    public void inject(CallService service) {
      injectCallService(service);
    }
  }

  /**
   * Builder for CallService subcomponents; a null service fails with NullPointerException in
   * create(...).
   */
  private static final class CallServiceSubcomponentBuilder
      implements CallServiceSubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private CallServiceSubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CallServiceSubcomponent create(CallService service) {
      Preconditions.checkNotNull(service);
      return new CallServiceSubcomponentImpl(appComponent, service);
    }
  }

  /**
   * Subcomponent for MyFirebaseMessagingService. It holds no providers, so each injection rebuilds
   * the ApiService, ApiClient and retry policy while preferences, ViewTags and the notification
   * handler are the root's shared instances.
   */
  private static final class MyFirebaseMessagingServiceSubcomponentImpl
      implements MyFirebaseMessagingServiceSubcomponent {
    private final MyFirebaseMessagingServiceSubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private MyFirebaseMessagingServiceSubcomponentImpl(
        VideousAppComponent appComponent, MyFirebaseMessagingService service) {
      this.appComponent = appComponent;
    }

    /**
     * Sets four fields; the notification handler is the same PushNotificationHandler the socket
     * service receives.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectJsonProvider(
          instance, appComponent.socketTokenProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectApiService(instance, apiService());
      MyFirebaseMessagingService_MembersInjector.injectNotificationHandler(
          instance, appComponent.socketRepositoryProvider.get());
      return instance;
    }

    /**
     * New ApiClient from both CoreAPIs variants, preferences and context, in the same order as
     * every other ApiClient here.
     */
    private ApiClient apiClient() {
      return new ApiClient(
          appComponent.coreApisProvider.get(),
          appComponent.coreApisAltProvider.get(),
          appComponent.appPreferencesProvider.get(),
          appComponent.contextProvider.get());
    }

    /**
     * New ApiService with a new retry policy on each call.
     */
    private ApiService apiService() {
      return new ApiService(
          appComponent.appPreferencesProvider.get(), new ApiRetryPolicy(), apiClient());
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }
  }

  /**
   * Builder for the messaging service subcomponent, created by the root's
   * messagingServiceBuilderProvider.
   */
  private static final class MessagingServiceSubcomponentBuilder
      implements MyFirebaseMessagingServiceSubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private MessagingServiceSubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyFirebaseMessagingServiceSubcomponent create(MyFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new MyFirebaseMessagingServiceSubcomponentImpl(appComponent, service);
    }
  }

  /**
   * Subcomponent for NewSettingsActivity, which hosts GemStoreFragment. The gem store fragment
   * subcomponent reads this subcomponent's API service and call log providers directly.
   */
  private static final class NewSettingsActivitySubcomponentImpl
      implements NewSettingsActivitySubcomponent {
    /**
     * Builder provider for GemStoreFragment under the settings activity; the landing activity has
     * a different builder for the same fragment class.
     */
    private Provider<GemStoreFragmentSubcomponent.Builder> gemStoreBuilderProvider;

    private Provider<NewSettingsActivity> seedInstanceProvider;

    private Provider<SettingsView> bindSettingsViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<CallLogRepository> callLogRepositoryProvider;

    private Provider<SettingsPresenterImpl> settingsPresenterImplProvider;

    private Provider<SettingsPresenter> providesSettingPresenterProvider;

    private final NewSettingsActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private NewSettingsActivitySubcomponentImpl(
        VideousAppComponent appComponent, NewSettingsActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private void initialize(final NewSettingsActivity seedInstanceParam) {
      // Passes this activity subcomponent through self so the gem store fragment can use its
      // providers and injector.
      this.gemStoreBuilderProvider =
          new Provider<GemStoreFragmentSubcomponent.Builder>() {
            @Override
            public GemStoreFragmentSubcomponent.Builder get() {
              return new GemStoreFragmentSubcomponentBuilder(
                  NewSettingsActivitySubcomponentImpl.this.appComponent,
                  NewSettingsActivitySubcomponentImpl.this.self);
            }
          };

      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindSettingsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // GemStoreFragmentSubcomponentImpl reads this field directly. It is always assigned before
      // any fragment is injected, because initialize runs inside this subcomponent's constructor.
      this.callLogRepositoryProvider =
          CallLogRepository_Factory.create(appComponent.videousApisProvider);
      // Presenter inputs: the activity as view in the first and last positions, preferences, a new
      // ApiService and a call log repository.
      this.settingsPresenterImplProvider =
          SettingsPresenterFactory.create(
              bindSettingsViewProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              callLogRepositoryProvider,
              bindSettingsViewProvider);
      this.providesSettingPresenterProvider =
          DoubleCheck.provider((Provider) settingsPresenterImplProvider);
    }

    /**
     * Beyond the common activity fields, SettingsInjector sets user preferences and a
     * RequestRepository built new for this injection.
     */
    private NewSettingsActivity injectNewSettingsActivity(NewSettingsActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, providesSettingPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      PreferencesActivity_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      SettingsInjector.injectUserPreferences(instance, appComponent.appPreferencesProvider.get());
      SettingsInjector.injectUserRepository(instance, requestRepository());
      return instance;
    }

    /**
     * Root plus GemStoreFragment, 13 + 1 = 14 entries. Under this activity GemStoreFragment
     * resolves to GemStoreFragmentSubcomponent; under LandingActivity the same class resolves to
     * LandingGemStoreFragmentSubcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
          .put(FacebookUsernameActivity.class, (Provider) appComponent.facebookUsernameBuilderProvider)
          .put(
              LoginOrRegisterLandingActivity.class,
              (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
          .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
          .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
          .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
          .put(
              MyFirebaseMessagingService.class,
              (Provider) appComponent.messagingServiceBuilderProvider)
          .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
          .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
          .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
          .put(ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
          .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
          .put(GemStoreFragment.class, (Provider) gemStoreBuilderProvider)
          .build();
    }

    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    /**
     * New CallLogRepository plus the shared handler and ViewTags.
     */
    private RequestRepository requestRepository() {
      return new RequestRepository(
          callLogRepository(),
          appComponent.socketRepositoryProvider.get(),
          appComponent.socketTokenProvider.get());
    }

    @Override
    public void inject(NewSettingsActivity activity) {
      injectNewSettingsActivity(activity);
    }

    /**
     * Gem store fragment graph when hosted by the settings activity. It reuses the activity's
     * unscoped API service and call log providers, so it still receives new instances of each.
     */
    private static final class GemStoreFragmentSubcomponentImpl
        implements GemStoreFragmentSubcomponent {
      private Provider<GemStoreFragment> seedInstanceProvider;

      private Provider<GemStoreView> bindGemStoreViewProvider;

      private Provider<GemStorePresenterImpl> gemStorePresenterImplProvider;

      private Provider<GemStorePresenter> providesGemStorePresenterProvider;

      private final GemStoreFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final NewSettingsActivitySubcomponentImpl activityComponent;

      private GemStoreFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          NewSettingsActivitySubcomponentImpl activityComponent,
          GemStoreFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final GemStoreFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.bindGemStoreViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Six inputs in order: view, preferences, call log repository, ApiService, a gem list from
        // the gem store module factory, and the view again.
        this.gemStorePresenterImplProvider =
            GemStorePresenterFactory.create(
                bindGemStoreViewProvider,
                appComponent.appPreferencesProvider,
                activityComponent.callLogRepositoryProvider,
                activityComponent.apiServiceProvider,
                GemStoreModule_ProvideGemList$app_liveReleaseFactory.create(),
                bindGemStoreViewProvider);
        this.providesGemStorePresenterProvider =
            DoubleCheck.provider((Provider) gemStorePresenterImplProvider);
      }

      /**
       * Uses the settings activity's injector; the presenter is this subcomponent's memoized one.
       */
      private GemStoreFragment injectGemStoreFragment(GemStoreFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(
            instance, providesGemStorePresenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(GemStoreFragment fragment) {
        injectGemStoreFragment(fragment);
      }
    }

    /**
     * Builder holding the root and the settings activity subcomponent.
     */
    private static final class GemStoreFragmentSubcomponentBuilder
        implements GemStoreFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final NewSettingsActivitySubcomponentImpl activityComponent;

      private GemStoreFragmentSubcomponentBuilder(
          VideousAppComponent appComponent,
          NewSettingsActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public GemStoreFragmentSubcomponent create(GemStoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GemStoreFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }
  }

  /**
   * Builder for NewSettingsActivity subcomponents.
   */
  private static final class NewSettingsActivitySubcomponentBuilder
      implements NewSettingsActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private NewSettingsActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewSettingsActivitySubcomponent create(NewSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewSettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for LandingActivity. It owns builder providers for ten fragment kinds, and the
   * pager fragment among them nests nine more; fragment subcomponents read its apiServiceProvider
   * and callLogRepositoryProvider directly.
   */
  private static final class LandingActivitySubcomponentImpl
      implements LandingActivitySubcomponent {
    /**
     * The ten fragment builder providers that follow are read both by this activity's map and by
     * the pager fragment's map, which is why the pager subcomponent keeps a reference to this one.
     */
    private Provider<LandingPagerFragmentSubcomponent.Builder> landingPagerBuilderProvider;

    /**
     * Builder provider for GemStoreFragment when hosted by the landing activity; it yields
     * LandingGemStoreFragmentSubcomponent.
     */
    private Provider<LandingGemStoreFragmentSubcomponent.Builder> gemStoreBuilderProvider;

    private Provider<GemsRewardFragmentSubcomponent.Builder> gemsRewardBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    private Provider<CallerInfoFragmentSubcomponent.Builder> callerInfoBuilderProvider;

    private Provider<SocialAppsFragmentSubcomponent.Builder> socialAppsBuilderProvider;

    private Provider<IncreaseVisibilityFragmentSubcomponent.Builder>
        increaseVisibilityBuilderProvider;

    private Provider<ProfileBoostFragmentSubcomponent.Builder> profileBoostBuilderProvider;

    private Provider<DialerFragmentSubcomponent.Builder> dialerBuilderProvider;

    private Provider<LandingActivity> seedInstanceProvider;

    private Provider<LandingView> bindLandingViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<CallLogRepository> callLogRepositoryProvider;

    private Provider<LandingPresenterImpl> landingPresenterImplProvider;

    private Provider<LandingPresenter> providesLandingPresenterProvider;

    private final LandingActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private LandingActivitySubcomponentImpl(
        VideousAppComponent appComponent, LandingActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private void initialize(final LandingActivity seedInstanceParam) {
      // Every fragment builder provider passes the root and this activity subcomponent through
      // self, so each fragment reaches this activity's providers and injector.
      this.landingPagerBuilderProvider =
          new Provider<LandingPagerFragmentSubcomponent.Builder>() {
            @Override
            public LandingPagerFragmentSubcomponent.Builder get() {
              return new LandingPagerFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.gemStoreBuilderProvider =
          new Provider<LandingGemStoreFragmentSubcomponent.Builder>() {
            @Override
            public LandingGemStoreFragmentSubcomponent.Builder get() {
              return new LandingGemStoreFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.gemsRewardBuilderProvider =
          new Provider<GemsRewardFragmentSubcomponent.Builder>() {
            @Override
            public GemsRewardFragmentSubcomponent.Builder get() {
              return new GemsRewardFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.settingsBuilderProvider =
          new Provider<SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.profileBuilderProvider =
          new Provider<ProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.callerInfoBuilderProvider =
          new Provider<CallerInfoFragmentSubcomponent.Builder>() {
            @Override
            public CallerInfoFragmentSubcomponent.Builder get() {
              return new CallerInfoFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.socialAppsBuilderProvider =
          new Provider<SocialAppsFragmentSubcomponent.Builder>() {
            @Override
            public SocialAppsFragmentSubcomponent.Builder get() {
              return new SocialAppsFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.increaseVisibilityBuilderProvider =
          new Provider<IncreaseVisibilityFragmentSubcomponent.Builder>() {
            @Override
            public IncreaseVisibilityFragmentSubcomponent.Builder get() {
              return new IncreaseVisibilityFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.profileBoostBuilderProvider =
          new Provider<ProfileBoostFragmentSubcomponent.Builder>() {
            @Override
            public ProfileBoostFragmentSubcomponent.Builder get() {
              return new ProfileBoostFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.dialerBuilderProvider =
          new Provider<DialerFragmentSubcomponent.Builder>() {
            @Override
            public DialerFragmentSubcomponent.Builder get() {
              return new DialerFragmentSubcomponentBuilder(
                  LandingActivitySubcomponentImpl.this.appComponent,
                  LandingActivitySubcomponentImpl.this.self);
            }
          };

      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindLandingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      // Shared by the presenter and several fragment presenters as a provider; being unscoped,
      // each get() still builds a new ApiService.
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Read by the landing presenter and many fragment presenters; each get() builds a new
      // repository.
      this.callLogRepositoryProvider =
          CallLogRepository_Factory.create(appComponent.videousApisProvider);
      // The landing presenter is the only consumer of the root's String provider and also takes
      // AnalyticsEvents; the activity is passed as view first and last.
      this.landingPresenterImplProvider =
          LandingPresenterFactory.create(
              bindLandingViewProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              callLogRepositoryProvider,
              appComponent.firebaseRegistryProvider,
              appComponent.stringProvider,
              bindLandingViewProvider);
      this.providesLandingPresenterProvider =
          DoubleCheck.provider((Provider) landingPresenterImplProvider);
    }

    /**
     * Fewer fields than the call activities: no BaseCallActivity members and no RequestRepository,
     * only the common activity fields and a preferences field at one more class level.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, providesLandingPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      PreferencesActivity_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      return instance;
    }

    /**
     * 13 root entries plus ten fragments, 23 in total, matching the expected size.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23)
          .put(FacebookUsernameActivity.class, (Provider) appComponent.facebookUsernameBuilderProvider)
          .put(
              LoginOrRegisterLandingActivity.class,
              (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
          .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
          .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
          .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
          .put(
              MyFirebaseMessagingService.class,
              (Provider) appComponent.messagingServiceBuilderProvider)
          .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
          .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
          .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
          .put(ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
          .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
          .put(LandingPagerFragment.class, (Provider) landingPagerBuilderProvider)
          .put(GemStoreFragment.class, (Provider) gemStoreBuilderProvider)
          .put(GemsRewardFragment.class, (Provider) gemsRewardBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileBuilderProvider)
          .put(CallerInfoFragment.class, (Provider) callerInfoBuilderProvider)
          .put(SocialAppsFragment.class, (Provider) socialAppsBuilderProvider)
          .put(IncreaseVisibilityFragment.class, (Provider) increaseVisibilityBuilderProvider)
          .put(ProfileBoostFragment.class, (Provider) profileBoostBuilderProvider)
          .put(DialerFragment.class, (Provider) dialerBuilderProvider)
          .build();
    }

    /**
     * New repository on each call; every fragment under this activity receives one through this
     * method.
     */
    private CallLogRepository callLogRepository() {
      return new CallLogRepository(appComponent.videousApisProvider.get());
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Subcomponent for DialerFragment under the landing activity; its presenter depends only on
     * the fragment.
     */
    private static final class DialerFragmentSubcomponentImpl
        implements DialerFragmentSubcomponent {
      private Provider<DialerFragment> seedInstanceProvider;

      private Provider<DialerView> viewProvider;

      private Provider<DialerPresenterImpl> presenterImplProvider;

      private Provider<DialerPresenter> presenterProvider;

      private final DialerFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private DialerFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          DialerFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final DialerFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The view provider is passed in both presenter parameters.
        this.presenterImplProvider = DialerPresenterFactory.create(viewProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Uses the landing activity's injector and gets a new call log repository from it.
       */
      private DialerFragment injectDialerFragment(DialerFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(DialerFragment fragment) {
        injectDialerFragment(fragment);
      }
    }

    /**
     * Builder holding the root and the landing activity subcomponent.
     */
    private static final class DialerFragmentSubcomponentBuilder
        implements DialerFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private DialerFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public DialerFragmentSubcomponent create(DialerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DialerFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for ProfileBoostFragment under the landing activity.
     */
    private static final class ProfileBoostFragmentSubcomponentImpl
        implements ProfileBoostFragmentSubcomponent {
      private Provider<ProfileBoostFragment> seedInstanceProvider;

      private Provider<ProfileBoostView> viewProvider;

      private Provider<ProfileBoostPresenterImpl> presenterImplProvider;

      private Provider<ProfileBoostPresenter> presenterProvider;

      private final ProfileBoostFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private ProfileBoostFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          ProfileBoostFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final ProfileBoostFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Presenter takes the view first and last, the activity's call log repository provider,
        // and preferences.
        this.presenterImplProvider =
            ProfileBoostPresenterFactory.create(
                viewProvider,
                activityComponent.callLogRepositoryProvider,
                appComponent.appPreferencesProvider,
                viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as the other landing fragments, with this subcomponent's memoized
       * presenter.
       */
      private ProfileBoostFragment injectProfileBoostFragment(ProfileBoostFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileBoostFragment fragment) {
        injectProfileBoostFragment(fragment);
      }
    }

    /**
     * Builder for ProfileBoostFragment subcomponents.
     */
    private static final class ProfileBoostFragmentSubcomponentBuilder
        implements ProfileBoostFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private ProfileBoostFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public ProfileBoostFragmentSubcomponent create(ProfileBoostFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileBoostFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for IncreaseVisibilityFragment under the landing activity.
     */
    private static final class IncreaseVisibilityFragmentSubcomponentImpl
        implements IncreaseVisibilityFragmentSubcomponent {
      private Provider<IncreaseVisibilityFragment> seedInstanceProvider;

      private Provider<IncreaseVisibilityView> viewProvider;

      private Provider<IncreaseVisibilityPresenterImpl> presenterImplProvider;

      private Provider<IncreaseVisibilityPresenter> presenterProvider;

      private final IncreaseVisibilityFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private IncreaseVisibilityFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          IncreaseVisibilityFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final IncreaseVisibilityFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Presenter inputs are only the view, twice, and the shared preferences.
        this.presenterImplProvider =
            IncreaseVisibilityPresenterFactory.create(
                viewProvider, appComponent.appPreferencesProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Uses the landing activity's injector; a new call log repository is created for this
       * injection.
       */
      private IncreaseVisibilityFragment injectIncreaseVisibilityFragment(
          IncreaseVisibilityFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(IncreaseVisibilityFragment fragment) {
        injectIncreaseVisibilityFragment(fragment);
      }
    }

    /**
     * Builder for IncreaseVisibilityFragment subcomponents.
     */
    private static final class IncreaseVisibilityFragmentSubcomponentBuilder
        implements IncreaseVisibilityFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private IncreaseVisibilityFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public IncreaseVisibilityFragmentSubcomponent create(IncreaseVisibilityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IncreaseVisibilityFragmentSubcomponentImpl(
            appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for SocialAppsFragment under the landing activity.
     */
    private static final class SocialAppsFragmentSubcomponentImpl
        implements SocialAppsFragmentSubcomponent {
      private Provider<SocialAppsFragment> seedInstanceProvider;

      private Provider<SocialAppsView> viewProvider;

      private Provider<SocialAppsPresenterImpl> presenterImplProvider;

      private Provider<SocialAppsPresenter> presenterProvider;

      private final SocialAppsFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private SocialAppsFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          SocialAppsFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final SocialAppsFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Same shape as the visibility presenter: the view twice and preferences.
        this.presenterImplProvider =
            SocialAppsPresenterFactory.create(
                viewProvider, appComponent.appPreferencesProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as its sibling landing fragments.
       */
      private SocialAppsFragment injectSocialAppsFragment(SocialAppsFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(SocialAppsFragment fragment) {
        injectSocialAppsFragment(fragment);
      }
    }

    /**
     * Builder for SocialAppsFragment subcomponents.
     */
    private static final class SocialAppsFragmentSubcomponentBuilder
        implements SocialAppsFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private SocialAppsFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public SocialAppsFragmentSubcomponent create(SocialAppsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SocialAppsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for CallerInfoFragment under the landing activity.
     */
    private static final class CallerInfoFragmentSubcomponentImpl
        implements CallerInfoFragmentSubcomponent {
      private Provider<CallerInfoFragment> seedInstanceProvider;

      private Provider<CallerInfoView> viewProvider;

      private Provider<CallerInfoPresenterImpl> presenterImplProvider;

      private Provider<CallerInfoPresenter> presenterProvider;

      private final CallerInfoFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private CallerInfoFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          CallerInfoFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final CallerInfoFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Presenter reads the activity's ApiService and call log providers, so each creation
        // builds new instances of both; the view fills the first and last slots.
        this.presenterImplProvider =
            CallerInfoPresenterFactory.create(
                viewProvider,
                activityComponent.apiServiceProvider,
                activityComponent.callLogRepositoryProvider,
                appComponent.appPreferencesProvider,
                viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Uses the landing activity's injector and a new call log repository.
       */
      private CallerInfoFragment injectCallerInfoFragment(CallerInfoFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(CallerInfoFragment fragment) {
        injectCallerInfoFragment(fragment);
      }
    }

    /**
     * Builder for CallerInfoFragment subcomponents.
     */
    private static final class CallerInfoFragmentSubcomponentBuilder
        implements CallerInfoFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private CallerInfoFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public CallerInfoFragmentSubcomponent create(CallerInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CallerInfoFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for ProfileFragment under the landing activity.
     */
    private static final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> seedInstanceProvider;

      private Provider<ProfileView> viewProvider;

      private Provider<ProfilePresenterImpl> presenterImplProvider;

      private Provider<ProfilePresenter> presenterProvider;

      private final ProfileFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private ProfileFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          ProfileFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final ProfileFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Same inputs and order as the caller info presenter.
        this.presenterImplProvider =
            ProfilePresenterFactory.create(
                viewProvider,
                activityComponent.apiServiceProvider,
                activityComponent.callLogRepositoryProvider,
                appComponent.appPreferencesProvider,
                viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as the other landing fragments.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    /**
     * Builder for ProfileFragment subcomponents.
     */
    private static final class ProfileFragmentSubcomponentBuilder
        implements ProfileFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private ProfileFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for SettingsFragment under the landing activity, distinct from
     * NewSettingsActivity's graph.
     */
    private static final class SettingsFragmentSubcomponentImpl
        implements SettingsFragmentSubcomponent {
      private Provider<SettingsFragment> seedInstanceProvider;

      private Provider<SettingsFragmentView> viewProvider;

      private Provider<SettingsFragmentPresenterImpl> presenterImplProvider;

      private Provider<SettingsFragmentPresenter> presenterProvider;

      private final SettingsFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private SettingsFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          SettingsFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final SettingsFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Presenter inputs: the view twice and the activity's call log repository provider.
        this.presenterImplProvider =
            SettingsFragmentPresenterFactory.create(
                viewProvider, activityComponent.callLogRepositoryProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as its sibling landing fragments.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Builder for SettingsFragment subcomponents.
     */
    private static final class SettingsFragmentSubcomponentBuilder
        implements SettingsFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private SettingsFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for GemsRewardFragment under the landing activity; it adds its own RewardStore
     * provider.
     */
    private static final class GemsRewardFragmentSubcomponentImpl
        implements GemsRewardFragmentSubcomponent {
      private Provider<GemsRewardFragment> seedInstanceProvider;

      private Provider<GemsRewardView> viewProvider;

      private Provider<RewardStore> rewardStoreProvider;

      private Provider<GemsRewardPresenterImpl> presenterImplProvider;

      private Provider<GemsRewardPresenter> presenterProvider;

      private final GemsRewardFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private GemsRewardFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          GemsRewardFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final GemsRewardFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Unscoped: each get() builds a new RewardStore over the shared preferences.
        this.rewardStoreProvider = RewardStore_Factory.create(appComponent.appPreferencesProvider);
        // Six inputs in order: view, preferences, call log repository, ApiService, reward store
        // and the view again.
        this.presenterImplProvider =
            GemsRewardPresenterFactory.create(
                viewProvider,
                appComponent.appPreferencesProvider,
                activityComponent.callLogRepositoryProvider,
                activityComponent.apiServiceProvider,
                rewardStoreProvider,
                viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Same field set as the other landing fragments.
       */
      private GemsRewardFragment injectGemsRewardFragment(GemsRewardFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(GemsRewardFragment fragment) {
        injectGemsRewardFragment(fragment);
      }
    }

    /**
     * Builder for GemsRewardFragment subcomponents.
     */
    private static final class GemsRewardFragmentSubcomponentBuilder
        implements GemsRewardFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private GemsRewardFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public GemsRewardFragmentSubcomponent create(GemsRewardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GemsRewardFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }

    /**
     * GemStoreFragment graph when hosted by the landing activity. It is wired exactly like the
     * settings version but reads the landing activity's providers.
     */
    private static final class LandingGemStoreFragmentSubcomponentImpl
        implements LandingGemStoreFragmentSubcomponent {
      private Provider<GemStoreFragment> seedInstanceProvider;

      private Provider<GemStoreView> bindGemStoreViewProvider;

      private Provider<GemStorePresenterImpl> gemStorePresenterImplProvider;

      private Provider<GemStorePresenter> providesGemStorePresenterProvider;

      private final LandingGemStoreFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private LandingGemStoreFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          GemStoreFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      private void initialize(final GemStoreFragment seedInstanceParam) {
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.bindGemStoreViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Same six inputs as the settings gem store presenter, taken from the landing activity's
        // providers.
        this.gemStorePresenterImplProvider =
            GemStorePresenterFactory.create(
                bindGemStoreViewProvider,
                appComponent.appPreferencesProvider,
                activityComponent.callLogRepositoryProvider,
                activityComponent.apiServiceProvider,
                GemStoreModule_ProvideGemList$app_liveReleaseFactory.create(),
                bindGemStoreViewProvider);
        this.providesGemStorePresenterProvider =
            DoubleCheck.provider((Provider) gemStorePresenterImplProvider);
      }

      /**
       * Uses the landing activity's injector, so any fragment nested here resolves through the
       * 23-entry map.
       */
      private GemStoreFragment injectGemStoreFragment(GemStoreFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, activityComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(
            instance, providesGemStorePresenterProvider.get());
        BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
            instance, activityComponent.callLogRepository());
        BackButtonListenerFragment_MembersInjector.injectAppPreferences(
            instance, appComponent.appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(GemStoreFragment fragment) {
        injectGemStoreFragment(fragment);
      }
    }

    /**
     * Builder for LandingGemStoreFragmentSubcomponent; it is the value for GemStoreFragment in the
     * landing maps.
     */
    private static final class LandingGemStoreFragmentSubcomponentBuilder
        implements LandingGemStoreFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private LandingGemStoreFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public LandingGemStoreFragmentSubcomponent create(GemStoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingGemStoreFragmentSubcomponentImpl(
            appComponent, activityComponent, fragment);
      }
    }

    /**
     * Subcomponent for the landing pager fragment, which hosts nine page fragments. Like an
     * activity, it owns their builder providers and builds its own dispatching injector.
     */
    private static final class LandingPagerFragmentSubcomponentImpl
        implements LandingPagerFragmentSubcomponent {
      /**
       * The nine page builder providers that follow appear only in this pager's map, so those
       * pages can be injected only through this fragment's injector.
       */
      private Provider<SubscriptionPlansFragmentSubcomponent.Builder>
          subscriptionPlansBuilderProvider;

      private Provider<SubscriptionsFragmentSubcomponent.Builder> subscriptionsBuilderProvider;

      private Provider<RecentCallsFragmentSubcomponent.Builder> recentCallsBuilderProvider;

      private Provider<DiscoverFragmentSubcomponent.Builder> discoverBuilderProvider;

      private Provider<FollowersFragmentSubcomponent.Builder> followersBuilderProvider;

      private Provider<FollowingFragmentSubcomponent.Builder> followingBuilderProvider;

      private Provider<InviteFragmentSubcomponent.Builder> inviteBuilderProvider;

      private Provider<PremiumFragmentSubcomponent.Builder> premiumBuilderProvider;

      private Provider<FeedbackFragmentSubcomponent.Builder> feedbackBuilderProvider;

      private Provider<LandingPagerFragment> seedInstanceProvider;

      private Provider<LandingPagerView> viewProvider;

      private Provider<LandingPagerPresenterImpl> presenterImplProvider;

      private Provider<LandingPagerPresenter> presenterProvider;

      private final LandingPagerFragmentSubcomponentImpl self = this;

      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private LandingPagerFragmentSubcomponentImpl(
          VideousAppComponent appComponent,
          LandingActivitySubcomponentImpl activityComponent,
          LandingPagerFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        initialize(fragment);
      }

      /**
       * Rebuilds the pager's 32-entry map and injector on each call; the pager and every page
       * fragment use it.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
      }

      private void initialize(final LandingPagerFragment seedInstanceParam) {
        // Each page builder provider passes the root, the landing activity subcomponent and this
        // pager through self, so a page can read activity providers and inject nested fragments
        // through the pager's map.
        this.subscriptionPlansBuilderProvider =
            new Provider<SubscriptionPlansFragmentSubcomponent.Builder>() {
              @Override
              public SubscriptionPlansFragmentSubcomponent.Builder get() {
                return new SubscriptionPlansFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.subscriptionsBuilderProvider =
            new Provider<SubscriptionsFragmentSubcomponent.Builder>() {
              @Override
              public SubscriptionsFragmentSubcomponent.Builder get() {
                return new SubscriptionsFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.recentCallsBuilderProvider =
            new Provider<RecentCallsFragmentSubcomponent.Builder>() {
              @Override
              public RecentCallsFragmentSubcomponent.Builder get() {
                return new RecentCallsFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.discoverBuilderProvider =
            new Provider<DiscoverFragmentSubcomponent.Builder>() {
              @Override
              public DiscoverFragmentSubcomponent.Builder get() {
                return new DiscoverFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.followersBuilderProvider =
            new Provider<FollowersFragmentSubcomponent.Builder>() {
              @Override
              public FollowersFragmentSubcomponent.Builder get() {
                return new FollowersFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.followingBuilderProvider =
            new Provider<FollowingFragmentSubcomponent.Builder>() {
              @Override
              public FollowingFragmentSubcomponent.Builder get() {
                return new FollowingFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.inviteBuilderProvider =
            new Provider<InviteFragmentSubcomponent.Builder>() {
              @Override
              public InviteFragmentSubcomponent.Builder get() {
                return new InviteFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.premiumBuilderProvider =
            new Provider<PremiumFragmentSubcomponent.Builder>() {
              @Override
              public PremiumFragmentSubcomponent.Builder get() {
                return new PremiumFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.feedbackBuilderProvider =
            new Provider<FeedbackFragmentSubcomponent.Builder>() {
              @Override
              public FeedbackFragmentSubcomponent.Builder get() {
                return new FeedbackFragmentSubcomponentBuilder(
                    LandingPagerFragmentSubcomponentImpl.this.appComponent,
                    LandingPagerFragmentSubcomponentImpl.this.activityComponent,
                    LandingPagerFragmentSubcomponentImpl.this.self);
              }
            };
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Presenter built only from the view, passed twice.
        this.presenterImplProvider = LandingPagerPresenterFactory.create(viewProvider, viewProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      }

      /**
       * Its own injector is the pager map, so fragments it hosts resolve there. Unlike the other
       * fragments in this graph, it receives no BackButtonListenerFragment fields.
       */
      private LandingPagerFragment injectLandingPagerFragment(LandingPagerFragment instance) {
        InjectedFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectAppContext(
            instance, appComponent.contextProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseAnalytics(
            instance, appComponent.firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMFirebaseEvents(
            instance, appComponent.firebaseRegistryProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
      }

      /**
       * Widest map: 13 root entries, 10 landing activity entries and 9 page entries, 13 + 10 + 9 =
       * 32. The activity entries are read from activityComponent so the pager resolves the same
       * builders the landing activity does.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return ImmutableMap
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(32)
            .put(
                FacebookUsernameActivity.class,
                (Provider) appComponent.facebookUsernameBuilderProvider)
            .put(
                LoginOrRegisterLandingActivity.class,
                (Provider) appComponent.loginOrRegisterLandingBuilderProvider)
            .put(ImageViewerActivity.class, (Provider) appComponent.landingBuilderProvider)
            .put(EditProfileActivity.class, (Provider) appComponent.editProfileBuilderProvider)
            .put(LandingActivity.class, (Provider) appComponent.landingActivityBuilderProvider)
            .put(NewSettingsActivity.class, (Provider) appComponent.newSettingsBuilderProvider)
            .put(
                MyFirebaseMessagingService.class,
                (Provider) appComponent.messagingServiceBuilderProvider)
            .put(CallService.class, (Provider) appComponent.callServiceBuilderProvider)
            .put(DialingCallActivity.class, (Provider) appComponent.dialingCallBuilderProvider)
            .put(MatchingCallActivity.class, (Provider) appComponent.matchingCallBuilderProvider)
            .put(
                ReceivingCallActivity.class, (Provider) appComponent.receivingCallBuilderProvider)
            .put(SplashActivity.class, (Provider) appComponent.splashBuilderProvider)
            .put(SocketService.class, (Provider) appComponent.socketServiceBuilderProvider)
            .put(LandingPagerFragment.class, (Provider) activityComponent.landingPagerBuilderProvider)
            .put(GemStoreFragment.class, (Provider) activityComponent.gemStoreBuilderProvider)
            .put(GemsRewardFragment.class, (Provider) activityComponent.gemsRewardBuilderProvider)
            .put(SettingsFragment.class, (Provider) activityComponent.settingsBuilderProvider)
            .put(ProfileFragment.class, (Provider) activityComponent.profileBuilderProvider)
            .put(CallerInfoFragment.class, (Provider) activityComponent.callerInfoBuilderProvider)
            .put(SocialAppsFragment.class, (Provider) activityComponent.socialAppsBuilderProvider)
            .put(
                IncreaseVisibilityFragment.class,
                (Provider) activityComponent.increaseVisibilityBuilderProvider)
            .put(
                ProfileBoostFragment.class, (Provider) activityComponent.profileBoostBuilderProvider)
            .put(DialerFragment.class, (Provider) activityComponent.dialerBuilderProvider)
            .put(SubscriptionPlansFragment.class, (Provider) subscriptionPlansBuilderProvider)
            .put(SubscriptionsFragment.class, (Provider) subscriptionsBuilderProvider)
            .put(RecentCallsFragment.class, (Provider) recentCallsBuilderProvider)
            .put(DiscoverFragment.class, (Provider) discoverBuilderProvider)
            .put(FollowersFragment.class, (Provider) followersBuilderProvider)
            .put(FollowingFragment.class, (Provider) followingBuilderProvider)
            .put(InviteFragment.class, (Provider) inviteBuilderProvider)
            .put(PremiumFragment.class, (Provider) premiumBuilderProvider)
            .put(FeedbackFragment.class, (Provider) feedbackBuilderProvider)
            .build();
      }

      /**
       * Entry point; delegates to the private injector method.
       */
      @Override
      public void inject(LandingPagerFragment fragment) {
        injectLandingPagerFragment(fragment);
      }

      /**
       * Subcomponent for FeedbackFragment, a page of the landing pager.
       */
      private static final class FeedbackFragmentSubcomponentImpl
          implements FeedbackFragmentSubcomponent {
        private Provider<FeedbackFragment> seedInstanceProvider;

        private Provider<FeedbackView> viewProvider;

        private Provider<FeedbackPresenterImpl> presenterImplProvider;

        private Provider<FeedbackPresenter> presenterProvider;

        private final FeedbackFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        /**
         * Pager subcomponent, kept so the page uses the pager's injector.
         */
        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FeedbackFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            FeedbackFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final FeedbackFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Presenter takes the view twice and the landing activity's ApiService provider, which
          // builds a new ApiService.
          this.presenterImplProvider =
              FeedbackPresenterFactory.create(
                  viewProvider, activityComponent.apiServiceProvider, viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Uses the pager's injector rather than the activity's, while the call log repository
         * comes from the landing activity.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(FeedbackFragment fragment) {
          injectFeedbackFragment(fragment);
        }
      }

      /**
       * Builder holding the root, the landing activity and the pager subcomponents.
       */
      private static final class FeedbackFragmentSubcomponentBuilder
          implements FeedbackFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FeedbackFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new FeedbackFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for PremiumFragment, a pager page.
       */
      private static final class PremiumFragmentSubcomponentImpl
          implements PremiumFragmentSubcomponent {
        private Provider<PremiumFragment> seedInstanceProvider;

        private Provider<PremiumView> viewProvider;

        private Provider<PremiumPresenterImpl> presenterImplProvider;

        private Provider<PremiumPresenter> presenterProvider;

        private final PremiumFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private PremiumFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            PremiumFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final PremiumFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Argument order differs from most presenters: view, ApiService, view, then preferences
          // last.
          this.presenterImplProvider =
              PremiumPresenterFactory.create(
                  viewProvider,
                  activityComponent.apiServiceProvider,
                  viewProvider,
                  appComponent.appPreferencesProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages, with the pager's injector.
         */
        private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(PremiumFragment fragment) {
          injectPremiumFragment(fragment);
        }
      }

      /**
       * Builder for PremiumFragment subcomponents.
       */
      private static final class PremiumFragmentSubcomponentBuilder
          implements PremiumFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private PremiumFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public PremiumFragmentSubcomponent create(PremiumFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PremiumFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for InviteFragment, a pager page whose presenter depends only on the
       * fragment.
       */
      private static final class InviteFragmentSubcomponentImpl
          implements InviteFragmentSubcomponent {
        private Provider<InviteFragment> seedInstanceProvider;

        private Provider<InviteView> viewProvider;

        private Provider<InvitePresenterImpl> presenterImplProvider;

        private Provider<InvitePresenter> presenterProvider;

        private final InviteFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private InviteFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            InviteFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final InviteFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The view provider fills both presenter parameters.
          this.presenterImplProvider = InvitePresenterFactory.create(viewProvider, viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages.
         */
        private InviteFragment injectInviteFragment(InviteFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(InviteFragment fragment) {
          injectInviteFragment(fragment);
        }
      }

      /**
       * Builder for InviteFragment subcomponents.
       */
      private static final class InviteFragmentSubcomponentBuilder
          implements InviteFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private InviteFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public InviteFragmentSubcomponent create(InviteFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new InviteFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for FollowingFragment, a pager page.
       */
      private static final class FollowingFragmentSubcomponentImpl
          implements FollowingFragmentSubcomponent {
        private Provider<FollowingFragment> seedInstanceProvider;

        private Provider<FollowingView> viewProvider;

        private Provider<FollowingPresenterImpl> presenterImplProvider;

        private Provider<FollowingPresenter> presenterProvider;

        private final FollowingFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FollowingFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            FollowingFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final FollowingFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Presenter inputs: view first and last, the activity's call log repository provider and
          // preferences.
          this.presenterImplProvider =
              FollowingPresenterFactory.create(
                  viewProvider,
                  activityComponent.callLogRepositoryProvider,
                  appComponent.appPreferencesProvider,
                  viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Uses the pager's injector and a new call log repository from the activity.
         */
        private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(FollowingFragment fragment) {
          injectFollowingFragment(fragment);
        }
      }

      /**
       * Builder for FollowingFragment subcomponents.
       */
      private static final class FollowingFragmentSubcomponentBuilder
          implements FollowingFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FollowingFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public FollowingFragmentSubcomponent create(FollowingFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new FollowingFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for FollowersFragment, wired like the following page.
       */
      private static final class FollowersFragmentSubcomponentImpl
          implements FollowersFragmentSubcomponent {
        private Provider<FollowersFragment> seedInstanceProvider;

        private Provider<FollowersView> viewProvider;

        private Provider<FollowersPresenterImpl> presenterImplProvider;

        private Provider<FollowersPresenter> presenterProvider;

        private final FollowersFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FollowersFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            FollowersFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final FollowersFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Same inputs and order as the following presenter.
          this.presenterImplProvider =
              FollowersPresenterFactory.create(
                  viewProvider,
                  activityComponent.callLogRepositoryProvider,
                  appComponent.appPreferencesProvider,
                  viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages.
         */
        private FollowersFragment injectFollowersFragment(FollowersFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(FollowersFragment fragment) {
          injectFollowersFragment(fragment);
        }
      }

      /**
       * Builder for FollowersFragment subcomponents.
       */
      private static final class FollowersFragmentSubcomponentBuilder
          implements FollowersFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private FollowersFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public FollowersFragmentSubcomponent create(FollowersFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new FollowersFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for DiscoverFragment, the pager page with the most presenter inputs.
       */
      private static final class DiscoverFragmentSubcomponentImpl
          implements DiscoverFragmentSubcomponent {
        private Provider<DiscoverFragment> seedInstanceProvider;

        private Provider<DiscoverView> viewProvider;

        private Provider<DiscoverSettings> discoverSettingsProvider;

        private Provider<DiscoverPresenterImpl> presenterImplProvider;

        private Provider<DiscoverPresenter> presenterProvider;

        private final DiscoverFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private DiscoverFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            DiscoverFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final DiscoverFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Unscoped: each get() builds new DiscoverSettings over the shared preferences.
          this.discoverSettingsProvider =
              DiscoverSettings_Factory.create(appComponent.appPreferencesProvider);
          // Eight inputs in order: view, the shared AuthToken, preferences, discover settings,
          // ApiService, call log repository, analytics events and the view again.
          this.presenterImplProvider =
              DiscoverPresenterFactory.create(
                  viewProvider,
                  appComponent.authTokenProvider,
                  appComponent.appPreferencesProvider,
                  discoverSettingsProvider,
                  activityComponent.apiServiceProvider,
                  activityComponent.callLogRepositoryProvider,
                  appComponent.firebaseRegistryProvider,
                  viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages.
         */
        private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(DiscoverFragment fragment) {
          injectDiscoverFragment(fragment);
        }
      }

      /**
       * Builder for DiscoverFragment subcomponents.
       */
      private static final class DiscoverFragmentSubcomponentBuilder
          implements DiscoverFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private DiscoverFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public DiscoverFragmentSubcomponent create(DiscoverFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new DiscoverFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for RecentCallsFragment, a pager page.
       */
      private static final class RecentCallsFragmentSubcomponentImpl
          implements RecentCallsFragmentSubcomponent {
        private Provider<RecentCallsFragment> seedInstanceProvider;

        private Provider<RecentCallsView> viewProvider;

        private Provider<RecentCallsPresenterImpl> presenterImplProvider;

        private Provider<RecentCallsPresenter> presenterProvider;

        private final RecentCallsFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private RecentCallsFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            RecentCallsFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final RecentCallsFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Presenter takes the view twice and the activity's call log repository provider.
          this.presenterImplProvider =
              RecentCallsPresenterFactory.create(
                  viewProvider, activityComponent.callLogRepositoryProvider, viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages.
         */
        private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(RecentCallsFragment fragment) {
          injectRecentCallsFragment(fragment);
        }
      }

      /**
       * Builder for RecentCallsFragment subcomponents.
       */
      private static final class RecentCallsFragmentSubcomponentBuilder
          implements RecentCallsFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private RecentCallsFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public RecentCallsFragmentSubcomponent create(RecentCallsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RecentCallsFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for SubscriptionsFragment, a pager page whose presenter depends only on the
       * fragment.
       */
      private static final class SubscriptionsFragmentSubcomponentImpl
          implements SubscriptionsFragmentSubcomponent {
        private Provider<SubscriptionsFragment> seedInstanceProvider;

        private Provider<SubscriptionsView> viewProvider;

        private Provider<SubscriptionsPresenterImpl> presenterImplProvider;

        private Provider<SubscriptionsPresenter> presenterProvider;

        private final SubscriptionsFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private SubscriptionsFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            SubscriptionsFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final SubscriptionsFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The view provider fills both presenter parameters.
          this.presenterImplProvider =
              SubscriptionsPresenterFactory.create(viewProvider, viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Same field set as the other pager pages.
         */
        private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(SubscriptionsFragment fragment) {
          injectSubscriptionsFragment(fragment);
        }
      }

      /**
       * Builder for SubscriptionsFragment subcomponents.
       */
      private static final class SubscriptionsFragmentSubcomponentBuilder
          implements SubscriptionsFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private SubscriptionsFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public SubscriptionsFragmentSubcomponent create(SubscriptionsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SubscriptionsFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }

      /**
       * Subcomponent for SubscriptionPlansFragment, the one pager page with an extra field of its
       * own.
       */
      private static final class SubscriptionPlansFragmentSubcomponentImpl
          implements SubscriptionPlansFragmentSubcomponent {
        private Provider<SubscriptionPlansFragment> seedInstanceProvider;

        private Provider<SubscriptionPlansView> viewProvider;

        private Provider<SubscriptionPlansPresenterImpl> presenterImplProvider;

        private Provider<SubscriptionPlansPresenter> presenterProvider;

        private final SubscriptionPlansFragmentSubcomponentImpl self = this;

        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private SubscriptionPlansFragmentSubcomponentImpl(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent,
            SubscriptionPlansFragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
          initialize(fragment);
        }

        private void initialize(final SubscriptionPlansFragment seedInstanceParam) {
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Presenter inputs: view first and last, call log repository provider and preferences.
          this.presenterImplProvider =
              SubscriptionPlansPresenterFactory.create(
                  viewProvider,
                  activityComponent.callLogRepositoryProvider,
                  appComponent.appPreferencesProvider,
                  viewProvider);
          this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
        }

        /**
         * Common page fields, plus a second preferences field declared on the fragment class
         * itself.
         */
        private SubscriptionPlansFragment injectSubscriptionPlansFragment(
            SubscriptionPlansFragment instance) {
          InjectedFragment_MembersInjector.injectAndroidInjector(
              instance, pagerComponent.dispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectAppContext(
              instance, appComponent.contextProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseAnalytics(
              instance, appComponent.firebaseAnalyticsProvider.get());
          BaseFragment_MembersInjector.injectMFirebaseEvents(
              instance, appComponent.firebaseRegistryProvider.get());
          BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
          BackButtonListenerFragment_MembersInjector.injectCallLogRepository(
              instance, activityComponent.callLogRepository());
          BackButtonListenerFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          // Fills the fragment's own preferences field with the same shared instance set one call
          // earlier on its base class.
          SubscriptionPlansFragment_MembersInjector.injectAppPreferences(
              instance, appComponent.appPreferencesProvider.get());
          return instance;
        }

        @Override
        public void inject(SubscriptionPlansFragment fragment) {
          injectSubscriptionPlansFragment(fragment);
        }
      }

      /**
       * Builder for SubscriptionPlansFragment subcomponents.
       */
      private static final class SubscriptionPlansFragmentSubcomponentBuilder
          implements SubscriptionPlansFragmentSubcomponent.Builder {
        private final VideousAppComponent appComponent;

        private final LandingActivitySubcomponentImpl activityComponent;

        private final LandingPagerFragmentSubcomponentImpl pagerComponent;

        private SubscriptionPlansFragmentSubcomponentBuilder(
            VideousAppComponent appComponent,
            LandingActivitySubcomponentImpl activityComponent,
            LandingPagerFragmentSubcomponentImpl pagerComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
          this.pagerComponent = pagerComponent;
        }

        @Override
        public SubscriptionPlansFragmentSubcomponent create(SubscriptionPlansFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SubscriptionPlansFragmentSubcomponentImpl(
              appComponent, activityComponent, pagerComponent, fragment);
        }
      }
    }

    /**
     * Builder for the pager fragment subcomponent; it holds the root and the landing activity
     * subcomponent, and the pager adds itself when building page subcomponents.
     */
    private static final class LandingPagerFragmentSubcomponentBuilder
        implements LandingPagerFragmentSubcomponent.Builder {
      private final VideousAppComponent appComponent;

      private final LandingActivitySubcomponentImpl activityComponent;

      private LandingPagerFragmentSubcomponentBuilder(
          VideousAppComponent appComponent, LandingActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public LandingPagerFragmentSubcomponent create(LandingPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPagerFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
      }
    }
  }

  /**
   * Builder for LandingActivity subcomponents, created by the root's
   * landingActivityBuilderProvider.
   */
  private static final class LandingActivitySubcomponentBuilder
      implements LandingActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private LandingActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LandingActivitySubcomponent create(LandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for EditProfileActivity. The presenter and the activity's own apiService field
   * receive different ApiService instances: the field is filled from apiService(), while the
   * presenter draws from apiServiceProvider.
   */
  private static final class EditProfileActivitySubcomponentImpl
      implements EditProfileActivitySubcomponent {
    private Provider<EditProfileActivity> seedInstanceProvider;

    private Provider<EditProfileView> bindEditProfileViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<EditProfilePresenterImpl> editProfilePresenterImplProvider;

    private Provider<EditProfilePresenter> provideEditPresenterProvider;

    private final EditProfileActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private EditProfileActivitySubcomponentImpl(
        VideousAppComponent appComponent, EditProfileActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private void initialize(final EditProfileActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindEditProfileViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Presenter inputs: the activity as view first and last, a new ApiService and preferences.
      this.editProfilePresenterImplProvider =
          EditProfilePresenterFactory.create(
              bindEditProfileViewProvider,
              apiServiceProvider,
              appComponent.appPreferencesProvider,
              bindEditProfileViewProvider);
      this.provideEditPresenterProvider =
          DoubleCheck.provider((Provider) editProfilePresenterImplProvider);
    }

    /**
     * Uses the root injector, so the edit profile activity resolves no fragments of its own.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, provideEditPresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      // EditProfileAccessors sets two further activity fields: a newly built ApiService and the
      // shared preferences.
      EditProfileAccessors.apiService(instance, apiService());
      EditProfileAccessors.appPreferences(instance, appComponent.appPreferencesProvider.get());
      return instance;
    }

    /**
     * New ApiClient with the same argument order used throughout the graph.
     */
    private ApiClient apiClient() {
      return new ApiClient(
          appComponent.coreApisProvider.get(),
          appComponent.coreApisAltProvider.get(),
          appComponent.appPreferencesProvider.get(),
          appComponent.contextProvider.get());
    }

    /**
     * New ApiService with a new retry policy on each call.
     */
    private ApiService apiService() {
      return new ApiService(
          appComponent.appPreferencesProvider.get(), new ApiRetryPolicy(), apiClient());
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }
  }

  /**
   * Builder for EditProfileActivity subcomponents, created by editProfileBuilderProvider.
   */
  private static final class EditProfileActivitySubcomponentBuilder
      implements EditProfileActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private EditProfileActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for ImageViewerActivity; its builder comes from the root field named
   * landingBuilderProvider.
   */
  private static final class ImageViewerSubcomponentImpl
      implements ImageViewerActivitySubcomponent {
    private Provider<ImageViewerActivity> seedInstanceProvider;

    private Provider<ImageViewerView> bindImageViewerViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<ImageViewerPresenterImpl> imageViewerPresenterImplProvider;

    private Provider<ImageViewerPresenter> providePresenterProvider;

    private final ImageViewerSubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private ImageViewerSubcomponentImpl(
        VideousAppComponent appComponent, ImageViewerActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private void initialize(final ImageViewerActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindImageViewerViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Presenter inputs: the activity as view first and last, preferences and a new ApiService.
      this.imageViewerPresenterImplProvider =
          ImageViewerPresenterFactory.create(
              bindImageViewerViewProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindImageViewerViewProvider);
      this.providePresenterProvider =
          DoubleCheck.provider((Provider) imageViewerPresenterImplProvider);
    }

    /**
     * Uses the root injector and sets only the common activity fields.
     */
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      return instance;
    }

    @Override
    public void inject(ImageViewerActivity activity) {
      injectImageViewerActivity(activity);
    }
  }

  /**
   * Builder for ImageViewerActivity subcomponents; create(...) returns
   * ImageViewerSubcomponentImpl.
   */
  private static final class ImageViewerActivitySubcomponentBuilder
      implements ImageViewerActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private ImageViewerActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageViewerActivitySubcomponent create(ImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageViewerSubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for LoginOrRegisterLandingActivity, wired like the other presenter-backed root
   * activities.
   */
  private static final class LoginOrRegisterLandingActivitySubcomponentImpl
      implements LoginOrRegisterLandingActivitySubcomponent {
    private Provider<LoginOrRegisterLandingActivity> seedInstanceProvider;

    private Provider<LoginOrRegisterLandingView> bindLandingViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<LoginOrRegisterLandingPresenterImpl> landingPresenterImplProvider;

    private Provider<LoginOrRegisterLandingPresenter> provideLanidngpresenterProvider;

    private final LoginOrRegisterLandingActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private LoginOrRegisterLandingActivitySubcomponentImpl(
        VideousAppComponent appComponent, LoginOrRegisterLandingActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private void initialize(final LoginOrRegisterLandingActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindLandingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Presenter inputs: view, ApiService, preferences, and the view again.
      this.landingPresenterImplProvider =
          LoginOrRegisterLandingPresenterFactory.create(
              bindLandingViewProvider,
              apiServiceProvider,
              appComponent.appPreferencesProvider,
              bindLandingViewProvider);
      this.provideLanidngpresenterProvider =
          DoubleCheck.provider((Provider) landingPresenterImplProvider);
    }

    /**
     * Uses the root injector; besides the common fields, LandingPresenterInjector sets one more
     * preferences field.
     */
    private LoginOrRegisterLandingActivity injectLoginOrRegisterLandingActivity(
        LoginOrRegisterLandingActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(
          instance, provideLanidngpresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      LandingPresenterInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginOrRegisterLandingActivity activity) {
      injectLoginOrRegisterLandingActivity(activity);
    }
  }

  /**
   * Builder for LoginOrRegisterLandingActivity subcomponents.
   */
  private static final class LoginOrRegisterLandingActivitySubcomponentBuilder
      implements LoginOrRegisterLandingActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private LoginOrRegisterLandingActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginOrRegisterLandingActivitySubcomponent create(
        LoginOrRegisterLandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginOrRegisterLandingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for FacebookUsernameActivity.
   */
  private static final class FacebookUsernameActivitySubcomponentImpl
      implements FacebookUsernameActivitySubcomponent {
    private Provider<FacebookUsernameActivity> seedInstanceProvider;

    private Provider<FacebookUsernameView> bindFacebookUsernameViewProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<FacebookUsernamePresenterImpl> facebookUsernamePresenterImplProvider;

    private Provider<FacebookUsernamePresenter> providePresenterProvider;

    private final FacebookUsernameActivitySubcomponentImpl self = this;

    private final VideousAppComponent appComponent;

    private FacebookUsernameActivitySubcomponentImpl(
        VideousAppComponent appComponent, FacebookUsernameActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    private void initialize(final FacebookUsernameActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.bindFacebookUsernameViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.apiClientProvider =
          ApiClientFactory.create(
              appComponent.coreApisProvider,
              appComponent.coreApisAltProvider,
              appComponent.appPreferencesProvider,
              appComponent.contextProvider);
      this.apiServiceProvider =
          ApiServiceFactory.create(
              appComponent.appPreferencesProvider,
              ApiRetryPolicyFactory.create(),
              apiClientProvider);
      // Five inputs: view, preferences, ApiService, view again, and the shared AnalyticsEvents
      // last.
      this.facebookUsernamePresenterImplProvider =
          FacebookUsernamePresenterFactory.create(
              bindFacebookUsernameViewProvider,
              appComponent.appPreferencesProvider,
              apiServiceProvider,
              bindFacebookUsernameViewProvider,
              appComponent.firebaseRegistryProvider);
      this.providePresenterProvider =
          DoubleCheck.provider((Provider) facebookUsernamePresenterImplProvider);
    }

    /**
     * Uses the root injector and sets only the common activity fields.
     */
    private FacebookUsernameActivity injectFacebookUsernameActivity(
        FacebookUsernameActivity instance) {
      InjectedActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingInjector());
      ActivityMembers_MembersInjector.injectAppPreferences(
          instance, appComponent.appPreferencesProvider.get());
      ActivityMembers_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseAnalytics(
          instance, appComponent.firebaseAnalyticsProvider.get());
      ActivityMembers_MembersInjector.injectMFirebaseEvents(
          instance, appComponent.firebaseRegistryProvider.get());
      return instance;
    }

    @Override
    public void inject(FacebookUsernameActivity activity) {
      injectFacebookUsernameActivity(activity);
    }
  }

  /**
   * Builder for FacebookUsernameActivity subcomponents.
   */
  private static final class FacebookUsernameActivitySubcomponentBuilder
      implements FacebookUsernameActivitySubcomponent.Builder {
    private final VideousAppComponent appComponent;

    private FacebookUsernameActivitySubcomponentBuilder(VideousAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FacebookUsernameActivitySubcomponent create(FacebookUsernameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FacebookUsernameActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Builder behind builder(); it collects the one required input, the application.
   */
  private static final class VideousAppComponentBuilder implements AppComponent.Builder {
    private VideousApplication application;

    @Override
    public VideousAppComponentBuilder application(VideousApplication application) {
      // Null is rejected at once with NullPointerException, so a later build() never sees a null
      // application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. The modules are created
      // here with no-arg constructors, so a caller cannot substitute them, and each build() yields
      // an independent graph.
      Preconditions.checkBuilderRequirement(application, VideousApplication.class);
      return new VideousAppComponent(new AppModule(), new CoreModule(), application);
    }
  }
}
