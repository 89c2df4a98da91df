package com.zalnobex.videous.dagger;

import android.app.Fragment;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.landing.LandingPresenter_Factory;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.activities.splash.SplashActivity_MembersInjector;
import com.zalnobex.core.activities.splash.SplashContract;
import com.zalnobex.core.activities.splash.SplashPresenter_Factory;
import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.activities.web.WebContract;
import com.zalnobex.core.activities.web.WebPresenter_Factory;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindSplashActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindWebActivity;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity_MembersInjector;
import com.zalnobex.videous.activities.editProfile.EditProfileContract;
import com.zalnobex.videous.activities.editProfile.EditProfilePresenter_Factory;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. The providers held here are shared by every activity subcomponent below, since
 * those are inner classes and read them through the enclosing instance. The raw Provider casts in
 * the subcomponents are why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public final class DaggerVideousAppComponent implements VideousAppComponent {

    /**
     * App-wide providers. Each subcomponent passes these into its repository factories instead of
     * building its own, so they must be set before any subcomponent is built.
     */
    private Provider<Context> provideContextProvider;
    private Provider<CoreAPIs> providesApisProvider;
    private Provider<CoreAPIs> providesCachedApisProvider;
    private Provider<Database> databaseProvider;
    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<VideousAPIs> providesApisProvider2;
    private Provider<SocketConnection> socketConnectionProvider;

    /**
     * Only the application must be supplied. Both modules fall back to fresh default instances
     * when none are given.
     */
    private static final class Builder implements VideousAppComponent.Builder {

        private VideousApplication application;

        private VideousAppModule videousAppModule;

        private CoreAppModule coreAppModule;

        @Override
        public DaggerVideousAppComponent.Builder application(VideousApplication application) {
            // A null application fails here with a NullPointerException, not later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public VideousAppComponent build() {
            // Module defaults are filled in before the application check, so a missing application
            // still fails with IllegalStateException, whatever the module state.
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
    }

    /**
     * One builder per SplashActivity injection. seedInstance must be called before build().
     */
    private final class SplashActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {

        private SplashActivity seedInstance;

        @Override
        public CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
            // Guards against build() being called without seedInstance(). The message names the
            // activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            // Null is rejected at once, so build() only ever sees a non-null activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Object graph for one SplashActivity. The view and presenter providers are memoized, so each
     * instance of this subcomponent yields exactly one presenter bound to the seeded activity.
     */
    private final class SplashActivitySubcomponentImpl
            implements CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {

        private Provider<SplashActivity> seedInstanceProvider;

        private Provider<SplashContract.View> provideMainViewProvider;

        private UserRemoteRepository_Factory userRemoteRepositoryProvider;

        private UserRepository_Factory userRepositoryProvider;

        private SplashPresenter_Factory splashPresenterProvider;

        private Provider<SplashContract.Presenter> provideMainPresenterProvider;

        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Built with an empty factory map, so this injector holds no factories and cannot inject
         * any support Fragment hosted by this activity.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        private void initialize(final SplashActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The seeded activity itself serves as SplashContract.View. The raw cast bridges
            // SplashActivity to the contract type, and DoubleCheck caches the single instance.
            this.provideMainViewProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            // Repository factories are unscoped, so each get() builds a new repository. In
            // practice they are pulled only once, through the cached presenter below.
            this.userRemoteRepositoryProvider =
                    UserRemoteRepository_Factory.create(
                            providesApisProvider,
                            providesCachedApisProvider,
                            databaseProvider,
                            provideContextProvider);
            this.userRepositoryProvider =
                    UserRepository_Factory.create(
                            databaseProvider,
                            UserCacheRepository_Factory.create(),
                            userRemoteRepositoryProvider);
            this.splashPresenterProvider =
                    SplashPresenter_Factory.create(
                            provideMainViewProvider, databaseProvider, userRepositoryProvider);
            // Caching here means repeated inject() calls on the same subcomponent reuse one
            // presenter. A new subcomponent creates a new one.
            this.provideMainPresenterProvider =
                    DoubleCheck.provider((Provider) splashPresenterProvider);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Members are set from the most general type down: DaggerAppCompatActivity, then
         * BaseActivityView, then SplashActivity's own field. Each injector writes only its own
         * class's fields. The method returns the instance it was given.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Framework (android.app) fragments are dispatched through the application-level
            // injector, unlike support fragments, which use the empty local one.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivityView_MembersInjector.injectDb(
                    instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
            BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
            BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
                    instance,
                    (FirebaseAnalytics) DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseActivityView_MembersInjector.injectMAnalyticsManager(
                    instance, (AnalyticsManager) DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            // The database provider is read again here rather than reusing the value fetched
            // above. Whether both reads give the same object depends on that provider.
            SplashActivity_MembersInjector.injectDb(
                    instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the splash builder: a non-null LandingActivity must be seeded before
     * build().
     */
    private final class LandingActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder {

        private LandingActivity seedInstance;

        @Override
        public CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LandingActivity.class.getCanonicalName() + " must be set");
            }
            return new LandingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LandingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one LandingActivity. The view and presenter types come from the core landing
     * contract, not from the LandingContract imported from this app's own landing package.
     */
    private final class LandingActivitySubcomponentImpl
            implements CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
        private Provider<LandingActivity> seedInstanceProvider;
        private Provider<com.zalnobex.core.activities.landing.LandingContract.View> getMainViewProvider;
        private UserRemoteRepository_Factory userRemoteRepositoryProvider;
        private UserRepository_Factory userRepositoryProvider;
        private LandingPresenter_Factory landingPresenterProvider;
        private Provider<com.zalnobex.core.activities.landing.LandingContract.Presenter> getMainPresenterProvider;

        private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        private void initialize(final LandingActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The seeded activity acts as the landing view and is cached so the presenter always
            // receives this same activity.
            this.getMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
            this.userRepositoryProvider = UserRepository_Factory.create(databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
            this.landingPresenterProvider = LandingPresenter_Factory.create(getMainViewProvider, databaseProvider, userRepositoryProvider);
            // One presenter per subcomponent, created lazily on the first get() inside
            // injectLandingActivity.
            this.getMainPresenterProvider = DoubleCheck.provider((Provider) landingPresenterProvider);
        }

        @Override
        public void inject(LandingActivity activity) {
            injectLandingActivity(activity);
        }

        /**
         * Unlike splash, no activity-specific injector runs here. Only the DaggerAppCompatActivity
         * and BaseActivityView members are set.
         */
        private LandingActivity injectLandingActivity(LandingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
            BaseActivityView_MembersInjector.injectPresenter(instance, getMainPresenterProvider.get());
            BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: a non-null WebActivity must be seeded before build().
     */
    private final class WebActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder {

        private WebActivity seedInstance;

        @Override
        public CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
            }
            return new WebActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one WebActivity. It mirrors the splash and landing wiring: the activity serves as
     * the view, and the presenter gets the database and a user repository.
     */
    private final class WebActivitySubcomponentImpl
            implements CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent {
        private Provider<WebActivity> seedInstanceProvider;
        private Provider<WebContract.View> provideMainViewProvider;
        private UserRemoteRepository_Factory userRemoteRepositoryProvider;
        private UserRepository_Factory userRepositoryProvider;
        private WebPresenter_Factory webPresenterProvider;
        private Provider<WebContract.Presenter> provideMainPresenterProvider;

        private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        private void initialize(final WebActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Memoized so the web presenter and any later lookups share the seeded activity.
            this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
            this.userRepositoryProvider = UserRepository_Factory.create(databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
            this.webPresenterProvider = WebPresenter_Factory.create(provideMainViewProvider, databaseProvider, userRepositoryProvider);
            // One presenter per subcomponent, so the same web presenter is injected even if
            // inject() is called twice.
            this.provideMainPresenterProvider = DoubleCheck.provider((Provider) webPresenterProvider);
        }

        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        private WebActivity injectWebActivity(WebActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivityView_MembersInjector.injectDb(instance, (Database)DaggerVideousAppComponent.this.databaseProvider.get());
            BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
            BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, (FirebaseAnalytics)DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, (AnalyticsManager)DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the home activity subcomponent. It rejects a null or missing HomeActivity like
     * the others.
     */
    private final class HomeActivitySubcomponentBuilder
            extends VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {

        private HomeActivity seedInstance;

        @Override
        public VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for one HomeActivity. It owns the builder for InfinityFragment subcomponents, so
     * fragment graphs are built as children of this activity's graph.
     */
    private final class HomeActivitySubcomponentImpl
            implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {

        /**
         * Each InfinityFragment injection needs its own builder, seeded with that fragment before
         * build().
         */
        private final class InfinityFragmentSubcomponentBuilder
                extends InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent
                .Builder {

            private InfinityFragment seedInstance;

            @Override
            public InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent build() {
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
    }

    /**
     * Same contract as the other builders: a non-null EditProfileActivity must be seeded before
     * build().
     */
    private final class EditProfileActivitySubcomponentBuilder
            extends VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {

        private EditProfileActivity seedInstance;

        @Override
        public VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one EditProfileActivity. Besides the user repository, its presenter needs a
     * repository backed by the app-specific VideousAPIs, and the activity also receives the socket
     * connection.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {

        private Provider<EditProfileActivity> seedInstanceProvider;

        private Provider<EditProfileContract.View> provideMainViewProvider;

        private UserRemoteRepository_Factory userRemoteRepositoryProvider;

        private UserRepository_Factory userRepositoryProvider;

        private VideousRepository_Factory videousRepositoryProvider;

        private EditProfilePresenter_Factory editProfilePresenterProvider;

        private Provider<EditProfileContract.Presenter> provideMainPresenterProvider;

        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideMainViewProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            this.userRemoteRepositoryProvider =
                    UserRemoteRepository_Factory.create(
                            providesApisProvider,
                            providesCachedApisProvider,
                            databaseProvider,
                            provideContextProvider);
            this.userRepositoryProvider =
                    UserRepository_Factory.create(
                            databaseProvider,
                            UserCacheRepository_Factory.create(),
                            userRemoteRepositoryProvider);
            // This uses providesApisProvider2, the VideousAPIs binding, not the CoreAPIs providers
            // that the user repositories use.
            this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
            // The argument order here is view, user repository, database, Videous repository. It
            // differs from the other presenters, which take the database before the user
            // repository.
            this.editProfilePresenterProvider =
                    EditProfilePresenter_Factory.create(
                            provideMainViewProvider,
                            userRepositoryProvider,
                            databaseProvider,
                            videousRepositoryProvider);
            this.provideMainPresenterProvider =
                    DoubleCheck.provider((Provider) editProfilePresenterProvider);
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * Injection runs from DaggerAppCompatActivity members through BaseActivityView and
         * VideousActivityView to EditProfileActivity's own field. The database is fetched
         * separately for each of the three levels that take it.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivityView_MembersInjector.injectDb(
                    instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
            BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
            BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
                    instance,
                    (FirebaseAnalytics) DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseActivityView_MembersInjector.injectMAnalyticsManager(
                    instance, (AnalyticsManager) DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            VideousActivityView_MembersInjector.injectDb(
                    instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
            // Only this activity, among those shown, receives the shared SocketConnection.
            VideousActivityView_MembersInjector.injectSocketConnection(
                    instance, (SocketConnection) DaggerVideousAppComponent.this.socketConnectionProvider.get());
            EditProfileActivity_MembersInjector.injectDb(
                    instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
            return instance;
        }
    }
}
