/*
 * Dagger module listed by the WebActivity subcomponent; it declares no bindings.
 */
package com.zalnobex.core.activities.web;

@dagger.Module
public abstract class WebActivityModule {
}
