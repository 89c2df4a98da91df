/*
 * Fills the dependency fields of a UserListFragment from seven providers, one for each field
 * across the fragment's class hierarchy. create and the constructor only store the providers, and
 * nothing is resolved until injectMembers. That method calls get on each provider and hands the
 * value to the injector helper for the level that owns the field: the child fragment injector,
 * then the base view fields, then the Videous view fields. The presenter must be set here before
 * onCreate runs, since UserListFragment.onCreate reads it.
 */
package com.zalnobex.videous.fragments.reusable.userlist;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserListFragment_MembersInjector<
    T extends UserListContract.Presenter, ITEM extends ListItem, VIEWHOLDER extends BaseViewHolder<
        ITEM>>
    implements MembersInjector<UserListFragment<T, ITEM, VIEWHOLDER>> {
  /**
   * Supplies the dispatching injector that lets child fragments of this fragment be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Typed by the fragment's presenter parameter T, so the injected presenter matches the concrete
   * subclass's generics.
   */
  private final Provider<T> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public UserListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<T> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static factory equivalent to the constructor; it exists so the three type parameters are
   * inferred at the call site.
   */
  public static <
      T extends UserListContract.Presenter, ITEM extends ListItem, VIEWHOLDER extends BaseViewHolder<
          ITEM>>
  MembersInjector<UserListFragment<T, ITEM, VIEWHOLDER>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<T> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new UserListFragment_MembersInjector<T, ITEM, VIEWHOLDER>(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  /**
   * Fields are set from the outermost base class inward, and get is called once per injection, so
   * a provider that is not scoped gives each fragment its own instance.
   */
  @Override
  public void injectMembers(UserListFragment<T, ITEM, VIEWHOLDER> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // UserListFragment.onCreate dereferences this presenter, so injectMembers has to run before
    // that lifecycle call.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
