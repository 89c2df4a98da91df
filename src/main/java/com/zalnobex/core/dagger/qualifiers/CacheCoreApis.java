package com.zalnobex.core.dagger.qualifiers;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for dagger component to generate cache core apis client.
 */

@Qualifier
public @interface CacheCoreApis {

}
