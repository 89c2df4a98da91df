/*
 * Declares writes to a user cache: a user's profile, that user's follower and following lists by
 * page, and, given only a page or ids, conversations and messages.
 */
package com.zalnobex.core.repositories.user;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;

import io.reactivex.Maybe;

import java.util.List;

public interface UserCacheRepositoryContract {

    /**
     * Only setUserProfile returns a value, a Maybe of the profile; the other four methods return
     * void.
     */
    Maybe<ProfileResponse> setUserProfile(String userId, ProfileResponse profileResponse);

    void setUserFollowers(String userId, int page, List<UserData> response);

    void setUserFollowing(String userId, int page, List<UserData> response);

    void setAllConversations(int page);

    void setMessages(int userId, String conversationId, int page);
}
