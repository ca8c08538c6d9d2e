/*
 * Sends one upload request through ApiClient2.upload, making at most four attempts. Success
 * returns at once, and an HttpException not marked retryable is rethrown immediately. Retryable
 * HTTP errors and IOExceptions wait before the next attempt. On the fourth failure an
 * HttpException is rethrown as is, and an IOException is wrapped in a retryable HttpException with
 * a user-facing message.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Uploads image with up to 4 attempts, backing off between retryable failures.
 */
internal class ImageUploadRetryLambda(
    private val uploadClient: ApiClient2,
    private val payload: okhttp3.Request
) {
    suspend fun uploadWithRetry() {
        val maxAttempts = 4
        val initialDelay = 1_000L
        val maxDelay = 4_000L
        var lastError: Exception? = null
        for (attempt in 0 until maxAttempts) {
            val delayMs: Long = try {
                ApiClient2.upload(uploadClient, payload)
                return
            } catch (e: HttpException) {
                lastError = e

                if (!e.retryable) {
                    throw e
                }
                if (attempt == maxAttempts - 1) {
                    throw e
                }

                // The shift is clamped to 0..2, so attempts 0, 1 and 2 wait 1000, 2000 and 4000
                // ms; attempt 3 throws before reaching here.
                val backoff = initialDelay shl (attempt.coerceIn(0, 2))
                if (backoff > maxDelay) {
                    maxDelay
                } else {
                    backoff
                }
            } catch (e: IOException) {
                lastError = e
                if (attempt == maxAttempts - 1) {
                    // The original IOException stays attached as the cause.
                    throw HttpException(
                        message = "Image upload timed out. Please check your connection and try again.",
                        retryable = true,
                        cause = e
                    )
                }
                val backoff = initialDelay shl (attempt.coerceIn(0, 2))
                if (backoff > maxDelay) {
                    maxDelay
                } else {
                    backoff
                }
            }

            // Only the catch branches give the try expression a value, because success returns.
            delay(delayMs)
        }
        throw HttpException(
            message = "Image upload timed out. Please check your connection and try again.",
            retryable = true,
            cause = lastError as IOException?
        )
    }
}
