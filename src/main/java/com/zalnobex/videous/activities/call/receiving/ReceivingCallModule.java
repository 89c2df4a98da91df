/*
 * Dagger module with no bindings; it adds nothing to a component that includes it.
 */
package com.zalnobex.videous.activities.call.receiving;

import dagger.Module;

@Module
public abstract class ReceivingCallModule
{
}
