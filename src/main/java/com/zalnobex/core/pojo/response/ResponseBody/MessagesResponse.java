package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * One page of a conversation: its messages and the users taking part.
 */
public class MessagesResponse extends ConversationResponse {
}
