package com.zalnobex.videous.pojo;

/**
 * An offer pushed by the server, which VideousNavigator hands on; nothing in the program reads its
 * fields (the other version's ActionPopupDialog, which would show it, stays out).
 */
public class ActionPopup {
}
