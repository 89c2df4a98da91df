/*
 * Shows a paged list of friendships from the presenter, with search visible and the floating
 * action button disabled. The adapter is built once and mixes native ad rows with friend rows that
 * share the fragment's presenter. newInstance stores the username in the arguments under a fixed
 * key, and onCreate reads it from there and hands it to the presenter. Views that have been looked
 * up are memoized by resource id and dropped in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import com.google.android.gms.common.internal.Asserts
import messenger.messenger.videocall.messenger.R

class FriendsListFragment : BaseUserListFragment<FriendsPresenterContract, FriendShip, ItemViewHolder<FriendShip>>(),
    FriendsListView, BaseFragment.Listener {
    /**
     * Maps a resource id to a view found in the current view hierarchy; a null from the lookup is
     * never stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * On a miss it searches the fragment's root view, and a failed lookup is retried on the next
     * call because it is not cached.
     */
    override fun findViewCached(resId: Int): View? {
        return viewCache[resId]
            ?: view?.findViewById<View>(resId)?.also { viewCache[resId] = it }
    }

    override fun getPagingData(): DataStream<PageData<FriendShip>> {
        return presenter.getFriendships()
    }

    override fun getTitleText(): String {
        return "Lets make some Friends and have some fun ;)"
    }

    override fun getSubtitleText(): String {
        return "You don't have any friends"
    }


    override fun getAdapter(): BaseListAdapter<FriendShip, ItemViewHolder<FriendShip>> {
        // Built on the first call, after which every call returns the same adapter instance.
        if (friendsAdapter == null) {
            friendsAdapter =
                object : BaseListAdapter<FriendShip, ItemViewHolder<FriendShip>>() {
                    override fun hasNativeAds(): Boolean {
                        return true
                    }

                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemViewHolder<FriendShip> {
                        // 321 is the view type of a native ad row
                        return if (viewType == 321) {
                            val inflate = LayoutInflater.from(parent.context)
                                .inflate(
                                    R.layout.native_ad,
                                    parent,
                                    false
                                )
                            NativeAdViewHolder(inflate)
                        } else {
                            val inflate = LayoutInflater.from(parent.context)
                                .inflate(R.layout.user_list_view_holder, parent, false)
                            FriendViewHolder(
                                inflate,
                                presenter
                            )
                        }
                    }
                }
        }
        return friendsAdapter!!
    }

    private var friendsAdapter: BaseListAdapter<FriendShip, ItemViewHolder<FriendShip>>? = null

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun isFabEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The presenter gets a username only if the arguments carry the key, which newInstance
        // always sets; a fragment created any other way never calls setUsername.
        if (arguments != null && arguments.containsKey("com.zalnobex.videous.fragments.reusable.friendslist.MessageFragment.username")) {
            presenter?.setUsername(
                arguments.getString("com.zalnobex.videous.fragments.reusable.friendslist.MessageFragment.username")
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that, once the view is recreated, no view from the destroyed
        // hierarchy comes back from findViewCached.
        clearViews()
    }

    companion object {
        @JvmStatic
        fun newInstance(username: String): FriendsListFragment {
            // The trim removes every character up to and including space, so "  " trims to "" and
            // fails checkState, while " bob " passes but is stored untrimmed.
            Asserts.checkNotNull(username, "Username cannot be null")
            Asserts.checkState(
                username.trim { it <= ' ' }.isNotEmpty(),
                "Username cannot be empty"
            )
            val messageFragment = FriendsListFragment()
            val bundle = Bundle()
            bundle.putString(
                "com.zalnobex.videous.fragments.reusable.friendslist.MessageFragment.username",
                username
            )
            messageFragment.arguments = bundle
            return messageFragment
        }
    }
}
