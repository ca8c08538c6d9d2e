/*
 * Builds a JSON body from the two image paths, queue type, version and enhance flag, posts it to
 * the face-swap endpoint, and returns the raw reply together with any job id it contains.
 */
package unnamed

import org.json.JSONObject

class FaceSwapSubmitCoroutine(
    private val sourceImagePath: String,
    private val targetImagePath: String,
    private val queueType: String,
    private val version: String,
    private val enhance: Boolean,
    private val api: ApiClient2
) : RequestBlock {
    override suspend fun run(): ApiResponse2 {
        val payload = JSONObject()
            .put("sourceImagePath", sourceImagePath)
            .put("targetImagePath", targetImagePath)
            .put("queueType", queueType)
            .put("versi", version)
            .put("isEnhance", enhance)


        val resJson = api.post("/v1/ai/face-swap", payload = payload)

        // A missing or blank jobId becomes null, so the result can carry a body with no job id; a
        // reply that is not a JSON object makes this constructor throw.
        val jobId = JSONObject(resJson).optString("jobId")
            .takeIf { !it.isBlank() }

        return ApiResponse2(jobId = jobId, body = resJson)
    }
}
