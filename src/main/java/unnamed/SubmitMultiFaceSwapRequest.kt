/*
 * Builds the multi-face-swap request body from the image, target and face lists plus the queue,
 * versi and enhance options. It posts the body and hands the raw response and its jobId to the
 * client to build the result.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal class SubmitMultiFaceSwapRequest(
    private val imagePaths: List<String>,
    private val targetPath: String,
    private val avatarsToSwap: ArrayList<String>,
    private val queueType: String,
    private val apiVersion: String,
    private val enhance: Boolean,
    private val api: ApiClient2
) : RequestBlock {

    override suspend fun run(): ApiResponse2 = submit()

    suspend fun submit(): ApiResponse2 {
        val body = JSONObject()
            .put("imageResourcePaths", JSONArray(imagePaths))
            .put("targetImagePath", targetPath)
            .put("facesToSwap", JSONArray(avatarsToSwap))
            .put("queueType", queueType)
            .put("versi", apiVersion)
            .put("isEnhance", enhance)
        val response = api.post("/v1/ai/multi-face-swap", body)
        // JSONObject throws if the response is not a JSON object, and a missing or blank jobId
        // becomes null.
        val responseJson = JSONObject(response)
        val jobId = responseJson.optString("jobId").ifBlank { null }
        return api.buildResult(jobId = jobId, body = response)
    }
}
