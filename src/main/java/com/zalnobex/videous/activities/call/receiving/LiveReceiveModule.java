/*
 * Dagger module that declares no bindings, so including it adds nothing to a component.
 */
package com.zalnobex.videous.activities.call.receiving;

import dagger.Module;

@Module
public abstract class LiveReceiveModule
{
}
