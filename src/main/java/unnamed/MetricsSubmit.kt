package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean

/** Task metrics and crash reporting (= CrashReporter), kept through Crashlytics. */
object MetricsSubmit {
    @JvmField
    val enabled = AtomicBoolean(true)

    /** Records the latest state of a feature's task. */
    @JvmStatic
    fun recordState(feature: String, state: String) {
        if (!enabled.get()) return
        runCatching {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("task_${feature}_state", state)
            crashlytics.log("task $feature $state")
        }
    }

    @JvmStatic
    fun putKey(crashlytics: FirebaseCrashlytics, key: String, value: Any?) {
        crashlytics.setCustomKey(key, value.toString())
    }

    /** Records a non-fatal error with its message. */
    @JvmStatic
    fun logError(message: String, throwable: Throwable) {
        if (!enabled.get()) return
        runCatching {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(message)
            crashlytics.recordException(throwable)
        }
    }
}
