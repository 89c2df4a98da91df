/*
 * Constructs DiscoverPresenter from context, view and user repository providers. get() delegates
 * to provideInstance, which builds the presenter and then sets the view a second time through
 * BaseFragmentPresenter_MembersInjector.injectView, while newDiscoverPresenter only calls the
 * constructor. No instance is cached here, so each get() yields a new presenter.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import android.content.Context;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {

   /**
    * Supplies the Context that the presenter uses for geocoding.
    */
   private final Provider<Context> contextProvider;
 
   private final Provider<DiscoverContract.View> viewProvider;
 
   private final Provider<UserRepository> userRepositoryProvider;
  
  public DiscoverPresenter_Factory(Provider<Context> contextProvider, Provider<DiscoverContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) { 
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DiscoverPresenter get() {  
    return provideInstance(contextProvider, viewProvider, userRepositoryProvider);
  }

  public static DiscoverPresenter provideInstance(Provider<Context> contextProvider, Provider<DiscoverContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) { 
    // Every provider is resolved here, the view provider twice: once for the constructor and once
    // for injectView.
    DiscoverPresenter instance = new DiscoverPresenter(contextProvider.get(), viewProvider.get(), userRepositoryProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static DiscoverPresenter_Factory create(Provider<Context> contextProvider, Provider<DiscoverContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) { 
    return new DiscoverPresenter_Factory(contextProvider, viewProvider, userRepositoryProvider);
  }

  /**
   * Skips injectView, so only the constructor receives the view.
   */
  public static DiscoverPresenter newDiscoverPresenter(Context context, DiscoverContract.View view, UserRepository userRepository) { 
    return new DiscoverPresenter(context, view, userRepository);
  }
}
