/*
 * Empty Dagger module for the settings activity that declares no bindings.
 */
package com.zalnobex.videous.activities.settings;

import dagger.Module;

@Module
public abstract class SettingsActivityModule {
}
