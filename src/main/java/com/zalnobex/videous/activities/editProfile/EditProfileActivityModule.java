/*
 * An empty Dagger module that declares no bindings.
 */
package com.zalnobex.videous.activities.editProfile;

import dagger.Module;

@Module
public abstract class EditProfileActivityModule {

}
