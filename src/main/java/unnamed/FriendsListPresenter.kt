/*
 * Drives a paged friends list screen. getPagedList builds a Pager whose pages come from
 * getNetworkCalls, which queries the repository for the stored username and stamps each returned
 * item with the current user id from settings. Most item actions just forward to the view with the
 * "FriendsList" source tag. Accept instead sends a request through the repository, keeps the
 * subscription in compositeDisposable, and on success updates the item and asks refreshCallback to
 * reload. setUsername should run before the first page loads.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FriendsListPresenter constructor(
    view: FriendsListView,
    private val repository: VideousRepository,
    private val database: AppSettings
) : BasePresenter<FriendsListView, FriendShip>(view), FriendsPresenterContract {

    private var username: String? = null
    private var refreshCallback: RefreshCallback<FriendShip>? = null


    private fun onAcceptSuccess(userListItem: FriendShip, friendsListPresenter: FriendsListPresenter, friendShip: FriendShip) {
        // The item is changed in place, so the reload shows the new state. Nothing else happens if
        // refreshCallback is null.
        userListItem.state = 2
        friendsListPresenter.refreshCallback?.onRefresh()
    }

    /**
     * Failures are only printed, so the item keeps its state and the view is not told.
     */
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun getPagedList(): Flow<PagingData<FriendShip>> {
        // Each new paging source passes its page key straight to getNetworkCalls, and the whole
        // flow runs on the IO dispatcher.
        return Pager<Int, FriendShip>(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10), pagingSourceFactory = {
            NetworkPagingSource {
                return@NetworkPagingSource getNetworkCalls(it)
            }
        } ).flow.flowOn(Dispatchers.IO)
    }

    override suspend fun getNetworkCalls(page: Int): Response<List<FriendShip>> {
        // username is still null here if setUsername has not been called yet.
        val ch  = repository.getFriendsKtx(username, page)
        val s = database.getUserId()
        val ix  = ch.status
        val ch1  =  when (ix ) {
            // On success, every item gets currentUserId set in place and the same objects are
            // returned. A null data list stays null.
            Status.SUCCESS ->  Response.success(ch.code, ch.message,   ch.data?.map {
                it.currentUserId = s; it
            })
            // Errors keep their code, message and data unchanged, without stamping ids.
            Status.ERROR -> Response.error(ch.code, ch.message, ch.data)
        }
        return ch1
    }

    override fun getScreenTitle(): String {
        return "Friends"
    }


    override fun onProfileClicked(userListItem: FriendShip, position: Int) {
        (view as FriendsListView?)?.showProfile(userListItem.subtitle, "FriendsList")
    }

    /**
     * Unlike the other actions, this passes title and identifier rather than subtitle.
     */
    override fun onItemLongClicked(userListItem: FriendShip, position: Int) {
        (view as FriendsListView?)?.showUserOptions(userListItem.title, userListItem.identifier, "FriendsList")
    }

    override fun onAcceptClicked(userListItem: FriendShip, position: Int) {
        // The request uses the friend user's userId, not the item's identifier.
        compositeDisposable.add(
            repository.sendFriendRequest(userListItem.currentFriendUser.userId)
                .subscribe({
                    onAcceptSuccess(userListItem, this@FriendsListPresenter, it)
                }, { this.logError(it) })
        )
    }

    override fun onMessageClicked(userListItem: FriendShip) {
        (view as FriendsListView?)?.openUser(userListItem.subtitle, "FriendsList")
    }

    override fun onCallClicked(userListItem: FriendShip) {
        (view as FriendsListView?)?.openUser(userListItem.subtitle, "FriendsList")
    }

    override fun onItemBound(userListItem: FriendShip) =Unit

    override fun onRemoveClicked(userListItem: FriendShip) {
        (view as FriendsListView?)?.openUser(userListItem.subtitle, "FriendsList")
    }

    override fun onItemSelected(userListItem: FriendShip) {
        (view as FriendsListView?)?.openUser(userListItem.subtitle, "FriendsList")
    }


    override fun setUsername(username: String)  {this.username= username }

}
