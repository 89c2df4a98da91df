package com.zalnobex.videous.dagger;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity_MembersInjector;
import com.zalnobex.videous.activities.homeActivity.HomePresenter_Factory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvidesGemsFragment;
import com.zalnobex.videous.activities.landing.LandingActivity_MembersInjector;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity_MembersInjector;
import com.zalnobex.videous.activities.settings.SettingsContract;
import com.zalnobex.videous.activities.settings.SettingsPresenter_Factory;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsContract;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendConversation;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
import com.zalnobex.videous.utils.AppNotification_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Subcomponent builders and implementations for the settings and home activities, their
// fragments, and the Dagger providers they share.
public final class DaggerVideousAppComponent implements VideousAppComponent {
  /**
   * Supplies VideousAPIs, a different type from the CoreAPIs providers.
   */
  private Provider<VideousAPIs> providesApisProvider2;
  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * CoreAPIs for the user remote repository; providesCachedApisProvider supplies a second CoreAPIs
   * alongside it.
   */
  private Provider<CoreAPIs> providesApisProvider;
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
  private Provider<Database> databaseProvider;
  private Provider<CoreAPIs> providesCachedApisProvider;
  private Provider<SocketConnection> socketConnectionProvider;
  private Provider<VideousNavigator> videousNavigatorProvider;
  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  private static final class Builder implements VideousAppComponent.Builder {
    private VideousApplication application;
    private CoreAppModule coreAppModule;
    private VideousAppModule videousAppModule;

    @Override
    public VideousAppComponent build() {
      // Missing modules are created with their no-arg constructors, so setting them is optional.
      if (videousAppModule == null) {
        videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        coreAppModule = new CoreAppModule();
      }
      // The application has no default. Building without it throws IllegalStateException before
      // any provider is created.
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideousAppComponent(this);
    }

    @Override
    public DaggerVideousAppComponent.Builder application(VideousApplication application) {
      // A null application throws NullPointerException here, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
      // A subcomponent cannot be built without the activity it injects. Calling build() before
      // seedInstance() throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // Null is rejected immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private HomePresenter_Factory homePresenterProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private Provider<LandingContract.View> provideMainViewProvider;

    private Provider<LandingContract.Presenter> provideMainPresenterProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;
    private VideousRepository_Factory videousRepositoryProvider;
    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    private Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>
        infinityFragmentSubcomponentBuilderProvider;
    private Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>
        gemsFragmentSubcomponentBuilderProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * DispatchingAndroidInjector looks fragments up by exact class. Through this activity only
     * InfinityFragment and GemsFragment can be injected, and any other support fragment fails to
     * inject. The map is sized for exactly these two entries.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(InfinityFragment.class, (Provider) infinityFragmentSubcomponentBuilderProvider)
          .put(GemsFragment.class, (Provider) gemsFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters: each Factory.create captures the provider references it is given at that
     * moment. A field passed in before it is assigned stays null inside that factory. Dependencies
     * must therefore be assigned before the factories that take them.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every InfinityFragment instance gets its own
      // subcomponent and seed.
      this.infinityFragmentSubcomponentBuilderProvider =
          new Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>() {
              @Override
              public InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder get() {
                return new InfinityFragmentSubcomponentBuilder();
              }
            };
      // Each get() returns a new builder, so every GemsFragment instance gets its own subcomponent
      // and seed.
      this.gemsFragmentSubcomponentBuilderProvider =
          new Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>() {
              @Override
              public InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder get() {
                return new GemsFragmentSubcomponentBuilder();
              }
            };
      // InstanceFactory always returns the seeded activity instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck caches the first value, so the view is always this seeded activity. The raw
      // Provider cast lets the HomeActivity provider stand in for LandingContract.View without a
      // compile-time check, so HomeActivity must implement that interface or a ClassCastException
      // surfaces where the view is used.
      this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      // Depends on VideousAPIs, not the CoreAPIs used by the user repositories.
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      // The fallback wraps this subcomponent's repository factory together with app-level socket,
      // navigator and Retrofit manager providers.
      this.videousRepositoryFallbackProvider =
          VideousRepositoryFallback_Factory.create(
              videousRepositoryProvider,
              socketConnectionProvider,
              videousNavigatorProvider,
              videousRetrofitManagerProvider);
      this.homePresenterProvider =
          HomePresenter_Factory.create(
              provideMainViewProvider,
              databaseProvider,
              userRepositoryProvider,
              videousRepositoryProvider,
              videousRepositoryFallbackProvider);
      // HomePresenter_Factory builds a new presenter on every get(). Wrapping it in DoubleCheck
      // makes the presenter a single instance per activity subcomponent, so repeated injections
      // into the same activity share one presenter.
      this.provideMainPresenterProvider = DoubleCheck.provider((Provider) homePresenterProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Support fragments resolve through this subcomponent's two-entry map, while framework
      // fragments resolve through the injector of the enclosing app component.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Members are injected base class first, then VideousActivityView, LandingActivity and
      // HomeActivity. Database is requested once per declaring class, so each field gets whatever
      // databaseProvider returns on that call.
      BaseActivityView_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
          instance, (FirebaseAnalytics) providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(
          instance, (AnalyticsManager) analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(
          instance, (SocketConnection) socketConnectionProvider.get());
      LandingActivity_MembersInjector.injectDatabase(instance, (Database) databaseProvider.get());
      // A new AppNotification is created on every injection and is not shared with other
      // activities.
      HomeActivity_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      return instance;
    }

    /**
     * Builds a new repository on every call, separate from the one the Gems presenter receives
     * through videousRepositoryProvider.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository((VideousAPIs) providesApisProvider2.get());
    }

    private final class InfinityFragmentSubcomponentBuilder
        extends InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder {
      private InfinityFragment seedInstance;

      @Override
      public InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent build() {
        // Building without a seeded InfinityFragment throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(InfinityFragment.class.getCanonicalName() + " must be set");
        }
        return new InfinityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfinityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent {
      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder>
          cameraFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder>
          exploreFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder>
          discoverFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder>
          friendConversationFragmentSubcomponentBuilderProvider;

    }

    private final class GemsFragmentSubcomponentBuilder
        extends InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder {
      private GemsFragment seedInstance;

      @Override
      public InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent build() {
        // Building without a seeded GemsFragment throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(GemsFragment.class.getCanonicalName() + " must be set");
        }
        return new GemsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GemsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GemsFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent {
      private Provider<GemsFragment> seedInstanceProvider;

      private Provider<GemsContract.View> getViewProvider;

      private Provider<GemsContract.Presenter> getPresenterProvider;

      private GemsPresenter_Factory gemsPresenterProvider;

      private GemsFragmentSubcomponentImpl(GemsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(GemsFragmentSubcomponentBuilder builder){
        // Always returns the seeded fragment; DoubleCheck below caches that same instance as the
        // view.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The view comes from this fragment, while the repository factories are the enclosing
        // HomeActivity subcomponent's. Gems and Home presenters therefore draw from the same
        // factory chain.
        this.gemsPresenterProvider =
            GemsPresenter_Factory.create(
                getViewProvider,
                DaggerVideousAppComponent.this.databaseProvider,
                videousRepositoryProvider,
                userRepositoryProvider);
        // Caches one Gems presenter per fragment subcomponent. gemsPresenterProvider alone would
        // build a new presenter on each get().
        this.getPresenterProvider = DoubleCheck.provider((Provider) gemsPresenterProvider);
      }

      @Override
      public void inject(GemsFragment fragment) {
        injectGemsFragment(fragment);
      }

      private GemsFragment injectGemsFragment(GemsFragment instance) {
        // Children of GemsFragment are injected through the enclosing activity's map, so only
        // InfinityFragment and GemsFragment children can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(
            instance, (Context) provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, (FirebaseAnalytics) providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, (AnalyticsManager) analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        // The fragment's own repository is a new instance per injection, not the presenter's.
        VideousFragmentView_MembersInjector.injectVideousRepository(
            instance, getVideousRepository());
        VideousFragmentView_MembersInjector.injectDatabase(
            instance, (Database) databaseProvider.get());
        return instance;
      }
    }
  }

  private final class NewSettingsActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent
          .Builder {
    private NewSettingsActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent build() {
      // Building without a seeded settings activity throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewSettingsActivitySubcomponentImpl
      implements VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent {
    private Provider<NewSettingsActivity> seedInstanceProvider;
    private Provider<SettingsContract.View> provideMainViewProvider;
    private Provider<SettingsContract.Presenter> provideMainPresenterProvider;
    private UserRemoteRepository_Factory userRemoteRepositoryProvider;
    private UserRepository_Factory userRepositoryProvider;
    private VideousRepository_Factory videousRepositoryProvider;
    private SettingsPresenter_Factory settingsPresenterProvider;

    private NewSettingsActivitySubcomponentImpl(NewSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The settings activity binds no fragments. Injecting any support fragment through this
      // injector fails because the map is empty.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private void initialize(final NewSettingsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Same caching and raw-cast rule as the home view: NewSettingsActivity must implement
      // SettingsContract.View.
      this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // This chain is created per settings subcomponent and is not shared with the home activity's
      // chain.
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      this.settingsPresenterProvider =
          SettingsPresenter_Factory.create(
              provideMainViewProvider,
              databaseProvider,
              userRepositoryProvider,
              videousRepositoryProvider);
      // One settings presenter per activity subcomponent; settingsPresenterProvider alone creates
      // a new one per get().
      this.provideMainPresenterProvider = DoubleCheck.provider((Provider) settingsPresenterProvider);
    }

    @Override
    public void inject(NewSettingsActivity activity) {
      injectNewSettingsActivity(activity);
    }

    private NewSettingsActivity injectNewSettingsActivity(NewSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
          instance, (FirebaseAnalytics) providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(
          instance, (AnalyticsManager) analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(
          instance, (SocketConnection) socketConnectionProvider.get());
      NewSettingsActivity_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      NewSettingsActivity_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      // A new fallback is built on each injection from a new repository plus the app-level socket,
      // navigator and Retrofit manager.
      NewSettingsActivity_MembersInjector.injectRepositoryFallback(instance,getVideousRepositoryFallback());
      return instance;
    }

    private VideousRepository getVideousRepository() {
      return new VideousRepository((VideousAPIs) providesApisProvider2.get());
    }

    private VideousRepositoryFallback getVideousRepositoryFallback() {
      // The repository is new per call, while the other three arguments come from app-level
      // providers.
      return new VideousRepositoryFallback(
          getVideousRepository(),
          socketConnectionProvider.get(),
          videousNavigatorProvider.get(),
          videousRetrofitManagerProvider.get());
    }

  }
}
