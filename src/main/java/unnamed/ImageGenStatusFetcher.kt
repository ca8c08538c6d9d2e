/*
 * Fetches and validates the status of an image-generation job. It takes the job id from the status
 * URL, runs a status request, parses the body into a map, checks the fields each status requires
 * and builds a FaceSwapStatus. Task state is reported only on success. A missing required field
 * returns ApiResult.Error without reporting anything. Other throwables are recorded as failures
 * and mapped to errors, while cancellation propagates.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ImageGenStatusFetcher(
    val client: ApiClient2
) {

    /**
     * Throws only on cancellation: any other Throwable is reported as a task failure and returned as an ErrorResult.
     */
    suspend fun fetchImageGenStatus(statusUrl: String): ApiResult<FaceSwapStatus> {
        try {
            val jobId = CommonUtils.extractJobId(statusUrl)

            // The cast to ApiResponse2 throws if the request returns another type, and the generic
            // catch turns that into an error result.
            val response = ApiClient2.execute(StatusRequestBlock(jobId, client, null, 1)) as ApiResponse2

            val payload = CommonUtils.parseStatusResponse(response.body)
            // If status converts to null, the method returns an error before any task state is
            // reported.
            val status = CommonUtils.toTrimmedStringOrNull(payload["status"])
                ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen status payload missing status"))

            // waitingCount is required for "in_progress" and "waiting" and is null for every other
            // status. For example, "completed" gives null even when the payload carries a count.
            val waitingCount =
                if (status == "in_progress") {
                    CommonUtils.toIntOrNull(payload["waitingCount"])
                        ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen in_progress payload missing waitingCount"))
                } else if (status == "waiting") {
                    CommonUtils.toIntOrNull(payload["waitingCount"])
                        ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen waiting payload missing waitingCount"))
                } else {
                    null
                }

            // pollAfterMs is required only for "in_progress". Other statuses keep it when it
            // converts to an Int and get null otherwise.
            val pollAfterMs =
                if (status == "in_progress") {
                    CommonUtils.toIntOrNull(payload["pollAfterMs"])
                        ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen in_progress payload missing pollAfterMs"))
                } else {
                    CommonUtils.toIntOrNull(payload["pollAfterMs"])
                }

            // The queue value is only checked for presence and is never stored in the result.
            if (status == "in_progress") {
                CommonUtils.toTrimmedStringOrNull(payload["queue"])
                    ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen in_progress payload missing queue"))
            }

            // For "completed", the list comes from the first non-null conversion among
            // result.imageUrls, result.image_urls, result.images and result itself read as a list.
            val imageUrls =
                if (status == "completed") {
                    val result = CommonUtils.toStringMap(payload["result"])
                    CommonUtils.toStringListOrNull(result["imageUrls"])
                        ?: CommonUtils.toStringListOrNull(result["image_urls"])
                        ?: CommonUtils.toStringListOrNull(result["images"])
                        ?: CommonUtils.toStringListOrNull(payload["result"])
                        ?: return ApiResult.Error(CommonUtils.newStatusError("AI image gen completed payload missing result list"))
                } else {
                    null
                }

            // "message" takes precedence, and "error" is read only when message converts to null.
            var message = CommonUtils.toTrimmedStringOrNull(payload["message"])
            if (message == null) {
                message = CommonUtils.toTrimmedStringOrNull(payload["error"])
            }

            // The snake_case key is only consulted when the camelCase key is absent
            val estimatedTime = CommonUtils.toIntOrNull(payload["estimatedTime"] ?: payload["estimated_time"])

            // A non-positive estimated time becomes null, so 0 or -5 give null while 30 stays 30.
            // imageUrl is null when the list is empty or absent.
            val faceSwapResult =
                FaceSwapStatus(
                    status = status,
                    waitingCount = waitingCount,
                    imageUrl = imageUrls?.firstOrNull(),
                    message = message,
                    pollAfterMs = pollAfterMs,
                    estimatedTime = if ((estimatedTime ?: 0) > 0) estimatedTime else null,
                    imageUrls = imageUrls,
                    result = payload["result"],
                    rawPayload = payload
                )

            TaskStateReporter.reportTaskState(
                "ai_image_gen",
                jobId,
                status,
                message,
                waitingCount
            )
            return ApiResult.Success(faceSwapResult)

        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // An empty string stands in when the throwable has no message.
            TaskStateReporter.recordFailure("ai_image_gen", throwable.message ?: "", throwable)
            return ApiResult.Error(ExceptionMapper.map(throwable))
        }
    }
}
