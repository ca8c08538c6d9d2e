package unnamed

/**
 * A polled AI job status, as the single face swap, multi face (get-many-faces) and AI image
 * parsers build it; each parser fills its own fields.
 */
data class FaceSwapStatus(
    val status: String,
    val position: Int? = null,
    val waitingCount: Int? = null,
    val result: Any? = null,
    val error: String? = null,
    val message: String? = null,
    val pollAfterMs: Int? = null,
    val taskId: String? = null,
    val imageUrl: String? = null,
    val imageUrls: List<String>? = null,
    val estimatedTime: Int? = null,
    val raw: Any? = null,
    val payload: Map<*, *>? = null,
    val rawPayload: Map<*, *>? = null,
)
