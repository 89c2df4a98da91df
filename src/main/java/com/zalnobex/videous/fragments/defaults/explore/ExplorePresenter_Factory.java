/*
 * Builds ExplorePresenter instances for injection. get delegates to provideInstance, which
 * constructs the presenter with a view and a repository and then sets the base class's view field
 * from the view provider again. newExplorePresenter constructs one directly, without that second
 * step.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider<ExploreContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  public ExplorePresenter_Factory(
      Provider<ExploreContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
  }

  @Override
  public ExplorePresenter get() {
    return provideInstance(viewProvider, videousRepositoryProvider);
  }

  public static ExplorePresenter provideInstance(
      Provider<ExploreContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    ExplorePresenter instance = new ExplorePresenter(
        viewProvider.get(), videousRepositoryProvider.get());
    // viewProvider.get() runs a second time here. Because the View binding is scoped per child
    // fragment, both calls yield the same ExploreFragment, so the base view field matches the
    // constructor argument.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static ExplorePresenter_Factory create(
      Provider<ExploreContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    return new ExplorePresenter_Factory(viewProvider, videousRepositoryProvider);
  }

  public static ExplorePresenter newExplorePresenter(
      ExploreContract.View view, VideousRepository videousRepository) {
    return new ExplorePresenter(view, videousRepository);
  }
}
