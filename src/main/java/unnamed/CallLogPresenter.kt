/*
 * Presents a paged list of recent calls and turns each tap on a call row into a view action. Pages
 * come straight from the repository. Five click handlers open the call's details. The call and
 * dial clicks try to call back, and the call-action click starts a video or an audio call
 * depending on the call's type.
 */
package unnamed

import android.text.TextUtils

import com.zalnobex.core.pojo.response.ResponseBody.Call
import com.zalnobex.core.pojo.response.ResponseBody.UserData

class CallLogPresenter(view: CallLogView, private val repository: CallLogRepository) : BasePresenter<CallLogView>(view), CallLogContract {
    override fun getScreenTitle() = "Recent Calls"

    override suspend fun loadPage(page: Int) = repository.getCallsKtx(page)

    override fun onClickCall(item: Call, position: Int) {
        handleCallClick(item)
    }

    override fun onOpenCallLog(item: Call, position: Int) {
        openCall(item)
    }

    override fun onCallAction(item: Call, position: Int) {
        val isVideo = isVideoCall(item.type)
        // The video path passes the user's name and avatar, while the audio path passes only the
        // user id; both tag the source as CallLogs.
        if (isVideo) view.startVideoCall(item.user?.name, item.user?.avatarUrl, "CallLogs")
        else view.startAudioCall(item.user?.id, "CallLogs")
    }

    override fun onProfileClick(item: Call) {
        openCall(item)
    }

    override fun onAvatarClick(item: Call) {
        openCall(item)
    }

    override fun onDialClick(item: Call) {
        handleCallClick(item)
    }

    override fun onMessageClick(item: Call) {
        openCall(item)
    }

    override fun onCallLogLongClick(item: Call) {
        openCall(item)
    }

    /**
     * Passes both the user id and the group id, so one route serves both single and group calls.
     */
    private fun openCall(item: Call) {
        view.openCallDetails(item.user?.id, "CallLogs", item, item.groupId)
    }

    private fun handleCallClick(item: Call) {
        // Only a type 1 call is redialed, and a group id wins over a user id; any other type, or a
        // call with neither id, opens the details instead.
        when {
            item.type != 1 -> {
                openCall(item)
            }
            !TextUtils.isEmpty(item.groupId) -> {
                view.callGroup(item.groupId, "CallLogs")
            }
            !TextUtils.isEmpty(item.user?.id) -> {
                view.callUser(item.user?.id, "CallLogs")
            }
            else -> {
                openCall(item)
            }
        }
    }
}
