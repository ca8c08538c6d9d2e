/*
 * Fetches one face swap job's status from its status URL and turns the parsed payload into a
 * FaceSwapStatus. The job id is taken from the URL and sent through ApiCallCoroutine kind 3, which
 * calls the face-swap endpoint. Each status needs one field: waiting needs position, in_progress
 * needs pollAfterMs and completed needs result. If that field is missing, an error is returned
 * without reporting task state. A valid status is reported to TaskStateReporter before it is
 * returned.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class FaceSwapStatusParser(
    private val api: ApiClient2
) {
    /**
     * Any throw other than cancellation, including a result that is not ApiResponse2, is reported and mapped to
     * ApiResult.Error.
     */
    suspend fun fetchSingleFaceStatus(statusUrl: String): ApiResult<FaceSwapStatus> {
        return try {
            val jobId = CommonUtils.extractJobId(statusUrl)
            val body = (api.runRequest { ApiCallCoroutine(3, jobId, api) } as ApiResponse2).body
            val payload = CommonUtils.parseStatusResponse(body)
            val status = CommonUtils.toTrimmedStringOrNull(payload["status"])
                ?: return ApiResult.Error(CommonUtils.newStatusError("Single face status payload missing status"))
            // position is read only for waiting, so other statuses get null even when the payload
            // holds a position.
            val position = if (status == "waiting") {
                CommonUtils.toIntOrNull(payload["position"])
                    ?: return ApiResult.Error(CommonUtils.newStatusError("Single face waiting payload missing position"))
            } else {
                null
            }
            // pollAfterMs is required for in_progress but is still read, as optional, for every
            // other status.
            val pollAfterMs = if (status == "in_progress") {
                CommonUtils.toIntOrNull(payload["pollAfterMs"])
                    ?: return ApiResult.Error(CommonUtils.newStatusError("Single face in_progress payload missing pollAfterMs"))
            } else {
                CommonUtils.toIntOrNull(payload["pollAfterMs"])
            }
            val result = if (status == "completed") {
                CommonUtils.toTrimmedStringOrNull(payload["result"])
                    ?: return ApiResult.Error(CommonUtils.newStatusError("Single face completed payload missing result URL"))
            } else {
                null
            }
            // message takes precedence over error, and the value is null when both are missing or
            // blank.
            val error = CommonUtils.toTrimmedStringOrNull(payload["message"])
                ?: CommonUtils.toTrimmedStringOrNull(payload["error"])
            TaskStateReporter.reportTaskState("face_swap", jobId, status, error, position)
            ApiResult.Success(
                FaceSwapStatus(
                    status = status,
                    position = position,
                    result = result,
                    error = error,
                    pollAfterMs = pollAfterMs,
                    payload = payload
                )
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that it is not turned into an ApiResult.Error.
            throw cancellation
        } catch (throwable: Throwable) {
            TaskStateReporter.recordFailure("face_swap", throwable.message ?: "", throwable)
            ApiResult.Error(ExceptionMapper.map(throwable))
        }
    }
}
