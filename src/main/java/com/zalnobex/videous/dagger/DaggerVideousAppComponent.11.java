package com.zalnobex.videous.dagger;

import android.content.Context;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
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
import com.zalnobex.videous.fragments.defaults.discover.DiscoverContract;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverPresenter_Factory;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverProvider_ProvidesLiveFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreContract;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExplorePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveAdapter_Factory;
import com.zalnobex.videous.fragments.defaults.live.LiveContract;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;
import com.zalnobex.videous.fragments.defaults.live.LivePresenter_Factory;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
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
 * Root component. The four providers below are shared by every nested subcomponent, which reads
 * them through DaggerVideousAppComponent.this, so all fragments get their context, analytics and
 * database from the same providers.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Database> databaseProvider;

  /**
   * Subcomponent for one HomeActivity. Fragment subcomponents nested inside it reach its gems,
   * infinity and repository providers through HomeActivitySubcomponentImpl.this.
   */
  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private VideousRepository_Factory videousRepositoryProvider;

    private Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>
        gemsFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>
        infinityFragmentSubcomponentBuilderProvider;

    /**
     * Subcomponent for one InfinityFragment. Its child fragment builder providers are the entries
     * that Discover's injector map exposes, alongside its own.
     */
    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent {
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

      private Provider<InfinityFragment> seedInstanceProvider;

      /**
       * Each DiscoverFragment injection goes through a fresh builder, so each fragment gets its
       * own subcomponent and its own view and presenter.
       */
      private final class DiscoverFragmentSubcomponentBuilder
          extends InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent.Builder {
        private DiscoverFragment seedInstance;

        @Override
        public void seedInstance(DiscoverFragment instance) {
          // A null fragment fails here with a NullPointerException rather than later in build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent build() {
          // build() without seedInstance throws an IllegalStateException naming the fragment
          // class. This guards InstanceFactory.create in initialize, which needs a non-null
          // instance.
          if (seedInstance == null) {
            throw new IllegalStateException(DiscoverFragment.class.getCanonicalName()
                + " must be set");
          }
          return new DiscoverFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Same contract as the Discover builder: seedInstance must be called with a non-null
       * ExploreFragment before build().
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
       * Subcomponent scoped to one DiscoverFragment. It also hosts the LiveFragment subcomponent,
       * so LiveFragment injection is only available through Discover's injector map.
       */
      private final class DiscoverFragmentSubcomponentImpl
          implements InfinityDefaultChildFragmentsProvider_ProvidesDiscoverFragment.DiscoverFragmentSubcomponent {
        private DiscoverPresenter_Factory discoverPresenterProvider;

        private Provider<DiscoverContract.View> getViewProvider;

        private Provider<DiscoverContract.Presenter> getPresenterProvider;

        private Provider<DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder>
            liveFragmentSubcomponentBuilderProvider;

        private Provider<DiscoverFragment> seedInstanceProvider;

        /**
         * Built once per LiveFragment injection. seedInstance must be set first, or build()
         * throws.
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
         * Per-LiveFragment subcomponent. Its repository and database come from the enclosing Home
         * and root components, not from a scope of its own.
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
            // Must run first: getViewProvider on the next line wraps this field. If the order is
            // swapped, it would wrap null.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The raw cast treats the LiveFragment as a LiveContract.View. This relies on
            // LiveFragment implementing that interface, a check the compiler no longer makes here.
            // DoubleCheck makes every get() return the same view.
            this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The factory captures the provider references as they are now. Every provider passed
            // in must already be assigned, so this line has to stay after getViewProvider.
            this.livePresenterProvider =
                LivePresenter_Factory.create(
                    getViewProvider,
                    DaggerVideousAppComponent.this.databaseProvider,
                    LiveAdapter_Factory.create(),
                    videousRepositoryProvider,
                    DaggerVideousAppComponent.this.analyticsManagerProvider);
            // Memoised, so repeated get() calls within this subcomponent return one presenter. The
            // fragment and anything else asking here share it.
            this.getPresenterProvider = DoubleCheck.provider((Provider) livePresenterProvider);
          }

          @Override
          public void inject(LiveFragment fragment) {
            injectLiveFragment(fragment);
          }

          private LiveFragment injectLiveFragment(LiveFragment instance) {
            // LiveFragment's children are resolved through Discover's map, which includes
            // LiveFragment itself, not through the InfinityFragment injector.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, DiscoverFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            BaseFragmentView_MembersInjector.injectContext(
                instance, DaggerVideousAppComponent.this.provideContextProvider.get());
            BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
                instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
            BaseFragmentView_MembersInjector.injectMAnalyticsManager(
                instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
            // Comes from the DoubleCheck provider, so this is the same presenter that holds this
            // fragment as its view.
            BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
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
         * Maps each fragment class to the provider of its subcomponent builder. A fragment whose
         * class has no key here cannot be injected through this injector.
         */
        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          // The capacity of 16 matches the sixteen put calls below. Adding or removing an entry
          // should keep the two in step.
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
         * Builds a new map and a new injector on each call. Only the builder providers inside are
         * shared between calls.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DiscoverFragmentSubcomponentBuilder builder) {
          // Returns a new builder on every get(), so each LiveFragment gets a separate
          // subcomponent and presenter.
          this.liveFragmentSubcomponentBuilderProvider =
              new Provider<DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder>() {
                @Override
                public DiscoverProvider_ProvidesLiveFragment.LiveFragmentSubcomponent.Builder get() {
                  return new LiveFragmentSubcomponentBuilder();
                }
              };
          // Assigned before getViewProvider and the presenter factory, which both depend on it.
          // build() has already ensured the seed is non-null.
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The raw cast relies on DiscoverFragment implementing DiscoverContract.View.
          // DoubleCheck gives one view per subcomponent.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Context comes from the root component, the view from this subcomponent, and
          // userRepositoryProvider from the enclosing Home subcomponent.
          this.discoverPresenterProvider =
              DiscoverPresenter_Factory.create(
                  DaggerVideousAppComponent.this.provideContextProvider,
                  getViewProvider,
                  HomeActivitySubcomponentImpl.this.userRepositoryProvider);
          // Memoised, so the fragment and any later get() share one DiscoverPresenter.
          this.getPresenterProvider = DoubleCheck.provider((Provider) discoverPresenterProvider);
        }

        @Override
        public void inject(DiscoverFragment fragment) {
          injectDiscoverFragment(fragment);
        }

        private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
          // DiscoverFragment gets its own map, which adds LiveFragment, so LiveFragment children
          // can be attached under it.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          // Each field is filled from its provider at injection time. Root providers serve the
          // shared context, analytics and database.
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
       * Per-ExploreFragment subcomponent. Unlike Discover it hosts no child builders, so it has no
       * map of its own.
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
          // The raw cast relies on ExploreFragment implementing ExploreContract.View. Memoised per
          // subcomponent.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Must follow getViewProvider, whose current reference the factory captures. The
          // repository provider comes from the Home subcomponent.
          this.explorePresenterProvider =
              ExplorePresenter_Factory.create(getViewProvider, videousRepositoryProvider);
          // One ExplorePresenter per subcomponent, shared by the fragment and any later get().
          this.getPresenterProvider = DoubleCheck.provider((Provider) explorePresenterProvider);
        }

        @Override
        public void inject(ExploreFragment fragment) {
          injectExploreFragment(fragment);
        }

        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
          // Uses the enclosing InfinityFragment injector, so ExploreFragment's children resolve in
          // that scope rather than Discover's.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          // Same memoised presenter that was given this fragment as its view.
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }
    }
  }
}
