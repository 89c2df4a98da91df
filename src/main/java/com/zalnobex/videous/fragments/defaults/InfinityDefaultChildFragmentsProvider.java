/*
 * Declares an empty Dagger module that contributes no bindings or subcomponents of its own.
 */
package com.zalnobex.videous.fragments.defaults;

import dagger.Module;

@Module
public abstract class InfinityDefaultChildFragmentsProvider {
}
