/*
 * Registration payload that serves two roles: Gson turns it into the JSON body for the register
 * call, and it is Parcelable so it can pass between Android components. Callers build it with the
 * no-arg constructor and setters. writeToParcel and the Parcel constructor must read and write
 * fields in exactly the same order, and nullable Doubles carry a leading presence byte.
 */
package com.zalnobex.core.pojo.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvino.pojo.Birthday;

public class RegisterUserRequest implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel hands off to the
     * protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<RegisterUserRequest> CREATOR = new Creator<RegisterUserRequest>() {
        @Override
        public RegisterUserRequest createFromParcel(Parcel in) {
            return new RegisterUserRequest(in);
        }

        @Override
        public RegisterUserRequest[] newArray(int size) {
            return new RegisterUserRequest[size];
        }
    };

    @SerializedName("username")
    @Expose
    String username;
    @SerializedName("phoneNumber")
    @Expose
    String phoneNumber;
    @SerializedName("name")
    @Expose
    String name;
    /**
     * Serialized as access_token even though the field name is fb_access_token; setFb_access_token
     * fills it.
     */
    @SerializedName("access_token")
    @Expose
    String fb_access_token;
    @SerializedName("uid")
    @Expose
    String fb_uid;
    @SerializedName("latitude")
    @Expose
    Double latitude;
    @SerializedName("longitude")
    @Expose
    Double longitude;
    @SerializedName("profilePic")
    @Expose
    String profilePic;
    /**
     * Primitive int, so it defaults to 0 and is always present in both the JSON and the parcel.
     */
    @SerializedName("gender")
    @Expose
    int gender;
    @SerializedName("bday")
    @Expose
    Birthday bday;
    @SerializedName("password")
    @Expose
    String password;
    @SerializedName("registrar")
    @Expose
    String registrar;

    public RegisterUserRequest() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Moving or dropping one read shifts
     * every later read onto the wrong bytes.
     */
    protected RegisterUserRequest(Parcel in) {
        username = in.readString();
        phoneNumber = in.readString();
        name = in.readString();
        fb_access_token = in.readString();
        fb_uid = in.readString();
        // A presence byte comes before each coordinate: 0 means null and nothing follows, anything
        // else means a double follows. For example, a null latitude costs one byte, and the reader
        // skips readDouble.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        profilePic = in.readString();
        gender = in.readInt();
        // Uses Birthday's class loader to find its CREATOR; a null bday written by writeParcelable
        // comes back as null.
        bday = in.readParcelable(Birthday.class.getClassLoader());
        password = in.readString();
        registrar = in.readString();
    }

    public void setFb_access_token(String fb_access_token) {
        this.fb_access_token = fb_access_token;
    }


    public void setBday(Birthday bday) {
        this.bday = bday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegistrar(String registrar) {
        this.registrar = registrar;
    }

    public void setFbUid(String fb_uid) {
        this.fb_uid = fb_uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(phoneNumber);
        dest.writeString(name);
        dest.writeString(fb_access_token);
        dest.writeString(fb_uid);
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        dest.writeString(profilePic);
        dest.writeInt(gender);
        // bday is nested with the same flags the caller passed in.
        dest.writeParcelable(bday, flags);
        dest.writeString(password);
        dest.writeString(registrar);
    }
}
