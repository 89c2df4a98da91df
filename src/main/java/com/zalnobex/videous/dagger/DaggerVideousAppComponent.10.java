package com.zalnobex.videous.dagger;

import android.content.Context;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvidesGemsFragment;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesLogFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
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
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw casts in the fragment injector map need the unchecked and raw-type suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVideousAppComponent implements VideousAppComponent {
  // Read by every fragment injection at any depth, through the enclosing instance.
  private Provider<Database> databaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  // HomeActivity scope. The repository factories held here feed the presenters of the Logs, Chats
  // and Calls fragments.
  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private VideousRepository_Factory videousRepositoryProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>
        gemsFragmentSubcomponentBuilderProvider;

    private Provider<
            InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>
        infinityFragmentSubcomponentBuilderProvider;

    private UserRepository_Factory userRepositoryProvider;

    /**
     * InfinityFragment scope. Its child-fragment builder providers are read by the Logs scope's
     * injector map each time that map is built.
     */
    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent {
      private Provider<InfinityFragment> seedInstanceProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.Builder>
          cameraFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder>
          discoverFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.Builder>
          exploreFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder>
          logsFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.Builder>
          guestProfileFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.Builder>
          loginFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment.IncreaseVisibilityFragmentSubcomponent.Builder>
          increaseVisibilityFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder>
          friendRequestsFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.Builder>
          friendsListFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment.RegionalPreferenceFragmentSubcomponent.Builder>
          regionalPreferenceFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder>
          primeConversationFragmentSubcomponentBuilderProvider;

      private Provider<
              InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder>
          friendConversationFragmentSubcomponentBuilderProvider;

      /**
       * Scope for one LogsFragment. Its Chats and Calls subcomponents nest inside it, so they see
       * its injector map and everything above it.
       */
      private final class LogsFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent {
        private Provider<LogsFragment> seedInstanceProvider;

        private Provider<LogsContract.View> getViewProvider;

        private LogsPresenter_Factory logsPresenterProvider;

        private Provider<LogsContract.Presenter> getPresenterProvider;

        private Provider<LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder>
            chatsFragmentSubcomponentBuilderProvider;

        private Provider<LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder>
            callsFragmentSubcomponentBuilderProvider;

        /**
         * Built once per ChatsFragment by ChatsFragmentSubcomponentBuilder, so each Chats fragment
         * gets its own presenter.
         */
        private final class ChatsFragmentSubcomponentImpl
            implements LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent {
          private Provider<ChatsFragment> seedInstanceProvider;

          private Provider<ChatsContract.View> getViewProvider;

          private ChatsPresenter_Factory chatsPresenterProvider;

          private Provider<ChatsContract.Presenter> getChatsPresenterProvider;

          /**
           * Only the builder calls this, after it has checked that seedInstance is set.
           */
          private ChatsFragmentSubcomponentImpl(ChatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(final ChatsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The view is the fragment being injected, so the presenter is handed that same
            // fragment as its view.
            this.getViewProvider = DoubleCheck.provider(seedInstanceProvider);
            // Chats is the only presenter here built from the user repository; Logs and Calls take
            // the videous repository instead.
            this.chatsPresenterProvider =
                ChatsPresenter_Factory.create(
                    getViewProvider, HomeActivitySubcomponentImpl.this.userRepositoryProvider);
            // DoubleCheck keeps one presenter per subcomponent, so repeated get() calls during
            // injection return the same instance.
            this.getChatsPresenterProvider = DoubleCheck.provider(chatsPresenterProvider);
          }

          @Override
          public void inject(ChatsFragment fragment) {
            injectChatsFragment(fragment);
          }

          private ChatsFragment injectChatsFragment(ChatsFragment instance) {
            // The child injector comes from the Logs scope, so fragments nested under a Chats
            // fragment resolve through the same 17-entry map.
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
            VideousFragmentView_MembersInjector.injectVideousRepository(
                instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
            VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
            return instance;
          }
        }

        /**
         * Built once per CallsFragment by CallsFragmentSubcomponentBuilder, so each Calls fragment
         * gets its own presenter.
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
            // Memoizes the seed fragment as the presenter's view.
            this.getViewProvider = DoubleCheck.provider(seedInstanceProvider);
            this.callsPresenterProvider =
                CallsPresenter_Factory.create(
                    getViewProvider, HomeActivitySubcomponentImpl.this.videousRepositoryProvider);
            // One presenter per Calls subcomponent; every get() during this injection returns it.
            this.getCallsPresenterProvider = DoubleCheck.provider(callsPresenterProvider);
          }

          @Override
          public void inject(CallsFragment fragment) {
            injectCallsFragment(fragment);
          }

          private CallsFragment injectCallsFragment(CallsFragment instance) {
            // Same Logs-scope dispatching injector as the Chats path; a fresh injector is built
            // per call.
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
         * Only LogsFragmentSubcomponentBuilder calls this, and only once it holds a non-null
         * fragment.
         */
        private LogsFragmentSubcomponentImpl(LogsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LogsFragmentSubcomponentBuilder builder) {
          // Each get() returns a new builder, so every ChatsFragment injection gets a separate
          // subcomponent and presenter.
          this.chatsFragmentSubcomponentBuilderProvider =
              new Provider<LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder>() {
                @Override
                public LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder get() {
                  return new ChatsFragmentSubcomponentBuilder();
                }
              };
          // Same pattern as Chats: a fresh builder on every get(), so no Calls fragments share a
          // presenter.
          this.callsFragmentSubcomponentBuilderProvider =
              new Provider<
                  LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder>() {
                @Override
                public LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder
                    get() {
                  return new CallsFragmentSubcomponentBuilder();
                }
              };
          // Non-null here because build() refuses an unset seed and seedInstance() rejects null.
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          this.getViewProvider = DoubleCheck.provider(seedInstanceProvider);
          this.logsPresenterProvider =
              LogsPresenter_Factory.create(
                  getViewProvider, HomeActivitySubcomponentImpl.this.videousRepositoryProvider);
          // Scopes the Logs presenter to this subcomponent, so each LogsFragment has exactly one.
          this.getPresenterProvider = DoubleCheck.provider(logsPresenterProvider);
        }

        @Override
        public void inject(LogsFragment fragment) {
          injectLogsFragment(fragment);
        }

        private LogsFragment injectLogsFragment(LogsFragment instance) {
          // Injectors for the Chats and Calls child fragments are reached through this map, which
          // this scope alone adds them to.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, analyticsManagerProvider.get());
          // Comes from the DoubleCheck provider, so it is the presenter built around this same
          // fragment.
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
          return instance;
        }

        /**
         * Maps each fragment class to the builder provider of the innermost scope that can inject
         * it. It includes the parent scopes' fragments (Infinity, Gems, the Infinity children)
         * along with this scope's Chats and Calls.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          // The capacity of 17 matches the number of put calls below. Add or remove an entry and
          // this count no longer matches.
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
         * Builds a new map and a new dispatching injector on every call; each Logs, Chats or Calls
         * injection gets its own instance.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Holds the ChatsFragment until build(); the subcomponent cannot exist without it.
         */
        private final class ChatsFragmentSubcomponentBuilder
            extends LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent.Builder {
          private ChatsFragment seedInstance;

          @Override
          public LogsProvider_ProvidesInboxFragment.ChatsFragmentSubcomponent build() {
            // Thrown when build() runs before seedInstance(); a subcomponent never exists without
            // its fragment.
            if (seedInstance == null) {
              throw new IllegalStateException(ChatsFragment.class.getCanonicalName() + " must be set");
            }
            return new ChatsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(ChatsFragment seedInstance) {
            // A null fragment fails here at once rather than later, when the view provider is
            // read.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
          }
        }

        /**
         * Holds the CallsFragment until build(); the same seed rule applies as for Chats.
         */
        private final class CallsFragmentSubcomponentBuilder
            extends LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.Builder {
          private CallsFragment seedInstance;

          @Override
          public LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent build() {
            // Thrown when build() runs before seedInstance(); a Calls subcomponent is never
            // created empty.
            if (seedInstance == null) {
              throw new IllegalStateException(CallsFragment.class.getCanonicalName() + " must be set");
            }
            return new CallsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(CallsFragment seedInstance) {
            // Rejects null at once, so getViewProvider can never supply a null view.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
          }
        }
      }

      /**
       * Holds the LogsFragment until build(). It is the only way a LogsFragmentSubcomponentImpl
       * gets created.
       */
      private final class LogsFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.Builder {
        private LogsFragment seedInstance;

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent build() {
          // Thrown when build() runs before seedInstance(); the Logs scope always has a fragment
          // to serve as the presenter's view.
          if (seedInstance == null) {
            throw new IllegalStateException(LogsFragment.class.getCanonicalName() + " must be set");
          }
          return new LogsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LogsFragment seedInstance) {
          // Rejects null at once, keeping the non-null guarantee that initialize relies on.
          this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
      }
    }
  }
}
