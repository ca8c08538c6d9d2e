package unnamed

import org.json.JSONObject

/** Submits a check of an uploaded image: kind 0 the NSFW check (with its source), kind 1 face detection (with versi). */
class JobSubmitCoroutine(
    private val path: String,
    private val option: String,
    private val api: ApiClient2,
    private val kind: Int,
) : RequestBlock {
    override suspend fun run(): ApiResponse2 {
        val payload = JSONObject()
            .put("path_image", path)
            .put(if (kind == 0) "source" else "versi", option)
        val body = api.postJson(if (kind == 0) "/v1/ai/check-nsfw" else "/v1/ai/get-many-faces", payload)
        return api.buildResult(JSONObject(body).optString("jobId").ifBlank { null }, body)
    }
}
