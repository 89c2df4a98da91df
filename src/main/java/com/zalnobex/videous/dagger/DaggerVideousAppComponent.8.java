package com.zalnobex.videous.dagger;
import android.content.Context;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityContract;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.fragment.infinity.InfinityPresenter_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvidesGemsFragment;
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
 * Root component. The three app-wide providers below are read by the nested subcomponents each
 * time a fragment is injected, so all of them must be assigned before any subcomponent injects
 * anything.
 */
public final class DaggerVideousAppComponent implements VideousAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Subcomponent for one HomeActivity. Fragment subcomponents nested in it read both its fields
   * and the root's providers.
   */
  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * These two builder providers also go into the InfinityFragment's child injector map. That
     * lets child fragments of an InfinityFragment inject InfinityFragment and GemsFragment as
     * well.
     */
    private Provider<InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.Builder>
        infinityFragmentSubcomponentBuilderProvider;

    private Provider<InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.Builder>
        gemsFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    /**
     * One-shot builder: seedInstance must be called with a non-null fragment before build, and the
     * seeded fragment becomes the view of the resulting subcomponent.
     */
    private final class InfinityFragmentSubcomponentBuilder
        extends InfinityFragmentProvider_ProvideInfinityFragmentFactory
            .InfinityFragmentSubcomponent.Builder {
      private InfinityFragment seedInstance;

      @Override
      public InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent
          build() {
        // Guards against build() without seedInstance. Without it, a null seed would only fail
        // later, when InstanceFactory or the presenter tried to use it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              InfinityFragment.class.getCanonicalName() + " must be set");
        }
        return new InfinityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfinityFragment infinityFragment) {
        // A null fragment fails here with a NullPointerException, so build() can only see null
        // when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(infinityFragment);
      }
    }

    /**
     * Scope of a single InfinityFragment. The fragment and presenter bindings are held per
     * instance of this class, so two InfinityFragments get two separate presenters.
     */
    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory
            .InfinityFragmentSubcomponent {
      private Provider<InfinityFragment> seedInstanceProvider;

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
       * Unscoped factory, so every get() builds a new presenter. Injection reads
       * getInfinityFragmentPresenterProvider instead so that the presenter is shared within this
       * subcomponent.
       */
      private InfinityPresenter_Factory infinityPresenterProvider;

      private Provider<InfinityContract.Presenter> getInfinityFragmentPresenterProvider;

      private Provider<InfinityContract.View> getInfinityFragmentViewProvider;

      /**
       * Same contract as the InfinityFragment builder: seed first with a non-null fragment, then
       * build once into a subcomponent scoped to that fragment.
       */
      private final class FriendConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesFriendConversation
              .FriendConversationFragmentSubcomponent.Builder {
        private FriendConversationFragment seedInstance;

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesFriendConversation
                .FriendConversationFragmentSubcomponent
            build() {
          // Fails fast if build() runs before seedInstance.
          if (seedInstance == null) {
            throw new IllegalStateException(
                FriendConversationFragment.class.getCanonicalName() + " must be set");
          }
          return new FriendConversationFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FriendConversationFragment friendConversationFragment) {
          this.seedInstance = Preconditions.checkNotNull(friendConversationFragment);
        }
      }

      private final class PrimeConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation
              .PrimeConversationFragmentSubcomponent.Builder {
        private PrimeConversationFragment seedInstance;

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation
                .PrimeConversationFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                PrimeConversationFragment.class.getCanonicalName() + " must be set");
          }
          return new PrimeConversationFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrimeConversationFragment primeConversationFragment) {
          this.seedInstance = Preconditions.checkNotNull(primeConversationFragment);
        }
      }

      private final class RegionalPreferenceFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment
              .RegionalPreferenceFragmentSubcomponent.Builder {
        private RegionalPreferenceFragment seedInstance;

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment
                .RegionalPreferenceFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                RegionalPreferenceFragment.class.getCanonicalName() + " must be set");
          }
          return new RegionalPreferenceFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegionalPreferenceFragment regionalPreferenceFragment) {
          this.seedInstance = Preconditions.checkNotNull(regionalPreferenceFragment);
        }
      }

      /**
       * All providers are wired here, before any inject call can reach this subcomponent.
       */
      private InfinityFragmentSubcomponentImpl(InfinityFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Maps each fragment class to the provider of its injector builder.
       * DispatchingAndroidInjector looks a child fragment's class up in this map, so a fragment
       * type without an entry cannot be injected through the child injector.
       */
      private Map<
              Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // 15 is a size hint that matches the number of put calls below. Adding or removing an
        // entry should keep the two in step.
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
       * A new map and a new dispatching injector are built on every call. Each injection of an
       * InfinityFragment therefore hands it its own child injector.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Order matters: the presenter factory takes the view provider, so the seed and view
       * providers must be assigned before InfinityPresenter_Factory.create. Otherwise the factory
       * would capture a null field.
       */
      private void initialize(final InfinityFragmentSubcomponentBuilder builder) {
        // Each get() returns a fresh builder, so every child fragment injection seeds its own
        // builder and gets its own subcomponent.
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
        // builder.seedInstance is non-null here because the builder's build() checked it, so the
        // returned provider always yields this exact fragment.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The view is the seeded fragment itself. DoubleCheck caches the first get(), so every
        // consumer in this scope sees the same view instance.
        this.getInfinityFragmentViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
        // Must come after the view provider is assigned; the factory keeps the provider it
        // receives.
        this.infinityPresenterProvider =
            InfinityPresenter_Factory.create(getInfinityFragmentViewProvider);
        // DoubleCheck turns the per-call factory into one presenter per subcomponent. The first
        // get() creates it, and later calls, including a repeated inject into the same
        // subcomponent, return that instance.
        this.getInfinityFragmentPresenterProvider =
            DoubleCheck.provider((Provider) infinityPresenterProvider);
      }

      @Override
      public void inject(InfinityFragment fragment) {
        injectInfinityFragment(fragment);
      }

      /**
       * Fills the fragment's injected members in a fixed order: child injector first, then
       * context, analytics and analytics manager, and the presenter last. The presenter is created
       * lazily on the first get() here, so nothing in this scope builds it before the fragment is
       * being injected.
       */
      private InfinityFragment injectInfinityFragment(InfinityFragment instance) {
        // The child injector must be in place before any child fragment of this InfinityFragment
        // asks to be injected. Child fragments are dispatched through the map built above.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // The app-wide providers are read at call time, so they must already be initialized when
        // inject runs.
        BaseFragmentView_MembersInjector.injectContext(instance, provideContextProvider.get());
        BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
            instance, providesFirebaseAnalyticsProvider.get());
        BaseFragmentView_MembersInjector.injectMAnalyticsManager(
            instance, analyticsManagerProvider.get());
        // Hands over the scoped presenter. Its view is this same fragment through
        // getInfinityFragmentViewProvider, so fragment and presenter refer to each other.
        BaseFragmentView_MembersInjector.injectPresenter(
            instance, getInfinityFragmentPresenterProvider.get());
        return instance;
      }
    }
  }
}
