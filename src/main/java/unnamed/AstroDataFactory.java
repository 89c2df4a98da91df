/*
 * Lazily created singleton that packs user data into ExtraPojo objects. One method wraps a
 * birthday and gender in a ProfileInfo. The other looks up an Address for a Location through
 * AddressLookup and wraps it in a LocationInfo. Each call returns a fresh ExtraPojo with only one
 * of the two parts set.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.ixvino.pojo.Birthday;

public class AstroDataFactory {
    private volatile static AstroDataFactory instance;

    private AstroDataFactory() {

    }

    public static AstroDataFactory getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads that both saw null from
        // each creating one.
        if (instance == null) {
            synchronized (AstroDataFactory.class) {
                if (instance == null) {
                    instance = new AstroDataFactory();
                }
            }
        }
        return instance;
    }

    public ExtraPojo buildBirthInfo(Birthday birthday, Integer gender) {
        ProfileInfo profile = new ProfileInfo();
        profile.setBirthday(birthday);
        profile.setGender(gender);

        ExtraPojo extraPojo = new ExtraPojo();
        extraPojo.setProfile(profile);

        return extraPojo;
    }

    public ExtraPojo buildLocationInfo(Context context, Location location) {
        Address address = AddressLookup.getAddress(context, location.getLatitude(), location.getLongitude());
        // Returns null rather than an empty ExtraPojo when no address is found, so callers must
        // check for null.
        if (address == null) return null;
        LocationInfo locationInfo = new LocationInfo();

        // Latitude and longitude come from the matched Address, not the raw Location. Altitude
        // comes from the Location and is truncated toward zero by the int cast, so 12.9 becomes
        // 12.
        locationInfo.setLatitude(address.getLatitude());
        locationInfo.setLongitude(address.getLongitude());
        locationInfo.setAltitude((int) location.getAltitude());
        locationInfo.setCountryName(address.getCountryName());

        ExtraPojo extraPojo = new ExtraPojo();
        extraPojo.setLocation(locationInfo);

        return extraPojo;
    }
}
