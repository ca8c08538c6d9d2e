package unnamed

/** A polled NSFW check status; [isNsfw] is set once the check is completed. */
data class NsfwPayload(
    val status: String,
    val isNsfw: Boolean?,
    val position: Int?,
    val pollAfterMs: Int?,
    val result: Any?,
    val message: String?,
    val raw: Map<*, *>,
)
