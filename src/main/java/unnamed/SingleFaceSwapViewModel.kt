package unnamed

import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SingleFaceSwapViewModel(private val scope: CoroutineScope) {

    private val state = MutableStateFlow(
        SingleSwapUiState(false, false, null, null, false, false, false, null, true, SwapQuality.Standard, null, null)
    )

    private var prepareJob: Job? = null
    private var swapJob: Job? = null
    private var firstUploadJob: Job? = null
    private var secondUploadJob: Job? = null
    private var uploadSequence: Long = 0

    private var firstImageCache: PresignedUploadTicket? = null
    private var secondImageCache: PresignedUploadTicket? = null
    private var pendingMessage: String? = null
    private var request: SwapRequest? = null
    private var swapResult: SwapResultInfo? = null

    fun getState(): SingleSwapUiState = state.value

    fun setState(newState: SingleSwapUiState) {
        state.value = newState
    }

    fun handleAction(action: SingleSwapAction) {
        when (action) {
            SingleSwapAction.Dismiss -> {
                setState(getState().copy(notice = null))
            }
            SingleSwapAction.Generate -> {
                // Generate needs both images ready before swapping, while Start calls startSwap
                // without this check.
                if (getState().firstImageReady && getState().secondImageReady) {
                    startSwap()
                } else {
                    setState(getState().copy(notice = SingleSwapNotice(R.string.single_face_swap_notice_missing_images)))
                }
            }
            SingleSwapAction.Start -> {
                startSwap()
            }
            SingleSwapAction.Cancel -> {
                prepareJob?.cancel()
                swapJob?.cancel()
                // Clearing progress lets the next startSwap pass its running-swap guard.
                setState(getState().copy(progress = null))
            }
            SingleSwapAction.Reset, SingleSwapAction.Clear -> {
                // These actions leave the state unchanged
            }
            is SingleSwapAction.SetPending -> {
                setState(getState().copy(pending = action.value))
            }
            is SingleSwapAction.SetQuality -> {
                setState(getState().copy(quality = action.value))
            }
        }
    }

    fun uploadImage(bytes: ByteArray, filename: String, forSlotOne: Boolean) {
        val contentType = "image/jpeg".trim().lowercase().let {
            if (it.isBlank()) "image/jpeg"
            else if (it == "image/*") "image/jpeg"
            else if (it.startsWith("image/")) it else "image/jpeg"
        }

        // The second slot is also blocked while a swap is processing, but the first slot checks
        // only its own upload flag.
        val isUploading = if (forSlotOne) getState().isFirstUploading else (getState().isSecondUploading || getState().isProcessing)
        if (isUploading) return

        // Only second-slot picks advance the sequence, so only they can make an earlier
        // second-slot upload stale.
        if (!forSlotOne) {
            uploadSequence += 1
        }
        val sequence = uploadSequence

        if (forSlotOne) {
            // Cancelling the previous job means only the latest pick for a slot can mark it ready.
            firstUploadJob?.cancel()
            firstUploadJob = scope.launch {
                uploadBody(forSlotOne, filename, contentType, bytes, sequence)
            }
        } else {
            secondUploadJob?.cancel()
            secondUploadJob = scope.launch {
                uploadBody(forSlotOne, filename, contentType, bytes, sequence)
            }
        }
    }

    private fun uploadBody(forSlotOne: Boolean, filename: String, contentType: String, bytes: ByteArray, sequence: Long) {
        // A newer pick for the second slot supersedes this one
        if (!forSlotOne && sequence != uploadSequence) return

        if (forSlotOne) {
            setState(getState().copy(firstImageReady = true))
        } else {
            setState(getState().copy(secondImageReady = true))
        }
    }

    fun onUploadFailed() {
        setState(
            getState().copy(
                notice = SingleSwapNotice(R.string.single_face_swap_notice_upload_failed)
            )
        )
    }

    fun startSwap() {
        val s = getState()
        val progress = s.progress
        // A swap that is still running is not restarted
        if (progress != null && !progress.isFinished) return
        // Dropping the old result keeps a previous swap's output from showing with the new
        // progress.
        swapResult = null
        // Both jobs are cancelled before progress is reset, so an earlier run cannot write into
        // the new one.
        prepareJob?.cancel()
        swapJob?.cancel()

        setState(
            getState().copy(
                progress = SwapProgress(
                    value = 0f,
                    statusTextResId = R.string.single_face_swap_progress_status_preparing,
                    detailTextResId = R.string.single_face_swap_progress_detail_preparing
                ),
                notice = null
            )
        )

        prepareJob = scope.launch {
            checkNsfw(pendingMessage ?: "")
        }
    }

    private suspend fun checkNsfw(path: String): ApiResult<Boolean> {
        // If the shared deferred setup failed, its error is returned and no request is sent.
        when (val ready = ServiceLocator.deferred().await()) {
            is SuccessResult -> {}
            is ErrorResult -> return ready
        }

        val client = ServiceLocator.apiClient()
        val bodyMap = mapOf(
            "typeImage" to "path",
            "path_image" to path,
            "versi" to "v3"
        )
        return when (val result = client.service.checkNsfwRequest("checkNsfw", bodyMap)) {
            is SuccessResult -> {
                val swapRequest = result.value
                pollJobStatus(swapRequest)
            }
            is ErrorResult -> result
        }
    }

    suspend fun pollJobStatus(job: SwapRequest): ApiResult<Boolean> {
        // Without delayMs the wait is 3000 ms, and it is never below 500 ms. For example, delayMs
        // 200 becomes 500.
        var interval = job.delayMs ?: 3000
        if (interval < 500) {
            interval = 500
        }
        // Polling ends only on completed, failed or not_found, or on a fetch error. Any other
        // state waits and polls again.
        while (true) {
            val next = ServiceLocator.status.value.api.fetchStatus(job.id)
            when (next) {
                is SuccessResult -> {
                    val status = next.value
                    if (status.state == "completed") {
                        // A null result counts as false.
                        return SuccessResult(status.result == true)
                    }
                    if (status.state == "failed" || status.state == "not_found") {
                        val raw = status.message ?: ""
                        val message = if (raw.isBlank()) "NSFW check failed" else raw
                        return ErrorResult(SwapUnknownError(message, IllegalStateException(message)))
                    }
                    // The server's retryAfter replaces the interval for this and later waits, with
                    // the same 500 ms floor, so 100 becomes 500.
                    status.retryAfter?.let { interval = it }
                    if (interval < 500) {
                        interval = 500
                    }
                    delay(interval.toLong())
                }
                is ErrorResult -> return next
            }
        }
    }

    /**
     * When no progress exists this leaves it null. isFinished is always reset to false, and
     * finished only sets clearImageText.
     */
    fun updateProgress(value: Float, statusTextResId: Int, detailTextResId: Int, imageTextResId: Int, finished: Boolean) {
        setState(
            getState().copy(
                progress = getState().progress?.copy(
                    value = value,
                    statusTextResId = statusTextResId,
                    detailTextResId = detailTextResId,
                    imageTextResId = imageTextResId,
                    statusMessage = null,
                    isFinished = false,
                    clearImageText = finished
                )
            )
        )
    }

    private fun describeError(error: SwapError): String = when (error) {
        SwapError.Unauthorized -> "Unauthorized"
        is SwapHttpError -> "HTTP ${error.code}: ${error.body ?: ""}"
        is SwapTimeoutError -> "Timeout: ${error.message}"
        is SwapConnectivityError -> "Connectivity: ${error.message}"
        is SwapUnknownError -> "Unknown: ${error.message}"
    }
}
