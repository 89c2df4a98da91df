/* Replacement for the SmartLocation library (io.nlopez.smartlocation), which the registry does not
 * serve: location().oneFix().start(listener) asks Android's LocationManager for one fix from the
 * best enabled provider and hands it to the listener. The caller holds the location permission. */
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    public static class LocationControl {
        private final Context context;

        LocationControl(Context context) {
            this.context = context;
        }

        /** Every caller asks for one fix, so start always stops after the first location. */
        public LocationControl oneFix() {
            return this;
        }

        @SuppressWarnings("MissingPermission")
        public void start(OnLocationUpdatedListener listener) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Asks only the platform LocationManager, where SmartLocation by default uses Google
            // Play Services' fused provider with a fallback.
            String provider = manager == null ? null : manager.getBestProvider(new Criteria(), true);
            if (provider == null)
                return;
            manager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }
}
