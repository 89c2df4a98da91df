package com.zalnobex.core.dagger.qualifiers;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for a context in Application scope. */
@Qualifier
public @interface ApplicationContext {

}
