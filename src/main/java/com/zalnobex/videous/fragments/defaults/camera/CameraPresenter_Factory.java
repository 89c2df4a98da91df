/*
 * Builds CameraPresenter instances for Dagger from four providers. get() delegates to
 * provideInstance, which calls the constructor and then passes the view again through
 * BaseFragmentPresenter_MembersInjector.injectView, while newCameraPresenter only calls the
 * constructor. The factory keeps no instance, so each get() constructs a new presenter.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {

   /**
    * Providers are stored unresolved; nothing is fetched until get() or provideInstance runs.
    */
   private final Provider<CameraContract.View> viewProvider;
 
   private final Provider<VideousRepository> videousRepositoryProvider;
 
   private final Provider<Database> databaseProvider;
 
   private final Provider<UserRepository> userRepositoryProvider;
  
  public CameraPresenter_Factory(Provider<CameraContract.View> viewProvider, Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider, Provider<UserRepository> userRepositoryProvider) { 
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CameraPresenter get() {  
    return provideInstance(viewProvider, videousRepositoryProvider, databaseProvider, userRepositoryProvider);
  }

  public static CameraPresenter provideInstance(Provider<CameraContract.View> viewProvider, Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider, Provider<UserRepository> userRepositoryProvider) { 
    // viewProvider is asked twice, once here for the constructor and once for injectView, so the
    // view reaches the presenter by both routes.
    CameraPresenter instance = new CameraPresenter(viewProvider.get(), videousRepositoryProvider.get(), databaseProvider.get(), userRepositoryProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is resolved here.
   */
  public static CameraPresenter_Factory create(Provider<CameraContract.View> viewProvider, Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider, Provider<UserRepository> userRepositoryProvider) { 
    return new CameraPresenter_Factory(viewProvider, videousRepositoryProvider, databaseProvider, userRepositoryProvider);
  }

  /**
   * Unlike provideInstance, this skips injectView, so only the constructor receives the view.
   */
  public static CameraPresenter newCameraPresenter(CameraContract.View view, VideousRepository videousRepository, Database database, UserRepository userRepository) { 
    return new CameraPresenter(view, videousRepository, database, userRepository);
  }
}
