/*
 * Conversation summary that Gson fills from the conversation list endpoint. It also shows itself
 * as a ListItem: title is dialogName, subtitle is the last message text, identifier is respondTo,
 * and item type is the conversation type. It is Parcelable too, but the parcel carries only id,
 * type, usersInfo, unread, dialogPhoto, dialogName, respondTo and blocked. After a round trip,
 * lastMsg is null, freeMessagesLeft is 0 and premium is false.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zalnobex.core.pojo.ListItem;

public class Conversation implements Parcelable , ListItem {

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
    /**
     * Gson accepts either "_id" or "id" for the conversation id.
     */
    @SerializedName(value = "_id", alternate = "id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * A single UserData here, whereas ChatItem holds a list under the same "usersInfo" key.
     */
    @SerializedName("usersInfo")
    @Expose
    private UserData usersInfo;
    @SerializedName("lastMessage")
    @Expose
    private Message lastMsg;
    @SerializedName("unread")
    @Expose
    private Integer unread;
    @SerializedName("dialogPhoto")
    @Expose
    private String dialogPhoto;
    @SerializedName("dialogName")
    @Expose
    private String dialogName;
    @SerializedName("respondTo")
    @Expose
    private String respondTo;
    @SerializedName("blocked")
    @Expose
    private boolean blocked;
    /**
     * Gson matches keys case-sensitively, so the JSON must use exactly "free_messages_Left".
     */
    @SerializedName("free_messages_Left")
    @Expose
    private int freeMessagesLeft;
    @SerializedName("isPremium")
    @Expose
    private boolean premium;

    /**
     * No-arg constructor for building instances in code; every field starts at null, 0 or false.
     */
    public Conversation() {

    }

    protected Conversation(Parcel in) {
        id = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        // Nested parcelable, read with UserData's class loader; it must sit between type and
        // unread to match writeToParcel.
        usersInfo = in.readParcelable(UserData.class.getClassLoader());
        if (in.readByte() == 0) {
            unread = null;
        } else {
            unread = in.readInt();
        }
        dialogPhoto = in.readString();
        dialogName = in.readString();
        respondTo = in.readString();
        blocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeParcelable(usersInfo, flags);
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

    @Override
    public String getId() {
        return id;
    }

    public UserData getUsers() {
        return usersInfo;
    }

    public Message getLastMessage() {
        return lastMsg;
    }

    @Override
    public Integer getItemType() {
        return type;
    }

    @Override
    public boolean isFriends() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public String getTitle() {
        return dialogName;
    }

    @Override
    public String getSubtitle() {
        // Null when there is no last message, so a conversation with no messages gets no subtitle.
        return lastMsg == null ? null : lastMsg.getText();
    }

    @Override
    public String getIdentifier() {
        return respondTo;
    }

    public String getDialogName() {
        return dialogName;
    }

    public String getDialogPhoto() {
        return dialogPhoto;
    }


    public int getFreeMessagesLeft() {
        return freeMessagesLeft;
    }

    public String getRespondTo() {
        return respondTo;
    }

    /**
     * Unboxes type, so it throws NullPointerException when type is null, for example when the JSON
     * lacked "type".
     */
    public int getType() {
        return type;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public void setRespondTo(String respondTo) {
        this.respondTo = respondTo;
    }

    public void setType(int type) {
        // Boxes the int, so after this call getType no longer fails on null.
        this.type = type;
    }
}
