/*
 * Declares a @PerChildFragment-scoped Dagger subcomponent that injects GemsFragment using only the
 * GemsProvider module. The outer module exists to list it, so dagger.android can build one through
 * the nested builder for each GemsFragment it injects.
 */
package com.zalnobex.videous.activities.landing;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityFragmentProvider_ProvidesGemsFragment.GemsFragmentSubcomponent.class
)
public abstract class InfinityFragmentProvider_ProvidesGemsFragment {
    private InfinityFragmentProvider_ProvidesGemsFragment() {
    }

    @PerChildFragment
    @Subcomponent(
        modules = {GemsProvider.class}
    )
    public interface GemsFragmentSubcomponent extends AndroidInjector<GemsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GemsFragment> {
        }
    }
}
