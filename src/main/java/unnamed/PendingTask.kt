package unnamed

/** An AI generation task being polled; the view model keeps it in preferences to resume it. */
data class PendingTask(
    val id: String?,
    val statusUrl: String,
    val pollAfterMs: Int?,
    val expiresAtMs: Long?,
    val recoveryToken: String?,
    val waitingCount: Int?,
)

fun SwapRequest.toPendingTask(recoveryToken: String?) =
    PendingTask(jobId, statusUrl, pollAfterMs, null, recoveryToken, waitingCount)

/** A task status that ended in failure. */
fun FaceSwapStatus.isFailed(): Boolean = status == "failed" || status == "not_found"

/** The expiry the server gives a task ("expiresAtMs" in the status payload), if any. */
val FaceSwapStatus.expiresAtMs: Long?
    get() = (rawPayload?.get("expiresAtMs") as? Number)?.toLong()
