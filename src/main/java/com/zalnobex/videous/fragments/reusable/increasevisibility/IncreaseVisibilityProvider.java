/*
 * Binds the increase-visibility contract interfaces to the concrete fragment and presenter, scoped
 * so each child-fragment scope shares one view and one presenter.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import com.zalnobex.core.dagger.inject.PerChildFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IncreaseVisibilityProvider {
    @PerChildFragment
    @Binds
    public abstract IncreaseVisibilityContract.View getView(IncreaseVisibilityFragment fragment);

    @PerChildFragment
    @Binds
    public abstract IncreaseVisibilityContract.Presenter getPresenter(IncreaseVisibilityPresenter presenter);
}
