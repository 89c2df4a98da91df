/*
 * Gson-mapped entry with an int following value, a long read from fb_id and returned by getId, and
 * a username; it has no setters.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class InviteFacebookResponse {

    @SerializedName("following")
    int following;

    @SerializedName("fb_id")
    long facebookId;

    @SerializedName("username")
    String username;

    public int getFollowing() {
        return following;
    }

    public long getId() {
        return facebookId;
    }

    public String getUsername() {
        return username;
    }
}
