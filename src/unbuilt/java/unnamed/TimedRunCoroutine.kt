/*
 * Runs one timed pass under the manager's mutation lock and marks the manager as running while it
 * lasts. Pending requests are resumed only when the pass completes normally; in every case the
 * running and scheduled flags are cleared and any remaining requests are cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

class TimedRunCoroutine(
    private val manager: AppSessionManager,
    private val target: RunTarget,
    private val input: InputEvent2,
    private val timeMillis: Long,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val requests = manager.requests
        val job = coroutineScope.coroutineContext.job

        var exception: CancellationException? = null
        try {
            manager.isRunning = true
            manager.mutationLock.mutate(
                MutationPriority.Default,
                TimedRunBlock(target, manager, input, timeMillis, job, null)
            )
            requests.resumeAll()
        } catch (e: CancellationException) {
            exception = e
            throw e
        } finally {
            manager.isRunning = false
            // Remaining requests are cancelled, carrying the cause only when the run itself was cancelled
            requests.cancelAll(exception)
            manager.isScheduled = false
        }
    }
}
