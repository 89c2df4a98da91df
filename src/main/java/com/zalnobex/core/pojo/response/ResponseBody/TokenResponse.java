/*
 * Gson model of a token answer that holds either new access and refresh tokens with their type and
 * lifetime, or an error code with a description. Every field has a getter.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth answer of /api/token.
 */
public class TokenResponse {

    /**
     * Public as well as exposed through getters, so other code can read or change the tokens
     * directly.
     */
    @Expose
    @SerializedName("access_token")
    public String access_token;
    @Expose
    @SerializedName("refresh_token")
    public String refresh_token;
    @Expose
    @SerializedName("token_type")
    String tokenType;
    /**
     * Boxed, so it stays null when the answer has no expires_in.
     */
    @Expose
    @SerializedName("expires_in")
    Integer expiresIn;
    /**
     * Together with errorDescription, filled only when the answer carries an error key.
     */
    @Expose
    @SerializedName("error")
    String error;
    @Expose
    @SerializedName("error_description")
    String errorDescription;

    public String getAccessToken() {
        return access_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
