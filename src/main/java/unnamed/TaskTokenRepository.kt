package unnamed

import org.json.JSONObject

/** The task token the backend hands out before a task is created (POST /v1/task-token). */
class TaskTokenRepository(private val api: ApiClient2) {
    suspend fun requestTaskToken(): ApiResult<String> = runApiCall {
        val json = JSONObject(api.postJson("/v1/task-token", JSONObject()))
        val token = json.optJSONObject("data")?.optString("token").orEmpty().ifBlank { json.optString("token") }
        token.ifBlank { throw IllegalStateException("No task token in the answer") }
    }
}
