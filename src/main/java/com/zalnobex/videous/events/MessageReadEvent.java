/*
 * Signals that a message was read; the push-notification extras passed in are not stored.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

public class MessageReadEvent {

    public MessageReadEvent(ExtrasPushNotification ep) {

    }

}
