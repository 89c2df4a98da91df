/*
 * Invite entry pairing a phone number with a name, both set by the constructor; the field
 * phoneNumber is serialized as phone_number, and its accessors keep that underscore spelling as
 * getPhone_number and setPhone_number.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class InvitePeopleRequest {
    public InvitePeopleRequest(String phone_number, String name) {
        this.phoneNumber = phone_number;
        this.name = name;
    }

    public String getPhone_number() {
        return phoneNumber;
    }

    public void setPhone_number(String phone_number) {
        this.phoneNumber = phone_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("phone_number")
    String phoneNumber;

    @SerializedName("name")
    String name;

}
