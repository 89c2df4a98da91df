/*
 * Friendship record between two users, with a state code and both sides (friender and friended) as
 * Gson fills them from JSON. The record is shown in user lists through UserListItem, whose title,
 * subtitle, id, image and availability are all read from getCurrentFriendUser. That method picks
 * the side other than currentUserId, so callers set currentUserId before rendering. Only state and
 * the two users are parcelled. After unparcelling, currentUserId falls back to its "" initializer
 * and loading to false.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.pojo.UserListItem;

public class FriendShip implements Parcelable,UserListItem {

    /**
     * Values of state.
     */
    public static final int TYPE_MY_ACCOUNT = 0;
    /**
     * Any state outside 0 to 4 makes every is... predicate below return false.
     */
    public static final int TYPE_FRIENDS = 1;
    public static final int TYPE_FRIEND_REQUEST_SENT = 2;
    public static final int TYPE_FRIEND_REQUEST_RECEIVED = 3;
    public static final int TYPE_NOT_FRIENDS = 4;

    @SerializedName("state")
    @Expose
    private int state;
    @SerializedName("friender")
    @Expose
    private UserData friender;
    @SerializedName("friended")
    @Expose
    private UserData friended;
    /**
     * Set by callers, not by the JSON mapping; the default "" matches only a friended user whose
     * id is empty.
     */
    private String currentUserId = "";
    /**
     * A view flag read through isLoading; it is never parcelled.
     */
    private boolean loading;

    public static final Creator<FriendShip> CREATOR = new Creator<FriendShip>() {
        @Override
        public FriendShip createFromParcel(Parcel in) {
            return new FriendShip(in);
        }

        @Override
        public FriendShip[] newArray(int size) {
            return new FriendShip[size];
        }
    };

    /**
     * Reads only state and the two users, in the order writeToParcel wrote them.
     */
    protected FriendShip(Parcel in) {
        state = in.readInt();
        friender = in.readParcelable(UserData.class.getClassLoader());
        friended = in.readParcelable(UserData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFriends() {
        // True only for state 1; isFriendProfile returns the same value.
        return getState() == TYPE_FRIENDS;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public UserData getFriended() {
        return friended;
    }

    public UserData getFriender() {
        return friender;
    }

    @Override
    public String getIdentifier() {
        // Identifier and subtitle both use the other user's username. Each call resolves the side
        // again, so the result follows the current value of currentUserId.
        return getCurrentFriendUser().getUsername();
    }

    @Override
    public String getSubtitle() {
        return getCurrentFriendUser().getUsername();
    }

    @Override
    public String getTitle() {
        return getCurrentFriendUser().getName();
    }

    // The other side of the friendship; a placeholder user when the data is incomplete.
    public UserData getCurrentFriendUser() {
        // currentUserId is compared without regard to case against friended's id. On a match the
        // current user is the friended side, so friender is returned. With the default "" this
        // returns friended unless friended's id is empty.
        if (getFriender() != null && getFriended() != null && getCurrentUserId() != null) {
            // The match ignores case; for example, an id of "AB12" matches a currentUserId of
            // "ab12".
            if (getCurrentUserId().equalsIgnoreCase(getFriended().getId())) {
                return getFriender();
            } else {
                return getFriended();
            }
        } else {
            // A new placeholder UserData is built on every call whenever either side or
            // currentUserId is null. Each delegating getter then reads from a separate instance.
            return new UserData("0","0",null,"anonymous user","null","anonymous user",-1,"null","Antartica","https://www.google.com/imgres?imgurl=https%3A%2F%2Fstorage.needpix.com%2Frsynced_images%2Fhead-659652_1280.png&imgrefurl=https%3A%2F%2Fwww.needpix.com%2Fphoto%2Fdownload%2F324783%2Fhead-the-dummy-avatar-man-tie-jacket-user-foot-free-pictures&tbnid=6Q3bW6aEcE7lnM&vet=12ahUKEwib8ouch_TuAhUFBXIKHfD6DJIQMygCegUIARDBAQ..i&docid=SZIGtwF_qBXnTM&w=1280&h=1280&q=dummy%20image&hl=en&ved=2ahUKEwib8ouch_TuAhUFBXIKHfD6DJIQMygCegUIARDBAQ");

        }
    }

    @Override
    public Integer getAvailability() {
        return getCurrentFriendUser().getAvailability();
    }

    @Override
    public String getImageUrl() {
        return getCurrentFriendUser().getImageUrl();
    }

    public int getState() {
        return state;
    }

    public boolean isMyProfile() {
        return getState() == TYPE_MY_ACCOUNT;
    }

    public boolean isFriendProfile() {
        return isFriends();
    }

    public boolean isFriendRequestSent() {
        return getState() == TYPE_FRIEND_REQUEST_SENT;
    }

    public boolean isFriendRequestReceived() {
        return getState() == TYPE_FRIEND_REQUEST_RECEIVED;
    }

    public boolean isNotKnown() {
        return getState() == TYPE_NOT_FRIENDS;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public Integer getItemType() {
        // The list item type comes from the chosen user's type, not from the friendship state.
        return getCurrentFriendUser().getType();
    }

    @Override
    public String getId() {
        return getCurrentFriendUser().getId();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // currentUserId and loading are not written, so the receiving side must set currentUserId
        // again.
        dest.writeInt(state);
        dest.writeParcelable(friender, flags);
        dest.writeParcelable(friended, flags);
    }
}
