package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * One entry of the user's notification list.
 */
public class NotificationsResponse {
}
