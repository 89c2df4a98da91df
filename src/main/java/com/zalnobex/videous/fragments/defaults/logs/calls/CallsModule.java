/*
 * Declares a Dagger module for the call log that binds nothing.
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

@dagger.Module
public abstract class CallsModule {

}
