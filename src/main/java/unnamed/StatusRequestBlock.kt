package unnamed

/** The status request of an AI job (or the package config) as a request block: ApiCallCoroutine of [kind]. */
class StatusRequestBlock(
    private val input: String,
    private val api: ApiClient2,
    extra: Any?,
    private val kind: Int,
) : RequestBlock {
    override suspend fun run(): Any = ApiCallCoroutine(kind, input, api)
}
