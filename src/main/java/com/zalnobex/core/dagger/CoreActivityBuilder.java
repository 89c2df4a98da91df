/*
 * Empty Dagger module; it declares no bindings and no members.
 */
package com.zalnobex.core.dagger;

@SuppressWarnings("WeakerAccess")
@dagger.Module
public abstract class CoreActivityBuilder {
}
