/*
 * Gson and Parcelable holder for a notification's username, user id and a payload kept as raw
 * text, so callers parse that payload themselves. It is written to and read from a Parcel in the
 * same fixed order.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "extra" part of a notification: who it is about and a JSON payload of its own.
 */
public class ExtrasPushNotification implements Parcelable {

    /**
     * Android looks up this CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Creator<ExtrasPushNotification> CREATOR = new Creator<ExtrasPushNotification>() {
        @Override
        public ExtrasPushNotification createFromParcel(Parcel in) {
            return new ExtrasPushNotification(in);
        }

        @Override
        public ExtrasPushNotification[] newArray(int size) {
            return new ExtrasPushNotification[size];
        }
    };
    @Expose
    @SerializedName("username")
    String username;
    @Expose
    @SerializedName("user_id")
    String userId;
    /**
     * Declared as a String, so Gson fills it only when the JSON value is a string; an object under
     * this key makes Gson's parse fail.
     */
    @Expose
    @SerializedName("extra")
    String extra;

    /**
     * Gives Gson a constructor to call before it sets the fields by reflection.
     */
    public ExtrasPushNotification() {
    }

    /**
     * Must read username, userId and then extra, the same order writeToParcel uses.
     */
    protected ExtrasPushNotification(Parcel in) {
        username = in.readString();
        userId = in.readString();
        extra = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(userId);
        dest.writeString(extra);
    }
}
