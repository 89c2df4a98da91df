/*
 * Chat list entry that Gson fills from JSON (id under "_id" or "id") and that can cross Android
 * components as a Parcelable. The parcel carries, in order, itemType, id, type, unread,
 * dialogPhoto, dialogName, respondTo and blocked, and each nullable Integer is preceded by a
 * presence byte. usersInfo and lastMsg are not written, so both are null after a parcel round
 * trip. Besides the Parcel constructor, Gson is the only shown way to create instances.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatItem implements Parcelable {

    public static final Creator<ChatItem> CREATOR = new Creator<ChatItem>() {
        @Override
        public ChatItem createFromParcel(Parcel in) {
            return new ChatItem(in);
        }

        @Override
        public ChatItem[] newArray(int size) {
            return new ChatItem[size];
        }
    };
    Integer itemType;
    /**
     * Gson accepts either "_id" or "id". If both keys appear in one object, the one parsed last
     * wins.
     */
    @SerializedName(value = "_id", alternate = "id")
    @Expose
    String id;
    @SerializedName("type")
    @Expose
    Integer type;
    @SerializedName("usersInfo")
    @Expose
    List<UserData> usersInfo;
    @SerializedName("lastMessage")
    @Expose
    Message lastMsg;
    @SerializedName("unread")
    @Expose
    Integer unread;
    @SerializedName("dialogPhoto")
    @Expose
    String dialogPhoto;
    @SerializedName("dialogName")
    @Expose
    String dialogName;
    @SerializedName("respondTo")
    @Expose
    String respondTo;
    @SerializedName("blocked")
    @Expose
    boolean blocked;

    protected ChatItem(Parcel in) {
        // Presence byte: 0 leaves the Integer null, anything else means an int follows. The same
        // pattern repeats for type and unread.
        if (in.readByte() == 0) {
            itemType = null;
        } else {
            itemType = in.readInt();
        }
        id = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        if (in.readByte() == 0) {
            unread = null;
        } else {
            unread = in.readInt();
        }
        dialogPhoto = in.readString();
        dialogName = in.readString();
        respondTo = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written below.
        blocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemType);
        }
        dest.writeString(id);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        if (unread == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unread);
        }
        dest.writeString(dialogPhoto);
        dest.writeString(dialogName);
        dest.writeString(respondTo);
        dest.writeByte((byte) (blocked ? 1 : 0));
    }
}
