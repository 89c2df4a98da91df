/*
 * Declares a Dagger module for the logs screen that holds no bindings.
 */
package com.zalnobex.videous.fragments.defaults.logs;

@dagger.Module
public abstract class LogsModule {
}
