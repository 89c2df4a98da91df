/*
 * Empty Dagger module for this activity; it declares no bindings.
 */
package com.zalnobex.core.activities.profilePic;

import dagger.Module;

@Module
public abstract class ProfilePicActivityModule {

}
