/*
 * Dagger factory for CallPresenter. get and provideInstance take one value from each of the six
 * providers, construct the presenter, then run BaseActivityPresenter's member injection for the
 * view. create wraps the providers in a factory, and newCallPresenter builds a presenter directly
 * with no member injection.
 */
package com.zalnobex.videous.activities.call;

import android.content.Context;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.utils.AppNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CallPresenter from its providers, then sets its view field as Dagger does.
 */
public final class CallPresenter_Factory implements Factory<CallPresenter> {
  /**
   * Each provider is held rather than its value, so every get reads the providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CallContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppNotification> appNotificationProvider;

  public CallPresenter_Factory(Provider<Context> contextProvider, Provider<CallContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppNotification> appNotificationProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appNotificationProvider = appNotificationProvider;
  }

  @Override
  public CallPresenter get() {
    // No instance is cached here, so each get builds a new presenter; any scoping happens outside
    // this class.
    return provideInstance(contextProvider, viewProvider, videousRepositoryProvider, databaseProvider,
        userRepositoryProvider, appNotificationProvider);
  }

  public static CallPresenter provideInstance(Provider<Context> contextProvider,
      Provider<CallContract.View> viewProvider, Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppNotification> appNotificationProvider) {
    CallPresenter instance = new CallPresenter(contextProvider.get(), viewProvider.get(),
        videousRepositoryProvider.get(), databaseProvider.get(), userRepositoryProvider.get(),
        appNotificationProvider.get());
    // viewProvider.get() is called a second time here, and that result overwrites the view the
    // constructor passed to the base class.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get is called.
   */
  public static CallPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CallContract.View> viewProvider, Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppNotification> appNotificationProvider) {
    return new CallPresenter_Factory(contextProvider, viewProvider, videousRepositoryProvider,
        databaseProvider, userRepositoryProvider, appNotificationProvider);
  }

  /**
   * Takes ready objects instead of providers and skips the view injection step.
   */
  public static CallPresenter newCallPresenter(Context context, CallContract.View view,
      VideousRepository videousRepository, Database database, UserRepository userRepository,
      AppNotification appNotification) {
    return new CallPresenter(context, view, videousRepository, database, userRepository, appNotification);
  }
}
