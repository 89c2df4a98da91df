/*
 * Binds the explore contract's presenter and view interfaces to ExplorePresenter and
 * ExploreFragment, each held once per child-fragment scope.
 */
package com.zalnobex.videous.fragments.defaults.explore;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreProvider {

    @PerChildFragment
    @Binds
    public abstract ExploreContract.Presenter getPresenter(ExplorePresenter explorePresenter);

    @PerChildFragment
    @Binds
    public abstract ExploreContract.View getView(ExploreFragment exploreFragment);
}
