/*
 * Drives the chat log list: a lazily built paged adapter loads each page of conversations from the
 * user repository, and inbox row clicks become navigation on the view. The action click opens that
 * conversation's messages tagged "ChatLogs", and a profile click opens the profile of the
 * conversation's user tagged "Chat".
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.adapters.IDataAdapter;
import com.zalnobex.videous.adapters.ListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListPresenter;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ChatsPresenter
        extends UserListPresenter<ChatsContract.View, Conversation>
        implements IDataAdapter.UIControlsListener, ChatsContract.Presenter {

    /**
     * Created on the first getListAdapter call and shared by later callers.
     */
    private ListAdapter<Conversation> chatsListAdapter;
    private final UserRepository userRepository;

    @Inject
    public ChatsPresenter(ChatsContract.View view,
                          UserRepository userRepository) {
        super(view);
        this.userRepository = userRepository;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public ListAdapter<Conversation> getListAdapter() {
        if(chatsListAdapter == null) {
            chatsListAdapter = new ListAdapter<Conversation>() {


                @Override
                public Single<List<Conversation>> getNetworkCall(int page) {
                    // The page number goes to the repository unchanged.
                    return userRepository.getAllConversations(page);
                }
            };
        }

        return chatsListAdapter;
    }

    @Override
    public void actionClicked(Conversation conversation) {
        view.openMessages(conversation, "ChatLogs");
    }

    @Override
    public void showProfile(Conversation conversation) {
        // getUsers gives a single user here, whose username picks the profile.
        view.openProfile(conversation.getUsers().getUsername(), "Chat");
    }

}
