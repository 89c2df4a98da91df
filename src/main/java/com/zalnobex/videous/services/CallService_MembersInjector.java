/*
 * Fills the two injectable fields of a CallService from providers. A caller creates the injector
 * with create, then calls injectMembers on each service instance; that asks each provider for a
 * value at that moment and writes it straight into the field. The static inject methods set a
 * single field directly.
 */
package com.zalnobex.videous.services;

import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.AppNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<AppNotification> appNotificationProvider;

  public CallService_MembersInjector(
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<AppNotification> appNotificationProvider) {
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.appNotificationProvider = appNotificationProvider;
  }

  public static MembersInjector<CallService> create(
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<AppNotification> appNotificationProvider) {
    return new CallService_MembersInjector(videousRepositoryProvider, appNotificationProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // Fields are assigned in a fixed order, repository before notification helper, and neither
    // assignment checks for null.
    injectVideousRepository(instance, videousRepositoryProvider.get());
    injectAppNotification(instance, appNotificationProvider.get());
  }

  public static void injectVideousRepository(
      CallService instance, VideousRepository videousRepository) {
    instance.videousRepository = videousRepository;
  }

  public static void injectAppNotification(
      CallService instance, AppNotification appNotification) {
    instance.appNotification = appNotification;
  }
}
