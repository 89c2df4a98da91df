/* Stand-in for the chat UI library chatkit (com.stfalcon.chatkit), which no registry reached here
 * serves: a message as its list shows it. */
package com.stfalcon.chatkit.messages;

public interface IMessage {
    String getId();

    String getText();

    /**
     * Real chatkit's IMessage gives getUser and getCreatedAt instead.
     */
    String getSenderId();
}
