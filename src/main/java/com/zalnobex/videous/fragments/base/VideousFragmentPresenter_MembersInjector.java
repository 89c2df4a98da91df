/*
 * Injects the view into a VideousFragmentPresenter by handing the base presenter injector one
 * value from the view provider on each injectMembers call.
 */
package com.zalnobex.videous.fragments.base;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideousFragmentPresenter_MembersInjector<T extends VideousFragmentContract.View>
    implements MembersInjector<VideousFragmentPresenter<T>> {
  private final Provider<T> viewProvider;

  public VideousFragmentPresenter_MembersInjector(Provider<T> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <T extends VideousFragmentContract.View>
      MembersInjector<VideousFragmentPresenter<T>> create(Provider<T> viewProvider) {
    return new VideousFragmentPresenter_MembersInjector<T>(viewProvider);
  }

  @Override
  public void injectMembers(VideousFragmentPresenter<T> instance) {
    // Only the view field is set here, because the presenter declares no injected fields of its
    // own.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
