/*
 * Checks a job's NSFW status by deriving a request path from the job id, executing a status
 * request, parsing the body into a map and validating fields by status. A "waiting" status needs a
 * position and a "completed" status needs result.isNsfw; if either is missing, an Error is
 * returned. Parsed payloads are reported to TaskStateReporter before Success is returned.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the NSFW check status of a job and turns the status payload into a result.
 */
class NsfwChecker(
private val apiClient: ApiClient2,
) {

suspend fun checkNsfw(
jobId: String,
): ApiResult<NsfwPayload> {
return try {
val requestPath = CommonUtils.extractJobId(jobId)
val raw = ApiClient2.execute(StatusRequestBlock(requestPath, apiClient, null, 2)) as ApiResponse2
val body = CommonUtils.parseStatusResponse(raw.body)

val status = CommonUtils.toTrimmedStringOrNull(body["status"])
?: return ApiResult.Error(CommonUtils.newStatusError("NSFW status payload missing status"))
val position = if (status == "waiting") {
CommonUtils.toIntOrNull(body["position"])
?: return ApiResult.Error(CommonUtils.newStatusError("NSFW waiting payload missing position"))
} else {
null
}
val pollAfterMs = CommonUtils.toIntOrNull(body["pollAfterMs"])
val result = if (status == "completed") CommonUtils.toStringMap(body["result"]) else emptyMap()
val isNsfw = if (status == "completed") {
CommonUtils.toBooleanOrNull(result["isNsfw"])
?: return ApiResult.Error(CommonUtils.newStatusError("NSFW completed payload missing result.isNsfw"))
} else {
null
}
// A "message" value takes precedence, and "error" is used only when "message" yields null.
val message = CommonUtils.toTrimmedStringOrNull(body["message"])
?: CommonUtils.toTrimmedStringOrNull(body["error"])

val payload = NsfwPayload(
status = status,
isNsfw = isNsfw,
position = position,
pollAfterMs = pollAfterMs,
result = body["result"],
message = message,
raw = body,
)

TaskStateReporter.reportTaskState("check_nsfw", requestPath, status, message, position)

ApiResult.Success(payload)
} catch (cancellation: CancellationException) {
// Rethrown so coroutine cancellation still propagates instead of being caught below and turned
// into an Error.
throw cancellation
} catch (throwable: Throwable) {
// Any other throwable from the request or parsing becomes a Failure instead of propagating.
TaskStateReporter.recordFailure("check_nsfw", throwable.message ?: "", throwable)
ApiResult.Error(ExceptionMapper.map(throwable))
}
}
}
