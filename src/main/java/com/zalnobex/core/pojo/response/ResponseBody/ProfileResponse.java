/*
 * Gson model of a profile answer, with one getter per field and a single setter for location.
 * Primitive fields fall back to 0 or false when their key is missing. The boxed availability and
 * friendsCount stay null instead, which lets callers tell an absent value from zero.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's profile. For the user's own profile it also carries the private fields (phone, email,
 * gems, VIP expiry and regions) that UserRemoteRepository stores.
 */
public class ProfileResponse {

    /**
     * Gson accepts either _id or id; if both appear, the one read last wins.
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("username")
    String username;
    @Expose
    @SerializedName("about")
    String about;
    @Expose
    @SerializedName("phoneNumber")
    String phoneNumber;
    @Expose
    @SerializedName("email")
    String email;
    @Expose
    @SerializedName("gender")
    int gender;
    @Expose
    @SerializedName("location")
    String location;
    @Expose
    @SerializedName("score")
    long score;
    @Expose
    @SerializedName("birthday")
    long birthday;
    /**
     * Parsed as a double, so fractional amounts are kept.
     */
    @Expose
    @SerializedName("gummy_bears")
    double gummyBears;
    /**
     * VIP expiry in epoch milliseconds.
     */
    @Expose
    @SerializedName("vip")
    long vip;
    /**
     * Null when the key is missing, not an empty list.
     */
    @Expose
    @SerializedName("region")
    List<String> region;
    @Expose
    @SerializedName("userType")
    int userType;
    @Expose
    @SerializedName("availability")
    Integer availability;
    @Expose
    @SerializedName("friends_count")
    Integer friendsCount;
    /**
     * Stays 0 when the key is missing, unlike the boxed friendsCount.
     */
    @Expose
    @SerializedName("friend_request_count")
    int friendRequestCount;
    @Expose
    @SerializedName("blocked")
    boolean blocked;
    /**
     * A nested object parsed into FriendShip; null when absent.
     */
    @Expose
    @SerializedName("friendship")
    FriendShip friendShip;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getAbout() {
        return about;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    /**
     * The only mutator; it replaces the server's location string after parsing.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public long getScore() {
        return score;
    }

    public long getBirthday() {
        return birthday;
    }

    public double getGummyBears() {
        return gummyBears;
    }

    public long getVip() {
        return vip;
    }

    public List<String> getRegion() {
        return region;
    }

    public int getUserType() {
        return userType;
    }

    public Integer getAvailability() {
        return availability;
    }

    public Integer getFriendsCount() {
        return friendsCount;
    }

    public int getFriendRequestCount() {
        return friendRequestCount;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public FriendShip getFriendShip() {
        return friendShip;
    }
}
