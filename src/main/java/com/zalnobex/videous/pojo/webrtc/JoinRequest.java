/*
 * Request body for joining a room, carrying a room id and its parameters as strings.
 * VideousRepository.joinRoom fills it from a signalling message, and Gson writes each field under
 * its @SerializedName key.
 */
package com.zalnobex.videous.pojo.webrtc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinRequest {

    @Expose
    @SerializedName("roomId")
    public String roomId;

    @Expose
    @SerializedName("roomParams")
    public String roomParams;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomParams() {
        return roomParams;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomParams(String roomParams) {
        this.roomParams = roomParams;
    }
}
