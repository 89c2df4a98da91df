/*
 * Reads a float from the private "preference_store" file and returns defaultValue when the key is
 * missing. CurtainPrefs writes to this same file.
 */
package unnamed

import android.content.Context

/**
 * The app's store of plain settings values, such as the curtain's height.
 */
object PreferenceStore {
    const val FILE_NAME = "preference_store"

    fun getFloat(context: Context, key: String, defaultValue: Float): Float =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getFloat(key, defaultValue)
}
