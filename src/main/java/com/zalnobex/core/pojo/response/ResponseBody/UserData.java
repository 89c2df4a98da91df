/*
 * A user profile that Gson fills from server JSON and that can be passed between Android
 * components as a Parcelable. Gson reads the annotated fields. The parcel constructor and
 * writeToParcel copy them in one fixed order, and the getters and setters read or change them
 * afterwards. Some fields have two getters that return the same value, so either name reaches the
 * same data.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as other users see them. Open for LiveUser, which adds the live-call terms.
 */
public class UserData implements Parcelable {

    /**
     * Android uses CREATOR to rebuild a UserData from a parcel, or to make an array of the given
     * size whose slots are all null.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
    @Expose
    @SerializedName("friends_count")
    String friendsCount;
    @Expose
    @SerializedName("gummy_bears")
    String gummyBears;
    @Expose
    @SerializedName("friendship")
    FriendShip friendship;
    @Expose
    @SerializedName("username")
    String username;
    /**
     * Gson reads either "_id" or "id" into this field and writes it back as "_id".
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName(value = "fullName", alternate = "name")
    String fullName;
    /**
     * Integer rather than int, so a missing value stays null; the parcel carries it with
     * writeValue, which keeps that null.
     */
    @Expose
    @SerializedName("availability")
    Integer availability;
    @Expose
    @SerializedName("app_version")
    String appVersion;
    @Expose
    @SerializedName("location")
    String location;
    @Expose
    @SerializedName("profile_pic")
    String profilePic;
    /**
     * type is filled only from JSON or a parcel; no constructor sets it.
     */
    @Expose
    @SerializedName("type")
    Integer type;

    /**
     * Gson uses this no-argument constructor, so keys absent from the JSON leave their fields
     * null.
     */
    public UserData() {
    }

    /**
     * Sets every field but type, which stays null; availability is boxed from an int, so it is
     * never null after this constructor.
     */
    public UserData(String friendsCount, String gummyBears, FriendShip friendship, String username,
                    String id, String fullName, int availability, String appVersion,
                    String location, String profilePic) {
        this.friendsCount = friendsCount;
        this.gummyBears = gummyBears;
        this.friendship = friendship;
        this.username = username;
        this.id = id;
        this.fullName = fullName;
        this.availability = availability;
        this.appVersion = appVersion;
        this.location = location;
        this.profilePic = profilePic;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change to one method must
     * be made in the other too, or values land in the wrong fields.
     */
    protected UserData(Parcel in) {
        friendsCount = in.readString();
        gummyBears = in.readString();
        username = in.readString();
        id = in.readString();
        fullName = in.readString();
        availability = (Integer) in.readValue(Integer.class.getClassLoader());
        appVersion = in.readString();
        location = in.readString();
        profilePic = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return id;
    }

    public void setUserId(String userId) {
        this.id = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setName(String name) {
        this.fullName = name;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getAvailability() {
        return availability;
    }

    public String getImageUrl() {
        return profilePic;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and the two Integers through writeValue, matching the read
     * calls in the parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(friendsCount);
        dest.writeString(gummyBears);
        dest.writeString(username);
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeValue(availability);
        dest.writeString(appVersion);
        dest.writeString(location);
        dest.writeString(profilePic);
        dest.writeValue(type);
    }
}
