/*
 * Per-contact invite result that Gson maps from the phone_number, following and username keys,
 * with a getter and setter for each field.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class InvitePeopleResponse {
    @SerializedName("phone_number")
    String phoneNumber;

    /**
     * A primitive int, so a reply without the following key leaves it at 0 rather than null.
     */
    @SerializedName("following")
    int following;

    @SerializedName("username")
    String username;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getFollowing() {
        return following;
    }

    public String getUsername() {
        return username;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
