package unnamed

/** A job type the client does not submit; an API error of its own. */
class UnsupportedJobException(message: String, cause: Throwable?) : IllegalArgumentException(message, cause), ApiError
