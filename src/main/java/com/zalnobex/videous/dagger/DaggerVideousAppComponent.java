package com.zalnobex.videous.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindFacebookUsernameActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLoginOrRegisterLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindProfilePicActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindSplashActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindWebActivity;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor_Factory;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.services.MyFirebaseMessagingService;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph for the app; activity and service injection goes through the dispatching injectors
 * built below, keyed by the concrete component class.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
 
  /**
   * Collects the inputs for one component; only the application has no default.
   */
  private static final class Builder implements VideousAppComponent.Builder {
    private VideousAppModule videousAppModule;

    private CoreAppModule coreAppModule;

    private VideousApplication application;
   
    @Override
    public VideousAppComponent build() {
      // Modules left unset are created with their no-arg constructors, so a caller needs to supply
      // a module only to replace it.
      if (videousAppModule == null) {
        this.videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        this.coreAppModule = new CoreAppModule();
      }
      // The application must be given before build(); leaving it out fails here with an
      // IllegalStateException rather than later during injection.
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideousAppComponent(this);
    }
    
    @Override
    public DaggerVideousAppComponent.Builder application(VideousApplication application) {
      // A null application is rejected right away, so build() sees null only when this setter was
      // never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
 
  private Provider<VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder> guestLoginActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder> livePreviewActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder> liveReceivingActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder> receivingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder> dialingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder> matchingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.Builder> newSettingsActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<SocketConnection> socketConnectionProvider;

  private Provider<VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder> callServiceSubcomponentBuilderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<VideousApplication> applicationProvider;

  private AuthTokenRefreshInterceptor_Factory authTokenRefreshInterceptorProvider;

  private Provider<Database> databaseProvider;

  private Provider<CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder> facebookUsernameActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder> landingActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder> loginOrRegisterLandingActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder> profilePicActivitySubcomponentBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GameDao> provideGameDaoProvider;

  /**
   * This and providesCachedApisProvider are two separate CoreAPIs providers; swapping them changes
   * which CoreAPIs instance a consumer receives.
   */
  private Provider<CoreAPIs> providesApisProvider;

  /**
   * Same base name as providesApisProvider but a different type (VideousAPIs, not CoreAPIs).
   */
  private Provider<VideousAPIs> providesApisProvider2;

  private Provider<CoreAPIs> providesCachedApisProvider;

  private Provider<CleverTapAPI> providesCleverTapAnalyticsProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<CoreRetrofitManager> providesRetrofitManagerProvider;

  private Provider<VideoUsDB> providesRoomDatabaseProvider;

  private Provider<String> providesUUIDProvider;

  private Provider<CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<VideousNavigator> videousNavigatorProvider;

  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  private Provider<CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  /**
   * Every provider field is set from the builder once, here, before the component is handed out.
   */
  private DaggerVideousAppComponent(Builder builder) {
    initialize(builder);
  }
  
  /**
   * Entry point: set application(...), then call build().
   */
  public static VideousAppComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * Activity class to the provider of its injector factory. Lookup uses the exact runtime class,
   * so an activity missing here cannot be injected through the dispatching injector.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity of 15 matches the 15 entries below; adding or removing an activity means
    // changing both.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(15)
        .put(FacebookUsernameActivity.class, facebookUsernameActivitySubcomponentBuilderProvider)
        .put(LoginOrRegisterLandingActivity.class, loginOrRegisterLandingActivitySubcomponentBuilderProvider)
        .put(ProfilePicActivity.class, profilePicActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, webActivitySubcomponentBuilderProvider)
        .put(LandingActivity.class, landingActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, editProfileActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, homeActivitySubcomponentBuilderProvider)
        .put(NewSettingsActivity.class, newSettingsActivitySubcomponentBuilderProvider)
        .put(DialingCallActivity.class, dialingCallActivitySubcomponentBuilderProvider)
        .put(MatchingCallActivity.class, matchingCallActivitySubcomponentBuilderProvider)
        .put(ReceivingCallActivity.class, receivingCallActivitySubcomponentBuilderProvider)
        .put(LiveReceivingActivity.class, liveReceivingActivitySubcomponentBuilderProvider)
        .put(LivePreviewActivity.class, livePreviewActivitySubcomponentBuilderProvider)
        .put(GuestLoginActivity.class, guestLoginActivitySubcomponentBuilderProvider)
        .build();
  }
  
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Each call builds a fresh map and a fresh injector; nothing is cached between calls.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }
  
  /**
   * No receivers are bound, so injecting any BroadcastReceiver through this injector fails.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }
  
  /**
   * Empty map: no android.app.Fragment can be injected here. Adding one needs its own entry, as
   * the activity map does.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }
  
  /**
   * Only the two services below are bound, and the capacity of 2 must match the entry count.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2)
        .put(MyFirebaseMessagingService.class, myFirebaseMessagingServiceSubcomponentBuilderProvider)
        .put(CallService.class, callServiceSubcomponentBuilderProvider)
        .build();
  }
  
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // Services outside this map cannot be injected; both entries resolve their subcomponent
    // builders only when injection runs.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }
  
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    // No content providers are bound, so this injector has nothing to dispatch to.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }
}
