/*
 * Registers a Dagger subcomponent that injects a CameraFragment using bindings from
 * CameraProvider. Unlike the sibling fragment modules, it uses the grandchild-fragment scope.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.camera.CameraProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment.CameraFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment {
  /**
   * The private constructor blocks instantiation, because Dagger reads only the annotations.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesCameraFragment() {}

  /**
   * Bindings from CameraProvider are visible only inside this subcomponent and its descendants.
   */
  @Subcomponent(modules = CameraProvider.class)
  @PerGrandChildFragment
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    /**
     * The builder that dagger.android seeds with the fragment instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> {}
  }
}
