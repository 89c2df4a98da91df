/*
 * Creates a child-fragment-scoped Dagger subcomponent for LoginFragment, which lives in the
 * reusable package. Its bindings come from LoginProvider.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment.LoginFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment {
  /**
   * The constructor is private because the class is never instantiated.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesLoginFragment() {}

  /**
   * LoginProvider supplies this graph's own bindings, and any other dependency has to resolve from
   * an enclosing component.
   */
  @Subcomponent(modules = LoginProvider.class)
  @PerChildFragment
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * AndroidInjector.Builder provides seeding with the fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
