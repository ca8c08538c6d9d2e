/*
 * Polls a remote task's status in a loop and mirrors it into one of two UI state holders: the
 * multi-face view model when kind is 0, the single-face flow otherwise. Both paths first publish a
 * queued progress state, then call getTaskStatus for the request's task id over and over. A
 * completed or failed status, or a non-rate-limited request failure, publishes a final state and
 * ends the loop. A waiting status shows queue progress, and any other state advances a made-up
 * progress value. queueMax and progress carry over between polls, so each instance serves one run.
 */
package unnamed

import android.util.Log
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.delay

/**
 * A target that is not a MultipleFaceSwapViewModel when kind is 0, or not a SingleFaceSwapViewModel
 * otherwise, makes the cast in run throw ClassCastException.
 */
class FaceSwapPollCoroutine(
              private val initialPosition: Int,
	private val target: Any,
      private val request: SwapRequest,
      private val kind: Int) {
  /**
   * The largest queue position seen so far, used as the denominator for queue progress. It starts
   * at the clamped initial position and only grows.
   */
  private var queueMax: Int = 0
  /**
   * Made-up progress for states other than waiting. It starts at 0.08 when queued and 0.2
   * otherwise, and each such poll steps it upward.
   */
  private var progress: Float = 0f

  /**
   * Both branches return Unit when polling ends with a final state written to the target.
   */
  suspend fun run(): Any? {
    return when (kind) {
      0 -> runMultiple(target as MultipleFaceSwapViewModel)
      else -> runSingle(target as SingleFaceSwapViewModel)
    }
  }

  private suspend fun runMultiple(vm: MultipleFaceSwapViewModel): Any? {
    val pendingRequest = request

    // A negative starting position is treated as 0, so nothing counts as queued.
    val safePosition = initialPosition.coerceAtLeast(0)

    // Clears any earlier notice and replaces progress with a fresh queued entry, so completion and
    // error flags from a previous run are dropped.
    vm.updateState(
      vm.currentState()
      .copy(
      notice = null,
      progress = MultiSwapProgress(
        queuePosition = safePosition,
        statusTextRes = R.string.multiple_face_swap_progress_status_queued,
        detailTextRes = R.string.multiple_face_swap_progress_detail_waiting
    )
      )
    )

    queueMax = safePosition
    // Example: a start at position 5 gives queueMax 5 and progress 0.08, while a start at position
    // 0 gives queueMax 0 and progress 0.2.
    progress = if (safePosition > 0) 0.08f else 0.2f

    // Poll the task status until it completes, fails or the status request fails for good
    while (true) {
      val next: ApiResult<FaceSwapStatus> =
        (ServiceLocator.faceSwapStatusParser.value as FaceSwapStatusParser)
          .fetchSingleFaceStatus(pendingRequest.statusUrl)
      if (next is ApiResult.Success) {
        val status = (next.data as FaceSwapStatus)
        if (status.status == "completed") {
          // Whitespace-only URLs become null, and a completed status with no usable URL is
          // reported as a failure.
          val resultUrl = (status.result as String?)?.trim()?.ifEmpty { null }
          if (resultUrl == null || resultUrl.isBlank()) {
            // An empty server message turns into a null detailText, so only the detail resource is
            // shown.
            val detail = status.error.orEmpty().trim()
            vm.updateState(
              vm.currentState()
              .copy(
                progress = vm.currentState().progress?.copy(statusTextRes = R.string.multiple_face_swap_progress_status_failed, detailTextRes = R.string.multiple_face_swap_progress_detail_failed, detailText = detail.ifEmpty { null }, isCompleted = false, isError = true, isFinalizing = false),
                notice = MultiSwapNotice(messageRes = R.string.multiple_face_swap_notice_task_status_failed, text = null)
              )
            )
            return Unit
          }

          // The session is stored before the completed state is published.
          vm.currentSession = SwapResultInfo(
            sessionToken = vm.jobId,
            resultUrl = resultUrl,
            mode = when (vm.currentState().mode.ordinal) {
              0 -> FaceSwapQuality.Standard
              1 -> FaceSwapQuality.Ultra
              else -> throw NoWhenBranchMatchedException()
            },
            isWatermark = vm.currentState().autoDetect
          )
          // The copy goes through progress?.copy, so if progress is null it stays null and only
          // the notice is cleared.
          vm.updateState(
            vm.currentState()
            .copy(
              progress = vm.currentState().progress?.copy(progress = 1.0f, queuePosition = 0, statusTextRes = R.string.multiple_face_swap_progress_status_completed, detailTextRes = R.string.multiple_face_swap_progress_detail_completed, isCompleted = true, isError = false, isFinalizing = false),
              notice = null
            )
          )
          return Unit
        }

        // This is checked only after completion, so a completed state always wins.
        if (status.status == "failed") {
          val detail = status.error.orEmpty().trim()
          if (detail.isNotEmpty()) {
            Log.e("MultipleFaceSwapFlow", "Multi swap task failed: $detail")
          }
          vm.updateState(
            vm.currentState()
            .copy(
              progress = vm.currentState().progress?.copy(statusTextRes = R.string.multiple_face_swap_progress_status_failed, detailTextRes = R.string.multiple_face_swap_progress_detail_failed, detailText = detail.ifEmpty { null }, isCompleted = false, isError = true, isFinalizing = false),
              notice = MultiSwapNotice(messageRes = R.string.multiple_face_swap_notice_task_status_failed, text = null)
            )
          )
          return Unit
        }

        if (status.status == "waiting") {
          // The position comes from the server first, then from the last published position, then
          // from queueMax, and is clamped to at least 0.
          val queuePosition: Int = (status.position ?: vm.currentState().progress?.queuePosition ?: queueMax)
            .coerceAtLeast(0)
          // A queue that grows raises queueMax, so the bar resets relative to the new length.
          if (queuePosition > queueMax) {
            queueMax = queuePosition
          }
          val denominator = queueMax.coerceAtLeast(1)
          // Example: queueMax 10 and position 4 give (10-4)/10 = 0.6. When queueMax is 0 the
          // result is 0, and coerceAtLeast(1) keeps the division from ever being by zero.
          val queueProgress: Float = if (queueMax <= 0) 0f else (queueMax - queuePosition).coerceIn(
            0,
            queueMax
          ).toFloat() / denominator
          vm.updateProgress(queueProgress, queuePosition, R.string.multiple_face_swap_progress_status_queued, if (queuePosition > 0) R.string.multiple_face_swap_progress_detail_queue else R.string.multiple_face_swap_progress_detail_waiting, false)
        } else {
          // Advance the progress in shrinking steps, capped below completion
          progress = (progress + (if (progress < 0.24f) 0.12f
            else if (progress < 0.55f) 0.1f
            else if (progress < 0.78f) 0.08f
            else if (progress < 0.92f) 0.06f
            else 0.04f))
            .coerceIn(0f, 0.95f)

          // At 0.84 or above, the status and detail switch to the finalizing texts and the
          // finalizing flag is set.
          val nearFinish: Boolean = progress >= 0.84f
          vm.updateProgress(progress, 0, if (nearFinish) R.string.multiple_face_swap_progress_status_finalizing else R.string.multiple_face_swap_progress_status_processing, if (nearFinish) R.string.multiple_face_swap_progress_detail_finalizing else R.string.multiple_face_swap_progress_detail_processing, nearFinish)
        }

        // The interval comes from the status, then from the request, then defaults to 3000 ms,
        // with a floor of 500 ms. For example, 200 becomes 500.
        val delayMs: Int = ((status.pollAfterMs ?: pendingRequest.pollAfterMs) ?: 3000).coerceAtLeast(500)

        delay(delayMs.toLong())
      } else {
        // Any result that is neither Success nor Error throws.
        if (next !is ApiResult.Error) {
          throw NoWhenBranchMatchedException()
        }

        val error = next.error
        // A non-null value marks the failure as rate limited. The loop waits that many
        // milliseconds and polls again without touching state.
        val rateLimitMs: Long? = MultipleFaceSwapViewModel.rateLimitRetryDelay(error)
        if (rateLimitMs == null) {
          Log.e("MultipleFaceSwapFlow", "Fetch swap status failed: " + MultipleFaceSwapViewModel.describeError(error))
          val detail = MultipleFaceSwapViewModel.extractErrorMessage(error)
          vm.updateState(
            vm.currentState()
            .copy(
              progress = vm.currentState().progress?.copy(statusTextRes = R.string.multiple_face_swap_progress_status_failed, detailTextRes = R.string.multiple_face_swap_progress_detail_failed, detailText = detail, isCompleted = false, isError = true, isFinalizing = false, isFatal = !MultipleFaceSwapViewModel.isRetryable(error)),
              notice = MultiSwapNotice(messageRes = R.string.multiple_face_swap_notice_task_status_failed, text = null)
            )
          )
          return Unit
        }

        Log.w("MultipleFaceSwapFlow", "Swap status polling rate limited; retrying in ${rateLimitMs}ms")

        delay(rateLimitMs)
      }
    }

    return null
  }

  /**
   * Follows runMultiple step for step, but writes SingleSwapProgress and SingleFaceSwapNotice. Here
   * any completed status counts as success, so resultUrl may be null.
   */
  private suspend fun runSingle(flow: SingleFaceSwapViewModel): Any? {
    val pendingRequest = request

    val safePosition = initialPosition.coerceAtLeast(0)

    flow.setState(
      flow.getState()
      .copy(
      notice = null,
      progress = SingleSwapProgress(
        queuePosition = safePosition,
        statusTextRes = R.string.single_face_swap_progress_status_queued,
        detailTextRes = R.string.single_face_swap_progress_detail_waiting
      )
      )
    )

    queueMax = safePosition
    progress = if (safePosition > 0) 0.08f else 0.2f

    // Poll the task status until it completes, fails or the status request fails for good
    while (true) {
      val next: ApiResult<FaceSwapStatus> =
        (ServiceLocator.faceSwapStatusParser.value as FaceSwapStatusParser)
          .fetchSingleFaceStatus(pendingRequest.statusUrl)
      if (next is ApiResult.Success) {
        val status = (next.data as FaceSwapStatus)
        if (status.status == "completed") {
          val resultUrl = (status.result as String?)?.trim()?.ifEmpty { null }
          // The mode is copied as is, with no ordinal mapping.
          flow.swapResult = SwapResultInfo(
            sessionToken = flow.taskToken,
            resultUrl = resultUrl,
            mode = flow.getState().quality,
            isWatermark = flow.getState().enhance
          )
          flow.setState(
            flow.getState()
            .copy(
              progress = flow.getState().progress?.copy(progress = 1.0f, queuePosition = 0, statusTextRes = R.string.single_face_swap_progress_status_completed, detailTextRes = R.string.single_face_swap_progress_detail_completed, isCompleted = true, isError = false, isFinalizing = false),
              notice = null
            )
          )
          return Unit
        }

        if (status.status == "failed") {
          val detail = status.error.orEmpty().trim()
          if (detail.isNotEmpty()) {
            // Logged only when the server gave a non-empty message. The state update below happens
            // in either case.
            Log.e("SingleFaceSwapFlow", "Swap task failed: $detail")
          }
          flow.setState(
            flow.getState()
            .copy(
              progress = flow.getState().progress?.copy(statusTextRes = R.string.single_face_swap_progress_status_failed, detailTextRes = R.string.single_face_swap_progress_detail_failed, detailText = detail.ifEmpty { null }, isCompleted = false, isError = true, isFinalizing = false),
              notice = SingleFaceSwapNotice(messageRes = R.string.single_face_swap_notice_task_status_failed)
            )
          )
          return Unit
        }

        if (status.status == "waiting") {
          // Same fallback chain and clamping as the multi-face path: server position, then last
          // published position, then queueMax.
          val queuePosition: Int = (status.position ?: flow.getState().progress?.queuePosition ?: queueMax)
            .coerceAtLeast(0)
          if (queuePosition > queueMax) {
            queueMax = queuePosition
          }
          val denominator = queueMax.coerceAtLeast(1)
          val queueProgress: Float = if (queueMax <= 0) 0f else (queueMax - queuePosition).coerceIn(
            0,
            queueMax
          ).toFloat() / denominator
          flow.updateProgress(queueProgress, queuePosition, R.string.single_face_swap_progress_status_queued, if (queuePosition > 0) R.string.single_face_swap_progress_detail_queue else R.string.single_face_swap_progress_detail_waiting, false)
        } else {
          // Advance the progress in shrinking steps, capped below completion
          progress = (progress + (if (progress < 0.24f) 0.12f
            else if (progress < 0.55f) 0.1f
            else if (progress < 0.78f) 0.08f
            else if (progress < 0.92f) 0.06f
            else 0.04f))
            .coerceIn(0f, 0.95f)

          val nearFinish: Boolean = progress >= 0.84f
          flow.updateProgress(progress, 0, if (nearFinish) R.string.single_face_swap_progress_status_finalizing else R.string.single_face_swap_progress_status_processing, if (nearFinish) R.string.single_face_swap_progress_detail_finalizing else R.string.single_face_swap_progress_detail_processing, nearFinish)
        }

        // Same interval priority and 500 ms floor as above.
        val delayMs: Int = ((status.pollAfterMs ?: pendingRequest.pollAfterMs) ?: 3000).coerceAtLeast(500)

        delay(delayMs.toLong())
      } else {
        if (next !is ApiResult.Error) {
          throw NoWhenBranchMatchedException()
        }

        val error = next.error
        // Rate-limited failures wait and retry. Only other failures end the loop.
        val rateLimitMs: Long? = MultipleFaceSwapViewModel.rateLimitRetryDelay(error)
        if (rateLimitMs == null) {
          Log.e("SingleFaceSwapFlow", "Fetch task status failed: " + flow.describeError(error))
          // Prefer the explicit message, else the "message" field of the raw body, else a non-JSON body as is
          val detail =
                if (error is HttpError) {
                  error.apiMessage ?: run {
                    // A missing or whitespace-only body yields a null detail.
                    val raw = error.message?.trim()?.toString().orEmpty()
                    if (raw.isEmpty()) null else {
                      // Finds the first "message" key with a string value, and lets escaped
                      // characters, including escaped quotes, appear inside the value.
                      val match =
                        Regex("\"message\"\\s*:\\s*\"((?:\\\\.|[^\"])*)\"").find(raw)
                      // Undoes common escapes, so a captured Bad \"input\" becomes Bad "input". An
                      // empty result becomes null.
                      val extracted = match?.groupValues?.getOrNull(1)
                        ?.replace("\\\"", "\"")
                        ?.replace("\\n", "\n")
                        ?.replace("\\\\", "\\")
                        ?.trim()
                        ?.toString()
                        ?.ifEmpty { null }
                      // When no message is found, a body that looks like JSON (starting with { or
                      // [) gives null, while a plain-text body such as an HTML or text error page
                      // is shown as it is.
                      extracted ?: if (raw.startsWith("{", false) || raw.startsWith("[", false)) null else raw
                    }
                  }
                } else {
                  // Errors that are not HttpError carry no detail text.
                  null
                }

          flow.setState(
            flow.getState()
            .copy(
              progress = flow.getState().progress?.copy(statusTextRes = R.string.single_face_swap_progress_status_failed, detailTextRes = R.string.single_face_swap_progress_detail_failed, detailText = detail, isCompleted = false, isError = true, isFinalizing = false, isFatal = !MultipleFaceSwapViewModel.isRetryable(error)),
              notice = SingleFaceSwapNotice(messageRes = R.string.single_face_swap_notice_task_status_failed)
            )
          )
          return Unit
        }

        Log.w("SingleFaceSwapFlow", "Task status polling rate limited; retrying in ${rateLimitMs}ms")

        // After the wait, the loop polls again with queueMax and progress unchanged.
        delay(rateLimitMs)
      }
    }

    return null
  }
}
