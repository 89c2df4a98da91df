/*
 * Gson request body holding a latitude, a longitude and a country, with only the country readable
 * through a getter.
 */
package com.zalnobex.core.pojo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's latest position, sent to /api/user/location/latest/update.
 */
public class UserLocation {

    @Expose
    @SerializedName("latitude")
    double latitude;
    @Expose
    @SerializedName("longitude")
    double longitude;
    @Expose
    @SerializedName("country")
    String country;

    /**
     * Values are set once here and never changed afterwards.
     */
    public UserLocation(double latitude, double longitude, String country) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
