package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/** Analytics events (= Analytics = AnalyticsLogger), written to the log. */
object AnalyticsEvents {
    @JvmField
    val enabled = AtomicBoolean(true)

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        if (!enabled.get()) return
        Log.i("Analytics", "$name $params")
    }
}
