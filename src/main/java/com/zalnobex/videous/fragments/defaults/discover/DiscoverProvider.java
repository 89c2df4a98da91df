/*
 * Dagger module that binds DiscoverPresenter to DiscoverContract.Presenter and DiscoverFragment to
 * DiscoverContract.View, each kept once per @PerChildFragment scope.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscoverProvider {
    @Binds
    @PerChildFragment
    public abstract DiscoverContract.Presenter getPresenter(DiscoverPresenter presenter);

    @Binds
    @PerChildFragment
    public abstract DiscoverContract.View getView(DiscoverFragment fragment);
}
