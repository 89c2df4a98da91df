/*
 * Empty Dagger module; it declares no bindings of its own.
 */
package com.zalnobex.videous.activities.guest;

import dagger.Module;

@Module
public abstract class GuestLoginModule {

}
