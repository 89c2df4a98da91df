/*
 * MessageRequest subtype carrying a session description string, which Gson writes under the key
 * "sdp".
 */
package com.zalnobex.videous.pojo.webrtc.message;

import com.zalnobex.videous.pojo.webrtc.MessageRequest;
import com.google.gson.annotations.SerializedName;

public class OfferMessageRequest extends MessageRequest {

    @SerializedName("sdp")
    public String sdp;

    public String getSdp() {
        return sdp;
    }

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }
}
