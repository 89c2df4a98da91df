/*
 * Empty Dagger module; it declares no bindings or subcomponents of its own.
 */
package com.zalnobex.videous.activities.landing;

import dagger.Module;

@Module
public abstract class InfinityFragmentProvider {

}
