package unnamed

/**
 * Runs a store call on [ApiClient2] and wraps the outcome in an [AppResult].
 */
internal class AuthRequestHandler(
    private val client: ApiClient2,
) {
    suspend fun authenticate(credentials: Credentials2): AppResult<Unit> {
        return try {
            val job = StoreJob(
                uid = credentials.uid,
                token = credentials.token,
                config = credentials.config,
                client = client,
            )
            ApiClient2.store(job)
            AppResult.Success(Unit)
        } catch (e: Throwable) {
            // Any Throwable from building the job or from store becomes a Failure instead of
            // propagating.
            AppResult.Failure(ExceptionMapper.map(e))
        }
    }
}
