/*
 * Holds only the user id read from the extras at construction. The extras must not be null.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * The user in the notification's extras ended the friendship.
 */
public class UnFriendedEvent {

    private String userId;

    public UnFriendedEvent(ExtrasPushNotification extras) {
        this.userId = extras.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
