/*
 * Message request that carries ICE candidates under the "candidates" key, each built from one
 * entry of a JSONArray by AppUtils.toJavaCandidate.
 */
package com.zalnobex.videous.pojo.webrtc.message;

import android.util.Log;

import com.zalnobex.videous.pojo.webrtc.MessageRequest;
import com.zalnobex.videous.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.webrtc.IceCandidate;

public class LocalCandidateRemoveRequest extends MessageRequest {

    @SerializedName("candidates")
    IceCandidate[] iceCandidates;

    public void setIceCandidates(final JSONArray candidates) {
        // The array is sized to the input first, so if a conversion throws, the logged exception
        // ends the loop and slots from that index on stay null.
        iceCandidates =new IceCandidate[candidates.length()];
        try {
            for(int i=0;i<candidates.length();i++)
            {
               iceCandidates[i]= AppUtils.toJavaCandidate(candidates.optJSONObject(i));
            }
        }catch (JSONException e)
        {
            Log.e(getClass().getSimpleName(),"",e);
        }
    }
}
