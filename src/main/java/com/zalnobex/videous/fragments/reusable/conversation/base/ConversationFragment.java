package com.zalnobex.videous.fragments.reusable.conversation.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.glide.GlideApp;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.List;

import messenger.messenger.videocall.messenger.R;

/**
 * A generic base for fragments that show a conversation.
 */
public abstract class ConversationFragment<T extends ConversationContract.Presenter> extends VideousFragmentView<T> implements BaseFragmentView.IOpenFullscreenWithNoBottom, ConversationContract.View {

    /**
     * A scrollable listview that can be used to view all the messages and metadata for each of them
     */
    protected MessagesList messagesList;

    /**
     * Text input with a send button at the bottom
     */
    protected MessageInput messageInput;

    /**
     * The messages adapter takes in the messages and gives a proper view to feed to the messages list
     */
    protected MessagesListAdapter<Message> messagesAdapter;

    /**
     * Toolbar title
     */
    protected TextView titleView;

    /**
     * Profile pic view on the toolbar that shows proifle pic of the user you are communicating with
     */
    protected ImageView profilePicView;

    /**
     * Passes the conversation from the arguments to the presenter
     *
     * @param savedInstanceState State of the fragment saved
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the presenter must already be injected. Without arguments
        // the conversation stays unset, and every presenter method that reads it needs it.
        if (getArguments() != null)
            presenter.setConversation((Conversation) getArguments().getParcelable("com.wishfie.fragments.simple.arg.conversation"));
        super.onCreate(savedInstanceState);
    }

    /**
     * @param layoutInflater     Layout inflater
     * @param viewGroup          View group
     * @param savedInstanceState State having hte previously saved instance
     * @return Teh inflated view to be shown in activity container
     */
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return layoutInflater.inflate(R.layout.fragment_conversation, viewGroup, false);
    }

    /**
     * Called when view is bound to the instance of the fragment
     *
     * @param view               The inflated view shown in UI
     * @param savedInstanceState Saved instance state of the fragment
     */
    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.messagesList = view.findViewById(R.id.messagesList);
        this.messageInput = view.findViewById(R.id.input);
        // The toolbar text id comes from the core module's resources, not this app's.
        this.titleView = view.findViewById(com.zalnobex.core.R.id.toolbar_text);
        this.profilePicView = view.findViewById(R.id.profile_pic);
        this.titleView.setOnClickListener(v -> presenter.onTitleClicked());

        // Passing the current user's id as sender id lets the adapter show that user's messages as
        // outgoing. Avatars and images are loaded through Glide.
        messagesAdapter = new MessagesListAdapter<>(database.getUserId(), (imageView, url, payload) -> GlideApp.with(imageView).load(url).into(imageView));
        // Scrolling toward older messages calls the presenter's onLoadMore.
        messagesAdapter.setLoadMoreListener(presenter);

        // The boolean from sendMessage tells MessageInput whether to clear the field. The
        // presenter always returns true, so the text is cleared as soon as the request starts,
        // even if sending fails later.
        messageInput.setInputListener(input -> presenter.sendMessage(input.toString()));

        messagesList.setAdapter(messagesAdapter);

        bindClick(view, R.id.back_btn, v -> finish());
        bindClick(view, R.id.menu, v -> {
            // Dialogs need an activity context, so nothing is shown while the fragment is
            // detached.
            if (getBaseActivity() == null)
                return;
            new AlertDialog.Builder(getBaseActivity())
                    .setItems(new String[]{getString(presenter.isBlocked() ? R.string.label__unblock : R.string.label__block)}, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                // Asks for confirmation before the block state changes on the
                                // server.
                                new AlertDialog.Builder(getBaseActivity())
                                        .setTitle(R.string.label__are_you_sure)
                                        .setNegativeButton(R.string.label__no, (dialog1, which1) -> dialog1.dismiss())
                                        .setPositiveButton(R.string.label__yes, ((dialog1, which1) -> presenter.toggleBlock()))
                                        .show();
                                break;

                        }
                    }).show();
        });

        // A long press offers deletion of that message, again behind a confirmation dialog.
        messagesAdapter.setOnMessageLongClickListener(message -> {
            if (getBaseActivity() == null)
                return;
            new AlertDialog.Builder(getBaseActivity())
                    .setItems(new String[]{getString(R.string.label__delete)}, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                new AlertDialog.Builder(getBaseActivity())
                                        .setTitle(R.string.label__are_you_sure)
                                        .setNegativeButton(R.string.label__no, (dialog1, which1) -> dialog1.dismiss())
                                        .setPositiveButton(R.string.label__yes, ((dialog1, which1) -> presenter.deleteMessage(message.getId())))
                                        .show();
                                break;
                        }
                    }).show();
        });
    }

    /**
     * Sets title for the conversation screen
     *
     * @param title The title of the conversation
     */
    @Override
    public void setConversationTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Sets the picture url for the user you are communicating with
     *
     * @param url Picture url
     */
    @Override
    public void setConversationPic(String url) {
        Utilities.loadProfilePic(url, this.profilePicView);
    }

    /**
     * Appends given set of messages to the messages list
     *
     * @param messages The list of messages
     */
    @Override
    public void addMessages(List<Message> messages) {
        // An empty page adds nothing.
        if (messages.size() > 0)
            messagesAdapter.addToEnd(messages, false);
    }

    /**
     * Sets a particular message at the top of the list
     *
     * @param message The message
     */
    @Override
    public void addSentMessage(Message message) {
        // Passing true scrolls the list to the newly added message.
        messagesAdapter.addToStart(message, true);
    }

    /**
     * Adds recieved message to the main list
     *
     * @param message The message
     */
    @Override
    public void addRecievedMessage(Message message) {
        messagesAdapter.addToStart(message, true);
    }

    /**
     * Sets a set of messages to the list
     *
     * @param messages List of messages
     */
    @Override
    public void setMessage(List<Message> messages) {
        // An empty list leaves the current messages in place instead of clearing them.
        if (messages.size() > 0) {
            messagesAdapter.clear();
            messagesAdapter.addToEnd(messages, false);
        }
    }

    /**
     * Removes a particular message
     *
     * @param id Message id
     */
    @Override
    public void removeMessage(String id) {
        this.messagesAdapter.deleteById(id);
    }

    /**
     * Call when the back button on fragment you have launched is requested for a backpress
     */
    @Override
    public void onBackPressedOnActivity() {
        // Back is ignored while no activity is attached.
        if (getBaseActivity() != null)
            getBaseActivity().onBackPressed();
    }
}
