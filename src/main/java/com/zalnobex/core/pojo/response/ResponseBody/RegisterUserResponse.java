/*
 * Gson model of the registration answer: an id, a username and a nested name object.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account the server created.
 */
public class RegisterUserResponse {

    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName("username")
    String username;
    /**
     * A JSON object, not a string. getName() is null when the key is absent, so check it before
     * calling getFullName().
     */
    @Expose
    @SerializedName("name")
    Name name;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public Name getName() {
        return name;
    }

    /**
     * Static so that Gson can create it without an enclosing instance.
     */
    public static class Name {
        @Expose
        @SerializedName("fullName")
        String fullName;

        public String getFullName() {
            return fullName;
        }
    }
}
