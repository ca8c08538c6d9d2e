/*
 * Polls a face-swap task until it finishes and mirrors each poll into the screen state of either a
 * multi-swap or a single-swap view model. Each class first seeds a queued progress record, then
 * loops calling getStatus with the request's task id. A completed status stores a SwapResultInfo
 * in the view model's resultRef and marks progress complete. A failed status or a failed fetch
 * marks progress failed and posts a notice. Any other status updates progress from the queue
 * position or from a simulated curve, then waits before the next poll; the loop ends only through
 * those terminal branches or through cancellation of the coroutine running it.
 */
package unnamed

import android.util.Log
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Being a suspend function of CoroutineScope lets an instance be passed wherever a coroutine block
 * is expected, such as the block of launch.
 */
class MultipleFaceSwapPollingCoroutine(
    private val initialQueuePosition: Int,
    private val viewModel: MultipleFaceSwapViewModel,
    private val startRequest: SwapRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A negative starting position is treated as 0, which also selects the no-queue start of
        // the simulated curve below.
        val initialQueue = initialQueuePosition.coerceAtLeast(0)
        // Replaces any earlier progress and clears the notice, so a previous run's completed or
        // failed flags don't carry over; later branches copy this record, so it must be set before
        // the loop starts.
        viewModel.setState(
            viewModel.getState().copy(
                progress = MultiSwapProgress(
                    queuePosition = initialQueue,
                    statusRes = R.string.multiple_face_swap_progress_status_queued,
                    detailRes = R.string.multiple_face_swap_progress_detail_waiting
                ),
                notice = null
            )
        )

        // Largest queue position seen so far, which queue progress is measured against, so it only
        // grows; for example, starting at 5 and later reporting 8 raises it to 8.
        var maxQueue = initialQueue
        // Kept across polls and advanced only in the processing branch; a task that starts queued
        // begins lower, at 0.08, than one that starts with no queue, at 0.2.
        var simulatedProgress = if (initialQueue > 0) 0.08f else 0.2f

        while (true) {
            // The repository is looked up on every pass, so each poll uses whatever API the
            // locator holds at that moment.
            val api = ServiceLocator.faceSwapRepository.value.api
            val result = api.getStatus(startRequest.taskId)
            when (result) {
                is Result.Success<*> -> {
                    // A successful fetch is assumed to carry a FaceSwapStatus, and any other
                    // payload makes this cast throw.
                    val status = result.value as FaceSwapStatus
                    // Completion is tested before isFailed, so a completed status takes this
                    // branch whatever isFailed would report.
                    if (status.status == "completed") {
                        // Whitespace is trimmed and an empty result becomes null, so a completed
                        // task with a blank result goes to the failure branch below instead of
                        // being stored.
                        val resultValue = status.resultValue?.trim()?.takeIf { it.isNotEmpty() }
                        if (resultValue != null && !resultValue.isBlank()) {
                            val state = viewModel.getState()
                            // The multi-swap quality is mapped onto the shared quality by position.
                            val resultDeltaLevel = when (state.quality.ordinal) {
                                // Ordinal 0 maps to Standard and 1 to Ultra; any further constant
                                // throws, so a new multi-swap quality needs its own branch here.
                                0 -> SwapQuality.Standard
                                1 -> SwapQuality.Ultra
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // resultRef is written before the completed state is published, so the
                            // result is already stored when isCompleted becomes true.
                            viewModel.resultRef = SwapResultInfo(
                                sourceId = state.sourceId,
                                resultValue = resultValue,
                                quality = resultDeltaLevel,
                                keepOriginal = state.keepOriginal
                            )
                            // State is read again rather than reusing the earlier snapshot, so the
                            // copy starts from the newest state.
                            val currentState = viewModel.getState()
                            val progressState = currentState.progress
                            // If progress has become null, the safe call leaves it null and only
                            // the notice is cleared; otherwise progress is forced to 1 with the
                            // queue position cleared.
                            viewModel.setState(
                                currentState.copy(
                                    progress = progressState?.copy(
                                        progress = 1f,
                                        queuePosition = 0,
                                        statusRes = R.string.multiple_face_swap_progress_status_completed,
                                        detailRes = R.string.multiple_face_swap_progress_detail_completed,
                                        isCompleted = true,
                                        isFailed = false,
                                        isFinalizing = false
                                    ),
                                    notice = null
                                )
                            )
                        } else {
                            // A completed task without a usable result is reported as a failure,
                            // carrying the server's error text when any remains after trimming.
                            val message = status.errorMessage.orEmpty().trim()
                            val state = viewModel.getState()
                            val progressState = state.progress
                            viewModel.setState(
                                state.copy(
                                    progress = progressState?.copy(
                                        statusRes = R.string.multiple_face_swap_progress_status_failed,
                                        detailRes = R.string.multiple_face_swap_progress_detail_failed,
                                        errorMessage = message.takeIf { it.isNotEmpty() },
                                        isCompleted = false,
                                        isFailed = true,
                                        isFinalizing = false
                                    ),
                                    notice = MultiSwapNotice(
                                        R.string.multiple_face_swap_notice_task_status_failed,
                                        null
                                    )
                                )
                            )
                        }
                        // Completion ends polling whether or not a result was present.
                        break
                    }

                    // A failure reported by the server ends polling; the message is logged only
                    // when non-empty and stored as null when blank.
                    if (status.isFailed()) {
                        val message = status.errorMessage.orEmpty().trim()
                        if (message.isNotEmpty()) {
                            Log.e("MultipleFaceSwapFlow", "Multi swap task failed: $message")
                        }
                        val state = viewModel.getState()
                        val progressState = state.progress
                        viewModel.setState(
                            state.copy(
                                progress = progressState?.copy(
                                    statusRes = R.string.multiple_face_swap_progress_status_failed,
                                    detailRes = R.string.multiple_face_swap_progress_detail_failed,
                                    errorMessage = message.takeIf { it.isNotEmpty() },
                                    isCompleted = false,
                                    isFailed = true,
                                    isFinalizing = false
                                ),
                                notice = MultiSwapNotice(
                                    R.string.multiple_face_swap_notice_task_status_failed,
                                    null
                                )
                            )
                        )
                        break
                    }

                    // Only the literal waiting status uses queue-based progress, and any other
                    // non-terminal status counts as processing.
                    if (status.status == "waiting") {
                        // When the server omits a position, the last shown position is used, then
                        // maxQueue; negative values become 0.
                        val queuePosition = (status.queuePosition ?: viewModel.getState().progress?.queuePosition ?: maxQueue)
                            .coerceAtLeast(0)
                        if (queuePosition > maxQueue) {
                            maxQueue = queuePosition
                        }
                        // Fraction of the queue already passed: with maxQueue 5 and position 2
                        // this gives (5 - 2) / 5 = 0.6, and position 0 gives 1, while with no
                        // queue ever seen the bar stays at 0.
                        val progressFromQueue = if (maxQueue <= 0) {
                            0f
                        } else {
                            (maxQueue - queuePosition).coerceIn(0, maxQueue).toFloat() / maxQueue
                        }
                        // This branch leaves simulatedProgress untouched, so processing resumes
                        // from wherever the curve last stood.
                        viewModel.updateProgress(
                            progress = progressFromQueue,
                            queuePosition = queuePosition,
                            statusRes = R.string.multiple_face_swap_progress_status_queued,
                            detailRes = if (queuePosition > 0) {
                                R.string.multiple_face_swap_progress_detail_queue
                            } else {
                                R.string.multiple_face_swap_progress_detail_waiting
                            },
                            isFinalizing = false
                        )
                    } else {
                        // Simulated progress advances in shrinking steps and never reaches 1 before completion.
                        val increment = when {
                            // Starting at 0.2, successive polls give about 0.32, 0.42, 0.52, 0.62
                            // and 0.70, then smaller steps until the value sits at the cap.
                            simulatedProgress < 0.24f -> 0.12f
                            simulatedProgress < 0.55f -> 0.10f
                            simulatedProgress < 0.78f -> 0.08f
                            simulatedProgress < 0.92f -> 0.06f
                            else -> 0.04f
                        }
                        // The 0.95 cap keeps the bar short of full until a completed status sets
                        // it to 1.
                        simulatedProgress = (simulatedProgress + increment).coerceIn(0f, 0.95f)
                        // Once the curve reaches 0.84, the finalizing status and detail texts are
                        // shown and isFinalizing is passed as true.
                        val isFinalizing = simulatedProgress >= 0.84f
                        viewModel.updateProgress(
                            progress = simulatedProgress,
                            queuePosition = 0,
                            statusRes = if (isFinalizing) {
                                R.string.multiple_face_swap_progress_status_finalizing
                            } else {
                                R.string.multiple_face_swap_progress_status_processing
                            },
                            detailRes = if (isFinalizing) {
                                R.string.multiple_face_swap_progress_detail_finalizing
                            } else {
                                R.string.multiple_face_swap_progress_detail_processing
                            },
                            isFinalizing = isFinalizing
                        )
                    }

                    // The server's interval comes first, then the request's, then 3000 ms, and
                    // anything under 500 ms is raised to 500, so 200 becomes 500; since delay is
                    // cancellable, cancelling the coroutine stops the loop here.
                    val interval = (status.pollIntervalMs ?: startRequest.pollIntervalMs ?: 3000).coerceAtLeast(500)
                    delay(interval.toLong())
                }

                is Result.Error -> {
                    // A single failed fetch marks the task failed and ends polling without another
                    // attempt.
                    val error = result.error
                    Log.e("MultipleFaceSwapFlow", "Fetch swap status failed: ${viewModel.describeError(error)}")
                    // The message comes from the view model's extractErrorMessage and may be null.
                    val errorMessage = viewModel.extractErrorMessage(error)
                    val state = viewModel.getState()
                    val progressState = state.progress
                    viewModel.setState(
                        state.copy(
                            progress = progressState?.copy(
                                statusRes = R.string.multiple_face_swap_progress_status_failed,
                                detailRes = R.string.multiple_face_swap_progress_detail_failed,
                                errorMessage = errorMessage,
                                isCompleted = false,
                                isFailed = true,
                                isFinalizing = false
                            ),
                            notice = MultiSwapNotice(
                                R.string.multiple_face_swap_notice_task_status_failed,
                                null
                            )
                        )
                    )
                    break
                }
            }
        }
    }
}

/**
 * Runs the same polling loop for the single-swap view model, with its own string resources and
 * notice type, and with a private error-message extraction.
 */
class SingleFaceSwapPollingCoroutine(
    private val initialQueuePosition: Int,
    private val viewModel: SingleFaceSwapViewModel,
    private val startRequest: SwapRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val initialQueue = initialQueuePosition.coerceAtLeast(0)
        viewModel.setState(
            viewModel.getState().copy(
                progress = SingleSwapProgress(
                    queuePosition = initialQueue,
                    statusRes = R.string.single_face_swap_progress_status_queued,
                    detailRes = R.string.single_face_swap_progress_detail_waiting
                ),
                notice = null
            )
        )

        var maxQueue = initialQueue
        var simulatedProgress = if (initialQueue > 0) 0.08f else 0.2f

        while (true) {
            val api = ServiceLocator.faceSwapRepository.value.api
            val result = api.getStatus(startRequest.taskId)
            when (result) {
                is Result.Success<*> -> {
                    val status = result.value as FaceSwapStatus
                    if (status.status == "completed") {
                        // Unlike the multi-swap loop, a completed status always counts as success
                        // here, and resultRef is written even when the trimmed result is empty and
                        // therefore null.
                        val resultValue = status.resultValue?.trim()?.takeIf { it.isNotEmpty() }
                        val state = viewModel.getState()
                        // The state's quality is passed through unchanged, with no ordinal mapping
                        // as in the multi-swap loop.
                        viewModel.resultRef = SwapResultInfo(
                            sourceId = state.sourceId,
                            resultValue = resultValue,
                            quality = state.quality,
                            keepOriginal = state.keepOriginal
                        )
                        val currentState = viewModel.getState()
                        val progressState = currentState.progress
                        viewModel.setState(
                            currentState.copy(
                                progress = progressState?.copy(
                                    progress = 1f,
                                    queuePosition = 0,
                                    statusRes = R.string.single_face_swap_progress_status_completed,
                                    detailRes = R.string.single_face_swap_progress_detail_completed,
                                    isCompleted = true,
                                    isFailed = false,
                                    isFinalizing = false
                                ),
                                notice = null
                            )
                        )
                        break
                    }

                    // Handled the same way as a failure in the multi-swap loop, but with the
                    // single-swap log tag and notice.
                    if (status.isFailed()) {
                        val message = status.errorMessage.orEmpty().trim()
                        if (message.isNotEmpty()) {
                            Log.e("SingleFaceSwapFlow", "Swap task failed: $message")
                        }
                        val state = viewModel.getState()
                        val progressState = state.progress
                        viewModel.setState(
                            state.copy(
                                progress = progressState?.copy(
                                    statusRes = R.string.single_face_swap_progress_status_failed,
                                    detailRes = R.string.single_face_swap_progress_detail_failed,
                                    errorMessage = message.takeIf { it.isNotEmpty() },
                                    isCompleted = false,
                                    isFailed = true,
                                    isFinalizing = false
                                ),
                                notice = SingleSwapNotice(R.string.single_face_swap_notice_task_status_failed)
                            )
                        )
                        break
                    }

                    if (status.status == "waiting") {
                        // Uses the same fallback order as the multi-swap loop: the server's value,
                        // then the last shown position, then maxQueue.
                        val queuePosition = (status.queuePosition ?: viewModel.getState().progress?.queuePosition ?: maxQueue)
                            .coerceAtLeast(0)
                        if (queuePosition > maxQueue) {
                            maxQueue = queuePosition
                        }
                        val progressFromQueue = if (maxQueue <= 0) {
                            0f
                        } else {
                            (maxQueue - queuePosition).coerceIn(0, maxQueue).toFloat() / maxQueue
                        }
                        viewModel.updateProgress(
                            progress = progressFromQueue,
                            queuePosition = queuePosition,
                            statusRes = R.string.single_face_swap_progress_status_queued,
                            detailRes = if (queuePosition > 0) {
                                R.string.single_face_swap_progress_detail_queue
                            } else {
                                R.string.single_face_swap_progress_detail_waiting
                            },
                            isFinalizing = false
                        )
                    } else {
                        // Simulated progress advances in shrinking steps and never reaches 1 before completion.
                        val increment = when {
                            // Steps of 0.12, 0.10, 0.08, 0.06 and 0.04 apply as the value passes
                            // 0.24, 0.55, 0.78 and 0.92, the same curve as the multi-swap loop.
                            simulatedProgress < 0.24f -> 0.12f
                            simulatedProgress < 0.55f -> 0.10f
                            simulatedProgress < 0.78f -> 0.08f
                            simulatedProgress < 0.92f -> 0.06f
                            else -> 0.04f
                        }
                        simulatedProgress = (simulatedProgress + increment).coerceIn(0f, 0.95f)
                        val isFinalizing = simulatedProgress >= 0.84f
                        viewModel.updateProgress(
                            progress = simulatedProgress,
                            queuePosition = 0,
                            statusRes = if (isFinalizing) {
                                R.string.single_face_swap_progress_status_finalizing
                            } else {
                                R.string.single_face_swap_progress_status_processing
                            },
                            detailRes = if (isFinalizing) {
                                R.string.single_face_swap_progress_detail_finalizing
                            } else {
                                R.string.single_face_swap_progress_detail_processing
                            },
                            isFinalizing = isFinalizing
                        )
                    }

                    // Uses the same rule: the server's value, then the request's, then 3000 ms,
                    // and never less than 500 ms.
                    val interval = (status.pollIntervalMs ?: startRequest.pollIntervalMs ?: 3000).coerceAtLeast(500)
                    delay(interval.toLong())
                }

                is Result.Error -> {
                    val error = result.error
                    Log.e("SingleFaceSwapFlow", "Fetch task status failed: ${viewModel.describeError(error)}")
                    // Calls this class's private extractErrorMessage, not the view model's.
                    val errorMessage = extractErrorMessage(error)

                    val state = viewModel.getState()
                    val progressState = state.progress
                    viewModel.setState(
                        state.copy(
                            progress = progressState?.copy(
                                statusRes = R.string.single_face_swap_progress_status_failed,
                                detailRes = R.string.single_face_swap_progress_detail_failed,
                                errorMessage = errorMessage,
                                isCompleted = false,
                                isFailed = true,
                                isFinalizing = false
                            ),
                            notice = SingleSwapNotice(R.string.single_face_swap_notice_task_status_failed)
                        )
                    )
                    break
                }
            }
        }
    }

    // Pulls the "message" field out of an HTTP error body; a non-JSON body is used as is.
    private fun extractErrorMessage(error: SwapError): String? {
        // Only SwapHttpError bodies are examined, and every other error yields null.
        return when (error) {
            is SwapHttpError -> {
                val body = error.body?.trim().orEmpty()
                // An absent or blank body gives no message.
                if (body.isEmpty()) return null
                // Matches the first "message" key that has a string value, allowing escaped
                // characters inside the quotes; group 1 holds the raw value.
                val regex = Regex("\"message\"\\s*:\\s*\"((?:\\\\.|[^\"])*)\"")
                // Escaped quotes, newlines and backslashes are unescaped in that order, and other
                // escape sequences stay as written.
                val message = regex.find(body)?.groupValues?.getOrNull(1)
                    ?.replace("\\\"", "\"")
                    ?.replace("\\n", "\n")
                    ?.replace("\\\\", "\\")
                    ?.trim()
                // A found message wins; otherwise a body not starting with { or [ is returned
                // whole, such as a plain-text reply, while JSON without a message gives null.
                when {
                    !message.isNullOrEmpty() -> message
                    !body.startsWith("{") && !body.startsWith("[") -> body
                    else -> null
                }
            }

            else -> null
        }
    }
}
