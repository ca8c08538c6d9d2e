/*
 * Keeps the state of a single face swap screen in Compose state and turns user actions into state
 * changes, uploads and swap starts. Each image slot has its own upload job on the given scope, and
 * a new upload in a slot replaces that slot's old job. Starting a swap cancels the old prepare and
 * polling jobs, shows a preparing progress, and then launches the preparation coroutine. checkNsfw
 * signs in, submits a check request and polls its status URL until a final status. Public fields
 * hold the upload tickets, task token, request and result between calls.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleFaceSwapViewModel(val scope: CoroutineScope) {

    /**
     * Every change goes through setState with a copy of the current value, so Compose observers
     * always see a whole new state object.
     */
    private val state = mutableStateOf(
        SingleFaceSwapUiState(false, false, null, null, false, false, false, null, true, FaceSwapQuality.Standard, null, null)
    )

    private var prepareJob: Job? = null
    var pollingJob: Job? = null
    var firstUploadJob: Job? = null
    private var secondUploadJob: Job? = null
    /**
     * Only target-slot uploads increase this. Each upload gets the value current at launch. For
     * example, the third target upload gets 3, and a source upload after it also gets 3.
     */
    var uploadSequence: Long = 0

    var firstImageCache: PresignedUploadTicket? = null
    var secondImageCache: PresignedUploadTicket? = null
    var taskToken: String? = null
    var task: SwapRequest? = null
    var swapResult: SwapResultInfo? = null

    fun getState(): SingleFaceSwapUiState = state.value

    fun setState(newState: SingleFaceSwapUiState) {
        state.value = newState
    }

    fun handleAction(action: SingleSwapAction) {
        when (action) {
            SingleSwapAction.Dismiss -> {
                setState(getState().copy(notice = null))
            }
            SingleSwapAction.Generate -> {
                // Generate needs both images and shows a notice otherwise, while Start calls
                // startSwap without this check.
                if (getState().hasSourceImage && getState().hasTargetImage) {
                    startSwap()
                } else {
                    setState(getState().copy(notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_missing_images)))
                }
            }
            SingleSwapAction.Start -> {
                startSwap()
            }
            SingleSwapAction.Cancel -> {
                // Upload jobs keep running. Clearing progress lets a later startSwap pass its
                // running-swap guard.
                prepareJob?.cancel()
                pollingJob?.cancel()
                setState(getState().copy(progress = null))
            }
            SingleSwapAction.Reset, SingleSwapAction.Clear -> {
                // These actions leave the state unchanged
            }
            is SingleSwapAction.SetEnhance -> {
                setState(getState().copy(enhance = action.value))
            }
            is SingleSwapAction.SetQuality -> {
                setState(getState().copy(quality = action.value))
            }
        }
    }

    fun uploadImage(bytes: ByteArray, filename: String, forSlotOne: Boolean) {
        // Blank, wildcard and non-image types become image/jpeg. With this constant input the
        // result is image/jpeg.
        val contentType = "image/jpeg".trim().lowercase().let {
            if (it.isBlank()) "image/jpeg"
            else if (it == "image/*") "image/jpeg"
            else if (it.startsWith("image/")) it else "image/jpeg"
        }

        // The target slot also counts as busy while it is being checked. A request made while busy
        // is dropped, not queued.
        val isUploading = if (forSlotOne) getState().isUploadingSource else (getState().isUploadingTarget || getState().isCheckingTarget)
        if (isUploading) return

        if (!forSlotOne) {
            // The increment happens before the capture, so each target upload gets a fresh number.
            uploadSequence += 1
        }
        val sequence = uploadSequence

        if (forSlotOne) {
            // The slot's previous upload is cancelled first, so at most one job runs per slot.
            firstUploadJob?.cancel()
            firstUploadJob = scope.launch {
                SingleFaceSwapFlowLambda(this@SingleFaceSwapViewModel, forSlotOne, filename, contentType, bytes, sequence).invoke()
            }
        } else {
            secondUploadJob?.cancel()
            secondUploadJob = scope.launch {
                SingleFaceSwapFlowLambda(this@SingleFaceSwapViewModel, forSlotOne, filename, contentType, bytes, sequence).invoke()
            }
        }
    }

    fun onUploadFailed() {
        setState(
            getState().copy(
                notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_upload_failed)
            )
        )
    }

    fun startSwap() {
        val s = getState()
        // A finished progress, or no progress, allows a new swap to start.
        val progress = s.progress
        // A swap that is still running is not restarted
        if (progress != null && !progress.isFinished) return
        // The old result and jobs are cleared before the new preparing progress is shown, so stale
        // polling cannot overwrite it.
        swapResult = null
        prepareJob?.cancel()
        pollingJob?.cancel()

        setState(
            getState().copy(
                progress = SingleSwapProgress(
                    progress = 0f,
                    statusTextRes = R.string.single_face_swap_progress_status_preparing,
                    detailTextRes = R.string.single_face_swap_progress_detail_preparing
                ),
                notice = null
            )
        )

        // The job is launched only after the preparing state is set, so its first updates apply to
        // that progress.
        prepareJob = scope.launch(block = CoroutineStateMachine(this, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun checkNsfw(path: String): ApiResult<Boolean> {
        // A sign-in error is returned unchanged and nothing is sent.
        when (val ready = ServiceLocator.auth().ensureSignedIn()) {
            is ApiResult.Success -> {}
            is ApiResult.Error -> return ready
        }

        val client = ServiceLocator.taskRepository()
        val bodyMap = mapOf(
            "typeImage" to "path",
            "path_image" to path,
            "versi" to "v3"
        )
        return when (val result = client.service.request("checkNsfw", bodyMap)) {
            is ApiResult.Success -> {
                val swapRequest = result.data
                // The final answer is whatever polling the returned request's status URL yields.
                pollJobStatus(swapRequest)
            }
            is ApiResult.Error -> result
        }
    }

    suspend fun pollJobStatus(job: SwapRequest): ApiResult<Boolean> {
        // The default is 3000 ms, with a floor of 500 ms. For example, a pollAfterMs of 200 waits
        // 500 ms.
        var interval = job.pollAfterMs ?: 3000
        if (interval < 500) {
            interval = 500
        }
        while (true) {
            // The loop ends only on completed, on failed or not_found, or on an error result.
            val next = (ServiceLocator.nsfwChecker.value as NsfwChecker).checkNsfw(job.statusUrl)
            when (next) {
                is ApiResult.Success -> {
                    val status = next.data
                    if (status.status == "completed") {
                        // A null isNsfw counts as not NSFW.
                        return ApiResult.Success(status.isNsfw == true)
                    }
                    if (status.status == "failed" || status.status == "not_found") {
                        val raw = status.message ?: ""
                        // A blank server message is replaced so the error always carries text.
                        val message = if (raw.isBlank()) "NSFW check failed" else raw
                        return ApiResult.Error(ApiError.Unknown(message, IllegalStateException(message)))
                    }
                    // A pollAfterMs from the server overrides the interval and is floored again.
                    // Without it, the previous interval is kept.
                    status.pollAfterMs?.let { interval = it }
                    if (interval < 500) {
                        interval = 500
                    }
                    delay(interval.toLong())
                }
                is ApiResult.Error -> return next
            }
        }
    }

    /**
     * When no progress exists this leaves it null. isFinished is always reset to false, and
     * isFinalizing only sets the finalizing flag.
     */
    fun updateProgress(progress: Float, queuePosition: Int, statusTextRes: Int, detailTextRes: Int, isFinalizing: Boolean) {
        // The detail text, completed flag and error flag are all cleared, and the given texts and
        // queue position replace the old ones.
        setState(
            getState().copy(
                progress = getState().progress?.copy(
                    progress = progress,
                    queuePosition = queuePosition,
                    statusTextRes = statusTextRes,
                    detailTextRes = detailTextRes,
                    detailText = null,
                    isCompleted = false,
                    isError = false,
                    isFinalizing = isFinalizing
                )
            )
        )
    }

    /**
     * An HttpError with a null message gives, for example, "HTTP 404: ".
     */
    fun describeError(error: ApiError): String = when (error) {
        ApiError.Unauthorized -> "Unauthorized"
        is HttpError -> "HTTP ${error.statusCode}: ${error.message ?: ""}"
        is ApiError.Timeout -> "Timeout: ${error.message}"
        is ApiError.Connectivity -> "Connectivity: ${error.message}"
        is ApiError.Unknown -> "Unknown: ${error.message}"
        else -> "Unknown: $error"
    }
}
