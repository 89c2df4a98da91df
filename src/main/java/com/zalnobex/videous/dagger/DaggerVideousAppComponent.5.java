package com.zalnobex.videous.dagger;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.call.BaseCallActivity_MembersInjector;
import com.zalnobex.videous.activities.call.CallContract;
import com.zalnobex.videous.activities.call.CallPresenter_Factory;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeContract;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToePresenter_Factory;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallContract;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallPresenter_Factory;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.local.LocalRepository_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.utils.AppNotification_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the app-wide providers and builds one subcomponent per call
 * activity instance. Fragment subcomponents are nested inside the activity subcomponent so they
 * can reach that activity's bindings as well as the app-wide ones.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Database> databaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GameDao> provideGameDaoProvider;

  private Provider<CoreAPIs> providesApisProvider;

  private Provider<VideousAPIs> providesApisProvider2;

  private Provider<CoreAPIs> providesCachedApisProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<SocketConnection> socketConnectionProvider;

  private Provider<VideousNavigator> videousNavigatorProvider;

  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  private static final class Builder implements VideousAppComponent.Builder {
    private VideousApplication application;

    private CoreAppModule coreAppModule;

    private VideousAppModule videousAppModule;

    @Override
    public VideousAppComponent build() {
      // Modules that were never supplied fall back to default instances, so both are optional. The
      // application is the one input that must be set before build().
      if (videousAppModule == null) {
        this.videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        this.coreAppModule = new CoreAppModule();
      }
      // Fails at build time rather than later, when a binding that needs the application would
      // find nothing.
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideousAppComponent(this);
    }

    @Override
    public DaggerVideousAppComponent.Builder application(VideousApplication application) {
      // A null application is rejected here, so build() can only fail on a missing call, never on
      // a null value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * ReceivingCallActivity SubComponentImpl
   */
  private final class ReceivingCallActivitySubcomponentImpl
      implements VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent {
    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    private Provider<CallContract.View> provideCallViewProvider;

    private Provider<ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>
        receivingCallFragmentSubcomponentBuilderProvider;

    private Provider<ReceivingCallActivity> seedInstanceProvider;

    // TIC TAC TOE
    private Provider<ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>
        ticTacToeFragmentSubcomponentBuilderProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private ReceivingCallActivitySubcomponentImpl(ReceivingCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ReceivingCallActivitySubcomponentBuilder builder) {
      // FragmentSubComponent
      this.receivingCallFragmentSubcomponentBuilderProvider =
          new Provider<ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>() {
            @Override
            public ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder get() {
              return new RCM_PRCF_ReceivingCallFragmentSubcomponentBuilder();
            }
          };

      // TIC TAC TOE
      this.ticTacToeFragmentSubcomponentBuilderProvider =
          new Provider<ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
            @Override
            public ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
              return new RCM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
            }
          };

      // Seed ReceivingCallActivity Object
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideCallViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);

      // Each factory keeps the provider references passed to it now. Every provider must therefore
      // be assigned before the factory that takes it is created: the view before the presenter,
      // and the remote repository before the user repository.
      this.videousRepositoryProvider =
          VideousRepository_Factory.create(DaggerVideousAppComponent.this.providesApisProvider2);

      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              DaggerVideousAppComponent.this.providesApisProvider,
              DaggerVideousAppComponent.this.providesCachedApisProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              DaggerVideousAppComponent.this.provideContextProvider);

      this.userRepositoryProvider =
          UserRepository_Factory.create(
              DaggerVideousAppComponent.this.databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);

      // AppNotification_Factory.create() is unscoped, so every presenter built gets its own
      // notification object.
      this.callPresenterProvider = CallPresenter_Factory.create(
          DaggerVideousAppComponent.this.provideContextProvider, provideCallViewProvider, videousRepositoryProvider,
          DaggerVideousAppComponent.this.databaseProvider, userRepositoryProvider, AppNotification_Factory.create());
      // DoubleCheck caches the first result. Every get() within this activity subcomponent returns
      // the same CallPresenter, whereas the unwrapped factories build a new object on each get().
      this.provideCallPresenterProvider = DoubleCheck.provider((Provider) this.callPresenterProvider);

      this.videousRepositoryFallbackProvider = VideousRepositoryFallback_Factory
          .create(videousRepositoryProvider,
              DaggerVideousAppComponent.this.socketConnectionProvider,
              DaggerVideousAppComponent.this.videousNavigatorProvider,
              DaggerVideousAppComponent.this.videousRetrofitManagerProvider);
    }

    @Override
    public void inject(ReceivingCallActivity activity) {
      injectReceivingCallActivity(activity);
    }

    /**
     * Fields are set grouped by the class that declares them. The presenter given to the activity
     * is the cached one from provideCallPresenterProvider.
     */
    private ReceivingCallActivity injectReceivingCallActivity(ReceivingCallActivity activity) {
      // Support fragments are dispatched through this subcomponent's own injector, so they resolve
      // against activity bindings. Framework fragments use the app component's injector instead.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity,
          getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity,
          DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      BaseActivityView_MembersInjector.injectDb(activity,
          DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(activity,
          provideCallPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(activity,
          DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(activity,
          DaggerVideousAppComponent.this.analyticsManagerProvider.get());

      VideousActivityView_MembersInjector.injectDb(
          activity,
          DaggerVideousAppComponent.this.databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(
          activity,
          DaggerVideousAppComponent.this.socketConnectionProvider.get());

      BaseCallActivity_MembersInjector.injectContext(
          activity,
          DaggerVideousAppComponent.this.provideContextProvider.get());
      // The fallback passed here is built fresh for this injection. It is not the object that
      // videousRepositoryFallbackProvider would return to fragments.
      BaseCallActivity_MembersInjector.injectRepositoryFallback(
          activity, getVideousRepositoryFallback());
      BaseCallActivity_MembersInjector.injectDatabase(
          activity,
          DaggerVideousAppComponent.this.databaseProvider.get());
      BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
          activity,
          DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());

      return activity;
    }

    /**
     * RCM_PTTTF Tic Tac Toe Fragment Implementation
     */
    private final class RCM_PTTTF_TicTacToeFragmentSubcomponentImpl
        implements ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent {

      private Provider<TicTacToeContract.Presenter> getPresenterProvider;
      private Provider<TicTacToeContract.View> getViewProvider;
      private LocalRepository_Factory localRepositoryProvider;
      private Provider<TicTacToeFragment> seedInstanceProvider;
      private TicTacToePresenter_Factory ticTacToePresenterProvider;

      private RCM_PTTTF_TicTacToeFragmentSubcomponentImpl(RCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {

        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(RCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as TicTacToeContract.View through a raw cast. DoubleCheck
        // keeps the view and the presenter tied to this one seeded fragment.
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        this.localRepositoryProvider =
            LocalRepository_Factory.create(DaggerVideousAppComponent.this.provideGameDaoProvider);
        this.ticTacToePresenterProvider = TicTacToePresenter_Factory.create(
            getViewProvider, DaggerVideousAppComponent.this.providesGsonProvider, localRepositoryProvider);
        // One TicTacToePresenter per fragment subcomponent, so repeated injection through the same
        // subcomponent reuses it.
        this.getPresenterProvider = DoubleCheck.provider((Provider) this.ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment fragment) {

        // Child fragments are injected through the activity subcomponent's dispatcher, so nested
        // fragments see the same bindings as their parent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            fragment,
            ReceivingCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(
            fragment,
            DaggerVideousAppComponent.this.provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            fragment,
            DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            fragment,
            DaggerVideousAppComponent.this.analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(
            fragment, getPresenterProvider.get());
        // This repository is a fresh instance and is not shared with the presenter's
        // LocalRepository or with other fragments.
        VideousFragmentView_MembersInjector.injectVideousRepository(
            fragment, ReceivingCallActivitySubcomponentImpl.this.getVideousRepository());

        VideousFragmentView_MembersInjector.injectDatabase(
            fragment,
            DaggerVideousAppComponent.this.databaseProvider.get());

        return fragment;
      }
    }

    /**
     * RCM_PTTTF TicTacToe Fragment Builder
     */
    private final class RCM_PTTTF_TicTacToeFragmentSubcomponentBuilder
        extends ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        // Reached only if seedInstance() was never called, because a null argument is already
        // rejected there.
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new RCM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment fragment) {
        // checkNotNull throws on a null fragment, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Created once per ReceivingCallFragment. Its presenter draws on the enclosing activity's
     * repository and fallback factories, which are unscoped, so each presenter gets new instances
     * of both.
     */
    private final class RCM_PRCF_ReceivingCallFragmentSubcomponentImpl
        implements ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent {
      private Provider<ReceivingCallContract.Presenter> getPresenterProvider;

      private Provider<ReceivingCallContract.View> getViewProvider;

      private ReceivingCallPresenter_Factory receivingCallPresenterProvider;

      private Provider<ReceivingCallFragment> seedInstanceProvider;

      private RCM_PRCF_ReceivingCallFragmentSubcomponentImpl(RCM_PRCF_ReceivingCallFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(RCM_PRCF_ReceivingCallFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider =
            InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as ReceivingCallContract.View through a raw cast.
        // DoubleCheck keeps it fixed for this subcomponent.
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);

        // This reads fields of the enclosing activity subcomponent. That is valid because this
        // subcomponent is only built after the activity's initialize() has assigned them.
        this.receivingCallPresenterProvider = ReceivingCallPresenter_Factory.create(
            getViewProvider,
            ReceivingCallActivitySubcomponentImpl.this.videousRepositoryProvider,
            ReceivingCallActivitySubcomponentImpl.this.videousRepositoryFallbackProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) receivingCallPresenterProvider);
      }

      @Override
      public void inject(ReceivingCallFragment fragment) {
        injectReceivingCallFragment(fragment);
      }

      private ReceivingCallFragment injectReceivingCallFragment(ReceivingCallFragment fragment) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            fragment,
            ReceivingCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(
            fragment,
            DaggerVideousAppComponent.this.provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            fragment,
            DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            fragment,
            DaggerVideousAppComponent.this.analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(
            fragment, getPresenterProvider.get());
        VideousFragmentView_MembersInjector.injectVideousRepository(
            fragment, ReceivingCallActivitySubcomponentImpl.this.getVideousRepository());

        VideousFragmentView_MembersInjector.injectDatabase(
            fragment,
            DaggerVideousAppComponent.this.databaseProvider.get());

        return fragment;
      }
    }

    /**
     * Receiving Call Fragment Builder
     */
    private final class RCM_PRCF_ReceivingCallFragmentSubcomponentBuilder
        extends ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder {
      private ReceivingCallFragment seedInstance;

      @Override
      public ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent build() {
        // Reached only if seedInstance() was never called, because a null argument is already
        // rejected there.
        if (seedInstance == null) {
          throw new IllegalStateException(ReceivingCallFragment.class.getCanonicalName() + " must be set");
        }
        return new RCM_PRCF_ReceivingCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReceivingCallFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * ReceivingCallActivity SubComponent Builder
   */
  private final class ReceivingCallActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder {
    private ReceivingCallActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent build() {
      // build() is valid only after seedInstance(). Without it the activity would have no view to
      // bind for the call presenter.
      if (seedInstance == null) {
        throw new IllegalStateException(ReceivingCallActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceivingCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceivingCallActivity activity) {
      // A null activity is rejected immediately rather than at build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * MatchingCall Activity SubComponentImpl
   */
  private final class MatchingCallActivitySubcomponentImpl
      implements VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent {
    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    private Provider<CallContract.View> provideCallViewProvider;

    private Provider<MatchingCallActivity> seedInstanceProvider;

    private Provider<MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>
        ticTacToeFragmentSubcomponentBuilderProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private MatchingCallActivitySubcomponentImpl(MatchingCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // TicTacToeFragment is the only fragment class mapped. Injecting any other support fragment
      // through this activity's dispatcher finds no factory for it.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
              TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider
      );
    }

    /**
     * Builds a new dispatcher on every call. Only the map's builder provider is shared between
     * calls.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Returns a new repository on every call. Callers never share an instance with each other or
     * with videousRepositoryProvider.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
    }

    /**
     * Every call also creates its own VideousRepository through getVideousRepository(). The
     * socket, navigator and retrofit manager come from the app-level providers.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(
          getVideousRepository(),
          DaggerVideousAppComponent.this.socketConnectionProvider.get(),
          DaggerVideousAppComponent.this.videousNavigatorProvider.get(),
          DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(MatchingCallActivitySubcomponentBuilder builder) {
      // Lazy, like the receiving-call subcomponent: the fragment builder is only instantiated when
      // a TicTacToeFragment is injected.
      this.ticTacToeFragmentSubcomponentBuilderProvider =
          new Provider<MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
            @Override
            public MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
              return new MCM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
            }
          };

      // The seeded activity is bound as CallContract.View through the raw cast below. DoubleCheck
      // fixes it for this subcomponent.
      this.seedInstanceProvider =
          InstanceFactory.create(builder.seedInstance);
      this.provideCallViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);

      this.videousRepositoryProvider =
          VideousRepository_Factory.create(DaggerVideousAppComponent.this.providesApisProvider2);

      // The user repository factory captures userRemoteRepositoryProvider, so that provider must
      // be assigned first.
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              DaggerVideousAppComponent.this.providesApisProvider,
              DaggerVideousAppComponent.this.providesCachedApisProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              DaggerVideousAppComponent.this.provideContextProvider);

      this.userRepositoryProvider =
          UserRepository_Factory.create(
              DaggerVideousAppComponent.this.databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);

      this.callPresenterProvider = CallPresenter_Factory.create(
          DaggerVideousAppComponent.this.provideContextProvider, provideCallViewProvider, videousRepositoryProvider,
          DaggerVideousAppComponent.this.databaseProvider, userRepositoryProvider,
          AppNotification_Factory.create());
      // One CallPresenter per matching-call activity subcomponent. This mirrors the scoping of the
      // receiving-call activity.
      this.provideCallPresenterProvider = DoubleCheck.provider((Provider) this.callPresenterProvider);
    }

    @Override
    public void inject(MatchingCallActivity activity) {
      injectMatchingCallActivity(activity);
    }
  }
}
