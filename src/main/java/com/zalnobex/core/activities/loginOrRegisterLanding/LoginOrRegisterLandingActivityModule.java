/*
 * An empty Dagger module for the login-or-register activity; it declares no bindings.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import dagger.Module;

@Module
public abstract class LoginOrRegisterLandingActivityModule {
}
