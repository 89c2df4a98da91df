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
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.dialing.DialingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeContract;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToePresenter_Factory;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.local.LocalRepository_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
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

/*
 * Generated component that wires up the video app's dependencies, including the
 * matching and dialing call activities and their tic-tac-toe fragment subcomponents.
 */
@SuppressWarnings("unchecked")
public final class DaggerVideousAppComponent implements VideousAppComponent {
  /**
   * Providers shared by every activity and fragment subcomponent below. Each nested class reads
   * these fields directly instead of holding its own copy.
   */
  private Provider<Context> provideContextProvider;
  private Provider<Database> databaseProvider;
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
  private Provider<GameDao> provideGameDaoProvider;
  private Provider<SocketConnection> socketConnectionProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<VideousNavigator> videousNavigatorProvider;
  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;
  
  /**
   * Two CoreAPIs providers, plain and cached. The user remote repository takes both, in that
   * order.
   */
  private Provider<CoreAPIs> providesApisProvider;
  /**
   * The "2" suffix only separates this VideousAPIs provider from the CoreAPIs one of the same
   * name.
   */
  private Provider<VideousAPIs> providesApisProvider2;
  private Provider<CoreAPIs> providesCachedApisProvider;

  /**
   * Collects the DialingCallActivity a subcomponent is built for. build() throws
   * IllegalStateException if seedInstance was never called.
   */
  private final class DialingCallActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder {
    private DialingCallActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DialingCallActivity.class.getCanonicalName() + " must be set");
      }
      return new DialingCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialingCallActivity activity) {
      // A null activity fails here with a NullPointerException. So build() can only fail when
      // seedInstance was skipped entirely.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for a dialing call. The call view and call presenter are held once per
   * instance of this class.
   */
  private final class DialingCallActivitySubcomponentImpl implements VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent {
    private Provider<DialingCallActivity> seedInstanceProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.View> provideCallViewProvider;

    private UserRepository_Factory userRepositoryProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private Provider<DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder> ticTacToeFragmentSubcomponentBuilderProvider;

    private DialingCallActivitySubcomponentImpl(DialingCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only TicTacToeFragment is registered. The dispatching injector built from this map has no
     * factory for any other support fragment class.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The double raw cast turns a provider of subcomponent builders into a provider of injector
      // factories, which the builder type is.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(TicTacToeFragment.class, ((Provider) (Provider) ticTacToeFragmentSubcomponentBuilderProvider));
    }

    /**
     * A new dispatching injector is built on every call. All of them share the same single-entry
     * map contents.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not scoped: each call builds a new VideousRepository. The fragment's repository and the one
     * inside the fallback are therefore different objects.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(providesApisProvider2.get());
    }

    /**
     * Built fresh for each injection, wrapping a newly built VideousRepository and the shared
     * socket, navigator and Retrofit manager.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(
          getVideousRepository(),
          socketConnectionProvider.get(),
          videousNavigatorProvider.get(),
          videousRetrofitManagerProvider.get());
    }

    /**
     * Order matters. Each create or provider call captures the field values at that moment, so a
     * provider must be assigned before it is passed on.
     */
    private void initialize(final DialingCallActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every TicTacToeFragment gets its own subcomponent and
      // its own presenter.
      this.ticTacToeFragmentSubcomponentBuilderProvider = new Provider<DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
        @Override
        public DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
          return new DCM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
        }
      };
      // The call view is the seeded activity itself, so the presenter gets a reference back to
      // this activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideCallViewProvider = DoubleCheck.provider(seedInstanceProvider);
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      // The cache repository factory takes no dependencies. The database provider is shared with
      // the rest of the graph.
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      this.callPresenterProvider =
          CallPresenter_Factory.create(
              provideContextProvider,
              provideCallViewProvider,
              videousRepositoryProvider,
              databaseProvider,
              userRepositoryProvider,
              AppNotification_Factory.create());
      // The raw factory would build a new CallPresenter on each get(). Wrapping it keeps one
      // presenter for the lifetime of this subcomponent.
      this.provideCallPresenterProvider = DoubleCheck.provider(callPresenterProvider);
    }

    @Override
    public void inject(DialingCallActivity activity) {
      injectDialingCallActivity(activity);
    }

    /**
     * The activity is injected in base-class order. The database is set three times, once per
     * class level, from the same provider.
     */
    private DialingCallActivity injectDialingCallActivity(DialingCallActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments resolve through the application-level injector. Support fragments use
      // this activity's map, which holds only TicTacToeFragment.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, databaseProvider.get());
      // The same scoped presenter is returned here as for any later get() on this subcomponent.
      BaseActivityView_MembersInjector.injectPresenter(instance, provideCallPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(
          instance, analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(
          instance, socketConnectionProvider.get());
      BaseCallActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseCallActivity_MembersInjector.injectRepositoryFallback(
          instance, getVideousRepositoryFallback());
      BaseCallActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
      BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
          instance, videousRetrofitManagerProvider.get());
      return instance;
    }

    /**
     * Same contract as the activity builder: the fragment is required, and a null fragment is
     * rejected at seedInstance.
     */
    private final class DCM_PTTTF_TicTacToeFragmentSubcomponentBuilder
        extends DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new DCM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * One instance per TicTacToeFragment. It holds that fragment's view and presenter.
     */
    private final class DCM_PTTTF_TicTacToeFragmentSubcomponentImpl implements DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent {
      private Provider<TicTacToeFragment> seedInstanceProvider;

      private Provider<TicTacToeContract.View> getViewProvider;

      private LocalRepository_Factory localRepositoryProvider;

      private TicTacToePresenter_Factory ticTacToePresenterProvider;

      private Provider<TicTacToeContract.Presenter> getPresenterProvider;

      private DCM_PTTTF_TicTacToeFragmentSubcomponentImpl(DCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment is its own TicTacToe view.
        this.getViewProvider = DoubleCheck.provider(seedInstanceProvider);
        // LocalRepository reads from the app-wide GameDao provider. A new repository is created
        // whenever the unscoped presenter factory runs.
        this.localRepositoryProvider = LocalRepository_Factory.create(provideGameDaoProvider);
        this.ticTacToePresenterProvider =
            TicTacToePresenter_Factory.create(
                getViewProvider, providesGsonProvider, localRepositoryProvider);
        // Scoped so the fragment and anything else asking this subcomponent share one
        // TicTacToePresenter.
        this.getPresenterProvider = DoubleCheck.provider(ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment instance) {
        // Child fragments of this fragment resolve through the enclosing activity's single-entry
        // map. Only a nested TicTacToeFragment can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DialingCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        VideousFragmentView_MembersInjector.injectVideousRepository(
            instance, DialingCallActivitySubcomponentImpl.this.getVideousRepository());
        VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
        return instance;
      }
    }
  }

  private final class MatchingCallActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder {
    private MatchingCallActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MatchingCallActivity.class.getCanonicalName() + " must be set");
      }
      return new MatchingCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchingCallActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the dialing-call graph for MatchingCallActivity: same view, presenter scoping and
   * injection order.
   */
  private final class MatchingCallActivitySubcomponentImpl implements VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent {
    private Provider<MatchingCallActivity> seedInstanceProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    /**
     * Same field order and sources as the dialing activity, so both call screens receive identical
     * dependency kinds.
     */
    private MatchingCallActivity injectMatchingCallActivity(MatchingCallActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideCallPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(
          instance, analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(
          instance, socketConnectionProvider.get());
      BaseCallActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseCallActivity_MembersInjector.injectRepositoryFallback(
          instance, getVideousRepositoryFallback());
      BaseCallActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
      BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
          instance, videousRetrofitManagerProvider.get());
      return instance;
    }

    /**
     * A separate builder type from the dialing one, because each call module declares its own
     * TicTacToe subcomponent interface.
     */
    private final class MCM_PTTTF_TicTacToeFragmentSubcomponentBuilder
        extends MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new MCM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MCM_PTTTF_TicTacToeFragmentSubcomponentImpl implements MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent {
      private Provider<TicTacToeFragment> seedInstanceProvider;

      private Provider<TicTacToeContract.View> getViewProvider;

      private LocalRepository_Factory localRepositoryProvider;

      private TicTacToePresenter_Factory ticTacToePresenterProvider;

      private Provider<TicTacToeContract.Presenter> getPresenterProvider;

      private MCM_PTTTF_TicTacToeFragmentSubcomponentImpl(MCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final MCM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getViewProvider = DoubleCheck.provider(seedInstanceProvider);
        this.localRepositoryProvider = LocalRepository_Factory.create(provideGameDaoProvider);
        this.ticTacToePresenterProvider =
            TicTacToePresenter_Factory.create(
                getViewProvider, providesGsonProvider, localRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider(ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      /**
       * The child fragment injector comes from the matching activity, not the dialing one.
       */
      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MatchingCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        VideousFragmentView_MembersInjector.injectVideousRepository(
            instance, MatchingCallActivitySubcomponentImpl.this.getVideousRepository());
        VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
        return instance;
      }
    }
  }

  /**
   * Both modules are optional and default-constructed when not supplied. The application is
   * mandatory.
   */
  private static final class Builder implements VideousAppComponent.Builder {
    private VideousAppModule videousAppModule;

    private CoreAppModule coreAppModule;

    private VideousApplication application;

    @Override
    public VideousAppComponent build() {
      if (videousAppModule == null) {
        this.videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        this.coreAppModule = new CoreAppModule();
      }
      // Modules are defaulted first, but a missing application still fails the build with
      // IllegalStateException.
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideousAppComponent(this);
    }

    @Override
    public DaggerVideousAppComponent.Builder application(VideousApplication application) {
      // A null application is rejected immediately with a NullPointerException, before build()
      // runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
