/*
 * Copies only the user id out of the notification extras at construction, so the event does not
 * keep the extras. The extras must not be null.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * The user in the notification's extras accepted the user's friend request.
 */
public class FriendRequestAcceptedEvent {

    private String userId;

    public FriendRequestAcceptedEvent(ExtrasPushNotification extras) {
        this.userId = extras.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
