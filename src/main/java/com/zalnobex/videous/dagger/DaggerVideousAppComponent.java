/*
 * Builds the application's object graph and hands out its parts by concrete class.
 * VideousApplication is injected once with dispatching injectors whose maps route each activity
 * and service class to a builder for that class's own subcomponent. Each subcomponent seeds the
 * object being injected, wraps it as its contract's View, builds a presenter around it, and takes
 * Context, Database, both API stacks, analytics and the socket connection from the root's
 * DoubleCheck singletons. Fragment subcomponents nest inside their host activity's subcomponent,
 * so they reuse the host's repository factories. initialize() wires the root in the constructor;
 * the activity and fragment subcomponents, and the two service subcomponents' helpers, are created
 * only when an instance is injected.
 */
package com.zalnobex.videous.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameContract;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernamePresenter_Factory;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.landing.LandingPresenter_Factory;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity_MembersInjector;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingContract;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingPresenter_Factory;
import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.activities.profilePic.ProfilePicContract;
import com.zalnobex.core.activities.profilePic.ProfilePicPresenter_Factory;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.activities.splash.SplashActivity_MembersInjector;
import com.zalnobex.core.activities.splash.SplashContract;
import com.zalnobex.core.activities.splash.SplashPresenter_Factory;
import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.activities.web.WebContract;
import com.zalnobex.core.activities.web.WebPresenter_Factory;
import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindFacebookUsernameActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindLoginOrRegisterLandingActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindProfilePicActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindSplashActivity;
import com.zalnobex.core.dagger.CoreActivityBuilder_BindWebActivity;
import com.zalnobex.core.dagger.CoreAppModule;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesApisFactory;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesCachedApisFactory;
import com.zalnobex.core.dagger.CoreAppModule_ProvidesRetrofitManagerFactory;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.data.Database_Factory;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityContract;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.fragment.infinity.InfinityPresenter_Factory;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor_Factory;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.repositories.user.local.UserCacheRepository;
import com.zalnobex.core.repositories.user.local.UserCacheRepository_Factory;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.utility.AnalyticsManager_Factory;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.SocketConnection_Factory;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.VideousNavigator_Factory;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.call.BaseCallActivity_MembersInjector;
import com.zalnobex.videous.activities.call.CallContract;
import com.zalnobex.videous.activities.call.CallPresenter_Factory;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.dialing.DialingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesProfileCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceiveModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesReceivingCallFragment;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallModule_ProvidesTicTacToeFragment;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity_MembersInjector;
import com.zalnobex.videous.activities.editProfile.EditProfileContract;
import com.zalnobex.videous.activities.editProfile.EditProfilePresenter_Factory;
import com.zalnobex.videous.activities.guest.GuestLoginActivity;
import com.zalnobex.videous.activities.guest.GuestLoginContract;
import com.zalnobex.videous.activities.guest.GuestLoginPresenter_Factory;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity_MembersInjector;
import com.zalnobex.videous.activities.homeActivity.HomePresenter_Factory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvidesGemsFragment;
import com.zalnobex.videous.activities.landing.LandingActivity_MembersInjector;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity_MembersInjector;
import com.zalnobex.videous.activities.livePreview.LivePreviewContract;
import com.zalnobex.videous.activities.livePreview.LivePreviewPresenter_Factory;
import com.zalnobex.videous.activities.settings.NewSettingsActivity;
import com.zalnobex.videous.activities.settings.NewSettingsActivity_MembersInjector;
import com.zalnobex.videous.activities.settings.SettingsContract;
import com.zalnobex.videous.activities.settings.SettingsPresenter_Factory;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.application.VideousApplication_MembersInjector;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesLogFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment;
import com.zalnobex.videous.fragments.defaults.camera.CameraContract;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment_MembersInjector;
import com.zalnobex.videous.fragments.defaults.camera.CameraPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverContract;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverProvider_ProvidesLiveFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreContract;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExplorePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeContract;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.gems.GemsContract;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.live.LiveAdapter_Factory;
import com.zalnobex.videous.fragments.defaults.live.LiveContract;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;
import com.zalnobex.videous.fragments.defaults.live.LivePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.logs.LogsContract;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.logs.LogsProvider_ProvidesInboxFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsProvider_ProvidesNotificationFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsContract;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsContract;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsFragment;
import com.zalnobex.videous.fragments.defaults.logs.chats.ChatsPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileContract;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfilePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileContract;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfilePresenter_Factory;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileContract;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfilePresenter_Factory;
import com.zalnobex.videous.fragments.reusable.callProfile.CallProfileScreen;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationContract;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationContract;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsContract;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListContract;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityContract;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.login.LoginContract;
import com.zalnobex.videous.fragments.reusable.login.LoginFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallContract;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallFragment;
import com.zalnobex.videous.fragments.reusable.receivingcall.ReceivingCallPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceContract;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferencePresenter_Factory;
import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.networking.VideousRetrofitManager_Factory;
import com.zalnobex.videous.repositories.local.LocalRepository_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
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

/**
 * Root graph for the app; activity and service injection goes through the dispatching injectors
 * built below, keyed by the concrete component class.
 * Raw casts in the fragment injector map need the unchecked and raw-type suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVideousAppComponent implements VideousAppComponent {
 
  // Collects the inputs for the root graph. builder() hands out a fresh one, application() must be
  // called on it, and build() then creates the component, which wires all of its providers during
  // construction.
  private static final class Builder implements VideousAppComponent.Builder {
    /**
     * No method of this builder assigns this field, so build() always fills it with a new
     * VideousAppModule. That module object is then passed to every VideousAppModule factory
     * created in initialize().
     */
    private VideousAppModule videousAppModule;

    /**
     * Filled the same way as videousAppModule: build() always creates a new CoreAppModule. The
     * core retrofit-manager and core API factories receive it.
     */
    private CoreAppModule coreAppModule;

    /**
     * The one required input. initialize() wraps it in InstanceFactory, and the graph's Context is
     * derived from it.
     */
    private VideousApplication application;
   
    @Override
    public VideousAppComponent build() {
      // The module can be defaulted because it has a no-argument constructor. The check runs on
      // each build(), so a second build() on the same builder reuses the module created by the
      // first.
      if (videousAppModule == null) {
        this.videousAppModule = new VideousAppModule();
      }
      if (coreAppModule == null) {
        this.coreAppModule = new CoreAppModule();
      }
      // Unlike the modules, the application has no default: without it there is no Context to
      // derive. build() therefore fails at once with an IllegalStateException that names
      // VideousApplication.
      if (application == null) {
        throw new IllegalStateException(VideousApplication.class.getCanonicalName() + " must be set");
      }
      // initialize() reads the modules and the application from this builder's fields once, while
      // the new component's constructor runs.
      return new DaggerVideousAppComponent(this);
    }
    
    @Override
    public DaggerVideousAppComponent.Builder application(VideousApplication application) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a null application is
      // reported here instead of as the "must be set" error in build(). Returning this allows
      // builder().application(app).build() in one expression.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
 
  // Each subcomponent-builder provider field returns a brand-new builder on every get(). Every
  // injected activity or service therefore gets its own subcomponent, and any DoubleCheck
  // presenter inside that subcomponent is created once per injected instance.
  private Provider<VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder> guestLoginActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder> livePreviewActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder> liveReceivingActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent.Builder> receivingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindDialingCallActivity.DialingCallActivitySubcomponent.Builder> dialingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent.Builder> matchingCallActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent.Builder> newSettingsActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  // Application-wide socket connection, cached by DoubleCheck. The application, every
  // VideousActivityView activity and every VideousRepositoryFallback receive this same object.
  private Provider<SocketConnection> socketConnectionProvider;

  private Provider<VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder> callServiceSubcomponentBuilderProvider;

  // Single AnalyticsManager built from the Firebase and CleverTap clients and the database. It is
  // injected into each base activity and fragment view and is also passed to some presenters.
  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Wraps the seeded application. Only the Context factory reads it, which makes it the root of
  // the Context chain.
  private Provider<VideousApplication> applicationProvider;

  // Kept as a bare factory with no DoubleCheck. Each retrofit manager that asks for an interceptor
  // therefore gets its own instance, built from the shared Context and Database.
  private AuthTokenRefreshInterceptor_Factory authTokenRefreshInterceptorProvider;

  // Database singleton. Nearly every presenter, view and repository here takes it. Some activities
  // receive it through two or three members injectors, and all of them get this one instance.
  private Provider<Database> databaseProvider;

  private Provider<CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder> facebookUsernameActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Builder> landingActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder> loginOrRegisterLandingActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder> profilePicActivitySubcomponentBuilderProvider;

  // Context derived once from the application and then cached. Fragments get it through
  // BaseFragmentView, call activities through BaseCallActivity, and every repository and retrofit
  // manager that needs a Context reads it here.
  private Provider<Context> provideContextProvider;

  // GameDao taken from the Room database singleton. It is read only by the LocalRepository
  // factories of the four tic-tac-toe fragment subcomponents.
  private Provider<GameDao> provideGameDaoProvider;

  // Core API object built from the core retrofit manager. User remote repositories always take it
  // together with the cached variant.
  private Provider<CoreAPIs> providesApisProvider;

  // Videous API object, separate from the core one and built from VideousRetrofitManager. Every
  // VideousRepository in this graph wraps it.
  private Provider<VideousAPIs> providesApisProvider2;

  // Second core API object, taken from the same core retrofit manager. It is used only together
  // with providesApisProvider when a UserRemoteRepository is built.
  private Provider<CoreAPIs> providesCachedApisProvider;

  // CleverTap client created once from the Context. The application, the messaging service and the
  // analytics manager share it.
  private Provider<CleverTapAPI> providesCleverTapAnalyticsProvider;

  // Firebase Analytics client from the Context. It is injected into every base activity and
  // fragment and is also fed to the analytics manager.
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  // Gson built by the module from the Videous retrofit manager. The navigator and every
  // tic-tac-toe presenter receive this one instance.
  private Provider<Gson> providesGsonProvider;

  // Core retrofit manager, separate from VideousRetrofitManager and holding its own interceptor
  // instance. Both core API objects come from it.
  private Provider<CoreRetrofitManager> providesRetrofitManagerProvider;

  // Room database singleton created from the Context. Only the GameDao binding reads it.
  private Provider<VideoUsDB> providesRoomDatabaseProvider;

  // String produced once by the module from the Context and then kept for the component's
  // lifetime. Its only consumer in this graph is the guest-login presenter.
  private Provider<String> providesUUIDProvider;

  private Provider<CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  // Navigator singleton built from Context, Gson and Database. The socket connection, the
  // messaging service and every repository fallback receive it.
  private Provider<VideousNavigator> videousNavigatorProvider;

  // Retrofit manager for the Videous APIs. Gson, the Videous API object and the socket connection
  // are derived from this one instance, and the messaging service and all call activities also
  // receive it.
  private Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  private Provider<CoreActivityBuilder_BindWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  // All wiring happens in initialize(). It only creates providers and calls no get(), so
  // constructing the component creates no Context, Database or network objects until the first
  // injection asks for them.
  private DaggerVideousAppComponent(Builder builder) {
    initialize(builder);
  }
  
  // Starts a new graph. Each call returns an independent builder, and each resulting component
  // owns its own set of singletons.
  public static VideousAppComponent.Builder builder() {
    return new Builder();
  }
  
  // Maps each concrete activity class to a provider of that activity's subcomponent builder; the
  // capacity of 15 equals the number of entries. Core and Videous activities share this one map.
  // An activity class with no entry cannot be injected through the dispatcher, so adding an
  // activity needs a field, a provider in initialize() and a put() here.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(15)
        .put(FacebookUsernameActivity.class, (Provider) facebookUsernameActivitySubcomponentBuilderProvider)
        .put(LoginOrRegisterLandingActivity.class, (Provider) loginOrRegisterLandingActivitySubcomponentBuilderProvider)
        .put(ProfilePicActivity.class, (Provider) profilePicActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(NewSettingsActivity.class, (Provider) newSettingsActivitySubcomponentBuilderProvider)
        .put(DialingCallActivity.class, (Provider) dialingCallActivitySubcomponentBuilderProvider)
        .put(MatchingCallActivity.class, (Provider) matchingCallActivitySubcomponentBuilderProvider)
        .put(ReceivingCallActivity.class, (Provider) receivingCallActivitySubcomponentBuilderProvider)
        .put(LiveReceivingActivity.class, (Provider) liveReceivingActivitySubcomponentBuilderProvider)
        .put(LivePreviewActivity.class, (Provider) livePreviewActivitySubcomponentBuilderProvider)
        .put(GuestLoginActivity.class, (Provider) guestLoginActivitySubcomponentBuilderProvider)
        .build();
  }
  
  // Builds a new map and a new dispatcher on each call. injectVideousApplication is its only
  // caller, so the application holds exactly one activity dispatcher.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }
  
  // No receivers are bound, so the receiver dispatcher is built over an empty map and no
  // BroadcastReceiver can be injected through it.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }
  
  // Dispatcher for framework android.app fragments, built over an empty map. Every activity
  // subcomponent installs a fresh one as its framework-fragment injector, so the only fragments
  // that can be injected are support-library fragments listed in an activity's own map.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }
  
  // Only the messaging service and the call service have subcomponents; the capacity of 2 matches
  // the two entries.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2)
        .put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider)
        .put(CallService.class, (Provider) callServiceSubcomponentBuilderProvider)
        .build();
  }
  
  // Installed on the application as its service injector. It looks up a service by its exact class
  // in the two-entry map.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }
  
  // Content providers have no bindings, so no ContentProvider can be injected through this
  // dispatcher built over an empty map.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  // Order matters. Every create() and DoubleCheck.provider() call captures the provider objects it
  // receives at that moment, so each provider must be assigned before it is passed on; for
  // example, databaseProvider is set before the interceptor and both retrofit managers that take
  // it. The builder providers can come first because they reference nothing but inner classes.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uses an anonymous provider instead of DoubleCheck. A builder holds one seed instance, so
    // returning a new builder on every get() keeps two activities from ever sharing a builder or a
    // subcomponent.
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
    // Videous activities are registered the same way as the core ones. The builders returned here
    // are inner classes of this component, so every subcomponent can read the root's provider
    // fields directly.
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
    // The two service builders follow the same pattern but are listed in the service map, not the
    // activity map.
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
    // InstanceFactory wraps the application that already exists, so every get() returns that same
    // object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The module derives the Context from the application. DoubleCheck computes it on the first
    // get() and returns the cached value after that, so every consumer shares one Context.
    this.provideContextProvider = DoubleCheck.provider(VideousAppModule_ProvideContextFactory.create(builder.videousAppModule, applicationProvider));
    // The Database depends only on the Context, and everything below that needs it is created
    // after this assignment.
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(provideContextProvider));
    // No DoubleCheck, so each retrofit manager that calls get() on this factory receives its own
    // interceptor, built from the shared Context and Database.
    this.authTokenRefreshInterceptorProvider = AuthTokenRefreshInterceptor_Factory.create(provideContextProvider, databaseProvider);
    // Singleton Videous retrofit manager. Its first get() also builds an interceptor through the
    // factory above.
    this.videousRetrofitManagerProvider = DoubleCheck.provider(VideousRetrofitManager_Factory.create(provideContextProvider, authTokenRefreshInterceptorProvider, databaseProvider));
    // The module makes Gson from the Videous retrofit manager, so the first request for Gson also
    // builds that manager if it does not yet exist.
    this.providesGsonProvider = DoubleCheck.provider(VideousAppModule_ProvidesGsonFactory.create(builder.videousAppModule, videousRetrofitManagerProvider));
    // The navigator needs Context, Gson and Database. All three are cached, so the navigator
    // shares them with everything else.
    this.videousNavigatorProvider = DoubleCheck.provider(VideousNavigator_Factory.create(provideContextProvider, providesGsonProvider, databaseProvider));
    // The socket connection depends on the Videous retrofit manager, the navigator and the
    // database. Its first get() therefore builds everything beneath it: Context, Database, an
    // interceptor, the manager, Gson and the navigator.
    this.socketConnectionProvider = DoubleCheck.provider(SocketConnection_Factory.create(videousRetrofitManagerProvider, videousNavigatorProvider, databaseProvider));
    // CleverTap client derived from the Context and cached for the whole graph.
    this.providesCleverTapAnalyticsProvider = DoubleCheck.provider(VideousAppModule_ProvidesCleverTapAnalyticsFactory.create(builder.videousAppModule, provideContextProvider));
    // Core retrofit manager with the core module's settings. It takes the same interceptor factory
    // and therefore gets an interceptor instance separate from the Videous manager's.
    this.providesRetrofitManagerProvider = DoubleCheck.provider(CoreAppModule_ProvidesRetrofitManagerFactory.create(builder.coreAppModule, provideContextProvider, databaseProvider, authTokenRefreshInterceptorProvider));
    // Plain core API object derived from the core retrofit manager and cached.
    this.providesApisProvider = DoubleCheck.provider(CoreAppModule_ProvidesApisFactory.create(builder.coreAppModule, providesRetrofitManagerProvider));
    // Cached core API object from the same core retrofit manager. Both are handed together to
    // every UserRemoteRepository.
    this.providesCachedApisProvider = DoubleCheck.provider(CoreAppModule_ProvidesCachedApisFactory.create(builder.coreAppModule, providesRetrofitManagerProvider));
    // Firebase Analytics client from the Context. It is assigned before the analytics manager
    // because the manager's factory captures this provider.
    this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(VideousAppModule_ProvidesFirebaseAnalyticsFactory.create(builder.videousAppModule, provideContextProvider));
    // Combines Firebase, CleverTap and the Database into one cached analytics manager. Its three
    // inputs must be assigned before this point.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(providesFirebaseAnalyticsProvider, providesCleverTapAnalyticsProvider, databaseProvider));
    // Videous API object from the Videous retrofit manager, cached. Every VideousRepository
    // factory and helper reads it.
    this.providesApisProvider2 = DoubleCheck.provider(VideousAppModule_ProvidesApisFactory.create(builder.videousAppModule, videousRetrofitManagerProvider));
    // Room database created from the Context on first use. Only the GameDao binding reads it.
    this.providesRoomDatabaseProvider = DoubleCheck.provider(VideousAppModule_ProvidesRoomDatabaseFactory.create(builder.videousAppModule, provideContextProvider));
    // GameDao comes from the Room database above and is cached, so all tic-tac-toe local
    // repositories share one DAO.
    this.provideGameDaoProvider = DoubleCheck.provider(VideousAppModule_ProvideGameDaoFactory.create(builder.videousAppModule, providesRoomDatabaseProvider));
    // Module-supplied String derived from the Context. DoubleCheck fixes its value after the first
    // get().
    this.providesUUIDProvider = DoubleCheck.provider(VideousAppModule_ProvidesUUIDFactory.create(builder.videousAppModule, provideContextProvider));
  }

  // Installs the dispatchers and the application-level members. Activity and service subcomponents
  // are reachable only through the dispatchers set here, so this must run before any activity or
  // service is injected.
  @Override
  public void inject(VideousApplication videousApplication) {
    injectVideousApplication(videousApplication);
  }

  // The five dispatcher members belong to DaggerApplication and are set first; the application's
  // own members come after them.
  private VideousApplication injectVideousApplication(VideousApplication instance) {
    // Receives the fifteen-entry activity map, so each listed activity class is routed to its own
    // subcomponent builder.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // Receives the two-entry service map used for the messaging and call services.
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the DaggerApplication members as injected once all five dispatchers are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The first get() here builds the socket connection and everything it depends on, so those
    // singletons are created when the application is injected.
    VideousApplication_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    // Same Database instance the socket connection was built with, because databaseProvider caches
    // it.
    VideousApplication_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // The CleverTap client is created here on its first use; the messaging service and the
    // analytics manager later receive the same one.
    VideousApplication_MembersInjector.injectCleverTapAPI(instance, providesCleverTapAnalyticsProvider.get());
    return instance;
  }

  // Collects the CallService being injected. The dispatcher seeds it and then calls build().
  private final class CallServiceSubcomponentBuilder extends VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent.Builder {
    private CallService seedInstance;

    @Override
    public void seedInstance(CallService instance) {
      // A null service is rejected here with NullPointerException. build() separately rejects a
      // builder that was never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent build() {
      // Covers a build() called without seedInstance(); the error message names CallService.
      if(seedInstance == null) {
        throw new IllegalStateException(CallService.class.getCanonicalName() + " must be set");
      }
      return new CallServiceSubcomponentImpl(this);
    }
  }

  // Holds no providers of its own: the only dependencies are built directly inside
  // injectCallService, so nothing is cached between injections apart from the root singletons.
  private final class CallServiceSubcomponentImpl implements VideousActivityBuilder_ProvidesCallService.CallServiceSubcomponent {
    private CallServiceSubcomponentImpl(CallServiceSubcomponentBuilder builder) {  }

    /**
     * Builds a new VideousRepository on each call around the singleton Videous API object. Each
     * service instance therefore gets its own repository but shares the API.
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
      // newAppNotification builds a fresh AppNotification for each injection. No AppNotification
      // in this graph is wrapped in DoubleCheck.
      CallService_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      return instance;
    }
  }

  // Same seeding rules as the call-service builder, applied to MyFirebaseMessagingService.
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

  // Like the call-service subcomponent, it keeps no state. Every dependency is either a root
  // singleton or built fresh by the helper methods.
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements VideousActivityBuilder_ProvidesFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingServiceSubcomponentBuilder builder) {  }

    /**
     * Builds a new UserRemoteRepository on each call from the two core API objects, the Database
     * and the Context, all of which are root singletons.
     */
    private UserRemoteRepository getUserRemoteRepository() {
      return new UserRemoteRepository(providesApisProvider.get(), providesCachedApisProvider.get(), databaseProvider.get(), provideContextProvider.get());
    }

    /**
     * Assembles a new UserRepository from the Database, a new UserCacheRepository and a new remote
     * repository. It is called once per injection, so each service instance gets its own three
     * repositories while the objects beneath them are shared.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(databaseProvider.get(), new UserCacheRepository(), getUserRemoteRepository());
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Except for the user repository, every member comes from a cached root provider, so repeated
     * service injections share the Database, the Videous retrofit manager, the navigator and the
     * CleverTap client.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectDb(instance, databaseProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectManager(instance, videousRetrofitManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserRepository(instance, getUserRepository());
      MyFirebaseMessagingService_MembersInjector.injectNavigator(instance, videousNavigatorProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectCleverTapAPI(instance, providesCleverTapAnalyticsProvider.get());
      return instance;
    }
  }

  // Seeds the SplashActivity. build() throws IllegalStateException if seedInstance() was never
  // called.
  private final class SplashActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {

    private SplashActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for SplashActivity. The presenter is created around the activity itself and
  // cached only within this subcomponent.
  private final class SplashActivitySubcomponentImpl
      implements CoreActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {

    private Provider<SplashActivity> seedInstanceProvider;

    /**
     * Holds the same object as the seed, exposed as SplashContract.View.
     */
    private Provider<SplashContract.View> provideMainViewProvider;

    /**
     * A factory, not cached: each get() builds a new remote repository. It is read only when the
     * presenter is first created.
     */
    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    /**
     * Presenter factory. On its own it would make a new presenter on each get(); the DoubleCheck
     * in provideMainPresenterProvider limits that to one.
     */
    private SplashPresenter_Factory splashPresenterProvider;

    private Provider<SplashContract.Presenter> provideMainPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Splash declares no support-fragment bindings. Its support-fragment dispatcher is built over
     * an empty map, and a new one is made for each injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * The seed is wrapped first because the View provider reads seedInstanceProvider. The
     * presenter factory comes last because it captures the View and repository providers built
     * before it.
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the SplashActivity provider serve as a SplashContract.View provider, so
      // the presenter receives the very activity being injected.
      this.provideMainViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // Core user remote repository over the plain and cached core APIs, the database and the
      // context; a new one is built for each presenter creation.
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider,
              providesCachedApisProvider,
              databaseProvider,
              provideContextProvider);
      // UserCacheRepository_Factory.create() gives each user repository it builds a fresh cache
      // object.
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider,
              UserCacheRepository_Factory.create(),
              userRemoteRepositoryProvider);
      this.splashPresenterProvider =
          SplashPresenter_Factory.create(
              provideMainViewProvider, databaseProvider, userRepositoryProvider);
      // DoubleCheck makes the presenter a singleton within this subcomponent. Because a new
      // subcomponent is built for each activity injection, each SplashActivity instance gets
      // exactly one presenter.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) splashPresenterProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The fragment injectors go in first, then the BaseActivityView members (database, presenter
     * and both analytics objects), and the subclass's own member last.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(
          instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
      // The first get() here creates the presenter, which takes the view (this same activity) and
      // builds its user repository.
      BaseActivityView_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
          instance,
          (FirebaseAnalytics) DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(
          instance, (AnalyticsManager) DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      // SplashActivity's own db member receives the same Database singleton as the base-class
      // member.
      SplashActivity_MembersInjector.injectDb(
          instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  // Seeds the core LandingActivity. build() fails with IllegalStateException when no activity was
  // seeded.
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

  // The contract types are written with their full core package because the imported
  // LandingContract is the Videous one, which HomeActivity uses.
  private final class LandingActivitySubcomponentImpl
      implements CoreActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
    private Provider<LandingActivity> seedInstanceProvider;
    /**
     * The seeded core LandingActivity, exposed through a raw cast as the core contract's View.
     */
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
      // The View provider is cached over a constant instance factory, so it always yields the
      // seeded activity.
      this.getMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      // Presenter arguments are the view, the database and the user repository, in that order, the
      // same as for the splash presenter.
      this.landingPresenterProvider = LandingPresenter_Factory.create(getMainViewProvider, databaseProvider, userRepositoryProvider);
      // Cached within this subcomponent, so each injected LandingActivity gets one presenter.
      this.getMainPresenterProvider = DoubleCheck.provider((Provider) landingPresenterProvider);
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Only the BaseActivityView members are injected: this activity receives no Videous-view or
     * subclass members from this graph.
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

  // Seeds the WebActivity and refuses to build without it.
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

  // Per-activity graph for WebActivity, with the same shape as the splash and landing graphs:
  // view, user repositories and a presenter cached within this subcomponent.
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

    /**
     * The order is seed, view, remote repository, user repository, presenter, cached presenter;
     * each step captures providers assigned in the earlier steps.
     */
    private void initialize(final WebActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider = UserRemoteRepository_Factory.create(providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      // The presenter takes the view, the database and a user repository, so it reaches both the
      // local database and the core APIs.
      this.webPresenterProvider = WebPresenter_Factory.create(provideMainViewProvider, databaseProvider, userRepositoryProvider);
      this.provideMainPresenterProvider = DoubleCheck.provider((Provider) webPresenterProvider);
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * The casts only narrow the providers' results; the objects are the root singletons. No
     * Videous-specific members are injected.
     */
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

  // Seeds the EditProfileActivity. build() throws IllegalStateException when unseeded.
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

  // Per-activity graph for EditProfileActivity. Its presenter uses both the core user repository
  // and the Videous repository.
  private final class EditProfileActivitySubcomponentImpl
      implements VideousActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {

    private Provider<EditProfileActivity> seedInstanceProvider;

    private Provider<EditProfileContract.View> provideMainViewProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    /**
     * Videous repository factory over the singleton Videous API. It is not cached, so the
     * presenter gets its own repository object.
     */
    private VideousRepository_Factory videousRepositoryProvider;

    private EditProfilePresenter_Factory editProfilePresenterProvider;

    private Provider<EditProfileContract.Presenter> provideMainPresenterProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * EditProfileActivity has no support-fragment bindings; the dispatcher is built over an empty
     * map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * Each assignment captures providers set before it. The Videous repository factory must exist
     * before the presenter factory, which takes it as its last argument.
     */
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
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      // Arguments are the view, the user repository, the database and the Videous repository; this
      // order differs from the splash presenter's, where the database comes second.
      this.editProfilePresenterProvider =
          EditProfilePresenter_Factory.create(
              provideMainViewProvider,
              userRepositoryProvider,
              databaseProvider,
              videousRepositoryProvider);
      // Cached, so the activity and anything else asking this subcomponent receive a single
      // presenter.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) editProfilePresenterProvider);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * EditProfileActivity is both a BaseActivityView and a VideousActivityView, so it gets the
     * base members, then the Videous ones (database and socket connection), then its own database
     * member.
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
      // The Videous view layer receives the same Database the base layer just got, since the
      // provider is cached.
      VideousActivityView_MembersInjector.injectDb(
          instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
      // The socket connection comes from the root DoubleCheck, so this activity shares the
      // application's connection.
      VideousActivityView_MembersInjector.injectSocketConnection(
          instance, (SocketConnection) DaggerVideousAppComponent.this.socketConnectionProvider.get());
      // The third Database injection for this activity; all three references point to one
      // instance.
      EditProfileActivity_MembersInjector.injectDb(
          instance, (Database) DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  // Per-activity graph for ProfilePicActivity. Its fields and initialize() refer to the root
  // providers with the explicit outer-class qualifier.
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

    /**
     * The raw Map cast lets the typed empty map stand in for the dispatcher's parameter type;
     * ProfilePicActivity hosts no injectable support fragments.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    /**
     * Same wiring order as the other core activities: seed, view, remote and user repositories,
     * then the cached presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfilePicActivitySubcomponentBuilder builder) {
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
      // The presenter gets the view, the database and the user repository; no analytics manager is
      // passed here.
      this.profilePicPresenterProvider =
          ProfilePicPresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider);
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) profilePicPresenterProvider);
    }

    @Override
    public void inject(ProfilePicActivity activity) {
      injectProfilePicActivity(activity);
    }

    /**
     * Only the BaseActivityView members; the presenter is created by the first get() inside this
     * method.
     */
    private ProfilePicActivity injectProfilePicActivity(
        ProfilePicActivity instance) {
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

  // Seeds the ProfilePicActivity; build() throws IllegalStateException when unseeded.
  private final class ProfilePicActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent.Builder {
    private ProfilePicActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindProfilePicActivity.ProfilePicActivitySubcomponent build() {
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

  // Per-activity graph for LoginOrRegisterLandingActivity, whose presenter also receives the
  // analytics manager.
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
      // The empty typed map, cast to a raw Map, means that no support fragment inside this
      // activity can be injected.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginOrRegisterLandingActivitySubcomponentBuilder builder) {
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
      // Unlike the splash, landing, web and profile-picture presenters, this one takes the
      // analytics manager as its fourth argument.
      this.loginOrRegisterLandingPresenterProvider =
          LoginOrRegisterLandingPresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider,
            DaggerVideousAppComponent.this.analyticsManagerProvider);
      // Cached within this subcomponent, so each activity instance gets one presenter.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) loginOrRegisterLandingPresenterProvider);
    }

    @Override
    public void inject(LoginOrRegisterLandingActivity activity) {
      injectLoginOrRegisterLandingActivity(activity);
    }

    /**
     * The base members are injected first, then the activity's own database member.
     */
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
      // The activity's own database member receives the same Database singleton as the base
      // class's db member.
      LoginOrRegisterLandingActivity_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  // Seeds the LoginOrRegisterLandingActivity; build() throws IllegalStateException when unseeded.
  private final class LoginOrRegisterLandingActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent.Builder {
    private LoginOrRegisterLandingActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindLoginOrRegisterLandingActivity.LoginOrRegisterLandingActivitySubcomponent build() {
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

  // Per-activity graph for FacebookUsernameActivity; it has the same shape as the
  // login-or-register graph.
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
      // The presenter takes the view, the database, the user repository and the analytics manager,
      // in that order.
      this.facebookUsernamePresenterProvider =
          FacebookUsernamePresenter_Factory.create(
            provideMainViewProvider,
            DaggerVideousAppComponent.this.databaseProvider,
            userRepositoryProvider,
            DaggerVideousAppComponent.this.analyticsManagerProvider);
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) facebookUsernamePresenterProvider);
    }

    @Override
    public void inject(FacebookUsernameActivity activity) {
      injectFacebookUsernameActivity(activity);
    }

    /**
     * Only the BaseActivityView members; this activity receives no members of its own from this
     * graph.
     */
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

  // Seeds the FacebookUsernameActivity; build() throws IllegalStateException when unseeded.
  private final class FacebookUsernameActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent.Builder {
    private FacebookUsernameActivity seedInstance;

    @Override
    public CoreActivityBuilder_BindFacebookUsernameActivity.FacebookUsernameActivitySubcomponent build() {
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

  // Seeds the HomeActivity. Each build() creates a new HomeActivitySubcomponentImpl, which then
  // owns all the fragment subcomponents nested inside it.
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

  // Graph for HomeActivity and every fragment nested under it. Its repository factories are fields
  // so that fragment subcomponents can capture them, while each fragment's presenter is still
  // scoped to that fragment's own subcomponent.
  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Presenter factory that needs the view, the database, the user repository, the Videous
     * repository and the repository fallback.
     */
    private HomePresenter_Factory homePresenterProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    /**
     * Typed with the Videous LandingContract, so HomeActivity fills that contract's View role.
     */
    private Provider<LandingContract.View> provideMainViewProvider;

    private Provider<LandingContract.Presenter> provideMainPresenterProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    /**
     * Shared with nested fragments: the chats, discover, profile, guest-profile, camera, gems,
     * prime and friend conversation, and regional-preference presenters all read it.
     */
    private UserRepository_Factory userRepositoryProvider;
    /**
     * Videous repository factory that the explore, logs, calls, live, profile, camera, gems and
     * friend-related presenters capture from this field.
     */
    private VideousRepository_Factory videousRepositoryProvider;
    /**
     * Fallback factory over the Videous repository, the socket connection, the navigator and the
     * Videous retrofit manager; only the home presenter uses it.
     */
    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    /**
     * Each get() returns a new InfinityFragment builder, so each InfinityFragment instance gets
     * its own subcomponent and its own set of child-fragment providers.
     */
    private Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>
        infinityFragmentSubcomponentBuilderProvider;
    /**
     * Provider of GemsFragment builders. The dispatcher map here also reuses it at every nesting
     * level below.
     */
    private Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>
        gemsFragmentSubcomponentBuilderProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * HomeActivity's support-fragment map has two entries, InfinityFragment and GemsFragment.
     * Fragments further down are registered only in the maps of the fragments that host them.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(InfinityFragment.class, (Provider) infinityFragmentSubcomponentBuilderProvider)
          .put(GemsFragment.class, (Provider) gemsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on each call. Both the activity and GemsFragment take
     * their child injector from here.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment builder providers are assigned first; they are read only later, when a fragment
     * is injected, so their position does not depend on the providers that follow.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // The anonymous provider builds an inner class of this subcomponent, which keeps a path to
      // the Home-level repository factories.
      this.infinityFragmentSubcomponentBuilderProvider =
          new Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>() {
              @Override
              public InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder get() {
                return new InfinityFragmentSubcomponentBuilder();
              }
            };
      this.gemsFragmentSubcomponentBuilderProvider =
          new Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>() {
              @Override
              public InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder get() {
                return new GemsFragmentSubcomponentBuilder();
              }
            };
      // The seed must be wrapped before the View provider that casts it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      // Assigned before the fallback factory, which takes it as its first argument.
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      // The fallback combines this subcomponent's Videous repository factory with three root
      // singletons: the socket connection, the navigator and the retrofit manager.
      this.videousRepositoryFallbackProvider =
          VideousRepositoryFallback_Factory.create(
              videousRepositoryProvider,
              socketConnectionProvider,
              videousNavigatorProvider,
              videousRetrofitManagerProvider);
      // The home presenter uses both the Videous repository and its fallback, which is why it
      // needs five providers, all assigned above.
      this.homePresenterProvider =
          HomePresenter_Factory.create(
              provideMainViewProvider,
              databaseProvider,
              userRepositoryProvider,
              videousRepositoryProvider,
              videousRepositoryFallbackProvider);
      // Cached per subcomponent, so each HomeActivity instance gets one HomePresenter in the
      // LandingContract.Presenter role.
      this.provideMainPresenterProvider = DoubleCheck.provider((Provider) homePresenterProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Fills three base layers in order: BaseActivityView, VideousActivityView, and the Videous
     * landing members, followed by HomeActivity's own notification.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The support-fragment injector installed here can resolve only InfinityFragment and
      // GemsFragment.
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
      // Uses the members injector from the Videous landing package, which matches HomeActivity
      // being typed as that package's LandingContract.View.
      LandingActivity_MembersInjector.injectDatabase(instance, (Database) databaseProvider.get());
      // A fresh AppNotification is made for this activity.
      HomeActivity_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      return instance;
    }

    /**
     * Builds a new VideousRepository on each call from the cached Videous API object. Every
     * fragment under Home that needs a VideousFragmentView repository calls this, so each fragment
     * gets its own repository object.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository((VideousAPIs) providesApisProvider2.get());
    }

    /**
     * Seeds an InfinityFragment. build() throws IllegalStateException when no fragment was seeded.
     */
    private final class InfinityFragmentSubcomponentBuilder
        extends InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder {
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

    /**
     * Subcomponent for one InfinityFragment. It owns the providers for the default and other child
     * fragments, so those children can be injected only under an InfinityFragment.
     */
    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory
            .InfinityFragmentSubcomponent {
      private Provider<InfinityFragment> seedInstanceProvider;

      /**
       * Discover builder provider; the fragment map, the logs map and Discover's own map all
       * register it.
       */
      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder>
          discoverFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder>
          exploreFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder>
          logsFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.Builder>
          guestProfileFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.Builder>
          loginFragmentSubcomponentBuilderProvider;

      private Provider<InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder>
          cameraFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder>
          friendRequestsFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.Builder>
          friendsListFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.Builder>
          increaseVisibilityFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.Builder>
          regionalPreferenceFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder>
          primeConversationFragmentSubcomponentBuilderProvider;

      private Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder>
          friendConversationFragmentSubcomponentBuilderProvider;

      /**
       * Infinity presenter factory that takes only the view.
       */
      private InfinityPresenter_Factory infinityPresenterProvider;

      /**
       * Cached presenter for this InfinityFragment.
       */
      private Provider<InfinityContract.Presenter> getInfinityFragmentPresenterProvider;

      /**
       * The seeded fragment cast to InfinityContract.View; it is assigned before the presenter
       * factory that captures it.
       */
      private Provider<InfinityContract.View> getInfinityFragmentViewProvider;

      private InfinityFragmentSubcomponentImpl(InfinityFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Fifteen entries: the two Home-level fragments (reached through
       * HomeActivitySubcomponentImpl's fields) plus the thirteen child fragments owned here. Child
       * fragments that have no nested map of their own inject their children through this
       * dispatcher. Chats, calls and live fragments are missing here, so they can be injected only
       * through the logs or discover dispatcher.
       */
      private Map<
              Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends android.support.v4.app.Fragment>, Provider<
                    AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                newMapBuilder(15)
            .put(
                InfinityFragment.class,
                (Provider) infinityFragmentSubcomponentBuilderProvider)
            .put(
                GemsFragment.class,
                (Provider) gemsFragmentSubcomponentBuilderProvider)
            .put(
                DiscoverFragment.class,
                (Provider) discoverFragmentSubcomponentBuilderProvider)
            .put(
                ExploreFragment.class,
                (Provider) exploreFragmentSubcomponentBuilderProvider)
            .put(
                LogsFragment.class,
                (Provider) logsFragmentSubcomponentBuilderProvider)
            .put(
                ProfileFragment.class,
                (Provider) profileFragmentSubcomponentBuilderProvider)
            .put(
                GuestProfileFragment.class,
                (Provider) guestProfileFragmentSubcomponentBuilderProvider)
            .put(
                LoginFragment.class,
                (Provider) loginFragmentSubcomponentBuilderProvider)
            .put(
                CameraFragment.class,
                (Provider) cameraFragmentSubcomponentBuilderProvider)
            .put(
                FriendRequestsFragment.class,
                (Provider) friendRequestsFragmentSubcomponentBuilderProvider)
            .put(
                FriendsListFragment.class,
                (Provider) friendsListFragmentSubcomponentBuilderProvider)
            .put(
                IncreaseVisibilityFragment.class,
                (Provider) increaseVisibilityFragmentSubcomponentBuilderProvider)
            .put(
                RegionalPreferenceFragment.class,
                (Provider) regionalPreferenceFragmentSubcomponentBuilderProvider)
            .put(
                PrimeConversationFragment.class,
                (Provider) primeConversationFragmentSubcomponentBuilderProvider)
            .put(
                FriendConversationFragment.class,
                (Provider) friendConversationFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new dispatcher over a new map is created for each call; each child fragment injected
       * through it builds its own subcomponent.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * All thirteen child builder providers are set before the seed and presenter; they are used
       * only when a child fragment is later injected.
       */
      private void initialize(final InfinityFragmentSubcomponentBuilder builder) {
        // A new DiscoverFragment builder is created on each get(), so each DiscoverFragment gets
        // its own live-fragment provider and presenter.
        this.discoverFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder get() {
                return new DiscoverFragmentSubcomponentBuilder();
              }
            };
        this.exploreFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder get() {
                return new ExploreFragmentSubcomponentBuilder();
              }
            };
        this.logsFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder get() {
                return new LogsFragmentSubcomponentBuilder();
              }
            };
        this.profileFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.Builder get() {
                return new ProfileFragmentSubcomponentBuilder();
              }
            };
        this.guestProfileFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.Builder get() {
                return new GuestProfileFragmentSubcomponentBuilder();
              }
            };
        this.loginFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.Builder get() {
                return new LoginFragmentSubcomponentBuilder();
              }
            };
        this.cameraFragmentSubcomponentBuilderProvider =
            new Provider<InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder>() {
              @Override
              public InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder get() {
                return new CameraFragmentSubcomponentBuilder();
              }
            };
        this.friendRequestsFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder get() {
                return new FriendRequestsFragmentSubcomponentBuilder();
              }
            };
        this.friendsListFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.Builder get() {
                return new FriendsListFragmentSubcomponentBuilder();
              }
            };
        this.increaseVisibilityFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.Builder get() {
                return new IncreaseVisibilityFragmentSubcomponentBuilder();
              }
            };
        this.regionalPreferenceFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.Builder get() {
                return new RegionalPreferenceFragmentSubcomponentBuilder();
              }
            };
        this.primeConversationFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder get() {
                return new PrimeConversationFragmentSubcomponentBuilder();
              }
            };
        this.friendConversationFragmentSubcomponentBuilderProvider =
            new Provider<InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder>() {
              @Override
              public InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder get() {
                return new FriendConversationFragmentSubcomponentBuilder();
              }
            };
        // The seed comes after the child providers; only the View provider reads it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getInfinityFragmentViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
        // Built from the view alone, so the Infinity presenter depends on no repository.
        this.infinityPresenterProvider =
            InfinityPresenter_Factory.create(getInfinityFragmentViewProvider);
        this.getInfinityFragmentPresenterProvider =
            DoubleCheck.provider((Provider) infinityPresenterProvider);
      }

      @Override
      public void inject(InfinityFragment fragment) {
        injectInfinityFragment(fragment);
      }

      /**
       * InfinityFragment receives only BaseFragmentView members (child injector, context, both
       * analytics objects, presenter); no Videous repository or database is injected into it.
       */
      private InfinityFragment injectInfinityFragment(InfinityFragment instance) {
        // Child fragments of an InfinityFragment are resolved through this fifteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // Context comes from the root cache, the same object the activities receive.
        BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, analyticsManagerProvider.get());
        // The first get() creates the Infinity presenter around this fragment.
        BaseFragmentView_MembersInjector.injectPresenter(
            instance, getInfinityFragmentPresenterProvider.get());
        return instance;
      }

      /**
       * Subcomponent for one PrimeConversationFragment, nested under an InfinityFragment and
       * reading Home's user repository factory.
       */
      private final class PrimeConversationFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent {
        private Provider<PrimeConversationFragment> seedInstanceProvider;

        private Provider<PrimeConversationContract.View> getViewProvider;

        private PrimeConversationPresenter_Factory primeConversationPresenterProvider;

        private Provider<PrimeConversationContract.Presenter> getPrimePresenterProvider;

        private PrimeConversationFragmentSubcomponentImpl(PrimeConversationFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final PrimeConversationFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter takes the view, Home's user repository factory and the root database, so
          // each presenter builds its own user repository.
          this.primeConversationPresenterProvider =
              PrimeConversationPresenter_Factory.create(
                  getViewProvider, userRepositoryProvider, DaggerVideousAppComponent.this.databaseProvider);
          // Cached within this fragment's subcomponent, so the fragment gets one presenter.
          this.getPrimePresenterProvider =
              DoubleCheck.provider((Provider) primeConversationPresenterProvider);
        }

        @Override
        public void inject(PrimeConversationFragment fragment) {
          injectPrimeConversationFragment(fragment);
        }

        /**
         * Base fragment members first, then the Videous fragment members: a new Videous repository
         * from Home and the database.
         */
        private PrimeConversationFragment injectPrimeConversationFragment(
            PrimeConversationFragment instance) {
          // Its own children are resolved through the enclosing InfinityFragment's dispatcher.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPrimePresenterProvider.get());
          // HomeActivitySubcomponentImpl.getVideousRepository builds a new repository, separate
          // from any presenter's repository.
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a PrimeConversationFragment; a null fragment fails with NullPointerException, and
       * build() without a seed fails with IllegalStateException.
       */
      private final class PrimeConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder {
        private PrimeConversationFragment seedInstance;

        @Override
        public void seedInstance(PrimeConversationFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                PrimeConversationFragment.class.getCanonicalName() + " must be set");
          }
          return new PrimeConversationFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one FriendConversationFragment, nested under an InfinityFragment.
       */
      private final class FriendConversationFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent {
        private Provider<FriendConversationFragment> seedInstanceProvider;

        private Provider<FriendConversationContract.View> getFriendViewProvider;

        private FriendConversationPresenter_Factory friendConversationPresenterProvider;

        private Provider<FriendConversationContract.Presenter> getFriendPresenterProvider;

        private FriendConversationFragmentSubcomponentImpl(FriendConversationFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final FriendConversationFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getFriendViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // This presenter needs only the view and Home's user repository factory; it takes no
          // database.
          this.friendConversationPresenterProvider =
              FriendConversationPresenter_Factory.create(
                  getFriendViewProvider, userRepositoryProvider);
          this.getFriendPresenterProvider =
              DoubleCheck.provider((Provider) friendConversationPresenterProvider);
        }

        @Override
        public void inject(FriendConversationFragment fragment) {
          injectFriendConversationFragment(fragment);
        }

        /**
         * The same member order as the other child fragments, ending with the Videous repository
         * and the database.
         */
        private FriendConversationFragment injectFriendConversationFragment(
            FriendConversationFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(
              instance, getFriendPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a FriendConversationFragment and refuses to build without one.
       */
      private final class FriendConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder {
        private FriendConversationFragment seedInstance;

        @Override
        public void seedInstance(FriendConversationFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                FriendConversationFragment.class.getCanonicalName() + " must be set");
          }
          return new FriendConversationFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one IncreaseVisibilityFragment, nested under an InfinityFragment.
       */
      private final class IncreaseVisibilityFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent {
        private Provider<IncreaseVisibilityFragment> seedInstanceProvider;

        private Provider<IncreaseVisibilityContract.View> getViewProvider;

        private IncreaseVisibilityPresenter_Factory increaseVisibilityPresenterProvider;

        private Provider<IncreaseVisibilityContract.Presenter> getPresenterProvider;

        private IncreaseVisibilityFragmentSubcomponentImpl(IncreaseVisibilityFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final IncreaseVisibilityFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter is built from the view alone.
          this.increaseVisibilityPresenterProvider =
              IncreaseVisibilityPresenter_Factory.create(getViewProvider);
          this.getPresenterProvider =
              DoubleCheck.provider((Provider) increaseVisibilityPresenterProvider);
        }

        @Override
        public void inject(IncreaseVisibilityFragment fragment) {
          injectIncreaseVisibilityFragment(fragment);
        }

        /**
         * The fragment still receives a Videous repository and the database through
         * VideousFragmentView, even though its presenter uses neither.
         */
        private IncreaseVisibilityFragment injectIncreaseVisibilityFragment(
            IncreaseVisibilityFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds an IncreaseVisibilityFragment; build() throws IllegalStateException if it is
       * missing.
       */
      private final class IncreaseVisibilityFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.Builder {
        private IncreaseVisibilityFragment seedInstance;

        @Override
        public void seedInstance(IncreaseVisibilityFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                IncreaseVisibilityFragment.class.getCanonicalName() + " must be set");
          }
          return new IncreaseVisibilityFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one RegionalPreferenceFragment under an InfinityFragment.
       */
      private final class RegionalPreferenceFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent {
        private Provider<RegionalPreferenceFragment> seedInstanceProvider;

        private Provider<RegionalPreferenceContract.View> getViewProvider;

        private RegionalPreferencePresenter_Factory regionalPreferencePresenterProvider;

        private Provider<RegionalPreferenceContract.Presenter> getPresenterProvider;

        private RegionalPreferenceFragmentSubcomponentImpl(RegionalPreferenceFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final RegionalPreferenceFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter combines the view, Home's Videous and user repository factories, and the
          // root database.
          this.regionalPreferencePresenterProvider =
              RegionalPreferencePresenter_Factory.create(
                  getViewProvider,
                  videousRepositoryProvider,
                  userRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          this.getPresenterProvider =
              DoubleCheck.provider((Provider) regionalPreferencePresenterProvider);
        }

        @Override
        public void inject(RegionalPreferenceFragment fragment) {
          injectRegionalPreferenceFragment(fragment);
        }

        /**
         * Base members first, then a fresh Videous repository from Home and the shared database.
         */
        private RegionalPreferenceFragment injectRegionalPreferenceFragment(
            RegionalPreferenceFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a RegionalPreferenceFragment; build() throws IllegalStateException when unseeded.
       */
      private final class RegionalPreferenceFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.Builder {
        private RegionalPreferenceFragment seedInstance;

        @Override
        public void seedInstance(RegionalPreferenceFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                RegionalPreferenceFragment.class.getCanonicalName() + " must be set");
          }
          return new RegionalPreferenceFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one FriendsListFragment under an InfinityFragment.
       */
      private final class FriendsListFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent {
        private Provider<FriendsListFragment> seedInstanceProvider;

        private Provider<FriendsListContract.View> getViewProvider;

        private FriendsListPresenter_Factory friendsListPresenterProvider;

        private Provider<FriendsListContract.Presenter> getPresenterProvider;

        private FriendsListFragmentSubcomponentImpl(FriendsListFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final FriendsListFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter takes the view, Home's Videous repository factory and the database; it
          // has no user repository.
          this.friendsListPresenterProvider =
              FriendsListPresenter_Factory.create(
                  getViewProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) friendsListPresenterProvider);
        }

        @Override
        public void inject(FriendsListFragment fragment) {
          injectFriendsListFragment(fragment);
        }

        /**
         * Children of this fragment go through the Infinity dispatcher, and it gets its own
         * Videous repository object.
         */
        private FriendsListFragment injectFriendsListFragment(FriendsListFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a FriendsListFragment; build() throws IllegalStateException when unseeded.
       */
      private final class FriendsListFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.Builder {
        private FriendsListFragment seedInstance;

        @Override
        public void seedInstance(FriendsListFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                FriendsListFragment.class.getCanonicalName() + " must be set");
          }
          return new FriendsListFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one LogsFragment. Unlike most children, it owns the chats and calls
       * subcomponents and has its own seventeen-entry dispatcher.
       */
      private final class LogsFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent {
        private Provider<LogsFragment> seedInstanceProvider;

        private Provider<LogsContract.View> getViewProvider;

        private LogsPresenter_Factory logsPresenterProvider;

        private Provider<LogsContract.Presenter> getPresenterProvider;

        /**
         * Each get() returns a new ChatsFragment builder.
         */
        private Provider<LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder>
            chatsFragmentSubcomponentBuilderProvider;

        /**
         * Each get() returns a new CallsFragment builder.
         */
        private Provider<LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder>
            callsFragmentSubcomponentBuilderProvider;

        /**
         * Subcomponent for one ChatsFragment nested under a LogsFragment.
         */
        private final class ChatsFragmentSubcomponentImpl
            implements LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent {
          private Provider<ChatsFragment> seedInstanceProvider;

          private Provider<ChatsContract.View> getViewProvider;

          private ChatsPresenter_Factory chatsPresenterProvider;

          private Provider<ChatsContract.Presenter> getChatsPresenterProvider;

          private ChatsFragmentSubcomponentImpl(ChatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(final ChatsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The chats presenter takes the view and Home's user repository factory, reached past
            // the logs and Infinity levels.
            this.chatsPresenterProvider =
                ChatsPresenter_Factory.create(
                    getViewProvider, HomeActivitySubcomponentImpl.this.userRepositoryProvider);
            this.getChatsPresenterProvider = DoubleCheck.provider((Provider) chatsPresenterProvider);
          }

          @Override
          public void inject(ChatsFragment fragment) {
            injectChatsFragment(fragment);
          }

          /**
           * Children of a ChatsFragment go through the logs-level dispatcher, which is the only
           * map that lists ChatsFragment and CallsFragment.
           */
          private ChatsFragment injectChatsFragment(ChatsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance,
                LogsFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
            BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
                instance, providesFirebaseAnalyticsProvider.get());
            BaseFragmentView_MembersInjector.injectMAnalyticsManager(
                instance, analyticsManagerProvider.get());
            BaseFragmentView_MembersInjector.injectPresenter(
                instance, getChatsPresenterProvider.get());
            // The repository comes from Home's helper, so each ChatsFragment gets its own
            // VideousRepository instance.
            VideousFragmentView_MembersInjector.injectVideousRepository(
                instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
            VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
            return instance;
          }
        }

        /**
         * Subcomponent for one CallsFragment nested under a LogsFragment.
         */
        private final class CallsFragmentSubcomponentImpl
            implements LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent {
          private Provider<CallsFragment> seedInstanceProvider;

          private Provider<CallsContract.View> getViewProvider;

          private CallsPresenter_Factory callsPresenterProvider;

          private Provider<CallsContract.Presenter> getCallsPresenterProvider;

          private CallsFragmentSubcomponentImpl(CallsFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(final CallsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The calls presenter uses Home's Videous repository factory rather than the user
            // repository.
            this.callsPresenterProvider =
                CallsPresenter_Factory.create(
                    getViewProvider, HomeActivitySubcomponentImpl.this.videousRepositoryProvider);
            this.getCallsPresenterProvider = DoubleCheck.provider((Provider) callsPresenterProvider);
          }

          @Override
          public void inject(CallsFragment fragment) {
            injectCallsFragment(fragment);
          }

          /**
           * The same member order as chats; the child injector is again the logs-level dispatcher.
           */
          private CallsFragment injectCallsFragment(CallsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance,
                LogsFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
            BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
                instance, providesFirebaseAnalyticsProvider.get());
            BaseFragmentView_MembersInjector.injectMAnalyticsManager(
                instance, analyticsManagerProvider.get());
            BaseFragmentView_MembersInjector.injectPresenter(
                instance, getCallsPresenterProvider.get());
            VideousFragmentView_MembersInjector.injectVideousRepository(
                instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
            VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
            return instance;
          }
        }

        /**
         * The constructor runs initialize() so that every provider exists before inject() is
         * called.
         */
        private LogsFragmentSubcomponentImpl(LogsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * The two builder providers come first, then the seed, the view and the presenter; the
         * presenter factory captures the view provider, so the view must be assigned before it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final LogsFragmentSubcomponentBuilder builder) {
          this.chatsFragmentSubcomponentBuilderProvider =
              new Provider<LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder>() {
                @Override
                public LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder get() {
                  return new ChatsFragmentSubcomponentBuilder();
                }
              };
          this.callsFragmentSubcomponentBuilderProvider =
              new Provider<
                  LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder>() {
                @Override
                public LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder
                    get() {
                  return new CallsFragmentSubcomponentBuilder();
                }
              };
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The logs presenter takes the view and Home's Videous repository factory.
          this.logsPresenterProvider =
              LogsPresenter_Factory.create(
                  getViewProvider, HomeActivitySubcomponentImpl.this.videousRepositoryProvider);
          // Cached within this logs subcomponent.
          this.getPresenterProvider = DoubleCheck.provider((Provider) logsPresenterProvider);
        }

        @Override
        public void inject(LogsFragment fragment) {
          injectLogsFragment(fragment);
        }

        /**
         * LogsFragment uses its own dispatcher, not the Infinity one, so that its chats and calls
         * children can be resolved.
         */
        private LogsFragment injectLogsFragment(LogsFragment instance) {
          // Calls this subcomponent's own getDispatchingAndroidInjectorOfFragment, the
          // seventeen-entry version.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
          return instance;
        }

        /**
         * Seventeen entries: the fifteen of the Infinity map plus ChatsFragment and CallsFragment.
         * InfinityFragment is reached through Home's field,
         * gemsFragmentSubcomponentBuilderProvider resolves to Home's field, and the remaining
         * child providers resolve to the enclosing Infinity subcomponent. LiveFragment is missing,
         * so it cannot be injected under a LogsFragment.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return MapBuilder
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<
                      AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                      newMapBuilder(17)
              .put(
                  InfinityFragment.class,
                  (Provider) HomeActivitySubcomponentImpl.this.infinityFragmentSubcomponentBuilderProvider)
              .put(GemsFragment.class, (Provider) gemsFragmentSubcomponentBuilderProvider)
              .put(
                  DiscoverFragment.class,
                  (Provider) discoverFragmentSubcomponentBuilderProvider)
              .put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentBuilderProvider)
              .put(LogsFragment.class, (Provider) logsFragmentSubcomponentBuilderProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
              .put(
                  GuestProfileFragment.class,
                  (Provider) guestProfileFragmentSubcomponentBuilderProvider)
              .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
              .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentBuilderProvider)
              .put(
                  FriendRequestsFragment.class,
                  (Provider) friendRequestsFragmentSubcomponentBuilderProvider)
              .put(
                  FriendsListFragment.class,
                  (Provider) friendsListFragmentSubcomponentBuilderProvider)
              .put(
                  IncreaseVisibilityFragment.class,
                  (Provider) increaseVisibilityFragmentSubcomponentBuilderProvider)
              .put(
                  RegionalPreferenceFragment.class,
                  (Provider) regionalPreferenceFragmentSubcomponentBuilderProvider)
              .put(
                  PrimeConversationFragment.class,
                  (Provider) primeConversationFragmentSubcomponentBuilderProvider)
              .put(
                  FriendConversationFragment.class,
                  (Provider) friendConversationFragmentSubcomponentBuilderProvider)
              .put(ChatsFragment.class, (Provider) chatsFragmentSubcomponentBuilderProvider)
              .put(CallsFragment.class, (Provider) callsFragmentSubcomponentBuilderProvider)
              .build();
        }

        /**
         * Creates a new dispatcher over a new map on each call; chats, calls and the logs fragment
         * itself all use it.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Seeds a ChatsFragment; build() throws IllegalStateException when none was seeded.
         */
        private final class ChatsFragmentSubcomponentBuilder
            extends LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder {
          private ChatsFragment seedInstance;

          @Override
          public LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent build() {
            if (seedInstance == null) {
              throw new IllegalStateException(ChatsFragment.class.getCanonicalName() + " must be set");
            }
            return new ChatsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(ChatsFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
          }
        }

        /**
         * Seeds a CallsFragment; build() throws IllegalStateException when none was seeded.
         */
        private final class CallsFragmentSubcomponentBuilder
            extends LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder {
          private CallsFragment seedInstance;

          @Override
          public LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent build() {
            if (seedInstance == null) {
              throw new IllegalStateException(CallsFragment.class.getCanonicalName() + " must be set");
            }
            return new CallsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(CallsFragment seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
          }
        }
      }

      /**
       * Seeds a LogsFragment; a builder that was never seeded fails in build().
       */
      private final class LogsFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder {
        private LogsFragment seedInstance;

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(LogsFragment.class.getCanonicalName() + " must be set");
          }
          return new LogsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogsFragment seedInstance) {
          this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
      }

      /**
       * Seeds a DiscoverFragment; checkNotNull rejects null and build() rejects a missing seed.
       */
      private final class DiscoverFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder {
        private DiscoverFragment seedInstance;

        @Override
        public void seedInstance(DiscoverFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DiscoverFragment.class.getCanonicalName()
                + " must be set");
          }
          return new DiscoverFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Seeds an ExploreFragment; checkNotNull rejects null and build() rejects a missing seed.
       */
      private final class ExploreFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder {
        private ExploreFragment seedInstance;

        @Override
        public void seedInstance(ExploreFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ExploreFragment.class.getCanonicalName()
                + " must be set");
          }
          return new ExploreFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one DiscoverFragment. Like logs, it owns a nested LiveFragment
       * subcomponent and its own sixteen-entry dispatcher.
       */
      private final class DiscoverFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent {
        private DiscoverPresenter_Factory discoverPresenterProvider;

        private Provider<DiscoverContract.View> getViewProvider;

        private Provider<DiscoverContract.Presenter> getPresenterProvider;

        /**
         * Each get() returns a new LiveFragment builder, registered only in this subcomponent's
         * map.
         */
        private Provider<DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder>
            liveFragmentSubcomponentBuilderProvider;

        private Provider<DiscoverFragment> seedInstanceProvider;

        /**
         * Seeds a LiveFragment; the builder is an inner class, so the live subcomponent can reach
         * this discover subcomponent's dispatcher.
         */
        private final class LiveFragmentSubcomponentBuilder
            extends DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder {
          private LiveFragment seedInstance;

          @Override
          public void seedInstance(LiveFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }

          @Override
          public DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent build() {
            if (seedInstance == null) {
              throw new IllegalStateException(LiveFragment.class.getCanonicalName()
                  + " must be set");
            }
            return new LiveFragmentSubcomponentImpl(this);
          }
        }

        /**
         * Subcomponent for one LiveFragment nested under a DiscoverFragment.
         */
        private final class LiveFragmentSubcomponentImpl
            implements DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent {
          private LivePresenter_Factory livePresenterProvider;

          private Provider<LiveContract.View> getViewProvider;

          private Provider<LiveContract.Presenter> getPresenterProvider;

          private Provider<LiveFragment> seedInstanceProvider;

          private LiveFragmentSubcomponentImpl(LiveFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          @SuppressWarnings("unchecked")
          private void initialize(final LiveFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Five inputs: the view, the database, a LiveAdapter factory, Home's Videous
            // repository factory and the analytics manager. The adapter factory is created inline,
            // so each presenter creation builds its own adapter.
            this.livePresenterProvider =
                LivePresenter_Factory.create(
                    getViewProvider,
                    DaggerVideousAppComponent.this.databaseProvider,
                    LiveAdapter_Factory.create(),
                    videousRepositoryProvider,
                    DaggerVideousAppComponent.this.analyticsManagerProvider);
            this.getPresenterProvider = DoubleCheck.provider((Provider) livePresenterProvider);
          }

          @Override
          public void inject(LiveFragment fragment) {
            injectLiveFragment(fragment);
          }

          /**
           * The child injector comes from the discover level; the repository comes from Home's
           * helper, reached through the enclosing classes.
           */
          private LiveFragment injectLiveFragment(LiveFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, DiscoverFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            BaseFragmentView_MembersInjector.injectContext(
                instance, DaggerVideousAppComponent.this.provideContextProvider.get());
            BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
                instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseFragmentView_MembersInjector.injectMAnalyticsManager(
                instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
            // getVideousRepository is not declared in the live, discover or Infinity
            // subcomponents, so this call resolves to HomeActivitySubcomponentImpl's version.
            VideousFragmentView_MembersInjector.injectVideousRepository(
                instance, getVideousRepository());
            VideousFragmentView_MembersInjector.injectDatabase(
                instance, DaggerVideousAppComponent.this.databaseProvider.get());
            return instance;
          }
        }

        private DiscoverFragmentSubcomponentImpl(DiscoverFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Sixteen entries: the fifteen of the Infinity map plus LiveFragment. The qualifiers show
         * which level owns each provider. ChatsFragment and CallsFragment are missing, so they
         * cannot be injected under a DiscoverFragment.
         */
        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(
                  16)
              .put(
                  InfinityFragment.class,
                  (Provider) HomeActivitySubcomponentImpl.this.infinityFragmentSubcomponentBuilderProvider)
              .put(
                  GemsFragment.class,
                  (Provider) HomeActivitySubcomponentImpl.this.gemsFragmentSubcomponentBuilderProvider)
              .put(
                  DiscoverFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.discoverFragmentSubcomponentBuilderProvider)
              .put(
                  ExploreFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.exploreFragmentSubcomponentBuilderProvider)
              .put(
                  LogsFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.logsFragmentSubcomponentBuilderProvider)
              .put(
                  ProfileFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider)
              .put(
                  GuestProfileFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.guestProfileFragmentSubcomponentBuilderProvider)
              .put(
                  LoginFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider)
              .put(
                  CameraFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.cameraFragmentSubcomponentBuilderProvider)
              .put(
                  FriendRequestsFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.friendRequestsFragmentSubcomponentBuilderProvider)
              .put(
                  FriendsListFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.friendsListFragmentSubcomponentBuilderProvider)
              .put(
                  IncreaseVisibilityFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.increaseVisibilityFragmentSubcomponentBuilderProvider)
              .put(
                  RegionalPreferenceFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.regionalPreferenceFragmentSubcomponentBuilderProvider)
              .put(
                  PrimeConversationFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.primeConversationFragmentSubcomponentBuilderProvider)
              .put(
                  FriendConversationFragment.class,
                  (Provider) InfinityFragmentSubcomponentImpl.this.friendConversationFragmentSubcomponentBuilderProvider)
              .put(
                  LiveFragment.class,
                  (Provider) liveFragmentSubcomponentBuilderProvider)
              .build();
        }

        /**
         * The explicit type argument only pins the generic type; the result is a new dispatcher
         * over a new map on each call.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The live builder provider is set first, then the seed, the view and the presenter, each
         * capturing the ones before it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DiscoverFragmentSubcomponentBuilder builder) {
          this.liveFragmentSubcomponentBuilderProvider =
              new Provider<DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder>() {
                @Override
                public DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder get() {
                  return new LiveFragmentSubcomponentBuilder();
                }
              };
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Unlike most presenters here, the Context comes first, then the view and Home's user
          // repository factory.
          this.discoverPresenterProvider =
              DiscoverPresenter_Factory.create(
                  DaggerVideousAppComponent.this.provideContextProvider,
                  getViewProvider,
                  HomeActivitySubcomponentImpl.this.userRepositoryProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) discoverPresenterProvider);
        }

        @Override
        public void inject(DiscoverFragment fragment) {
          injectDiscoverFragment(fragment);
        }

        /**
         * DiscoverFragment installs its own sixteen-entry dispatcher as its child injector so that
         * LiveFragment can be resolved.
         */
        private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Subcomponent for one ExploreFragment. It has no nested map, so its children use the
       * Infinity dispatcher.
       */
      private final class ExploreFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent {
        private ExplorePresenter_Factory explorePresenterProvider;

        private Provider<ExploreContract.View> getViewProvider;

        private Provider<ExploreContract.Presenter> getPresenterProvider;

        private Provider<ExploreFragment> seedInstanceProvider;

        private ExploreFragmentSubcomponentImpl(ExploreFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExploreFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The explore presenter takes the view and Home's Videous repository factory.
          this.explorePresenterProvider =
              ExplorePresenter_Factory.create(getViewProvider, videousRepositoryProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) explorePresenterProvider);
        }

        @Override
        public void inject(ExploreFragment fragment) {
          injectExploreFragment(fragment);
        }

        /**
         * Uses the Infinity dispatcher as its child injector; getVideousRepository again resolves
         * to Home's helper.
         */
        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Subcomponent for one ProfileFragment under an InfinityFragment.
       */
      private final class ProfileFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent {
        private Provider<ProfileFragment> seedInstanceProvider;

        private Provider<ProfileContract.View> getViewProvider;

        private ProfilePresenter_Factory profilePresenterProvider;

        private Provider<ProfileContract.Presenter> getPresenterProvider;

        private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter takes the view, Home's user and Videous repository factories, and the
          // database.
          this.profilePresenterProvider =
              ProfilePresenter_Factory.create(
                  getViewProvider,
                  userRepositoryProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) profilePresenterProvider);
        }

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        /**
         * The standard child-fragment member order; the repository is a new object from Home's
         * helper.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a ProfileFragment; build() throws IllegalStateException when unseeded.
       */
      private final class ProfileFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public void seedInstance(ProfileFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new ProfileFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one GuestProfileFragment, wired like the profile one.
       */
      private final class GuestProfileFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent {
        private Provider<GuestProfileFragment> seedInstanceProvider;

        private Provider<GuestProfileContract.View> getViewProvider;

        private GuestProfilePresenter_Factory guestProfilePresenterProvider;

        private Provider<GuestProfileContract.Presenter> getPresenterProvider;

        private GuestProfileFragmentSubcomponentImpl(GuestProfileFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final GuestProfileFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Takes the same four inputs as the profile presenter: the view, the user repository,
          // the Videous repository and the database.
          this.guestProfilePresenterProvider =
              GuestProfilePresenter_Factory.create(
                  getViewProvider,
                  userRepositoryProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) guestProfilePresenterProvider);
        }

        @Override
        public void inject(GuestProfileFragment fragment) {
          injectGuestProfileFragment(fragment);
        }

        /**
         * Same member sequence as ProfileFragment, with a separately built Videous repository.
         */
        private GuestProfileFragment injectGuestProfileFragment(GuestProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a GuestProfileFragment; build() throws IllegalStateException when unseeded.
       */
      private final class GuestProfileFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.Builder {
        private GuestProfileFragment seedInstance;

        @Override
        public void seedInstance(GuestProfileFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                GuestProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new GuestProfileFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one LoginFragment under an InfinityFragment.
       */
      private final class LoginFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent {
        private Provider<LoginFragment> seedInstanceProvider;

        private Provider<LoginContract.View> getViewProvider;

        private LoginPresenter_Factory loginPresenterProvider;

        private Provider<LoginContract.Presenter> getPresenterProvider;

        private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final LoginFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The login presenter is built from the view alone.
          this.loginPresenterProvider =
              LoginPresenter_Factory.create(
                  getViewProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) loginPresenterProvider);
        }

        @Override
        public void inject(LoginFragment fragment) {
          injectLoginFragment(fragment);
        }

        /**
         * The fragment still receives a Videous repository and the database through the Videous
         * fragment members.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a LoginFragment; build() throws IllegalStateException when unseeded.
       */
      private final class LoginFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.Builder {
        private LoginFragment seedInstance;

        @Override
        public void seedInstance(LoginFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                LoginFragment.class.getCanonicalName() + " must be set");
          }
          return new LoginFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one CameraFragment under an InfinityFragment.
       */
      private final class CameraFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent {
        private Provider<CameraFragment> seedInstanceProvider;

        private Provider<CameraContract.View> getViewProvider;

        private CameraPresenter_Factory cameraPresenterProvider;

        private Provider<CameraContract.Presenter> getPresenterProvider;

        private CameraFragmentSubcomponentImpl(CameraFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final CameraFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Arguments are the view, the Videous repository, the database and the user repository,
          // with the user repository last, unlike the profile presenter.
          this.cameraPresenterProvider =
              CameraPresenter_Factory.create(
                  getViewProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider,
                  userRepositoryProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) cameraPresenterProvider);
        }

        @Override
        public void inject(CameraFragment fragment) {
          injectCameraFragment(fragment);
        }

        /**
         * CameraFragment receives the database twice, once through VideousFragmentView and once
         * through its own member; both are the same singleton.
         */
        private CameraFragment injectCameraFragment(CameraFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          // The fragment's own database member receives the cached Database as well.
          CameraFragment_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a CameraFragment; build() throws IllegalStateException when unseeded.
       */
      private final class CameraFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder {
        private CameraFragment seedInstance;

        @Override
        public void seedInstance(CameraFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                CameraFragment.class.getCanonicalName() + " must be set");
          }
          return new CameraFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one FriendRequestsFragment under an InfinityFragment.
       */
      private final class FriendRequestsFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent {
        private Provider<FriendRequestsFragment> seedInstanceProvider;

        private Provider<FriendRequestsContract.View> getViewProvider;

        private FriendRequestsPresenter_Factory friendRequestsPresenterProvider;

        private Provider<FriendRequestsContract.Presenter> getPresenterProvider;

        private FriendRequestsFragmentSubcomponentImpl(FriendRequestsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final FriendRequestsFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // The presenter takes the view, Home's Videous repository factory and the database, like
          // the friends-list presenter.
          this.friendRequestsPresenterProvider =
              FriendRequestsPresenter_Factory.create(
                  getViewProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          this.getPresenterProvider = DoubleCheck.provider((Provider) friendRequestsPresenterProvider);
        }

        @Override
        public void inject(FriendRequestsFragment fragment) {
          injectFriendRequestsFragment(fragment);
        }

        /**
         * The standard member order; children are resolved through the Infinity dispatcher.
         */
        private FriendRequestsFragment injectFriendRequestsFragment(FriendRequestsFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Seeds a FriendRequestsFragment; build() throws IllegalStateException when unseeded.
       */
      private final class FriendRequestsFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder {
        private FriendRequestsFragment seedInstance;

        @Override
        public void seedInstance(FriendRequestsFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                FriendRequestsFragment.class.getCanonicalName() + " must be set");
          }
          return new FriendRequestsFragmentSubcomponentImpl(this);
        }
      }
    }

    /**
     * Seeds a GemsFragment. It sits at Home level, beside InfinityFragment, yet every nested map
     * also lists it.
     */
    private final class GemsFragmentSubcomponentBuilder
        extends InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder {
      private GemsFragment seedInstance;

      @Override
      public InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent build() {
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

    /**
     * Subcomponent for one GemsFragment. It is nested directly under Home, so unqualified names
     * resolve to Home's members.
     */
    private final class GemsFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent {
      private Provider<GemsFragment> seedInstanceProvider;

      private Provider<GemsContract.View> getViewProvider;

      private Provider<GemsContract.Presenter> getPresenterProvider;

      private GemsPresenter_Factory gemsPresenterProvider;

      private GemsFragmentSubcomponentImpl(GemsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed, then view, then presenter; the presenter factory captures the view provider and
       * Home's two repository factories.
       */
      private void initialize(GemsFragmentSubcomponentBuilder builder){
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Arguments are the view, the database, the Videous repository and the user repository.
        this.gemsPresenterProvider =
            GemsPresenter_Factory.create(
                getViewProvider,
                DaggerVideousAppComponent.this.databaseProvider,
                videousRepositoryProvider,
                userRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) gemsPresenterProvider);
      }

      @Override
      public void inject(GemsFragment fragment) {
        injectGemsFragment(fragment);
      }

      /**
       * The child injector comes from Home's two-entry dispatcher, so a fragment nested inside
       * GemsFragment can only be an InfinityFragment or another GemsFragment.
       */
      private GemsFragment injectGemsFragment(GemsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragmentView_MembersInjector.injectContext(
            instance, (Context) provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, (FirebaseAnalytics) providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, (AnalyticsManager) analyticsManagerProvider.get());
        BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        // Resolves to Home's getVideousRepository, which builds a new repository for this
        // fragment.
        VideousFragmentView_MembersInjector.injectVideousRepository(
            instance, getVideousRepository());
        VideousFragmentView_MembersInjector.injectDatabase(
            instance, (Database) databaseProvider.get());
        return instance;
      }
    }
  }

  // Seeds the NewSettingsActivity; build() throws IllegalStateException if it is missing.
  private final class NewSettingsActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent
          .Builder {
    private NewSettingsActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindSettingsActivity.NewSettingsActivitySubcomponent build() {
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

  // Per-activity graph for NewSettingsActivity; the presenter uses factories while the activity
  // receives a directly built repository fallback.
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

    /**
     * NewSettingsActivity has no support-fragment bindings, so the dispatcher is built over an
     * empty typed map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    /**
     * Seed, view, user repositories, Videous repository, then the presenter; each step captures
     * providers assigned earlier.
     */
    private void initialize(final NewSettingsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      // The presenter takes the view, the database, the user repository and the Videous
      // repository.
      this.settingsPresenterProvider =
          SettingsPresenter_Factory.create(
              provideMainViewProvider,
              databaseProvider,
              userRepositoryProvider,
              videousRepositoryProvider);
      this.provideMainPresenterProvider = DoubleCheck.provider((Provider) settingsPresenterProvider);
    }

    @Override
    public void inject(NewSettingsActivity activity) {
      injectNewSettingsActivity(activity);
    }

    /**
     * Base members, then the Videous view members, then the settings activity's own database,
     * notification and fallback.
     */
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
      // The third reference to the same Database singleton in this activity.
      NewSettingsActivity_MembersInjector.injectDb(instance, (Database) databaseProvider.get());
      // A fresh AppNotification is made for this activity.
      NewSettingsActivity_MembersInjector.injectAppNotification(instance, AppNotification_Factory.newAppNotification());
      // The fallback is built by the helper, not by a factory; there is no fallback provider field
      // in this subcomponent.
      NewSettingsActivity_MembersInjector.injectRepositoryFallback(instance,getVideousRepositoryFallback());
      return instance;
    }

    /**
     * Builds a new VideousRepository over the cached Videous API; the fallback helper is its only
     * caller.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository((VideousAPIs) providesApisProvider2.get());
    }

    /**
     * Builds a new fallback on each call from a new Videous repository and three root singletons:
     * the socket connection, the navigator and the retrofit manager.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(
          getVideousRepository(),
          socketConnectionProvider.get(),
          videousNavigatorProvider.get(),
          videousRetrofitManagerProvider.get());
    }

  }

  // Per-activity graph for GuestLoginActivity, the only consumer of the module's String binding.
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

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GuestLoginActivitySubcomponentBuilder builder) {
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
      // Six inputs: the view, the user repository, the database, the Videous repository, the
      // cached String and the analytics manager.
      this.guestLoginPresenterProvider =
          GuestLoginPresenter_Factory.create(
              provideMainViewProvider,
              userRepositoryProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              videousRepositoryProvider,
              DaggerVideousAppComponent.this.providesUUIDProvider,
              DaggerVideousAppComponent.this.analyticsManagerProvider);
      // Cached per subcomponent, so each GuestLoginActivity instance gets one presenter.
      this.provideMainPresenterProvider =
          DoubleCheck.provider((Provider) guestLoginPresenterProvider);
    }

    @Override
    public void inject(GuestLoginActivity activity) {
      injectGuestLoginActivity(activity);
    }

    /**
     * Base and Videous view members only; GuestLoginActivity receives nothing of its own from this
     * graph.
     */
    private GuestLoginActivity injectGuestLoginActivity(GuestLoginActivity instance) {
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
      return instance;
    }
  }

  // Seeds the GuestLoginActivity; build() throws IllegalStateException when unseeded.
  private final class GuestLoginActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent.Builder {
    private GuestLoginActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindGuestLoginActivity.GuestLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuestLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new GuestLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuestLoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Per-activity graph for LivePreviewActivity.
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
      // The presenter takes the view, the database, the user repository and the Videous
      // repository.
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
     * Base members, then the Videous view members, then LivePreviewActivity's own database member.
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
      // The third Database injection; all three point to the cached instance.
      LivePreviewActivity_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      return instance;
    }
  }

  // Seeds the LivePreviewActivity; build() throws IllegalStateException when unseeded.
  private final class LivePreviewActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent.Builder {
    private LivePreviewActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindLivePreviewActivity.LivePreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LivePreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new LivePreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LivePreviewActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Seeds the LiveReceivingActivity; build() throws IllegalStateException when unseeded.
  private final class LiveReceivingActivitySubcomponentBuilder
      extends VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent.Builder {
    private LiveReceivingActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveReceivingActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveReceivingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveReceivingActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Per-activity graph for LiveReceivingActivity. It hosts three fragment subcomponents and keeps
  // the repository factories that their presenters capture.
  private final class LiveReceivingActivitySubcomponentImpl
      implements VideousActivityBuilder_BindLiveReceivingCallActivity.LiveReceivingActivitySubcomponent {
    private Provider<LiveReceivingActivity> seedInstanceProvider;

    /**
     * Each get() returns a new CallProfileScreen builder.
     */
    private Provider<LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder> callProfileScreenSubcomponentBuilderProvider;

    private Provider<LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder> receivingCallFragmentSubcomponentBuilderProvider;

    private Provider<LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder> ticTacToeFragmentSubcomponentBuilderProvider;

    /**
     * The activity itself, cast to CallContract.View for the call presenter.
     */
    private Provider<CallContract.View> provideLiveCallViewProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    /**
     * Fallback factory, assigned last in initialize(); only the receiving-call fragment's
     * presenter reads it, and that happens later, when the fragment is injected.
     */
    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    private LiveReceivingActivitySubcomponentImpl(LiveReceivingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries: CallProfileScreen, ReceivingCallFragment and TicTacToeFragment; the capacity
     * of 3 matches. A support fragment of any other class hosted by this activity cannot be
     * injected through this dispatcher.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(3).put(CallProfileScreen.class, (Provider) callProfileScreenSubcomponentBuilderProvider).put(ReceivingCallFragment.class, (Provider) receivingCallFragmentSubcomponentBuilderProvider).put(TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new VideousRepository on each call; the three fragments and the fallback helper
     * call it.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
    }

    /**
     * Builds a new fallback around a new repository and three root singletons; the activity
     * receives this object, separate from the one the fallback factory builds for the fragment
     * presenter.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(getVideousRepository(), DaggerVideousAppComponent.this.socketConnectionProvider.get(), DaggerVideousAppComponent.this.videousNavigatorProvider.get(), DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
    }

    /**
     * The fragment builder providers come first, then the seed, the view, the repositories and the
     * call presenter, and the fallback factory last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LiveReceivingActivitySubcomponentBuilder builder) {
      this.callProfileScreenSubcomponentBuilderProvider = new Provider<LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder>() {
        @Override
        public LiveReceiveModule_ProvidesProfileCallFragment.CallProfileScreenSubcomponent.Builder get() {
          return new CallProfileScreenSubcomponentBuilder();
        }
      };
      this.receivingCallFragmentSubcomponentBuilderProvider = new Provider<LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>() {
        @Override
        public LiveReceiveModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder get() {
          // The LRM_PRCF prefix separates this builder from the one with the same role under
          // ReceivingCallActivity.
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
      // The raw cast exposes the activity as CallContract.View.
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
      // Six inputs: the Context, the view, the Videous repository, the database, the user
      // repository and an AppNotification factory. The factory is passed uncached, so the
      // presenter gets a new notification object when it is created.
      this.callPresenterProvider =
          CallPresenter_Factory.create(
              DaggerVideousAppComponent.this.provideContextProvider,
              provideLiveCallViewProvider,
              videousRepositoryProvider,
              DaggerVideousAppComponent.this.databaseProvider,
              userRepositoryProvider,
              AppNotification_Factory.create());
      // Cached per activity subcomponent; the activity's presenter member gets this object.
      this.provideCallPresenterProvider =
          DoubleCheck.provider((Provider) callPresenterProvider);
      // Combines this subcomponent's Videous repository factory with the three root singletons; it
      // is captured by the receiving-call fragment presenter.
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

    /**
     * Seeds a ReceivingCallFragment hosted by LiveReceivingActivity; build() throws
     * IllegalStateException when unseeded.
     */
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
      public void seedInstance(ReceivingCallFragment seedInstance) {
        this.seedInstance = Preconditions.<ReceivingCallFragment>checkNotNull(seedInstance);
      }
    }

    /**
     * Seeds a TicTacToeFragment hosted by LiveReceivingActivity; build() throws
     * IllegalStateException when unseeded.
     */
    private final class LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder extends LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new LRM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment seedInstance) {
        this.seedInstance = Preconditions.<TicTacToeFragment>checkNotNull(seedInstance);
      }
    }

    /**
     * The base, Videous and call-activity layers are filled in that order; the call layer adds the
     * Context, the fallback, the database and the retrofit manager.
     */
    private LiveReceivingActivity injectLiveReceivingActivity(LiveReceivingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerVideousAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      // The presenter member receives the cached CallPresenter, built around this same activity.
      BaseActivityView_MembersInjector.injectPresenter(instance, provideCallPresenterProvider.get());
      BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
      BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
      VideousActivityView_MembersInjector.injectDb(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      VideousActivityView_MembersInjector.injectSocketConnection(instance, DaggerVideousAppComponent.this.socketConnectionProvider.get());
      // The call layer receives the cached Context, the same object the base fragments get.
      BaseCallActivity_MembersInjector.injectContext(instance, DaggerVideousAppComponent.this.provideContextProvider.get());
      // The fallback is built directly by the helper, so it is a different object from any
      // fallback built by the factory for a fragment presenter.
      BaseCallActivity_MembersInjector.injectRepositoryFallback(instance, getVideousRepositoryFallback());
      BaseCallActivity_MembersInjector.injectDatabase(instance, DaggerVideousAppComponent.this.databaseProvider.get());
      // Hands the activity the one cached Videous retrofit manager.
      BaseCallActivity_MembersInjector.injectVideousRetrofitManager(instance, DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one TicTacToeFragment hosted by LiveReceivingActivity.
     */
    private final class LRM_PTTTF_TicTacToeFragmentSubcomponentImpl implements LiveReceiveModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent {
      private Provider<TicTacToeFragment> seedInstanceProvider;

      private Provider<TicTacToeContract.View> getViewProvider;

      private LocalRepository_Factory localRepositoryProvider;

      private TicTacToePresenter_Factory ticTacToePresenterProvider;

      private Provider<TicTacToeContract.Presenter> getPresenterProvider;

      private LRM_PTTTF_TicTacToeFragmentSubcomponentImpl(LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LRM_PTTTF_TicTacToeFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The local repository reads the cached GameDao; the factory is not cached, so the
        // presenter gets its own repository.
        this.localRepositoryProvider = LocalRepository_Factory.create(DaggerVideousAppComponent.this.provideGameDaoProvider);
        // The tic-tac-toe presenter takes the view, the cached Gson and the local repository.
        this.ticTacToePresenterProvider = TicTacToePresenter_Factory.create(getViewProvider, DaggerVideousAppComponent.this.providesGsonProvider, localRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      /**
       * The standard fragment members; the Videous repository comes from the live-receiving
       * helper.
       */
      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment instance) {
        // Children of this fragment are resolved through the activity's three-entry dispatcher.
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

    /**
     * Subcomponent for one ReceivingCallFragment hosted by LiveReceivingActivity.
     */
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
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The presenter takes the view plus the activity subcomponent's Videous repository factory
        // and fallback factory; both are assigned by the time the fragment is injected.
        this.receivingCallPresenterProvider = ReceivingCallPresenter_Factory.create(getViewProvider, LiveReceivingActivitySubcomponentImpl.this.videousRepositoryProvider, LiveReceivingActivitySubcomponentImpl.this.videousRepositoryFallbackProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) receivingCallPresenterProvider);
      }

      @Override
      public void inject(ReceivingCallFragment fragment) {
        injectReceivingCallFragment(fragment);
      }

      /**
       * The same member order as the tic-tac-toe fragment; children use the activity's dispatcher.
       */
      private ReceivingCallFragment injectReceivingCallFragment(ReceivingCallFragment instance) {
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

    /**
     * Subcomponent for one CallProfileScreen hosted by LiveReceivingActivity.
     */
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
        // The call-profile presenter is built from the view alone.
        this.callProfilePresenterProvider = CallProfilePresenter_Factory.create(getViewProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) callProfilePresenterProvider);
      }

      @Override
      public void inject(CallProfileScreen screen) {
        injectCallProfileScreen(screen);
      }

      /**
       * CallProfileScreen receives the same base and Videous fragment members as the other two
       * fragments.
       */
      private CallProfileScreen injectCallProfileScreen(CallProfileScreen instance) {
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

    /**
     * Seeds a CallProfileScreen; build() throws IllegalStateException when unseeded.
     */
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

  /**
   * ReceivingCallActivity SubComponentImpl
   */
  private final class ReceivingCallActivitySubcomponentImpl
      implements VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent {
    /**
     * Call presenter factory taking the Context, the view, the Videous repository, the database,
     * the user repository and an AppNotification factory.
     */
    private CallPresenter_Factory callPresenterProvider;

    private Provider<CallContract.Presenter> provideCallPresenterProvider;

    private Provider<CallContract.View> provideCallViewProvider;

    /**
     * Each get() returns a new builder for the receiving-call fragment under this activity.
     */
    private Provider<ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent.Builder>
        receivingCallFragmentSubcomponentBuilderProvider;

    private Provider<ReceivingCallActivity> seedInstanceProvider;

    // TIC TAC TOE
    private Provider<ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>
        ticTacToeFragmentSubcomponentBuilderProvider;

    private UserRemoteRepository_Factory userRemoteRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    /**
     * Captured by the receiving-call fragment presenter; the activity itself gets its fallback
     * from the helper instead.
     */
    private VideousRepositoryFallback_Factory videousRepositoryFallbackProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    private ReceivingCallActivitySubcomponentImpl(ReceivingCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
    * Only ReceivingCallFragment and TicTacToeFragment have factories here, so a fragment of
    * any other class hosted by this activity cannot be injected through its dispatcher. The
    * capacity 2 matches the two entries. The raw Provider casts are needed because Java
    * generics are invariant: a provider of a concrete subcomponent builder is not a
    * Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>.
    */
    private Map<Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(ReceivingCallFragment.class, (Provider) receivingCallFragmentSubcomponentBuilderProvider)
          .put(TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new VideousRepository on each call; the fragments and the fallback helper both call
     * it.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
    }

    /**
     * A new fallback on each call, combining a new repository with the three root singletons.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(getVideousRepository(),
          DaggerVideousAppComponent.this.socketConnectionProvider.get(),
          DaggerVideousAppComponent.this.videousNavigatorProvider.get(),
          DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
    }

    /**
     * Wiring order: the two fragment builder providers, then the seed and view, the repositories,
     * the cached presenter, and the fallback factory last.
     */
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
      // The raw cast exposes ReceivingCallActivity as CallContract.View.
      this.provideCallViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);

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

      // The inputs and their order are the same as for the live-receiving, dialing and matching
      // call presenters.
      this.callPresenterProvider = CallPresenter_Factory.create(
          DaggerVideousAppComponent.this.provideContextProvider, provideCallViewProvider, videousRepositoryProvider,
          DaggerVideousAppComponent.this.databaseProvider, userRepositoryProvider, AppNotification_Factory.create());
      this.provideCallPresenterProvider = DoubleCheck.provider((Provider) this.callPresenterProvider);

      // Assigned after the presenter because only the fragment presenter reads it, and the
      // fragment is injected later.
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
     * The activity is filled in three layers, base, Videous view and call activity, with a
     * directly built fallback.
     */
    private ReceivingCallActivity injectReceivingCallActivity(ReceivingCallActivity activity) {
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
      // Comes from the helper, not from videousRepositoryFallbackProvider.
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
        // Seed, view, local repository over the cached GameDao, then the cached presenter.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // LocalRepository built over the root's GameDao singleton.
        this.localRepositoryProvider =
            LocalRepository_Factory.create(DaggerVideousAppComponent.this.provideGameDaoProvider);
        this.ticTacToePresenterProvider = TicTacToePresenter_Factory.create(
            getViewProvider, DaggerVideousAppComponent.this.providesGsonProvider, localRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) this.ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      /**
       * The standard fragment members; the repository comes from the ReceivingCallActivity helper.
       */
      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment fragment) {

        // Children are resolved through the activity's two-entry dispatcher.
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
     * RCM_PTTTF TicTacToe Fragment Builder
     */
    private final class RCM_PTTTF_TicTacToeFragmentSubcomponentBuilder
        extends ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder {
      private TicTacToeFragment seedInstance;

      @Override
      public ReceivingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicTacToeFragment.class.getCanonicalName() + " must be set");
        }
        return new RCM_PTTTF_TicTacToeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicTacToeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for one ReceivingCallFragment hosted by ReceivingCallActivity.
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
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);

        // The presenter captures the activity subcomponent's Videous repository factory and
        // fallback factory, both set in the activity's initialize().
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

      /**
       * Base fragment members, then a new Videous repository from the activity helper and the
       * shared database.
       */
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
      /**
       * The seeded fragment; it stays null until seedInstance() is called, and build() checks for
       * that.
       */
      private ReceivingCallFragment seedInstance;

      @Override
      public ReceivingCallModule_ProvidesReceivingCallFragment.ReceivingCallFragmentSubcomponent build() {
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
    /**
     * The seeded activity; build() throws IllegalStateException while it is null.
     */
    private ReceivingCallActivity seedInstance;

    @Override
    public VideousActivityBuilder_BindReceivingCallActivity.ReceivingCallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReceivingCallActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceivingCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceivingCallActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Seeds the DialingCallActivity; build() throws IllegalStateException when unseeded.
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
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity graph for DialingCallActivity. It hosts only a tic-tac-toe fragment and has no
  // fallback factory.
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
     * A singleton map with exactly one entry, TicTacToeFragment; any other support fragment in
     * this activity cannot be injected through it.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Collections.singletonMap is immutable; the double raw cast only bridges the generic types.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(TicTacToeFragment.class, ((Provider) (Provider) ticTacToeFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new VideousRepository on each call for the fragment and the fallback helper.
     */
    private VideousRepository getVideousRepository() {
      return new VideousRepository(providesApisProvider2.get());
    }

    /**
     * Builds a new fallback from a new repository and the three root singletons; only the
     * activity's fallback member receives it.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(
          getVideousRepository(),
          socketConnectionProvider.get(),
          videousNavigatorProvider.get(),
          videousRetrofitManagerProvider.get());
    }

    /**
     * The builder provider is assigned first, then the seed, the view, the repositories and the
     * cached presenter.
     */
    private void initialize(final DialingCallActivitySubcomponentBuilder builder) {
      this.ticTacToeFragmentSubcomponentBuilderProvider = new Provider<DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
        @Override
        public DialingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
          return new DCM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideCallViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.videousRepositoryProvider = VideousRepository_Factory.create(providesApisProvider2);
      this.userRemoteRepositoryProvider =
          UserRemoteRepository_Factory.create(
              providesApisProvider, providesCachedApisProvider, databaseProvider, provideContextProvider);
      this.userRepositoryProvider =
          UserRepository_Factory.create(
              databaseProvider, UserCacheRepository_Factory.create(), userRemoteRepositoryProvider);
      // Same six inputs as the other call presenters; the AppNotification factory is passed
      // uncached.
      this.callPresenterProvider =
          CallPresenter_Factory.create(
              provideContextProvider,
              provideCallViewProvider,
              videousRepositoryProvider,
              databaseProvider,
              userRepositoryProvider,
              AppNotification_Factory.create());
      this.provideCallPresenterProvider = DoubleCheck.provider((Provider) callPresenterProvider);
    }

    @Override
    public void inject(DialingCallActivity activity) {
      injectDialingCallActivity(activity);
    }

    /**
     * Base, Videous view and call-activity members in order, with the fallback built by the
     * helper.
     */
    private DialingCallActivity injectDialingCallActivity(DialingCallActivity instance) {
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
      // The directly built fallback is the only one in this subcomponent.
      BaseCallActivity_MembersInjector.injectRepositoryFallback(
          instance, getVideousRepositoryFallback());
      BaseCallActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
      BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
          instance, videousRetrofitManagerProvider.get());
      return instance;
    }

    /**
     * Seeds a TicTacToeFragment hosted by DialingCallActivity; build() throws
     * IllegalStateException when unseeded.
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
     * Subcomponent for one TicTacToeFragment under DialingCallActivity.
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
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // LocalRepository factory over the root GameDao singleton.
        this.localRepositoryProvider = LocalRepository_Factory.create(provideGameDaoProvider);
        this.ticTacToePresenterProvider =
            TicTacToePresenter_Factory.create(
                getViewProvider, providesGsonProvider, localRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      /**
       * The standard fragment members; the child injector is the dialing activity's one-entry map.
       */
      private TicTacToeFragment injectTicTacToeFragment(TicTacToeFragment instance) {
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

  // Seeds the MatchingCallActivity; build() throws IllegalStateException when unseeded.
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
   * MatchingCall Activity SubComponentImpl
   */
  private final class MatchingCallActivitySubcomponentImpl
      implements VideousActivityBuilder_BindMatchingCallActivity.MatchingCallActivitySubcomponent {
    /**
     * Call presenter factory with the same inputs as in the dialing graph.
     */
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

    /**
     * Only TicTacToeFragment is registered; a single-entry immutable map is used.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider cast bridges the invariant generic type of the map value.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
              TicTacToeFragment.class, (Provider) ticTacToeFragmentSubcomponentBuilderProvider
      );
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private VideousRepository getVideousRepository() {
      return new VideousRepository(DaggerVideousAppComponent.this.providesApisProvider2.get());
    }

    /**
     * Builds a new fallback around a new repository and three root singletons for the activity's
     * fallback member.
     */
    private VideousRepositoryFallback getVideousRepositoryFallback() {
      return new VideousRepositoryFallback(
          getVideousRepository(),
          DaggerVideousAppComponent.this.socketConnectionProvider.get(),
          DaggerVideousAppComponent.this.videousNavigatorProvider.get(),
          DaggerVideousAppComponent.this.videousRetrofitManagerProvider.get());
    }

    /**
     * Builder provider first, then the seed, the view, the Videous and user repositories, and the
     * cached presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(MatchingCallActivitySubcomponentBuilder builder) {
      this.ticTacToeFragmentSubcomponentBuilderProvider =
          new Provider<MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder>() {
            @Override
            public MatchingCallModule_ProvidesTicTacToeFragment.TicTacToeFragmentSubcomponent.Builder get() {
              return new MCM_PTTTF_TicTacToeFragmentSubcomponentBuilder();
            }
          };

      this.seedInstanceProvider =
          InstanceFactory.create(builder.seedInstance);
      this.provideCallViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);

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

      // The presenter takes the Context, the view, the Videous repository, the database, the user
      // repository and an AppNotification factory.
      this.callPresenterProvider = CallPresenter_Factory.create(
          DaggerVideousAppComponent.this.provideContextProvider, provideCallViewProvider, videousRepositoryProvider,
          DaggerVideousAppComponent.this.databaseProvider, userRepositoryProvider,
          AppNotification_Factory.create());
      this.provideCallPresenterProvider = DoubleCheck.provider((Provider) this.callPresenterProvider);
    }

    @Override
    public void inject(MatchingCallActivity activity) {
      injectMatchingCallActivity(activity);
    }

    /**
     * Same three-layer member order as the other call activities.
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
     * Seeds a TicTacToeFragment hosted by MatchingCallActivity; build() throws
     * IllegalStateException when unseeded.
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

    /**
     * Subcomponent for one TicTacToeFragment under MatchingCallActivity.
     */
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
        this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // LocalRepository factory over the cached GameDao.
        this.localRepositoryProvider = LocalRepository_Factory.create(provideGameDaoProvider);
        this.ticTacToePresenterProvider =
            TicTacToePresenter_Factory.create(
                getViewProvider, providesGsonProvider, localRepositoryProvider);
        this.getPresenterProvider = DoubleCheck.provider((Provider) ticTacToePresenterProvider);
      }

      @Override
      public void inject(TicTacToeFragment fragment) {
        injectTicTacToeFragment(fragment);
      }

      /**
       * Base and Videous fragment members; children use the matching activity's one-entry
       * dispatcher.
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
}
