/*
 * Gson model of a call record that can also travel between Android components as a Parcelable and
 * show as a user row in lists. The list getters for title, image, availability, identifier and
 * item type all read from other and return null when it is absent. Both friend flags come from
 * friendshipState. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnobex.core.pojo.UserListItem;

/**
 * One call between the user and another: a call in progress or a row of the call log. The
 * server fills "other" with whichever party is not the asking user.
 */
public class Call implements Parcelable, UserListItem {

    /**
     * Android looks up this CREATOR field by name to rebuild a Call from a Parcel.
     */
    public static final Creator<Call> CREATOR = new Creator<Call>() {
        @Override
        public Call createFromParcel(Parcel in) {
            return new Call(in);
        }

        @Override
        public Call[] newArray(int size) {
            return new Call[size];
        }
    };
    /**
     * Gson accepts either _id or id; if both appear, the one read last wins.
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName("callId")
    String callId;
    @Expose
    @SerializedName("caller")
    UserData caller;
    @Expose
    @SerializedName("other")
    UserData other;
    @Expose
    @SerializedName("createdAt")
    long createdAt;
    @Expose
    @SerializedName("friendship_state")
    int friendshipState;
    @Expose
    @SerializedName("subtitle")
    String subtitle;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only corrupts every field after the change.
     */
    protected Call(Parcel in) {
        id = in.readString();
        callId = in.readString();
        // UserData's class loader is passed so that the nested parcelables can be instantiated
        // when they are read back.
        caller = in.readParcelable(UserData.class.getClassLoader());
        other = in.readParcelable(UserData.class.getClassLoader());
        createdAt = in.readLong();
        friendshipState = in.readInt();
        subtitle = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCallId() {
        return callId;
    }

    public UserData getCaller() {
        return caller;
    }

    public UserData getOther() {
        return other;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getFriendshipState() {
        return friendshipState;
    }

    @Override
    public Integer getAvailability() {
        return other == null ? null : other.getAvailability();
    }

    @Override
    public String getTitle() {
        return other == null ? null : other.getFullName();
    }

    @Override
    public String getImageUrl() {
        return other == null ? null : other.getImageUrl();
    }

    @Override
    public boolean isLoading() {
        // Call rows are never placeholders, so this always returns false.
        return false;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Friend profile and friends mean the same thing for a call.
     */
    @Override
    public boolean isFriendProfile() {
        return isFriends();
    }

    @Override
    public boolean isFriends() {
        // True only when the state equals FriendShip.TYPE_FRIENDS; any other value reads as not
        // friends.
        return friendshipState == FriendShip.TYPE_FRIENDS;
    }

    @Override
    public String getIdentifier() {
        return other == null ? null : other.getUsername();
    }

    @Override
    public Integer getItemType() {
        return other == null ? null : other.getType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(callId);
        // A missing party is written as null, and readParcelable turns it back into null.
        dest.writeParcelable(caller, flags);
        dest.writeParcelable(other, flags);
        dest.writeLong(createdAt);
        dest.writeInt(friendshipState);
        dest.writeString(subtitle);
    }
}
