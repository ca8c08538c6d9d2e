package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Animates a generation's progress from the server's time estimate: from [startedAtMs] (monotonic
 * ms) it moves linearly to 0.99 over [estimatedDurationMs], reporting each step to [onProgress].
 */
class ProgressEstimator(val scope: CoroutineScope, private val onProgress: (Float) -> Unit) {
    var job: Job? = null
    var estimatedDurationMs: Long? = null
    var startedAtMs: Long? = null
    var progress = 0f

    suspend fun animate() {
        val duration = estimatedDurationMs ?: return
        val startedAt = startedAtMs ?: return
        while (progress < MAX_PROGRESS) {
            progress = ((System.nanoTime() / 1_000_000L - startedAt).toFloat() / duration).coerceIn(0f, MAX_PROGRESS)
            onProgress(progress)
            delay(STEP_MS)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    private companion object {
        const val STEP_MS = 200L
        const val MAX_PROGRESS = 0.99f
    }
}
