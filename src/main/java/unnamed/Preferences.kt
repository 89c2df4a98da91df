package unnamed

import android.content.Context
import app.common.utils.PrefUtils

/** Reads the flags that com.zalnobex.core.data.Database keeps ("can_show_ads", "is_consent_given"). */
object Preferences {
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        PrefUtils.getBoolean(context, key, defaultValue)
}
