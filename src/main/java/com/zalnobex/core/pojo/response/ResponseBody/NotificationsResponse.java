package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * One entry of the user's notification list; nothing reads its fields yet.
 */
public class NotificationsResponse {
}
