package com.zalnobex.videous.dagger;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.call.BaseCallActivity_MembersInjector;
import com.zalnobex.videous.activities.call.CallContract;
import com.zalnobex.videous.activities.call.CallPresenter_Factory;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesProfileCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeContract;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToePresenter_Factory;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileContract;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfilePresenter_Factory;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileScreen;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. It holds the application-wide providers below and creates one
 * subcomponent per injected activity, which in turn creates one per injected fragment. Inner
 * classes reach the outer providers through DaggerVideousAppComponent.this.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
    private Provider<Context> provideContextProvider;
    private Provider<Database> databaseProvider;
    private Provider<Gson> providesGsonProvider;
    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<GameDao> provideGameDaoProvider;
    private Provider<VideousAPIs> providesApisProvider2;
    private Provider<SocketConnection> socketConnectionProvider;
    private Provider<VideousNavigator> videousNavigatorProvider;
    private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

    /**
     * Injection graph for one ReceivingCallActivity. Each instance serves only the activity it was
     * built with.
     */
    private final class ReceivingCallActivitySubcomponentImpl implements VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent {
        private Provider<ReceivingCallActivity> seedInstanceProvider;

        private UserRepository_Factory userRepositoryProvider;
        private Provider<CallContract.Presenter> provideCallPresenterProvider;

        private Provider<CallContract.View> provideCallViewProvider;

        private CallPresenter_Factory callPresenterProvider;

        private VideousRepository_Factory videousRepositoryProvider;

        private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

        private UserRemoteRepository_Factory userRemoteRepositoryProvider;

        private Provider<ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>
                receivingCallFragmentSubcomponentBuilderProvider;

        private Provider<ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>
                ticTacToeFragmentSubcomponentBuilderProvider;

        private ReceivingCallActivitySubcomponentImpl(ReceivingCallActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Only ReceivingCallFragment and TicTacToeFragment have factories here, so a fragment of
         * any other class hosted by this activity cannot be injected through its dispatcher. The
         * capacity 2 matches the two entries. The raw Provider casts are needed because Java
         * generics are invariant: a provider of a concrete subcomponent builder is not a
         * Provider<AndroidInjector.Factory<? extends Fragment>>.
         */
        private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
                    .put(ReceivingCallFragment.class, (Provider) receivingCallFragmentSubcomponentBuilderProvider)
                    .put(TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new map and dispatcher are built on every call. Nothing here caches them.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Not cached. Every call makes a new VideousRepository, which shares only the APIs object
         * from the application component.
         */
        private VideousRepository getVideousRepository() {
            return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
        }

        /**
         * This builds its own fresh VideousRepository, so the fallback never shares a repository
         * instance with other callers of getVideousRepository().
         */
        private VideousRepositoryFallback getVideousRepositoryFallback() {
            return new VideousRepositoryFallback(getVideousRepository(),
                    DaggerVideousAppComponent.this.socketConnectionProvider.get(),
                    DaggerVideousAppComponent.this.videousNavigatorProvider.get(),
                    DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
        }
    }

    private final class ReceivingCallActivitySubcomponentBuilder extends VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder {
        private ReceivingCallActivity seedInstance;

        @Override
        public VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent build() {
            // seedInstance(...) must be called before build(). A missing instance fails here with
            // IllegalStateException rather than later during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceivingCallActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceivingCallActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivingCallActivity instance) {
            // Null is rejected at set time, so the check in build() only catches a seedInstance
            // that was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private static final class Builder implements VideousAppComponent.Builder {
        private VideousApplication application;

        private CoreAppModule coreAppModule;

        private VideousAppModule videousAppModule;

        @Override
        public VideousAppComponent build() {
            // Both modules are optional and are default-constructed when not supplied. Only the
            // application is required.
            if (videousAppModule == null) {
                this.videousAppModule = new VideousAppModule();
            }
            if (coreAppModule == null) {
                this.coreAppModule = new CoreAppModule();
            }
            if (application == null) {
                throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideousAppComponent(this);
        }

        @Override
        public DaggerVideousAppComponent.Builder application(VideousApplication instance) {
            // Null is rejected here, so the check in build() only fires when application(...) was
            // never called.
            this.application = Preconditions.checkNotNull(instance);
            return this;
        }
    }

    private final class LiveReceivingActivitySubcomponentImpl implements VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent {
        private Provider<LiveReceivingActivity> seedInstanceProvider;

        private VideousRepository_Factory videousRepositoryProvider;

        private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

        private Provider<CallContract.Presenter> provideCallPresenterProvider;

        /**
         * Each base class layer declares its own fields, so the database is passed once per layer,
         * three times in all. Supertype fields are filled before subclass ones. The support
         * fragment injector uses this activity's own fragment map, while the framework one comes
         * from the application component.
         */
        private LiveReceivingActivity injectLiveReceivingActivity(LiveReceivingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
            BaseActivityView_MembersInjector.injectPresenter(instance, provideCallPresenterProvider.get());
            BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            VideousActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
            VideousActivityView_MembersInjector.injectSocketConnection(instance, DaggerVideousAppComponent.this.socketConnectionProvider.get());
            BaseCallActivity_MembersInjector.injectContext(instance, DaggerVideousAppComponent.this.provideContextProvider.get());
            // A new fallback, with a new repository inside it, is created for every activity
            // injected.
            BaseCallActivity_MembersInjector.injectRepositoryFallback(instance, getVideousRepositoryFallback());
            BaseCallActivity_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
            BaseCallActivity_MembersInjector.injectVideousRetrofitManager(instance, DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
            return instance;
        }

        private final class LRM_PTTTF_TicTacToeFragmentSubcomponentImpl implements LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent {
            private Provider<TicTacToeFragment> seedInstanceProvider;

            private Provider<TicTacToeContract.View> getViewProvider;

            private LocalRepository_Factory localRepositoryProvider;

            private TicTacToePresenter_Factory ticTacToePresenterProvider;

            private Provider<TicTacToeContract.Presenter> getPresenterProvider;

            private LRM_PTTTF_TicTacToeFragmentSubcomponentImpl(LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Order matters. Each factory takes the provider built on the line before it, so the
             * view provider must exist before the presenter factory is created. Factories hold
             * providers, not objects, so nothing is constructed until get() is called.
             */
            private void initialize(final LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // The fragment is exposed as its View contract. The raw cast is needed because
                // Provider<TicTacToeFragment> is not a Provider<TicTacToeContract.View>.
                // DoubleCheck keeps the first value for the life of this subcomponent.
                this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // This factory is unscoped, so it yields a new LocalRepository for each presenter
                // created. The presenter below is cached, so in practice there is one per
                // subcomponent.
                this.localRepositoryProvider = LocalRepository_Factory.create(DaggerVideousAppComponent.this.provideGameDaoProvider);
                this.ticTacToePresenterProvider = TicTacToePresenter_Factory.create(getViewProvider, DaggerVideousAppComponent.this.providesGsonProvider, localRepositoryProvider);
                // Cached, so repeated get() calls within this subcomponent return the same
                // presenter bound to this fragment.
                this.getPresenterProvider = DoubleCheck.provider((Provider) ticTacToePresenterProvider);
            }

            @Override
            public void inject(TicTacToeFragment fragment) {
                injectTicTacToeFragment(fragment);
            }

            private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment instance) {
                // Child fragments of this fragment resolve against the enclosing
                // LiveReceivingActivity's fragment map, not a map of their own.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LiveReceivingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragmentView_MembersInjector.injectContext(instance, DaggerVideousAppComponent.this.provideContextProvider.get());
                BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
                BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
                BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
                // The fragment's own repository is a new instance, separate from anything its
                // presenter receives.
                VideousFragmentView_MembersInjector.injectVideousRepository(instance, LiveReceivingActivitySubcomponentImpl.this.getVideousRepository());
                VideousFragmentView_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
                return instance;
            }
        }

        private final class LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder extends LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
            private TicTacToeFragment seedInstance;

            @Override
            public LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
                // seedInstance(...) must be called before build(). Null was already rejected when
                // it was set.
                if (seedInstance == null) {
                    throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
                }
                return new LRM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TicTacToeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class LRM_PRCF_ReceivingCallFragmentSubcomponentImpl implements LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent {
            private Provider<ReceivingCallFragment> seedInstanceProvider;

            private Provider<ReceivingCallContract.View> getViewProvider;

            private ReceivingCallPresenter_Factory receivingCallPresenterProvider;

            private Provider<ReceivingCallContract.Presenter> getPresenterProvider;

            private LRM_PRCF_ReceivingCallFragmentSubcomponentImpl(LRM_PRCF_ReceivingCallFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final LRM_PRCF_ReceivingCallFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // The raw cast is needed for the same reason as in the tic-tac-toe graph. The view
                // is cached once per subcomponent.
                this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // The presenter takes the activity-level factories, which are unscoped. It
                // therefore gets its own VideousRepository and fallback, distinct from the
                // repository injected into the fragment below and from the activity's fallback.
                this.receivingCallPresenterProvider = ReceivingCallPresenter_Factory.create(getViewProvider, LiveReceivingActivitySubcomponentImpl.this.videousRepositoryProvider, LiveReceivingActivitySubcomponentImpl.this.videousRepositoryFallbackProvider);
                // Cached, so this fragment always receives one presenter per subcomponent.
                this.getPresenterProvider = DoubleCheck.provider((Provider) receivingCallPresenterProvider);
            }

            @Override
            public void inject(ReceivingCallFragment fragment) {
                injectReceivingCallFragment(fragment);
            }

            private ReceivingCallFragment injectReceivingCallFragment(ReceivingCallFragment instance) {
                // Nested fragments are dispatched through the enclosing activity's map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LiveReceivingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragmentView_MembersInjector.injectContext(instance, DaggerVideousAppComponent.this.provideContextProvider.get());
                BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
                BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
                BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
                VideousFragmentView_MembersInjector.injectVideousRepository(instance, LiveReceivingActivitySubcomponentImpl.this.getVideousRepository());
                VideousFragmentView_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
                return instance;
            }
        }

        private final class LRM_PRCF_ReceivingCallFragmentSubcomponentBuilder extends LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder {
            private ReceivingCallFragment seedInstance;

            @Override
            public LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ReceivingCallFragment.class.getCanonicalName() + " must be set");
                }
                return new LRM_PRCF_ReceivingCallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReceivingCallFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class CallProfileScreenSubcomponentImpl implements LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent {
            private Provider<CallProfileScreen> seedInstanceProvider;

            private Provider<CallProfileContract.View> getViewProvider;

            private CallProfilePresenter_Factory callProfilePresenterProvider;

            private Provider<CallProfileContract.Presenter> getPresenterProvider;

            private CallProfileScreenSubcomponentImpl(CallProfileScreenSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final CallProfileScreenSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // This presenter depends only on its view, so no repository is created for it.
                this.callProfilePresenterProvider = CallProfilePresenter_Factory.create(getViewProvider);
                this.getPresenterProvider = DoubleCheck.provider((Provider) callProfilePresenterProvider);
            }

            @Override
            public void inject(CallProfileScreen screen) {
                injectCallProfileScreen(screen);
            }

            private CallProfileScreen injectCallProfileScreen(CallProfileScreen instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LiveReceivingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragmentView_MembersInjector.injectContext(instance, DaggerVideousAppComponent.this.provideContextProvider.get());
                BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
                BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
                BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
                // The screen still receives its own new VideousRepository even though its
                // presenter takes none.
                VideousFragmentView_MembersInjector.injectVideousRepository(instance, LiveReceivingActivitySubcomponentImpl.this.getVideousRepository());
                VideousFragmentView_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
                return instance;
            }
        }

        private final class CallProfileScreenSubcomponentBuilder extends LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder {
            private CallProfileScreen seedInstance;

            @Override
            public LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CallProfileScreen.class.getCanonicalName() + " must be set");
                }
                return new CallProfileScreenSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CallProfileScreen instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class LiveReceivingActivitySubcomponentBuilder extends VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder {
        private LiveReceivingActivity seedInstance;

        @Override
        public VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent build() {
            // seedInstance(...) must be called first. A missing activity fails here rather than
            // during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(LiveReceivingActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveReceivingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveReceivingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
}
