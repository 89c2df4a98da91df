/*
 * Declares a module for the username activity that adds no bindings of its own.
 */
package com.zalnobex.core.activities.facebookUsername;

@dagger.Module
public abstract class FacebookUsernameActivityModule {

}
