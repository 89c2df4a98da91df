/*
 * JSON body for the profile update endpoint, with each field mapped to a snake_case key by
 * @SerializedName. Callers fill it through setters and pass it to the CoreAPIs profile update
 * call. Reference fields left unset stay null and are dropped by Gson's default settings, so the
 * body carries only what was set.
 */
package com.zalnobex.core.pojo.request;

import com.google.gson.annotations.SerializedName;
import com.ixvino.pojo.Birthday;

import com.gallalin.networksdk.pojo.DeviceDetails;

public class ProfileUpdateRequest2 {

    @SerializedName("username")
    String username;
    @SerializedName("name")
    String name;
    @SerializedName("profile_pic")
    String profilePic;
    @SerializedName("dob")
    Birthday dob;
    @SerializedName("email")
    String email;
    /**
     * Boxed Integer, so an unset gender stays null and is left out, unlike the primitive dataOptIn
     * below.
     */
    @SerializedName("gender")
    Integer gender;
    @SerializedName("phone_number")
    String phone;
    @SerializedName("language")
    String language;
    @SerializedName("about")
    String about;
    @SerializedName("google_advertiser_id")
    String advertiserId;
    /**
     * Primitive boolean, so it is always serialized and is sent as false unless assigned.
     */
    @SerializedName("data_opt_in")
    boolean dataOptIn;
    @SerializedName("interests")
    String interests;
    @SerializedName("fcm")
    String fcm;
    /**
     * No setter is declared for this field, for language or for advertiserId. They are
     * package-private, so only code in the same package can fill them.
     */
    @SerializedName("device_details")
    DeviceDetails deviceDetails;

    public void setAbout(String about) {
        this.about = about;
    }

    public void setDob(Birthday dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcm(String fcm) {
        this.fcm = fcm;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }


    public void setUsername(String username) {
        this.username = username;
    }
}
