/*
 * Reply to a profile or username update, holding one boolean for each *_changed key in the JSON.
 * Gson fills the private fields from those snake_case keys, and each field is marked @Expose.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdatedResponse {

    /**
     * The field is namechanged with a lower-case c, so its accessors are isNamechanged and
     * setNamechanged, unlike the camel-case names of the others.
     */
    @Expose
    @SerializedName("name_changed")
    private boolean namechanged;

    @Expose
    @SerializedName("profile_pic_changed")
    private boolean profilePicChanged;

    @Expose
    @SerializedName("fcm_changed")
    private boolean fcmChanged;

    /**
     * Primitive booleans: a key absent from the reply leaves its flag false, which looks the same
     * as an explicit false.
     */
    @Expose
    @SerializedName("email_changed")
    private boolean emailChanged;

    @Expose
    @SerializedName("about_changed")
    private boolean aboutChanged;

    @Expose
    @SerializedName("phone_changed")
    private boolean phoneChanged;

    @Expose
    @SerializedName("gender_changed")
    private boolean genderChanged;

    /**
     * dobChanged has a getter only, so code can read it but not set it.
     */
    @Expose
    @SerializedName("dob_changed")
    private boolean dobChanged;

    /**
     * Both UserRepository.updateUserProfile and UserRepository.updateUsername emit this type.
     */
    public boolean isFcmChanged() {
        return fcmChanged;
    }

    public boolean isProfilePicChanged() {
        return profilePicChanged;
    }

    public void setNamechanged(boolean namechanged) {
        this.namechanged = namechanged;
    }

    public boolean isNamechanged() {
        return namechanged;
    }

    public void setFcmChanged(boolean fcmChanged) {
        this.fcmChanged = fcmChanged;
    }

    public void setProfilePicChanged(boolean profilePicChanged) {
        this.profilePicChanged = profilePicChanged;
    }

    public boolean isEmailChanged() {
        return emailChanged;
    }

    public void setEmailChanged(boolean emailChanged) {
        this.emailChanged = emailChanged;
    }

    public boolean isAboutChanged() {
        return aboutChanged;
    }

    public void setAboutChanged(boolean aboutChanged) {
        this.aboutChanged = aboutChanged;
    }

    public boolean isPhoneChanged() {
        return phoneChanged;
    }

    public void setPhoneChanged(boolean phoneChanged) {
        this.phoneChanged = phoneChanged;
    }

    public void setGenderChanged(boolean genderChanged) {
        this.genderChanged = genderChanged;
    }

    public boolean isGenderChanged() {
        return genderChanged;
    }

    public boolean isDobChanged() {
        return dobChanged;
    }
}
