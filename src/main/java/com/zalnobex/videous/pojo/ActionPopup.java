package com.zalnobex.videous.pojo;

/**
 * An offer pushed by the server, which VideousNavigator posts to its subscribers.
 */
public class ActionPopup {
}
