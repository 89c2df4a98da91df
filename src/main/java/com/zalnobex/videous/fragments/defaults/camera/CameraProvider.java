/*
 * Dagger module that binds CameraPresenter to CameraContract.Presenter and CameraFragment to
 * CameraContract.View, each kept once per @PerGrandChildFragment scope.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CameraProvider {
    @Binds
    @PerGrandChildFragment
    public abstract CameraContract.Presenter getPresenter(CameraPresenter presenter);

    @Binds
    @PerGrandChildFragment
    public abstract CameraContract.View getView(CameraFragment fragment);
}
