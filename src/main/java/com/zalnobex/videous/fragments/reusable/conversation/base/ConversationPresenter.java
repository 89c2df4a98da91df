package com.zalnobex.videous.fragments.reusable.conversation.base;

import com.zalnobex.core.pojo.VideousError;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesBlockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesUnblockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationResponse;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.pojo.response.ResponseBody.MessageDeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.events.NewMessageEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;

import io.reactivex.Single;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared presenter logic for conversation screens. Subclasses supply the concrete view type.
 */
public abstract class ConversationPresenter<T extends ConversationContract.View> extends VideousFragmentPresenter<T> implements ConversationContract.Presenter {

    /**
     * Repository used to fetch, send, delete and block messages
     */
    protected final UserRepository userRepository;

    /**
     * The username of the user you are talking to
     */
    protected String respondentUsername;

    /**
     * Current conversation instance
     */
    protected Conversation conversation;

    /**
     * Data recieved from latest pagination call for messages
     */
    protected ConversationResponse conversationResponse;

    /**
     * Creates a new instance of the presenter
     *
     * @param view A reference to the main fragment class
     */
    public ConversationPresenter(T view, UserRepository userRepository) {
        super(view);
        this.userRepository = userRepository;
    }

    /**
     * unregister to event bus
     */
    @Override
    public void unSubscribe() {
        // Checking first avoids unregistering a subscriber that EventBus does not know.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * register to event bus and show the messages loaded so far
     */
    @Override
    public void subscribe() {
        // EventBus throws if the same subscriber is registered twice, so repeated subscribe calls
        // must check first.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        // The conversation must be set before subscribe, which the fragment does in onCreate.
        view.setConversationTitle(conversation.getDialogName());
        view.setConversationPic(conversation.getDialogPhoto());

        // Re-shows the last loaded page when the view returns. Before the first load the response
        // is null and only the loader shows.
        showMessages(conversationResponse);
    }

    /**
     * A generic error handler that lets appropriate user the update relating to what happened to the request
     * And it can also log the error
     * @param throwable Error that occured in making the request
     */
    protected void handleError(Throwable throwable) {
        // Only VideousError messages reach the user. Anything else is printed to the log.
        if (throwable instanceof VideousError) {
            view.showSnackBar(throwable.getMessage());
        } else {
            throwable.printStackTrace();
        }
    }

    /**
     * Loads the first page of messages
     */
    @Override
    public void init() {
        loadInitialMessages();
    }

    /**
     * Called when the title of the conversation is clicked
     */
    @Override
    public void onTitleClicked() {
        // The username is known only after a page has loaded for a type 0 conversation. Until then
        // a click does nothing.
        if (respondentUsername != null)
            view.open(ProfileFragment.getInstanceForUsername(respondentUsername));
    }

    /**
     * Sets the conversation instance
     *
     * @param conversation The conversation instance
     */
    @Override
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Checks if the user you are communicating with is blocked or not
     *
     * @return If the user is blocked
     */
    @Override
    public boolean isBlocked() {
        return this.conversation.isBlocked();
    }

    /**
     * Toggle blocks for the user
     */
    @Override
    public void toggleBlock() {
        // The local flag flips only after the server succeeds, so a failed request leaves the menu
        // label unchanged.
        if (conversation.isBlocked()) {
            disposables.add(userRepository
                    .unblockUserMessages(conversation.getType(), conversation.getRespondTo())
                    .subscribe(
                            (ConversationMessagesUnblockedResponse response) -> {
                                conversation.setBlocked(false);
                                view.showSnackBar(MessageFormat.format(view.getStringFromResources(R.string.label__NAME_unblocked), conversation.getDialogName()));
                            },
                            this::handleError
                    ));
        } else {
            disposables.add(userRepository
                    .blockUserMessages(conversation.getType(), conversation.getRespondTo())
                    .subscribe(
                            (ConversationMessagesBlockedResponse response) -> {
                                conversation.setBlocked(true);
                                view.showSnackBar(MessageFormat.format(view.getStringFromResources(R.string.label__NAME_blocked), conversation.getDialogName()));
                            },
                            this::handleError
                    ));
        }
    }

    /**
     * Deletes a particular message
     *
     * @param messageId Message id
     */
    @Override
    public void deleteMessage(String messageId) {
        disposables.add(userRepository
                .deleteMessage(messageId)
                .subscribe(
                        (MessageDeletedResponse response) -> {
                            // The row is removed only after the server confirms the deletion.
                            view.removeMessage(messageId);
                        },
                        this::handleError
                ));
    }

    /**
     * Load the initial chat messages
     */
    protected void loadInitialMessages() {
        // Pages are numbered from 1.
        loadMessages(1);
    }

    /**
     * Loads a page of messages and, for direct conversations, remembers the respondent's username
     *
     * @param page Page to load
     */
    protected void loadMessages(int page) {
        disposables.add(userRepository
                .getMessages(conversation.getType(), conversation.getRespondTo(), page)
                .flatMap(conversationResponse -> {
                    // Looks up the user whose id equals respondTo. If several match, the last
                    // wins. If none match, the previous username is kept.
                    if (conversation.getType() == 0) {
                        for (UserData userData : conversationResponse.getUserData()) {
                            if (userData.getId().equals(conversation.getRespondTo())) {
                                respondentUsername = userData.getUsername();
                            }
                        }
                    }
                    return Single.just(conversationResponse);
                })
                .subscribe(
                        (ConversationResponse response) -> {
                            // Keeps only the latest page, which subscribe shows again.
                            this.conversationResponse = response;
                            showMessages(this.conversationResponse);
                        },
                        Throwable::printStackTrace
                ));
    }

    /**
     * Show converations on the screen and append to the existing list
     *
     * @param conversationResponse Data for the screen list
     */
    protected void showMessages(ConversationResponse conversationResponse) {
        // With no subscribed view or no data yet, the loader is shown instead of messages.
        if (!isSubscribed() || conversationResponse == null) {
            view.showLoader(true);
        } else {
            view.showLoader(false);
            view.addMessages(conversationResponse.getMessages());
        }
    }

    /**
     * Loads the page after the given one
     *
     * @param page       Current page
     * @param totalItems Total items count reported by the adapter
     */
    @Override
    public void onLoadMore(int page, int totalItems) {
        // Requests the page after the one the adapter reports. For example, a reported page of 1
        // loads page 2.
        loadMessages(page + 1);
    }

    /**
     * Sends a text message using server
     *
     * @param message The message to be sent
     * @return true once the request has been started
     */
    @Override
    public boolean sendMessage(String message) {
        // Sends text only. The remaining arguments are passed as null.
        disposables.add(userRepository
                .sendMessage(conversation.getRespondTo(), conversation.getType(), message, null, null, null, null, null)
                .subscribe(
                        (Message response) -> sendMessageSuccess(response),
                        this::handleError
                ));
        // True makes MessageInput clear its field immediately, before the server answers.
        return true;
    }

    /**
     * Method that will be called when message is successfully delivered to teh server
     * @param message The message that was sent
     */
    public void sendMessageSuccess(Message message) {
        this.view.addSentMessage(message);
    }

    /**
     * Called when a new message event is posted
     * @param newMessageEvent Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMessage(NewMessageEvent newMessageEvent) {
        // Only messages from this conversation's respondTo are shown, compared case-insensitively.
        // Others are ignored.
        if (newMessageEvent.getMessage().getSenderId().equalsIgnoreCase(conversation.getRespondTo())) {
            view.addRecievedMessage(newMessageEvent.getMessage());
        }
    }
}
