/*
 * Declares an empty Dagger module that contributes no bindings or subcomponents.
 */
package com.zalnobex.videous.fragments.reusable;

import dagger.Module;

@Module
public abstract class InfinityOtherChildFragmentsProvider {
}
