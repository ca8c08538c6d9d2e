package unnamed

/**
 * Runs a store call on [ApiClient2] and wraps the outcome in an [AppResult].
 */
internal class AuthRequestHandler(
    private val client: ApiClient2,
) {
    // Any Throwable from building the job or from store, except cancellation, becomes a Failure
    // instead of propagating (runApiCall).
    suspend fun authenticate(credentials: Credentials2): ApiResult<Unit> = runApiCall {
        StoreJob().runFlags(
            description = credentials.description,
            imageUrl = credentials.imageUrl,
            feature = credentials.feature,
            api = client,
        )
        Unit
    }
}
