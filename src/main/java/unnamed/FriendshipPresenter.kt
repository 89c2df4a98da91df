/*
 * Base presenter for friend-list screens: subclasses supply screenTitle, which refreshTitle pushes
 * to the view when view is non-null, and they use handleFriendshipState to decide whether a call
 * may proceed. onDetach does nothing here.
 */
package unnamed

abstract class FriendshipPresenter<VIEW : FriendListView, ITEM : FriendListItem>(view: VIEW) :
    BasePresenter<VIEW>(view), FriendListContract<ITEM> {

    override fun refreshTitle() {
        view?.showTitle(screenTitle)
    }

    override fun onDetach() {}

    protected abstract val screenTitle: String

    // Returns whether a call is allowed for the state; otherwise tells the user why not.
    protected fun handleFriendshipState(friendshipState: Int): Boolean {
        // States 4, 2, 3 and 0 each show their own snackbar and return false, and any other value
        // returns true with no message. While view is null the message is skipped, but the result
        // is the same.
        when (friendshipState) {
            4 -> {
                view?.showSnackBar("Send a friend request to connect")
                return false
            }
            2 -> {
                view?.showSnackBar("Your friend request is still pending")
                return false
            }
            3 -> {
                view?.showSnackBar("Accept the friend request first")
                return false
            }
            0 -> {
                view?.showSnackBar("Self call not supported")
                return false
            }
            else -> return true
        }
    }
}
