package com.zalnobex.core.dagger.qualifiers;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for a context in Activity scope. */
@Qualifier
public @interface ActivityContext {

}
