package unnamed

/** A submitted AI job: its id, where to poll and cancel it, and the first wait hints. */
data class SwapRequest(
    val jobId: String,
    val statusUrl: String,
    val cancelUrl: String?,
    val pollAfterMs: Int?,
    val waitingCount: Int?,
)
