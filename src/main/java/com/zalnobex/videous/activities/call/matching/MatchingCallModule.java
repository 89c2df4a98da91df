/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.zalnobex.videous.activities.call.matching;

import dagger.Module;

@Module
public abstract class MatchingCallModule {
}
