package unnamed

import android.net.Uri
import org.json.JSONObject

// kind 0 loads the package config, 1-4 start an AI job on the matching endpoint, any other kind fetches the input as is
internal suspend fun ApiCallCoroutine(kind: Int, input: String, api: ApiClient2): Any =
    when (kind) {
        0 -> api.requestPath("/v1/config-apps/package/" + Uri.encode(input))
        1, 2, 3, 4 -> {
            val path = when (kind) {
                1 -> "/v1/ai/ai-image-gen/"
                2 -> "/v1/ai/check-nsfw/"
                3 -> "/v1/ai/face-swap/"
                else -> "/v1/ai/get-many-faces/"
            }
            // The input is trimmed and encoded, so a slash in it stays inside one path segment.
            val body = api.requestPath(path + Uri.encode(input.trim())) as String
            val requestId = JSONObject(body).optString("jobId")
            // A missing or blank jobId falls back to the raw input as the id.
            ApiResponse2(requestId.ifBlank { input }, body)
        }
        else -> api.fetch(input)
    }
