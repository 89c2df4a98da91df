/*
 * Provides toast extensions on Context and Activity. Each one hops to the main thread through
 * Utils.runOnMainThread and builds the toast on the Application context, not on the receiver.
 */
@file:JvmName("UtilsKt")

package app.common.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import messenger.messenger.videocall.messenger.R

public fun Context.showDefaultErrorToast() {
    showToastResource(R.string.default_error_message)
}

/**
 * Behaves like showToast: the Activity receiver is not used to show the toast.
 */
public fun Activity.showActivityToast(message: String) {
    Utils.runOnMainThread { showActivityToastOnMainThread(message) }
}

/**
 * The string is resolved on the calling thread before the hop to the main thread.
 */
public fun Context.showToastResource(@StringRes stringId: Int) {
    showToast(getString(stringId))
}

public fun Context.showToast(message: String) {
    Utils.runOnMainThread { showToastOnMainThread(message) }
}

private fun showToastOnMainThread(message: String) {
    Toast.makeText(ApplicationContextHolder.application, message, Toast.LENGTH_SHORT)
        .show()
}

private fun showActivityToastOnMainThread(message: String) {
    Toast.makeText(ApplicationContextHolder.application, message, Toast.LENGTH_SHORT)
        .show()
}
