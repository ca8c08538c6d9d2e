package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context helpers of the screens. */
object ContextUtils {
    /** The activity behind [context], or null when it has none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
