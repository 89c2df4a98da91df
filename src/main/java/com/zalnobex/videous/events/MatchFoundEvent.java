/*
 * A CallEvent subtype whose status code and call are passed unchanged to CallEvent.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

public class MatchFoundEvent extends CallEvent {

    public MatchFoundEvent(int status, Call call) {
        super(status, call);
    }
}
