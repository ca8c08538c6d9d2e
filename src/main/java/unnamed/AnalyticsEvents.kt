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

    /** The feature on screen (SuspendTask kind 4). */
    @JvmStatic
    fun setActiveFeature(feature: String) = logEvent("active_feature", mapOf("feature" to feature))
}
