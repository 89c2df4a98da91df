/*
 * Qualifier: a binding and its injection site match only when both carry this mark.
 */
package com.zalnobex.videous.dagger.qualifiers;

import javax.inject.Qualifier;

@Qualifier
public @interface DeviceId {
}
