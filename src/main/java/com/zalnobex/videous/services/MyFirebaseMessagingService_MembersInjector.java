/*
 * Sets the five injectable fields of a MyFirebaseMessagingService from providers held since
 * construction. injectMembers pulls one value from every provider per call, so whether a service
 * gets a shared or a new object depends on how each provider is scoped, not on this class. Each
 * static inject method writes one field and can be used alone, which requires those fields to be
 * reachable from this package.
 */
package com.zalnobex.videous.services;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.clevertap.android.sdk.CleverTapAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Database> dbProvider;

  private final Provider<VideousRetrofitManager> managerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousNavigator> navigatorProvider;

  private final Provider<CleverTapAPI> cleverTapAPIProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<Database> dbProvider,
      Provider<VideousRetrofitManager> managerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousNavigator> navigatorProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider) {
    this.dbProvider = dbProvider;
    this.managerProvider = managerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.cleverTapAPIProvider = cleverTapAPIProvider;
  }

  /**
   * Static factory matching the constructor; it stores the providers without calling them, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Database> dbProvider,
      Provider<VideousRetrofitManager> managerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousNavigator> navigatorProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        dbProvider,
        managerProvider,
        userRepositoryProvider,
        navigatorProvider,
        cleverTapAPIProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Order is fixed: database, network manager, user repository, navigator, CleverTap client; a
    // provider that throws leaves the later fields unset.
    injectDb(instance, dbProvider.get());
    injectManager(instance, managerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCleverTapAPI(instance, cleverTapAPIProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectDb(MyFirebaseMessagingService instance, Database db) {
    instance.db = db;
  }

  public static void injectManager(
      MyFirebaseMessagingService instance, VideousRetrofitManager manager) {
    instance.manager = manager;
  }

  public static void injectUserRepository(
      MyFirebaseMessagingService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNavigator(
      MyFirebaseMessagingService instance, VideousNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCleverTapAPI(
      MyFirebaseMessagingService instance, CleverTapAPI cleverTapAPI) {
    instance.cleverTapAPI = cleverTapAPI;
  }
}
