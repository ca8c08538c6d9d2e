package unnamed

class ImageGenStatusFetcher(
    val client: ApiClient2
) {

    /**
     * Never throws: any Throwable is reported as a task failure and returned as an ErrorResult.
     */
    suspend fun fetchImageGenStatus(statusUrl: String): FaceSwapResult {
        try {
            val jobId = extractJobId(statusUrl)

            val response = ApiClient2.execute(ApiCallCoroutine(jobId, client, null, 1))

            val payload = parseStatusResponse(response.rawResponseBody)
            val status = payload["status"].toTrimmedStringOrNull()
                ?: return ErrorResult(newStatusError("AI image gen status payload missing status"))

            // A waitingCount is required for "in_progress" and "waiting". Other statuses get null
            // even when the payload carries one.
            val waitingCount =
                if (status == "in_progress") {
                    payload["waitingCount"].toIntOrNull()
                        ?: return ErrorResult(newStatusError("AI image gen in_progress payload missing waitingCount"))
                } else if (status == "waiting") {
                    payload["waitingCount"].toIntOrNull()
                        ?: return ErrorResult(newStatusError("AI image gen waiting payload missing waitingCount"))
                } else {
                    null
                }

            // pollAfterMs is required only for "in_progress". For other statuses it is kept when
            // parseable, otherwise null.
            val pollAfterMs =
                if (status == "in_progress") {
                    payload["pollAfterMs"].toIntOrNull()
                        ?: return ErrorResult(newStatusError("AI image gen in_progress payload missing pollAfterMs"))
                } else {
                    payload["pollAfterMs"].toIntOrNull()
                }

            // The queue is only checked for presence. Its value is not kept.
            if (status == "in_progress") {
                payload["queue"].toTrimmedStringOrNull()
                    ?: return ErrorResult(newStatusError("AI image gen in_progress payload missing queue"))
            }

            val imageUrls =
                if (status == "completed") {
                    val result = payload["result"].toStringMap()
                    // Keys are tried in order: imageUrls, image_urls, images, then result itself
                    // as a list. The first non-null list wins.
                    result["imageUrls"].toStringListOrNull()
                        ?: result["image_urls"].toStringListOrNull()
                        ?: result["images"].toStringListOrNull()
                        ?: payload["result"].toStringListOrNull()
                        ?: return ErrorResult(newStatusError("AI image gen completed payload missing result list"))
                } else {
                    null
                }

            // The error text is used only when message yields null.
            var message = payload["message"].toTrimmedStringOrNull()
            if (message == null) {
                message = payload["error"].toTrimmedStringOrNull()
            }

            // The snake_case key is only consulted when the camelCase key is absent
            val estimatedTime = (payload["estimatedTime"] ?: payload["estimated_time"]).toIntOrNull()

            // An estimatedTime of zero or below becomes null, so 0 gives null and 30 stays 30.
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

            // Only a parsed status is reported here. Exceptions are reported in the catch block,
            // while validation failures return early without reporting.
            TaskStateReporter.reportTaskState(
                taskType = "ai_image_gen",
                taskId = jobId,
                status = status,
                message = message,
                waitingCount = waitingCount
            )
            return SuccessResult(faceSwapResult)

        } catch (throwable: Throwable) {
            // A throwable without a message is reported with an empty string.
            TaskStateReporter.reportTaskFailure("ai_image_gen", throwable.message ?: "", throwable)
            return ErrorResult(ExceptionMapper.toPayload(throwable))
        }
    }
}
