/*
 * Dagger module that binds the gems fragment and presenter to their contract interfaces, each kept
 * once per child-fragment scope.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GemsProvider {

    @PerChildFragment
    @Binds
    public abstract GemsContract.View getView(GemsFragment gemsFragment);

    @PerChildFragment
    @Binds
    public abstract GemsContract.Presenter getPresenter(GemsPresenter gemsPresenter);

}
