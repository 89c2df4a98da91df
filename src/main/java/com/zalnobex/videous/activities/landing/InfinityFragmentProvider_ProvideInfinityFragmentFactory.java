/*
 * Registers a Dagger subcomponent that injects InfinityFragment instances. The outer module only
 * lists the subcomponent, and its builder, which extends AndroidInjector.Builder, lets
 * dagger.android create one for each fragment it injects. Each subcomponent is scoped @PerFragment
 * and combines InfinityFragmentModule with the default and the other child-fragment provider
 * modules. Bindings from all three modules therefore reach the fragment.
 */
package com.zalnobex.videous.activities.landing;

import com.zalnobex.core.dagger.inject.PerFragment;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.core.fragment.infinity.InfinityFragmentModule;
import com.zalnobex.videous.fragments.defaults.InfinityDefaultChildFragmentsProvider;
import com.zalnobex.videous.fragments.reusable.InfinityOtherChildFragmentsProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityFragmentProvider_ProvideInfinityFragmentFactory.InfinityFragmentSubcomponent.class
)
public abstract class InfinityFragmentProvider_ProvideInfinityFragmentFactory {
    private InfinityFragmentProvider_ProvideInfinityFragmentFactory() {
    }

    @PerFragment
    @Subcomponent(
        modules = {InfinityFragmentModule.class, InfinityDefaultChildFragmentsProvider.class, InfinityOtherChildFragmentsProvider.class}
    )
    public interface InfinityFragmentSubcomponent extends AndroidInjector<InfinityFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InfinityFragment> {
        }
    }
}
