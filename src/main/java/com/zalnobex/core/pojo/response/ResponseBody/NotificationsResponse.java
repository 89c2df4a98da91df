package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's notification list.
 */
public class NotificationsResponse {

    @Expose
    @SerializedName(value = "_id", alternate = "id")
    String id;
    @Expose
    @SerializedName("type")
    Integer type;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("subtitle")
    String subtitle;
    @Expose
    @SerializedName("createdAt")
    Long createdAt;
    @Expose
    @SerializedName("extra")
    ExtrasPushNotification extra;
}
