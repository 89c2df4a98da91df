/*
 * Holds the fields Gson reads from an existence-check reply and exposes them through two getters.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the existence checks: the user's name and whether a mobile number is verified.
 */
public class UserExistencyResponse {

    @Expose
    @SerializedName("username")
    String username;
    /**
     * A primitive, so a reply without this key reads as false.
     */
    @Expose
    @SerializedName("m")
    boolean m;

    public String getUsername() {
        return username;
    }

    public boolean isM() {
        return m;
    }
}
