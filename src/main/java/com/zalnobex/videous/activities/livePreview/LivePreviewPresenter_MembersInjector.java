/*
 * Sets the view field of an existing LivePreviewPresenter through
 * BaseActivityPresenter_MembersInjector.injectView. It reads viewProvider again on each
 * injectMembers call. The static create does the same as the constructor.
 */
package com.zalnobex.videous.activities.livePreview;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePreviewPresenter_MembersInjector
    implements MembersInjector<LivePreviewPresenter> {
  private final Provider<LivePreviewContract.View> viewProvider;

  public LivePreviewPresenter_MembersInjector(Provider<LivePreviewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LivePreviewPresenter> create(
      Provider<LivePreviewContract.View> viewProvider) {
    return new LivePreviewPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LivePreviewPresenter instance) {
    // Only the view is injected here; the constructor of LivePreviewPresenter supplies everything
    // else.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
