package com.zalnobex.videous.dagger;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.call.CallContract;
import com.zalnobex.videous.activities.call.CallPresenter_Factory;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesProfileCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.guest.GuestLoginContract;
import com.zalnobex.videous.activities.guest.GuestLoginPresenter_Factory;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity_MembersInjector;
import com.zalnobex.videous.activities.livePreview.LivePreviewContract;
import com.zalnobex.videous.activities.livePreview.LivePreviewPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileScreen;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of VideousAppComponent. Each activity gets its own inner subcomponent, and
 * that subcomponent reads the provider fields below through DaggerVideousAppComponent.this. Those
 * fields must therefore be assigned before any subcomponent's initialize runs, or its factories
 * capture null providers.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Database> databaseProvider;

  private Provider<String> providesUUIDProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * There are two CoreAPIs bindings. UserRemoteRepository receives both, plain first, then cached.
   */
  private Provider<CoreAPIs> providesApisProvider;

  private Provider<CoreAPIs> providesCachedApisProvider;

  private Provider<SocketConnection> socketConnectionProvider;

  private Provider<VideousNavigator> videousNavigatorProvider;

  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  /**
   * VideousAPIs binding, distinct from the CoreAPIs providers above despite the similar name.
   * VideousRepository is built from this one.
   */
  private Provider<VideousAPIs> providesApisProvider2;

  private final class LiveReceivingActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder {
    private LiveReceivingActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent build() {
      // build() is valid only after seedInstance has been called with the activity. The seed is
      // what gets bound as this subcomponent's view.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveReceivingActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveReceivingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveReceivingActivity seedInstance) {
      // A null activity is rejected here with a NullPointerException, so build() can only fail for
      // a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class GuestLoginActivitySubcomponentImpl
      implements VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent {
    private Provider<GuestLoginActivity> seedInstanceProvider;

    private Provider<GuestLoginContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private GuestLoginPresenter_Factory guestLoginPresenterProvider;

    private Provider<GuestLoginContract.Presenter> provideMainPresenterProvider;

    private GuestLoginActivitySubcomponentImpl(GuestLoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No fragment bindings exist in this activity's scope. A support fragment that asks this
     * activity for injection finds no factory for its class.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GuestLoginActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast binds the seeded GuestLoginActivity as GuestLoginContract.View without a type
      // check. The activity must implement that interface, or the mismatch only surfaces when the
      // presenter uses its view.
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(
          DaggerVideousAppComponent.this.providesApisProvider,
          DaggerVideousAppComponent.this.providesCachedApisProvider,
          DaggerVideousAppComponent.this.databaseProvider,
          DaggerVideousAppComponent.this.provideContextProvider);
      // A new UserCacheRepository is built for every UserRepository this factory creates.
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              DaggerVideousAppComponent.this.databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);
      this.videousRepositoryProvider =
          VideousRepository_Factory.create(DaggerVideousAppComponent.this.providesApisProvider2);
      this.guestLoginPresenterProvider =
          GuestLoginPresenter_Factory.create(
              provideMainViewProvider,
              userRepositoryProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              videousRepositoryProvider,
              DaggerVideousAppComponent.this.providesUUIDProvider,
              DaggerVideousAppComponent.this.analyticsManagerProvider);
      // DoubleCheck makes the presenter a single instance for this subcomponent. Every get()
      // returns the same object, so the activity and anything else resolving the presenter share
      // it. The repository factories above are not wrapped, so each new presenter would build
      // fresh repositories.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) guestLoginPresenterProvider);
    }

    @Override
    public void inject(GuestLoginActivity activity) {
      injectGuestLoginActivity(activity);
    }

    /**
     * Fields are set superclass-first: the DaggerAppCompatActivity injectors, then
     * BaseActivityView, then VideousActivityView. Each class's own db field is set separately,
     * with one databaseProvider.get() call per field.
     */
    private GuestLoginActivity injectGuestLoginActivity(GuestLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the enclosing component, not from this
      // subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      return instance;
    }
  }

  private final class GuestLoginActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder {
    private GuestLoginActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent build() {
      // Guards against building without an activity. The view binding in the subcomponent depends
      // on this seed.
      if (seedInstance == null) {
        throw new IllegalStateException(GuestLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new GuestLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuestLoginActivity seedInstance) {
      // Null is refused immediately rather than stored.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class LivePreviewActivitySubcomponentImpl
      implements VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent {
    private Provider<LivePreviewActivity> seedInstanceProvider;

    private Provider<LivePreviewContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private LivePreviewPresenter_Factory livePreviewPresenterProvider;

    private Provider<LivePreviewContract.Presenter> provideMainPresenterProvider;

    private LivePreviewActivitySubcomponentImpl(LivePreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map: support fragments hosted here have no injector factory in this subcomponent.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LivePreviewActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(
          DaggerVideousAppComponent.this.providesApisProvider,
          DaggerVideousAppComponent.this.providesCachedApisProvider,
          DaggerVideousAppComponent.this.databaseProvider,
          DaggerVideousAppComponent.this.provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              DaggerVideousAppComponent.this.databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);
      this.videousRepositoryProvider =
          VideousRepository_Factory.create(DaggerVideousAppComponent.this.providesApisProvider2);
      this.livePreviewPresenterProvider =
          LivePreviewPresenter_Factory.create(
              provideMainViewProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              userRepositoryProvider,
              videousRepositoryProvider);
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) livePreviewPresenterProvider);
    }

    @Override
    public void inject(LivePreviewActivity activity) {
      injectLivePreviewActivity(activity);
    }

    /**
     * Same order as the guest login injection, plus LivePreviewActivity's own db field last. That
     * makes three separate databaseProvider.get() calls for the three db fields.
     */
    private LivePreviewActivity injectLivePreviewActivity(LivePreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      LivePreviewActivity_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  private final class LivePreviewActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder {
    private LivePreviewActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent build() {
      // Same precondition: the LivePreviewActivity seed must be supplied before build().
      if (seedInstance == null) {
        throw new IllegalStateException(LivePreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new LivePreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LivePreviewActivity seedInstance) {
      // Rejects null so the view binding never wraps a missing activity.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class LiveReceivingActivitySubcomponentImpl
      implements VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent {
    private Provider<LiveReceivingActivity> seedInstanceProvider;

    private Provider<LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder> callProfileScreenSubcomponentBuilderProvider;

    private Provider<LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder> receivingCallFragmentSubcomponentBuilderProvider;

    private Provider<LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder> ticTacToeFragmentSubcomponentBuilderProvider;

    private Provider<CallContract.View> provideLiveCallViewProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    private LiveReceivingActivitySubcomponentImpl(LiveReceivingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each of the three fragment classes to its subcomponent builder provider. The size hint
     * 3 matches the puts below and should change with them. A fragment class missing from this map
     * cannot be injected from within this activity.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(3).put(CallProfileScreen.class, (Provider) callProfileScreenSubcomponentBuilderProvider).put(ReceivingCallFragment.class, (Provider) receivingCallFragmentSubcomponentBuilderProvider).put(TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new VideousRepository on every call, with no caching.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
    }

    /**
     * Each call creates a new fallback around a fresh VideousRepository. The socket, navigator and
     * retrofit manager come from the enclosing component's providers.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(getVideousRepository(), DaggerVideousAppComponent.this.socketConnectionProvider.get(), DaggerVideousAppComponent.this.videousNavigatorProvider.get(), DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveReceivingActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent
      // rather than sharing one.
      this.callProfileScreenSubcomponentBuilderProvider = new Provider<LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder>() {
        @Override
        public LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder get() {
          return new CallProfileScreenSubcomponentBuilder();
        }
      };
      this.receivingCallFragmentSubcomponentBuilderProvider = new Provider<LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>() {
        @Override
        public LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder get() {
          return new LRM_PRCF_ReceivingCallFragmentSubcomponentBuilder();
        }
      };
      this.ticTacToeFragmentSubcomponentBuilderProvider = new Provider<LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
        @Override
        public LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
          return new LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The live receiving activity itself is bound as CallContract.View through an unchecked raw
      // cast. It must implement that interface for the call presenter to receive a usable view.
      this.provideLiveCallViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.videousRepositoryProvider =
          VideousRepository_Factory.create(DaggerVideousAppComponent.this.providesApisProvider2);
      this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(
          DaggerVideousAppComponent.this.providesApisProvider,
          DaggerVideousAppComponent.this.providesCachedApisProvider,
          DaggerVideousAppComponent.this.databaseProvider,
          DaggerVideousAppComponent.this.provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              DaggerVideousAppComponent.this.databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);
      this.callPresenterProvider =
          CallPresenter_Factory.create(
              DaggerVideousAppComponent.this.provideContextProvider,
              provideLiveCallViewProvider,
              videousRepositoryProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              userRepositoryProvider,
              AppNotification_Factory.create());
      // One CallPresenter per subcomponent. Its AppNotification comes from a plain factory, so it
      // is created once, together with this presenter.
      this.provideCallPresenterProvider =
          DoubleCheck.provider((Provider) callPresenterProvider);
      // Unscoped: every get() constructs a new VideousRepositoryFallback, and with it a new
      // VideousRepository.
      this.videousRepositoryFallbackProvider =
          VideousRepositoryFallback_Factory.create(
              videousRepositoryProvider,
              DaggerVideousAppComponent.this.socketConnectionProvider,
              DaggerVideousAppComponent.this.videousNavigatorProvider,
              DaggerVideousAppComponent.this.videousRetrofitManagerProvider);
    }

    @Override
    public void inject(LiveReceivingActivity activity) {
      injectLiveReceivingActivity(activity);
    }

    private final class LRM_PRCF_ReceivingCallFragmentSubcomponentBuilder extends LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder {
      private ReceivingCallFragment seedInstance;

      @Override
      public LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent build() {
        // One subcomponent per ReceivingCallFragment instance. The fragment must be seeded before
        // build().
        if (seedInstance == null) {
          throw new IllegalStateException(ReceivingCallFragment.class.getCanonicalName() + " must be set");
        }
        return new LRM_PRCF_ReceivingCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReceivingCallFragment seedInstance) {
        // Null fragments are refused here.
        this.seedInstance = Preconditions.<ReceivingCallFragment>checkNotNull(seedInstance);
      }
    }

    private final class LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder extends LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        // One subcomponent per TicTacToeFragment instance. build() fails if no fragment was
        // seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new LRM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment seedInstance) {
        // Null fragments are refused here.
        this.seedInstance = Preconditions.<TicTacToeFragment>checkNotNull(seedInstance);
      }
    }
  }
}
