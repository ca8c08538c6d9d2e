package unnamed

/** The server's retry-after hint in ms, or null. */
fun ApiError.retryAfterMs(): Long? = (this as? HttpError)?.retryAfterSeconds?.let { it * 1000L }

/** A 404 answer: the task no longer exists. */
fun ApiError.isTaskNotFound(): Boolean = this is HttpError && statusCode == 404

/** The wait before retry [attempt] (from 1): 1 s, 2 s, 4 s..., at most 30 s. */
fun ApiError.backoffDelayMs(attempt: Int): Long = minOf(1000L shl (attempt - 1).coerceIn(0, 5), 30_000L)

/** An error another try cannot fix: refused sign-in or an HTTP error that is not retryable. */
fun ApiError.isPermanent(): Boolean = this === ApiError.Unauthorized || (this is HttpError && retryable == false)

/** The text to show: an HTTP error's API message, else the error's message. */
fun ApiError.userMessage(): String? = when (this) {
    is HttpError -> apiMessage ?: message
    is ApiError.Timeout -> message
    is ApiError.Connectivity -> message
    is ApiError.Unknown -> message
    else -> null
}
