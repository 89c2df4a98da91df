/*
 * Wraps a single Message, set at construction and only read afterwards.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.Message;

public class NewMessageEvent {

    private Message message;

    public NewMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
