package com.zalnobex.core.dagger.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the
 * application to be memorized in the correct component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {

}
