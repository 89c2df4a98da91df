/*
 * Picks row icons from the bound friendship's state. State 1 shows video-call and chat icons at
 * the sides, and state 4 shows an add-friend icon in the centre. Every other case returns -1,
 * including when no item is bound.
 */
package unnamed

import android.view.View
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip
import messenger.messenger.videocall.messenger.R

class FriendViewHolder internal constructor(view: View, presenter: FriendsPresenterContract) :
    ItemViewHolder<FriendShip>(view, presenter) {
    override fun getLeftIconRes(): Int {
        return if (item?.getState() == 1) R.drawable.ic_videocam_grey else -1
    }

    override fun getRightIconRes(): Int {
        return if (item?.getState() == 1) R.drawable.ic_chat else -1
    }

    override fun getCenterIconRes(): Int {
        return if (item?.getState() == 4) R.drawable.ic_add_friend else -1
    }
}
