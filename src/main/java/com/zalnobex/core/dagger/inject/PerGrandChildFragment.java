/*
 * Runtime-retained Dagger scope annotation marking bindings kept per grand-child fragment
 * component.
 */
package com.zalnobex.core.dagger.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerGrandChildFragment {

}
