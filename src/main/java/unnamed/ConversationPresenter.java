/*
 * Base presenter for one conversation, and setConversation must be called before onStart or any
 * load because nearly every method reads the conversation. Loading fetches a page of messages from
 * ChatApi, records the other user's name for type 0 conversations, then stores and shows the body.
 * onStart registers with the event bus, fills the title and photo and redraws the stored body, and
 * onStop unregisters. Block toggling calls block or unblock depending on the current flag and
 * updates the flag only on success.
 */
package unnamed;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.DeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.MessagesResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.ThreadMode;

public abstract class ConversationPresenter<T extends ConversationView> extends BasePresenter<T> implements ConversationContract {

	protected String otherUserName;
	protected Conversation conversation;
	protected final ChatApi api;

	/**
	 * Last loaded message page, kept so onStart can redraw it when the view comes back; null until
	 * the first load succeeds.
	 */
	protected MessagesResponse conversationBody;

	public ConversationPresenter(T view, ChatApi api) {
		super(view);
		this.api = api;
	}

	private void onBlocked(DeletedResponse response) throws Exception {
		conversation.setBlocked(true);
		view.showSnackBar(MessageFormat.format(view.getString(R.string.label__NAME_blocked), conversation.getDialogName()));
	}

	private void onUnblocked(UnblockResponse response) throws Exception {
		conversation.setBlocked(false);
		view.showSnackBar(MessageFormat.format(view.getString(R.string.label__NAME_unblocked), conversation.getDialogName()));
	}

	private AsyncSource<MessagesResponse> handleLoadedResponse(MessagesResponse response) throws Exception{

		// for type 0 conversations, remember the name of the user this conversation is with
		if (conversation.getType() == 0){
			// If several entries match, the last one wins. If none match, the name is left as it
			// was, and openProfile does nothing while it is null.
			for (UserData data: response.getUserData()){
				if(data.getUserId().equals(conversation.getRespondTo())){
					otherUserName =  data.getUserName();
				}
			}
		}
		// Wrapping lets this step run inside flatMap while passing the response through unchanged.
		return AsyncResult.of(response);
	}

	private void storeResponse(MessagesResponse conversationBody) throws Exception{
		this.conversationBody = conversationBody;
		showMessages(conversationBody);
	}

	protected void showMessages(MessagesResponse conversationBody) {

		// A missing body, as before the first load succeeds, shows the empty state instead of the
		// list.
		if (!isViewAttached() || conversationBody == null) {
			view.showEmptyState(true);
		} else {
			view.showEmptyState(false);
			view.showMessageList(conversationBody.getMessages());
		}

	}

	protected void loadFirstPage(){
		loadPage(1);
	}

	protected void loadPage(int page){
		// Load errors are only printed. Block and unblock errors go through onError instead.
		disposables.add(api.getMessages(conversation.getType(), conversation.getRespondTo(), page)
				.flatMap(this::handleLoadedResponse)
				.subscribe(this::storeResponse, Throwable::printStackTrace));

	}

	protected void onError(Throwable t) {
		// Only ApiException messages reach the user as a snackbar; any other error is just
		// printed.
		if ((t instanceof ApiException)) {
			view.showSnackBar(t.getMessage());
		} else {
			t.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		// The check keeps repeated onStart calls from registering twice.
		if (!EventBusProvider.getDefault().isRegistered(this)) {
			EventBusProvider.getDefault().register(this);
		}

		view.setTitle(conversation.getDialogName());
		view.setPhoto(conversation.getDialogPhoto());

		showMessages(conversationBody);

	}

	@Override
	public boolean isBlocked() {

		return conversation.isBlocked();
	}

	@Override
	public void onRefresh() {
		loadFirstPage();
	}

	@Override
	public void onStop() {
		if (EventBusProvider.getDefault().isRegistered(this)) {
			EventBusProvider.getDefault().unregister(this);
		}
	}

	@Override
	public void openProfile() {
		if (otherUserName != null) {
			view.openScreen(ProfileFragment.newInstance(otherUserName));
		}
	}

	@EventHandler(threadMode = ThreadMode.MAIN)
	public void newMessage(NewMessageEvent messageEvent) {
		// Only messages whose sender matches the conversation partner, ignoring case, are
		// appended; events for other chats are dropped.
		if (messageEvent.getMessage().getSenderId().equalsIgnoreCase(conversation.getRespondTo())) {
			view.addMessage(messageEvent.getMessage());
		}
	}

	@Override
	public void toggleBlock() {
		// The flag flips in onBlocked or onUnblocked only after the server call succeeds, so a
		// failed call leaves the state unchanged.
		if (conversation.isBlocked()) {
			disposables.add(api.unblock(conversation.getType(), conversation.getRespondTo())
					.subscribe(this::onUnblocked, this::onError));

		} else {
			disposables.add(api.block(conversation.getType(), conversation.getRespondTo())
					.subscribe(this::onBlocked, this::onError));
		}
	}

	@Override
	public void setConversation(Conversation dialog) {
		conversation = dialog;
	}
}
