package unnamed

import android.util.Log

/** The app's log of soft failures: a message that leaves the call with no result. */
object CoroutineLogger {
    @JvmStatic
    fun log(message: String) {
        Log.w("RemakeFace", message)
    }

    @JvmStatic
    fun reportError(message: String) {
        Log.e("RemakeFace", message)
    }
}
