package com.zalnobex.videous.dagger;
import android.app.Fragment;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameContract;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernamePresenter_Factory;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity_MembersInjector;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingContract;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingPresenter_Factory;
import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicContract;
import com.zalnobex.core.activities.profilePic.ProfilePicPresenter_Factory;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindFacebookUsernameActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLoginOrRegisterLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindProfilePicActivity;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.application.VideousApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. It holds the app-wide providers that the three activity
 * subcomponents below share. Those subcomponents are inner classes, so they reach these providers
 * through DaggerVideousAppComponent.this.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Database> databaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CoreAPIs> providesApisProvider;

  private Provider<CoreAPIs> providesCachedApisProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  /**
   * Object graph for one ProfilePicActivity injection. It is built from a builder that carries
   * that activity, and it wires the activity as the contract View, plus a presenter that lives as
   * long as this subcomponent.
   */
  private final class ProfilePicActivitySubcomponentImpl
      implements CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent {
    private Provider<ProfilePicActivity> seedInstanceProvider;

    private Provider<ProfilePicContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private ProfilePicPresenter_Factory profilePicPresenterProvider;

    private Provider<ProfilePicContract.Presenter> provideMainPresenterProvider;

    private ProfilePicActivitySubcomponentImpl(ProfilePicActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so no support-library fragment has an injector factory here. A fragment
      // in this activity that asks this injector to inject itself fails, because nothing is bound
      // for its class. The raw (Map) cast only bridges the wildcard generics of the factory
      // method.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    /**
     * The raw Provider casts below are what make this unchecked. They rely on the activity
     * implementing the contract's View, and on the presenter implementing the contract's
     * Presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfilePicActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Wraps the seed activity so it can be handed out as ProfilePicContract.View.
      // InstanceFactory already returns the same object every time, so the presenter always sees
      // the activity being injected.
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) this.seedInstanceProvider);
      // Order matters: each field passed on to a later create() must already be assigned. Moving
      // these steps would hand a null provider to a factory. The repositories are not
      // DoubleCheck-wrapped, so they are built when the presenter is built.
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
      this.profilePicPresenterProvider =
          ProfilePicPresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider);
      // DoubleCheck makes the presenter a lazily created, thread-safe single instance within this
      // subcomponent. Every get() returns the same presenter, and the first get() builds the whole
      // repository chain.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) profilePicPresenterProvider);
    }

    @Override
    public void inject(ProfilePicActivity activity) {
      injectProfilePicActivity(activity);
    }

    private ProfilePicActivity injectProfilePicActivity(
        ProfilePicActivity instance) {
      // The support fragment injector is this subcomponent's empty one. The framework fragment
      // injector comes from the root component, so framework fragments resolve against the root's
      // bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // This get() is separate from the presenter's own use of databaseProvider. Whether both
      // calls see one Database depends on how that provider is scoped.
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the activity, before build().
   */
  private final class ProfilePicActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder {
    private ProfilePicActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent build() {
      // Reached only if seedInstance() was never called. A null argument is already rejected in
      // seedInstance() with a NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(ProfilePicActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfilePicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfilePicActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring as the ProfilePicActivity subcomponent, except the presenter also takes the
   * analytics manager. The activity also has its own database field.
   */
  private final class LoginOrRegisterLandingActivitySubcomponentImpl
      implements CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent {
    private Provider<LoginOrRegisterLandingActivity> seedInstanceProvider;

    private Provider<LoginOrRegisterLandingContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private LoginOrRegisterLandingPresenter_Factory loginOrRegisterLandingPresenterProvider;

    private Provider<LoginOrRegisterLandingContract.Presenter> provideMainPresenterProvider;

    private LoginOrRegisterLandingActivitySubcomponentImpl(LoginOrRegisterLandingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginOrRegisterLandingActivitySubcomponentBuilder builder) {
      // Same step order as in the ProfilePicActivity subcomponent; later steps read fields
      // assigned earlier.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) this.seedInstanceProvider);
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
      this.loginOrRegisterLandingPresenterProvider =
          LoginOrRegisterLandingPresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider,
            DaggerVideousAppComponent.this.analyticsManagerProvider);
      // One presenter per subcomponent. Repeated get() calls return the same instance.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) loginOrRegisterLandingPresenterProvider);
    }

    @Override
    public void inject(LoginOrRegisterLandingActivity activity) {
      injectLoginOrRegisterLandingActivity(activity);
    }

    private LoginOrRegisterLandingActivity injectLoginOrRegisterLandingActivity(
        LoginOrRegisterLandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      // Filled by its own get(), separate from the base class's injectDb above, so both fields are
      // set on every injection.
      LoginOrRegisterLandingActivity_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  private final class LoginOrRegisterLandingActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder {
    private LoginOrRegisterLandingActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent build() {
      // Thrown only when seedInstance() was never called; a null argument fails earlier in
      // seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(LoginOrRegisterLandingActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginOrRegisterLandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginOrRegisterLandingActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring as the other activity subcomponents; the presenter also receives the analytics
   * manager.
   */
  private final class FacebookUsernameActivitySubcomponentImpl
      implements CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent {
    private Provider<FacebookUsernameActivity> seedInstanceProvider;

    private Provider<FacebookUsernameContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private FacebookUsernamePresenter_Factory facebookUsernamePresenterProvider;

    private Provider<FacebookUsernameContract.Presenter> provideMainPresenterProvider;

    private FacebookUsernameActivitySubcomponentImpl(FacebookUsernameActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FacebookUsernameActivitySubcomponentBuilder builder) {
      // As above, the order of these assignments is required because later factories take earlier
      // fields.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) this.seedInstanceProvider);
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
      this.facebookUsernamePresenterProvider =
          FacebookUsernamePresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider,
            DaggerVideousAppComponent.this.analyticsManagerProvider);
      // Caches the presenter, so the activity and any later get() share one instance.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) facebookUsernamePresenterProvider);
    }

    @Override
    public void inject(FacebookUsernameActivity activity) {
      injectFacebookUsernameActivity(activity);
    }

    private FacebookUsernameActivity injectFacebookUsernameActivity(
        FacebookUsernameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }
  }

  private final class FacebookUsernameActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder {
    private FacebookUsernameActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent build() {
      // Fails when seedInstance() was never called; a null argument is rejected earlier.
      if (seedInstance == null) {
        throw new IllegalStateException(FacebookUsernameActivity.class.getCanonicalName() + " must be set");
      }
      return new FacebookUsernameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FacebookUsernameActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Entry builder for the root component. Only the application must be supplied.
   */
  private static final class Builder implements VideousAppComponent.Builder {
    private CoreAppModule coreAppModule;

    private VideousAppModule videousAppModule;

    private VideousApplication application;

    @Override
    public VideousAppComponent build() {
      // Nothing in this builder sets either module, so build() falls back to new default instances
      // of both. The order of these two checks has no effect.
      if (videousAppModule == null) {
        this.videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        this.coreAppModule = new CoreAppModule();
      }
      // The application is mandatory. Calling build() without application() throws here, and a
      // null argument throws in application().
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideousAppComponent(this);
    }

    @Override
    public Builder application(VideousApplication application) {
      this.application = Preconditions.checkNotNull(application);
      // Returns the builder so application(...).build() can be chained.
      return this;
    }
  }
}
