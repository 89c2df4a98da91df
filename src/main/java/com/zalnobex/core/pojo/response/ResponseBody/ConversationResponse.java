/*
 * Result of UserRepository.getMessages: Gson fills the message list from the messages key and the
 * user list from the usersInfo key, and both fields are marked @Expose.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationResponse {

    @Expose
    @SerializedName("messages")
    List<Message> messages;

    /**
     * The field name userData differs from its JSON key usersInfo.
     */
    @Expose
    @SerializedName("usersInfo")
    List<UserData> userData;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public List<UserData> getUserData() {
        return userData;
    }

    public void setUserData(List<UserData> userData) {
        this.userData = userData;
    }
}
