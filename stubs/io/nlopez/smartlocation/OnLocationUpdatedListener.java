/* Part of the SmartLocation replacement (see io.nlopez.smartlocation.SmartLocation). */
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
