package unnamed

import java.io.IOException
import java.net.SocketTimeoutException

/** The result of every backend call: the value, or the API error. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val error: ApiError) : ApiResult<Nothing>()
}

/** The API error type. HttpError.java is its HTTP case. */
interface ApiError {
    object Unauthorized : ApiError
    data class Timeout(val message: String?) : ApiError
    data class Connectivity(val message: String?) : ApiError
    data class Unknown(val message: String?, val cause: Throwable?) : ApiError
}

/** Maps a throwable from a backend call to the API error type. */
object ExceptionMapper {
    @JvmStatic
    fun map(throwable: Throwable): ApiError = when (throwable) {
        is HttpException -> when (throwable.code) {
            null -> ApiError.Connectivity(throwable.message)
            401 -> ApiError.Unauthorized
            else -> HttpError(throwable.code, throwable.message, null, throwable.message, throwable.retryable, null, null, null)
        }
        is retrofit2.HttpException -> if (throwable.code() == 401) ApiError.Unauthorized else
            HttpError(throwable.code(), throwable.message(), null, throwable.response()?.errorBody()?.string(), throwable.code() >= 500, null, null, null)
        is SocketTimeoutException -> ApiError.Timeout(throwable.message)
        is IOException -> ApiError.Connectivity(throwable.message)
        else -> ApiError.Unknown(throwable.message, throwable)
    }
}
