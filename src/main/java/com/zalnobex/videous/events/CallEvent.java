/*
 * Holds a state code and the Call it concerns. Both are fixed at construction, and there are no
 * setters.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

/**
 * A change of a call's state, with the notification type as the state.
 */
public class CallEvent {

    private int state;
    private Call call;

    public CallEvent(int state, Call call) {
        this.state = state;
        this.call = call;
    }

    public int getState() {
        return state;
    }

    public Call getCall() {
        return call;
    }
}
