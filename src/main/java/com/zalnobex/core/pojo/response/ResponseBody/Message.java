/*
 * Chat message model that Gson reads from JSON and Android passes between components as a
 * Parcelable. Its text and extra sit in a nested Detail object, but they are exposed and parcelled
 * as flat fields.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.messages.IMessage;


/**
 * One chat message; its text and extra travel inside "message".
 */
public class Message implements Parcelable, IMessage {

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
    /**
     * Gson accepts either _id or id; if both appear, the one read last wins.
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName("type")
    int type;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("senderId")
    String senderId;
    @Expose
    @SerializedName("sentToId")
    String sentToId;
    @Expose
    @SerializedName("createdAt")
    long createdAt;
    @Expose
    @SerializedName("message")
    Detail message;

    /**
     * Always creates a Detail, so a Message read back from a Parcel never has a null message even
     * if the written one did; its text and extra are null in that case.
     */
    protected Message(Parcel in) {
        id = in.readString();
        type = in.readInt();
        name = in.readString();
        senderId = in.readString();
        sentToId = in.readString();
        createdAt = in.readLong();
        message = new Detail();
        message.text = in.readString();
        message.extra = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * Returns null when the JSON had no message object.
     */
    public String getText() {
        return message == null ? null : message.text;
    }

    public String getExtra() {
        return message == null ? null : message.extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(senderId);
        dest.writeString(sentToId);
        dest.writeLong(createdAt);
        // Text and extra are written through the getters, which turn a missing Detail into two
        // null strings. The Parcel layout therefore always has eight fields.
        dest.writeString(getText());
        dest.writeString(getExtra());
    }

    /**
     * Filled only by Gson or the Parcel constructor. Code outside this package reads its values
     * through getText and getExtra.
     */
    static class Detail {
        @Expose
        @SerializedName("text")
        String text;
        @Expose
        @SerializedName("extra")
        String extra;
    }
}
