/*
 * Filled through its three setters and never read back here. cmd, msg and roomid are all strings,
 * so a structured signalling payload must be encoded as a string before it is passed to
 * setMessage.
 */
package com.zalnobex.videous.pojo.webrtc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of /api/webrtc/send: a signalling command and message for a room, under the keys of the
 * socket message it repeats (cmd, msg, roomid).
 */
public class SendRequest {

    @Expose
    @SerializedName("cmd")
    private String cmd;

    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("roomid")
    private String roomId;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
