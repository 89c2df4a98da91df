/*
 * Gson holder for an OTP request's number and country; it has no accessors, so only code in this
 * package reads the fields.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestOtpResponse {

    @Expose
    @SerializedName("number")
    Long number;
    @Expose
    @SerializedName("country")
    String country;
}
