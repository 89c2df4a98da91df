/*
 * Dagger module that binds LiveFragment and LivePresenter to the live contract interfaces, each
 * kept once per grandchild-fragment scope.
 */
package com.zalnobex.videous.fragments.defaults.live;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveProvider {

    @Binds
    @PerGrandChildFragment
    public abstract LiveContract.View getView(LiveFragment liveFragment);

    @Binds
    @PerGrandChildFragment
    public abstract LiveContract.Presenter getPresenter(LivePresenter livePresenter);

}
