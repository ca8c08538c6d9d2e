package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a store call on [ApiClient2] and wraps the outcome in an [AppResult].
 */
internal class AuthRequestHandler(
    private val client: ApiClient2,
) {
    suspend fun authenticate(credentials: Credentials2): ApiResult<Unit> {
        return try {
            StoreJob().runFlags(
                description = credentials.description,
                imageUrl = credentials.imageUrl,
                feature = credentials.feature,
                api = client,
            )
            ApiResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other Throwable from building the job or from store becomes a Failure instead of
            // propagating.
            ApiResult.Error(ExceptionMapper.map(e))
        }
    }
}
