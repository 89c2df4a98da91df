/*
 * Turns the device's last known position into a short place name made of the admin area and the
 * country. Location is read only when both coarse and fine permissions are granted. Otherwise the
 * method may ask for them and returns null, so the caller must call again after the grant to get a
 * name. Any exception also yields null.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.Locale

object LocationHelper {
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @SuppressLint("MissingPermission")
    fun getLocationName(context: Activity?, askPerms: Boolean): String? {
        if (context == null) return null
        try {
            val permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            val permission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The GPS fix comes first; the network provider is used only when GPS has none.
                var loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (loc == null) loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (loc != null) {
                    val gcd = Geocoder(context, Locale.getDefault())
                    // Asks for at most one address, so only the first match is ever used.
                    val addresses: List<Address>? = gcd.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1)

                    return if (addresses != null && addresses.isNotEmpty())
                        (addresses[0].adminArea+" "+addresses[0].countryName)
                    else null
                }
            } else if (askPerms) {
                // The request is asynchronous, so this call still returns null; the answer reaches
                // the activity under request code 333.
                ActivityCompat.requestPermissions(context, permissions, 333)
            }
        } catch (e: Exception) {
            // Any failure leads to a null result.
        }
        // Reached when no location is known, when permissions are missing, or after an exception.
        return null
    }
}
