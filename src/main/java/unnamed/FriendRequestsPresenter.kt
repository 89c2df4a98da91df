/*
 * Drives a friend-requests screen: it loads pages of incoming requests from the repository, and an
 * accept or reject tap calls the repository and drops the item from the shown list. Paging runs
 * through networkCallPagedList, which wraps getNetworkCalls in a Pager that loads ten items per
 * page with placeholders off. Accept and reject share one flow: mark the item loading, refresh the
 * list, subscribe to the repository call and add it to Disposables, then remove the item at its
 * position on success. Each profile-related tap opens the friend's profile with the FriendRequests
 * source tag.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import java.text.MessageFormat
import kotlinx.coroutines.flow.Flow

class FriendRequestsPresenter(
    view: FriendRequestsView,
    private val videousRepository: VideousRepository,
    private val db: AppSettings,
) : FriendshipPresenter<FriendRequestsView, FriendShip>(view),
    FriendItemListener {
    override fun getScreenTitle() = "Friend Requests"

    private var pagedList: ItemList<FriendShip>? = null

    override fun networkCallPagedList(): Flow<PagingData<FriendShip>> {
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
        ) {
            NetworkPagingSource { page -> getNetworkCalls(page) }
        }.flow
    }

    /**
     * On success each item is stamped with the stored current user id before it is returned. On
     * error the repository's code, message and data pass through unchanged.
     */
    override suspend fun getNetworkCalls(page: Int): Resource<List<FriendShip>> {
        val next = videousRepository.getFriendRequests(page)
        val currentUserId = db.currentUserId
        return when (next.status) {
            ResponseStatus.SUCCESS -> Resource.success(
                next.code,
                next.message,
                next.data?.map { userListItem ->
                    userListItem.currentUserId = currentUserId
                    userListItem
                },
            )
            ResponseStatus.ERROR -> Resource.error(next.code, next.message, next.data)
        }
    }

    override fun onAccept(userListItem: FriendShip, position: Int) {
        // The item is flagged as loading and the list is refreshed before the request starts, and
        // the subscription goes into Disposables.
        userListItem.isLoading = true
        pagedList?.notifyDataSetChanged()
        Disposables.add(
            videousRepository.acceptFriendRequest(userListItem.currentFriendUser.userId).subscribe(
                { next: FriendShip -> onAcceptSuccess(userListItem, position, next) },
                { e: Throwable -> onAcceptError(e) },
            ),
        )
    }

    private fun onAcceptSuccess(userListItem: FriendShip, position: Int, next: FriendShip) {
        notifyAndRemoveFriend(userListItem, position)
    }

    private fun onAcceptError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onReject(userListItem: FriendShip, position: Int) {
        userListItem.isLoading = true
        pagedList?.notifyDataSetChanged()
        Disposables.add(
            videousRepository.declineFriendRequest(userListItem.currentFriendUser.userId).subscribe(
                { next: String -> onRejectSuccess(userListItem, position, next) },
                { e: Throwable -> onRejectError(e) },
            ),
        )
    }

    private fun onRejectSuccess(userListItem: FriendShip, position: Int, next: String) {
        removeFriend(userListItem, position)
    }

    private fun onRejectError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * After an accept, the view shows a message with the friendship state and position before the
     * row at that position is removed. A reject removes the row without a message.
     */
    private fun notifyAndRemoveFriend(userListItem: FriendShip, position: Int) {
        view?.showMessage(MessageFormat.format(" Friendship state-{0}, Position-{1}", userListItem.state, position))
        // Removal is skipped when pagedList or its items are null; otherwise the list is refreshed
        // after the row is removed.
        pagedList?.items?.removeAt(position)
        pagedList?.notifyDataSetChanged()
    }

    private fun removeFriend(userListItem: FriendShip, position: Int) {
        pagedList?.items?.removeAt(position)
        pagedList?.notifyDataSetChanged()
    }

    /**
     * Item clicks and long clicks do nothing on this screen.
     */
    override fun onItemClick(userListItem: FriendShip, position: Int) {}
    override fun onLongClick(item: FriendShip) {
    }
    override fun onAvatarClick(userListItem: FriendShip) {
        view?.openProfile(
            userListItem.currentFriendUser.userId,
            "FriendRequests",
        )
    }

    override fun onUserClick(userListItem: FriendShip) {
        view?.openProfile(
            userListItem.currentFriendUser.userId,
            "FriendRequests",
        )
    }

    override fun onCardClick(userListItem: FriendShip) {
        view?.openProfile(
            userListItem.currentFriendUser.userId,
            "FriendRequests",
        )
    }

    override fun onMessageClick(userListItem: FriendShip) {
        view?.openProfile(
            userListItem.currentFriendUser.userId,
            "FriendRequests",
        )
    }
}
