package com.zalnobex.videous.dagger;
import android.content.Context;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.repositories.user.UserRepository_Factory;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.activities.landing.InfinityFragmentProvider_ProvideInfinityFragmentFactory;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesIncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider_ProvidesRegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationContract;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.friend.FriendConversationPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationContract;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationFragment;
import com.zalnobex.videous.fragments.reusable.conversation.premium.PrimeConversationPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListContract;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityContract;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityFragment;
import com.zalnobex.videous.fragments.reusable.increasevisibility.IncreaseVisibilityPresenter_Factory;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceContract;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferencePresenter_Factory;
import com.zalnobex.videous.repositories.remote.VideousRepository_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated subcomponent implementations and builders for the fragments under the infinity fragment,
// and their member injection.
public final class DaggerVideousAppComponent implements VideousAppComponent {
  /**
   * Root-level providers, read by nested subcomponents through DaggerVideousAppComponent.this.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Database> databaseProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  /**
   * Activity-level subcomponent whose repository factories are shared by every fragment
   * subcomponent nested under it.
   */
  private final class HomeActivitySubcomponentImpl
      implements VideousActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeActivity> seedInstanceProvider;

    private UserRepository_Factory userRepositoryProvider;

    private VideousRepository_Factory videousRepositoryProvider;

    /**
     * Nested inside the activity subcomponent, so its fragment subcomponents reach activity-level
     * and app-level bindings through the outer this references.
     */
    private final class InfinityFragmentSubcomponentImpl
        implements InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent {
      private Provider<InfinityFragment> seedInstanceProvider;

      private final class PrimeConversationFragmentSubcomponentImpl
          implements InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent {
        private Provider<PrimeConversationFragment> seedInstanceProvider;

        private Provider<PrimeConversationContract.View> getViewProvider;

        private PrimeConversationPresenter_Factory primeConversationPresenterProvider;

        private Provider<PrimeConversationContract.Presenter> getPrimePresenterProvider;

        /**
         * Each build() yields a new instance, so every fragment gets its own view binding and its
         * own presenter.
         */
        private PrimeConversationFragmentSubcomponentImpl(PrimeConversationFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final PrimeConversationFragmentSubcomponentBuilder builder) {
          // The builder has already rejected a null seedInstance, and InstanceFactory returns this
          // same fragment from every get().
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The raw cast lets the fragment itself act as the contract's View. The fragment must
          // implement PrimeConversationContract.View for this unchecked cast to hold. DoubleCheck
          // memoizes the result, so every get() returns the same fragment.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Order matters because each field wraps the one assigned just before it, so moving a
          // line up would pass null. The repository factories are read here from
          // HomeActivitySubcomponentImpl, which must already have set them.
          this.primeConversationPresenterProvider =
              PrimeConversationPresenter_Factory.create(
                  getViewProvider, userRepositoryProvider, DaggerVideousAppComponent.this.databaseProvider);
          // DoubleCheck makes the presenter one per subcomponent. The first get() constructs it
          // and later calls return that same object. The bare factory would build a new presenter
          // on every call.
          this.getPrimePresenterProvider =
              DoubleCheck.provider((Provider) primeConversationPresenterProvider);
        }

        /**
         * inject returns nothing, and the helper returns the instance only so the call can be
         * chained.
         */
        @Override
        public void inject(PrimeConversationFragment fragment) {
          injectPrimeConversationFragment(fragment);
        }

        private PrimeConversationFragment injectPrimeConversationFragment(
            PrimeConversationFragment instance) {
          // Child fragments of this fragment are injected through the enclosing
          // InfinityFragmentSubcomponentImpl's dispatching injector.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, InfinityFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The app-level providers are queried at inject time. Whether they return a shared
          // object depends on their own scoping.
          BaseFragmentView_MembersInjector.injectContext(
              instance, DaggerVideousAppComponent.this.provideContextProvider.get());
          BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
              instance, DaggerVideousAppComponent.this.providesFirebaseAnalyticsProvider.get());
          BaseFragmentView_MembersInjector.injectMAnalyticsManager(
              instance, DaggerVideousAppComponent.this.analyticsManagerProvider.get());
          // The presenter comes from the memoized provider, so injecting the same fragment again
          // hands it the presenter it already had.
          BaseFragmentView_MembersInjector.injectPresenter(instance, getPrimePresenterProvider.get());
          // The repository is requested from the activity subcomponent on each injection, while
          // the database comes from the root component.
          VideousFragmentView_MembersInjector.injectVideousRepository(
              instance, HomeActivitySubcomponentImpl.this.getVideousRepository());
          VideousFragmentView_MembersInjector.injectDatabase(
              instance, DaggerVideousAppComponent.this.databaseProvider.get());
          return instance;
        }
      }

      /**
       * Holds the single fragment that the built subcomponent is bound to.
       */
      private final class PrimeConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent.Builder {
        private PrimeConversationFragment seedInstance;

        @Override
        public void seedInstance(PrimeConversationFragment fragment) {
          // checkNotNull throws NullPointerException at once, so a null fragment fails here rather
          // than at build(). A second call replaces the earlier fragment.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public InfinityOtherChildFragmentsProvider_ProvidesPrimeConversation.PrimeConversationFragmentSubcomponent build() {
          // Fails when build() runs without any seedInstance call, and the message names the
          // fragment class.
          if (seedInstance == null) {
            throw new IllegalStateException(
                PrimeConversationFragment.class.getCanonicalName() + " must be set");
          }
          return new PrimeConversationFragmentSubcomponentImpl(this);
        }
      }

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
          // The same unchecked cast applies here, so the fragment must implement
          // FriendConversationContract.View.
          this.getFriendViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // This presenter receives only the view and the user repository. The database still
          // reaches the fragment through member injection below.
          this.friendConversationPresenterProvider =
              FriendConversationPresenter_Factory.create(
                  getFriendViewProvider, userRepositoryProvider);
          // Memoized so that all injections through this subcomponent share one presenter.
          this.getFriendPresenterProvider =
              DoubleCheck.provider((Provider) friendConversationPresenterProvider);
        }

        @Override
        public void inject(FriendConversationFragment fragment) {
          injectFriendConversationFragment(fragment);
        }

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

      private final class FriendConversationFragmentSubcomponentBuilder
          extends InfinityOtherChildFragmentsProvider_ProvidesFriendConversation.FriendConversationFragmentSubcomponent.Builder {
        private FriendConversationFragment seedInstance;

        @Override
        public void seedInstance(FriendConversationFragment fragment) {
          // As with the other builders, null throws immediately and a repeat call overwrites.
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
          // The fragment must implement IncreaseVisibilityContract.View for the unchecked cast to
          // hold.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // This presenter depends only on the view, so no repository factory has to be ready
          // before it.
          this.increaseVisibilityPresenterProvider =
              IncreaseVisibilityPresenter_Factory.create(getViewProvider);
          this.getPresenterProvider =
              DoubleCheck.provider((Provider) increaseVisibilityPresenterProvider);
        }

        @Override
        public void inject(IncreaseVisibilityFragment fragment) {
          injectIncreaseVisibilityFragment(fragment);
        }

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
          // The fragment must implement RegionalPreferenceContract.View for the unchecked cast to
          // hold.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // Arguments follow the factory's create signature: view, videous repository, user
          // repository, database. The two repository factories have distinct types, so swapping
          // them does not compile.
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
          // The fragment must implement FriendsListContract.View for the unchecked cast to hold.
          this.getViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
          // This presenter takes the videous repository and the database but not the user
          // repository.
          this.friendsListPresenterProvider =
              FriendsListPresenter_Factory.create(
                  getViewProvider,
                  videousRepositoryProvider,
                  DaggerVideousAppComponent.this.databaseProvider);
          // Memoized, so repeated get() calls return the presenter built on the first call.
          this.getPresenterProvider = DoubleCheck.provider((Provider) friendsListPresenterProvider);
        }

        @Override
        public void inject(FriendsListFragment fragment) {
          injectFriendsListFragment(fragment);
        }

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
    }
  }
}
