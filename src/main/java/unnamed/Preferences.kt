package unnamed

import android.content.Context

/** Reads the flags that com.zalnobex.core.data.Database keeps ("can_show_ads", "is_consent_given"). */
object Preferences {
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences("userId", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
}
