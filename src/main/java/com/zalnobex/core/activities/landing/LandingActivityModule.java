/*
 * An empty Dagger module for the landing activity; it declares no bindings.
 */
package com.zalnobex.core.activities.landing;

import dagger.Module;

@Module
public abstract class LandingActivityModule {
}
