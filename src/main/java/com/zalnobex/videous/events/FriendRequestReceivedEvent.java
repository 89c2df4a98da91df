/*
 * Takes the user id from the push extras in the constructor and keeps nothing else. The extras
 * must not be null.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * The user in the notification's extras sent the user a friend request.
 */
public class FriendRequestReceivedEvent {

    private String userId;

    public FriendRequestReceivedEvent(ExtrasPushNotification extras) {
        this.userId = extras.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
