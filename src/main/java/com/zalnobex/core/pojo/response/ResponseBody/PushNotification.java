/*
 * Gson model of a server notification with an id, type, title, subtitle, time and an extras
 * object. Only id, type and extras have getters, and extras can be replaced after parsing.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A notification from the server, by push or socket; extras arrive as their own JSON text.
 */
public class PushNotification {

    /**
     * Parsed as a long, so the _id or id value must be a number or a numeric string; anything else
     * makes Gson fail.
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    long id;
    @Expose
    @SerializedName("type")
    int type;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("subtitle")
    String subtitle;
    @Expose
    @SerializedName("createdAt")
    long createdAt;
    /**
     * The push service parses "extra" on its own first; the socket's notifications carry it as an
     * object under the same key, which the call fallback also reads as payload.data.extra.
     */
    @Expose
    @SerializedName("extra")
    ExtrasPushNotification extras;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public ExtrasPushNotification getExtra() {
        return extras;
    }

    /**
     * Overwrites whatever Gson read under extra.
     */
    public void setExtras(ExtrasPushNotification extras) {
        this.extras = extras;
    }
}
