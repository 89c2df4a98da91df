/*
 * Body for a profile update, filled through setters and written to JSON by Gson under the key
 * given in each @SerializedName. UserRepository.updateUserProfile hands it to the remote
 * repository unchanged, and the reply is a ProfileUpdatedResponse with one changed flag per field.
 */
package com.zalnobex.core.pojo.request;

import com.google.gson.annotations.SerializedName;
import com.ixvino.pojo.Birthday;

public class ProfileUpdateRequest {


    @SerializedName("name")
    String name;

    @SerializedName("fcm")
    String fcm;

    @SerializedName("profile")
    String profilePic;

    @SerializedName("email")
    String email;

    @SerializedName("phone")
    String phone;

    @SerializedName("about")
    String about;

    @SerializedName("username")
    String username;

    @SerializedName("language")
    String language;

    /**
     * Integer rather than int, so gender can stay null; with Gson's default settings null fields
     * are left out of the JSON, while an int would always be sent, as 0 when never set.
     */
    @SerializedName("gender")
    Integer gender;

    @SerializedName("dob")
    Birthday dob;

    @SerializedName("google_advertiser_id")
    String advertiserId;

    /**
     * The getters for the String fields carry an is prefix yet return the value, not a boolean;
     * callers must use these names as they stand.
     */
    public String isName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String isFcm() {
        return fcm;
    }

    public void setFcm(String fcm) {
        this.fcm = fcm;
    }

    public String isProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String isEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String isAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String isUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String isLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer isGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * dob has a setter but no getter in this class.
     */
    public void setDob(Birthday dob) {
        this.dob = dob;
    }

    public String isAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
