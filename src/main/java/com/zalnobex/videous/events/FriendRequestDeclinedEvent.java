/*
 * Stores only the extras' user id, read once at construction. The extras object itself is not kept
 * and must not be null.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * The user in the notification's extras declined the user's friend request.
 */
public class FriendRequestDeclinedEvent {

    private String userId;

    public FriendRequestDeclinedEvent(ExtrasPushNotification extras) {
        this.userId = extras.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
