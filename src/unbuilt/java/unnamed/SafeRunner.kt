/*
 * Runs an action and, on an ordinary exception, hands the tag and exception to a() on this cast to
 * yc3, then yields null. The suspending variant rethrows CancellationException so coroutine
 * cancellation still propagates.
 */
package unnamed

import ads_mobile_sdk.m22
import ads_mobile_sdk.yc3
import kotlin.coroutines.cancellation.CancellationException

interface SafeRunner {
    suspend fun runOrReport(tag: String, action: m22): Any? =
        try {
            action.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (this as yc3).a(tag, e)
            null
        }

    fun callOrReport(tag: String, block: () -> Any?): Any? =
        try {
            block.invoke()
        } catch (e: Exception) {
            (this as yc3).a(tag, e)
            null
        }
}
