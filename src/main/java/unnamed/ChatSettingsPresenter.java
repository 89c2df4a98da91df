/*
 * On start, after the base class has shown the conversation, shows the free-message count. It also
 * shows a limit notice when deliveryState reports not unlocked. setConversation must have been
 * called first.
 */
package unnamed;

public class ChatSettingsPresenter extends ConversationPresenter<ChatView> implements ChatContract {


	int lastStatus;

	AppSettings deliveryState;

	public ChatSettingsPresenter(ChatView view, ChatApi api) {
		super(view, api);

	}

	@Override
	public void onStart() {
		super.onStart();

		lastStatus = conversation.getFreeMessagesLeft();
		view.setFreeMessagesLeft(lastStatus);

		if (!deliveryState.isUnlocked()) {
			view.showLimitNotice(true);
		}
	}

}
