/*
 * Declares no fields; it is the type UserRepository.deleteConversation emits on success.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

public class ConversationDeletedResponse {
}
