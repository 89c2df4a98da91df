/*
 * Performs field injection on an existing CameraPresenter: injectMembers resolves the view
 * provider and sets the view through BaseFragmentPresenter_MembersInjector, the same step the
 * factory runs after construction.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPresenter_MembersInjector implements MembersInjector<CameraPresenter> {

  private final Provider<CameraContract.View> viewProvider;
    
  public CameraPresenter_MembersInjector(Provider<CameraContract.View> viewProvider) { 
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CameraPresenter> create(Provider<CameraContract.View> viewProvider) { 
      return new CameraPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(CameraPresenter instance) { 
    // The provider is resolved on each call, so every injection fetches the view again.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
