package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * Answer to unblocking a conversation; callers read nothing from it.
 */
public class ConversationMessagesUnblockedResponse {
}
