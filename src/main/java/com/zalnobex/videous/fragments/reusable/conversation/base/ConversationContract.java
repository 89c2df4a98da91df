package com.zalnobex.videous.fragments.reusable.conversation.base;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.videous.fragments.base.VideousFragmentContract;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.List;

/**
 * Pairs the presenter and view of a conversation screen. The fragment and presenter base classes
 * implement the two halves against each other.
 */
public interface ConversationContract {

    /**
     * Extends the adapter's load-more listener so the presenter itself can be handed to
     * MessagesListAdapter and receive paging callbacks directly.
     */
    interface Presenter extends VideousFragmentContract.Presenter, MessagesListAdapter.OnLoadMoreListener {

        /**
         * Loads the first page of messages
         */
        void init();

        /**
         * Called when the title of the conversation is clicked
         */
        void onTitleClicked();

        /**
         * Sends a text message using server
         *
         * @param message The message to be sent
         * @return true once the request has been started
         */
        boolean sendMessage(String message);

        /**
         * Checks if the user you are communicating with is blocked or not
         *
         * @return If the user is blocked
         */
        boolean isBlocked();

        /**
         * Toggle blocks for the user
         */
        void toggleBlock();

        /**
         * Deletes a particular message
         *
         * @param messageId Message id
         */
        void deleteMessage(String messageId);

        /**
         * Sets the conversation instance
         *
         * @param conversation The conversation instance
         */
        void setConversation(Conversation conversation);
    }

    /**
     * Sent and received messages both go to the adapter's start, the newest end. Paged history
     * goes to its end.
     */
    interface View extends VideousFragmentContract.View {

        /**
         * Appends given set of messages to the messages list
         *
         * @param messages The list of messages
         */
        void addMessages(List<Message> messages);

        /**
         * Sets a particular message at the top of the list
         *
         * @param message The message
         */
        void addSentMessage(Message message);

        /**
         * Adds recieved message to the main list
         *
         * @param message The message
         */
        void addRecievedMessage(Message message);

        /**
         * Sets a set of messages to the list
         *
         * @param messages List of messages
         */
        void setMessage(List<Message> messages);

        /**
         * Sets title for the conversation screen
         *
         * @param title The title of the conversation
         */
        void setConversationTitle(String title);

        /**
         * Sets the picture url for the user you are communicating with
         *
         * @param url Picture url
         */
        void setConversationPic(String url);

        /**
         * Removes a particular message
         *
         * @param id Message id
         */
        void removeMessage(String id);

        /**
         * Call when the back button on fragment you have launched is requested for a backpress
         */
        void onBackPressedOnActivity();
    }
}
