package unnamed

/**
 * Creates AI tasks (face swap, face detection, AI image, NSFW check) through FaceJobClient.submitJob;
 * callers reach the one call as api.createTask, service.request and client.get.
 */
open class TaskRepository(private val jobs: FaceJobClient) {
    val api get() = this
    val service get() = this
    val client get() = this

    @Suppress("UNCHECKED_CAST")
    suspend fun createTask(type: String, params: Map<String, Any?>): ApiResult<SwapRequest> =
        jobs.submitJob(type, params) as ApiResult<SwapRequest>

    suspend fun request(type: String, params: Map<String, Any?>) = createTask(type, params)

    suspend fun get(type: String, params: Map<String, Any?>) = createTask(type, params)
}
