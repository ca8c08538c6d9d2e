/*
 * Fetches the status of a multi-face job and checks the payload against what its status requires.
 * The job id taken from the task id drives a status request, and the parsed body must carry a
 * status. A "waiting" status must also carry a position, and a "completed" status must carry a
 * face list. A valid payload becomes a FaceSwapStatus, which is reported and returned as a
 * Success. Missing fields return an Error, any other throwable is recorded and mapped to an Error,
 * and cancellation is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class MultiFaceRepository(
  val api: ApiClient2
) {
  suspend fun getManyFaces(taskId: String): Any {
    try {
      val jobId = CommonUtils.extractJobId(taskId)
      val response = api.execute(
        StatusRequestBlock(
          jobId,
          api,
          null,
          4
        )
      ) as ApiResponse2
      val body = CommonUtils.parseStatusResponse(response.body)
      val status = CommonUtils.toTrimmedStringOrNull(body["status"])
        ?: return ApiResult.Error(
          error = CommonUtils.newStatusError("Multi face status payload missing status")
        )
      // Position is only required for "waiting". Any other status leaves it null, so a waiting
      // payload without a parseable position fails the whole call.
      val position = if (status == "waiting") {
        CommonUtils.toIntOrNull(body["position"])
          ?: return ApiResult.Error(
            error = CommonUtils.newStatusError("Multi face waiting payload missing position")
          )
      } else {
        null
      }
      val faces = if (status == "completed") {
        val result = CommonUtils.toStringMap(body["result"])
        // The face list is looked up in order: body["result"] itself if it is a list, then
        // result["list_face"], result["listFace"] and result["faces"]. The first list found wins.
        CommonUtils.toStringListOrNull(body["result"])
          ?: CommonUtils.toStringListOrNull(result["list_face"])
          ?: CommonUtils.toStringListOrNull(result["listFace"])
          ?: CommonUtils.toStringListOrNull(result["faces"])
          ?: return ApiResult.Error(
            error = CommonUtils.newStatusError("Multi face completed payload missing result.list_face")
          )
      } else {
        null
      }
      // Falls back to the "error" field when "message" is absent or yields no trimmed string.
      val message = CommonUtils.toTrimmedStringOrNull(body["message"])
        ?: CommonUtils.toTrimmedStringOrNull(body["error"])
      val faceStatus = FaceSwapStatus(
        status = status,
        position = position,
        taskId = jobId,
        message = message,
        pollAfterMs = CommonUtils.toIntOrNull(body["pollAfterMs"]),
        result = faces,
        raw = body["result"],
        payload = body
      )
      // Reporting happens only after all validation passes, so early Error returns are never
      // reported here.
      TaskStateReporter.reportTaskState(
        "get_many_faces",
        jobId,
        status,
        message,
        position
      )
      return ApiResult.Success(
        data = faceStatus
      )
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      // Any other throwable is recorded and returned as an ErrorResult; cancellation is rethrown.
      TaskStateReporter.recordFailure(
        "get_many_faces",
        e.message ?: "",
        e
      )
      return ApiResult.Error(
        error = ExceptionMapper.map(e)
      )
    }
  }
}
