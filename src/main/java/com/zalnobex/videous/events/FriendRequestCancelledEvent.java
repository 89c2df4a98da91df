/*
 * Keeps just the user id taken from the extras when it is built. A null extras argument throws in
 * the constructor.
 */
package com.zalnobex.videous.events;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * The user in the notification's extras withdrew their friend request.
 */
public class FriendRequestCancelledEvent {

    private String userId;

    public FriendRequestCancelledEvent(ExtrasPushNotification extras) {
        this.userId = extras.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
