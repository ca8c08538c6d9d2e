/*
 * Builds a JSON payload from the prompt, ratio, model and input image paths, posts it to the AI
 * image route, then wraps the returned job id with the raw body.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Submits an AI image generation from a prompt and optional input images. */
class AiImageGen(
    private val imageUriList: List<String>,
    private val prompt: String,
    private val imageRatio: String,
    private val model: String,
    private val api: ApiClient2,
) : RequestBlock {
    override suspend fun run(): ApiResponse2 {
        val payload = JSONObject()
            .put("imagePathList", JSONArray(imageUriList))
            .put("prompt", prompt)
            .put("imageRatio", imageRatio)
            .put("model", model)
        val body = api.postJson("/v1/ai/ai-image-gen", payload)
        // A missing or blank jobId becomes null.
        return api.buildResult(JSONObject(body).optString("jobId").ifBlank { null }, body)
    }
}
