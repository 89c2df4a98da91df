/*
 * Feeds a paged list of conversations by returning, for each requested page number, the user
 * repository's conversation call. ListAdapter decides when pages are requested and what happens
 * with the results.
 */
package com.zalnobex.videous.adapters.dataadapters;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.adapters.ListAdapter;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ChatsListAdapter extends ListAdapter<Conversation> {

    private UserRepository userRepository;

    @Inject
    public ChatsListAdapter(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Single<List<Conversation>> getNetworkCall(int page) {
        return userRepository.getAllConversations(page);
    }
}
