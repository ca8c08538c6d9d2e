/*
 * Keeps the multiple-face-swap screen state in one StateFlow and changes it only through
 * updateState, always copying the current value. UI events enter through handleEvent, which starts
 * preparation, cancels work or edits face slots. startUpload and startPreparing launch coroutines
 * on the supplied scope and keep their Jobs so later calls can cancel them. pollDetectStatus loops
 * on the detect service until the task ends, then either fills the face list or clears everything
 * through resetWithNotice.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultipleFaceSwapViewModel(
    private val scope: CoroutineScope
) {

    private val stateFlow = mutableStateOf(
        MultipleFaceSwapUiState(
            status = SwapUiStatus.Ready,
            targetSet = false,
            targetUrl = null,
            busy = false,
            detecting = false,
            faces = emptyList(),
            autoDetect = true,
            mode = FaceSwapQuality.Standard,
            progress = null,
            notice = null
        )
    )

    /**
     * Per-slot data keyed by slot id. It is cleared whenever the face list is rebuilt or reset,
     * and an entry is dropped when its slot is deselected.
     */
    val faceSlotMap = mutableMapOf<String, PresignedUploadTicket>()
    /**
     * Running per-slot jobs keyed by slot id. SelectFace cancels one of them, and startUpload
     * cancels them all.
     */
    private val pendingRequests = mutableMapOf<String, Job>()
    private var uploadJob: Job? = null
    private var pollingJob: Job? = null
    private var detectJob: Job? = null
    private var backgroundJob: Job? = null
    var currentSession: SwapResultInfo? = null
    var jobId: String? = null
    private var detectionResult: DetectionResult? = null
    var uploadResult: SwapRequest? = null

    /**
     * Loops until a terminal outcome, so the calling coroutine stays suspended for the whole
     * detection and cancellation takes effect at the next delay. The interval is never below 500
     * ms; for example, 200 becomes 500.
     */
    suspend fun pollDetectStatus(taskId: String, pollIntervalMs: Int) {
        var delayMs = pollIntervalMs.coerceAtLeast(500)
        while (true) {
            val holder = ServiceLocator.multiFaceRepository.value as MultiFaceRepository
            when (val poll = holder.getManyFaces(taskId) as ApiResult<*>) {
                is ApiResult.Success -> {
                    val data = poll.data as FaceSwapStatus
                    if (data.status == "completed") {
                        // Blank face paths are discarded, and if none remain the whole flow resets
                        // instead of showing an empty list.
                        @Suppress("UNCHECKED_CAST")
                        val selected = (data.result as List<String>?).orEmpty()
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                        val error = data.message?.trim().orEmpty().ifBlank { null }
                        if (selected.isEmpty()) {
                            resetWithNotice(MultiSwapNotice(R.string.multiple_face_swap_notice_no_faces_detected, error))
                            return
                        }
                        // Only three label resources are used: index 1 and 2 get slots 2 and 3,
                        // while index 0 and every index from 3 up use slot 1's resource. From
                        // index 3 a literal label is also set; for example, index 3 gets "Face 4".
                        val nextFaces = selected.mapIndexed { index, value ->
                            FaceSlot(
                                slotId = "slot-$index",
                                index = index,
                                labelRes = when (index) {
                                    1 -> R.string.multiple_face_swap_face_slot_2
                                    2 -> R.string.multiple_face_swap_face_slot_3
                                    else -> R.string.multiple_face_swap_face_slot_1
                                },
                                label = if (index <= 2) null else "Face ${index + 1}",
                                path = value,
                                imageUrl = null,
                                resultUrl = null,
                                isReady = false,
                                isSelected = false,
                                isLocked = false
                            )
                        }
                        // The old slot data belongs to faces that are being replaced, so it is
                        // dropped before the new list is published.
                        faceSlotMap.clear()
                        updateState(currentState().copy(detecting = false, faces = nextFaces, notice = null))
                        return
                    }
                    val failedStatus = data.status == "failed"
                    if (failedStatus) {
                        val error = data.message?.trim().orEmpty()
                        if (error.isNotEmpty()) {
                            Log.e("MultipleFaceSwapFlow", "Detect task failed: $error")
                        }
                        resetWithNotice(
                            MultiSwapNotice(
                                R.string.multiple_face_swap_notice_detect_failed,
                                error.ifBlank { null }
                            )
                        )
                        return
                    }
                    // A server-supplied retry interval replaces delayMs and stays in effect for
                    // later rounds until another one arrives. It is clamped again, so 100 still
                    // waits 500 ms.
                    data.pollAfterMs?.let { retry ->
                        delayMs = retry
                    }
                    delayMs = delayMs.coerceAtLeast(500)
                    delay(delayMs.toLong())
                }
                is ApiResult.Error -> {
                    // A null delay from rateLimitRetryDelay ends polling with the detect-failed
                    // notice. Otherwise the poll is retried after that delay, and delayMs is left
                    // unchanged.
                    val retryDelay = rateLimitRetryDelay(poll.error)
                    if (retryDelay == null) {
                        Log.e("MultipleFaceSwapFlow", "Fetch detect status failed: ${poll.error.describe()}")
                        resetWithNotice(
                            MultiSwapNotice(
                                R.string.multiple_face_swap_notice_detect_failed,
                                poll.error.getErrorMessage()
                            )
                        )
                        return
                    }
                    Log.w("MultipleFaceSwapFlow", "Detect status polling rate limited; retrying in ${retryDelay}ms")
                    delay(retryDelay)
                }
            }
        }
    }

    companion object {
        /**
         * Builds log text for a polling error. The when is used as an expression and must cover every
         * error type, so each new type needs a branch here.
         */
        private fun ApiError.describe(): String {
            return when (this) {
                ApiError.Unauthorized -> "Unauthorized"
                is HttpError -> "HTTP $statusCode: ${apiMessage ?: message.orEmpty()}"
                is ApiError.Timeout -> "Timeout: $message"
                is ApiError.Connectivity -> "Connectivity: $message"
                is ApiError.Unknown -> "Unknown: $message"
                else -> "Unknown: $this"
            }
        }

        /**
         * Picks a message for the user, and apiMessage wins when present. Otherwise the raw body is
         * searched for a JSON "message" string and its escapes are undone; for example,
         * {"message":"Bad \"size\""} gives Bad "size". Raw JSON without that field yields null, plain
         * text is returned as it is, and error types other than HttpError always yield null.
         */
        private fun ApiError.getErrorMessage(): String? {
            val errorResponse = this as? HttpError
            if (errorResponse != null) {
                errorResponse.apiMessage?.let { return it }
                val raw = errorResponse.message?.trim().orEmpty()
                if (raw.isEmpty()) {
                    return null
                }
                val messageMatch = Regex("\"message\"\\s*:\\s*\"((?:\\\\.|[^\"])*)\"").find(raw)
                val extracted = messageMatch?.groupValues?.getOrNull(1)
                    ?.replace("\\\"", "\"")
                    ?.replace("\\n", "\n")
                    ?.replace("\\\\", "\\")
                    ?.trim()
                    ?.ifBlank { null }
                if (extracted != null) {
                    return extracted
                }
                if (raw.startsWith("{") || raw.startsWith("[")) {
                    return null
                }
                return raw
            }
            return null
        }

        @JvmStatic fun describeError(error: ApiError): String = error.describe()

        @JvmStatic fun extractErrorMessage(error: ApiError): String? = error.getErrorMessage()

        /** The wait before polling again after a rate-limited (HTTP 429) error, or null for any other error. */
        @JvmStatic fun rateLimitRetryDelay(error: ApiError): Long? =
            if (error is HttpError && error.statusCode == 429) (error.retryAfterSeconds ?: 1L) * 1000L else null

        /** Whether a later poll may succeed: a timeout, a lost connection or an HTTP error marked retryable. */
        @JvmStatic fun isRetryable(error: ApiError): Boolean =
            error is ApiError.Timeout || error is ApiError.Connectivity || (error is HttpError && error.retryable == true)
    }

    /**
     * The looked-up value is the constant image/jpeg, so this always returns image/jpeg; the
     * checks would reject a blank, wildcard or non-image type.
     */
    private fun resolveImageMimeType(): String {
        val lookup = "image/jpeg".trim().lowercase()
        return if (lookup.isNotBlank() && lookup != "image/*" && lookup.startsWith("image/")) {
            lookup
        } else {
            "image/jpeg"
        }
    }

    fun currentState(): MultipleFaceSwapUiState = stateFlow.value

    fun handleEvent(event: MultipleFaceSwapEvent) {
        when (event) {
            MultipleFaceSwapEvent.StartPrepare -> {
                startPreparing()
            }

            MultipleFaceSwapEvent.Cancel -> {
                // Cancel stops only detection and background work and drops progress. Upload,
                // polling and slot jobs keep running.
                detectJob?.cancel()
                backgroundJob?.cancel()
                updateState(currentState().copy(progress = null))
            }

            // Nothing to do for these events.
            MultipleFaceSwapEvent.PickTarget, is MultipleFaceSwapEvent.SelectTarget -> Unit

            is MultipleFaceSwapEvent.SelectFace -> {
                // The slot's pending request is cancelled before its cached data and URLs are
                // cleared.
                pendingRequests.remove(event.slotId)?.cancel()
                faceSlotMap.remove(event.slotId)
                updateFaceSlot(
                    slotId = event.slotId,
                    imageUrl = null,
                    resultUrl = null,
                    isReady = false,
                    isSelected = false,
                    isLocked = false
                )
            }

            is MultipleFaceSwapEvent.ToggleAutoDetect -> {
                updateState(currentState().copy(autoDetect = event.enabled))
            }

            is MultipleFaceSwapEvent.SetMode -> {
                updateState(currentState().copy(mode = event.mode))
            }

            MultipleFaceSwapEvent.DismissNotice -> {
                updateState(currentState().copy(notice = null))
            }

            MultipleFaceSwapEvent.ValidateAndGenerate -> {
                val state = currentState()
                // Generation needs a target, a finished detection, no busy or failed state and no
                // running progress. It also needs at least one locked face with a result URL and
                // no face still selected.
                val canStart = state.targetSet &&
                    detectionResult != null &&
                    !state.busy &&
                    !state.detecting &&
                    state.progress == null &&
                    state.faces.any { it.isLocked && !it.resultUrl.isNullOrBlank() } &&
                    state.faces.none { it.isSelected }
                if (canStart) {
                    startPreparing()
                } else {
                    // Only a missing target gets its own notice. Any other unmet condition,
                    // including busy or ongoing progress, reports missing faces.
                    val noticeRes = when {
                        !state.targetSet -> R.string.multiple_face_swap_notice_missing_target
                        else -> R.string.multiple_face_swap_notice_missing_faces
                    }
                    updateState(currentState().copy(notice = MultiSwapNotice(noticeRes, null)))
                }
            }
        }
    }

    /**
     * Returns to the no-target state by clearing the cached detection, session, job id, upload
     * data and face list, then shows the notice. autoDetect and mode are kept.
     */
    fun resetWithNotice(notice: MultiSwapNotice) {
        detectionResult = null
        faceSlotMap.clear()
        currentSession = null
        jobId = null
        uploadResult = null
        updateState(
            currentState().copy(
                targetSet = false,
                targetUrl = null,
                busy = false,
                detecting = false,
                faces = emptyList(),
                progress = null,
                notice = notice
            )
        )
    }

    fun showUploadFailed() {
        updateState(
            currentState().copy(notice = MultiSwapNotice(R.string.multiple_face_swap_notice_upload_failed, null))
        )
    }

    fun updateState(state: MultipleFaceSwapUiState) {
        stateFlow.value = state
    }

    /**
     * A running, non-final progress blocks a restart, so repeated requests do not start a second
     * preparation. A null or final progress lets it go ahead after the previous detect and
     * background jobs are cancelled.
     */
    private fun startPreparing() {
        val progress = currentState().progress
        if (progress != null && !progress.isFinal) {
            return
        }
        currentSession = null
        detectJob?.cancel()
        backgroundJob?.cancel()
        updateState(
            currentState().copy(
                progress = MultiSwapProgress(
                    0,
                    R.string.multiple_face_swap_progress_status_preparing,
                    R.string.multiple_face_swap_progress_detail_preparing
                ),
                notice = null
            )
        )
        // Progress is set to step 0 before the launch, so the guard above sees it at once.
        detectJob = scope.launch { runPreparing() }
    }

    /**
     * Edits only an existing progress record, so a null progress (not preparing, or after Cancel)
     * stays null. It also clears detailText and isFinal, which reopens a final state.
     */
    fun updateProgress(
        progress: Float,
        queuePosition: Int,
        statusTextRes: Int,
        detailTextRes: Int,
        isFinalizing: Boolean
    ) {
        val current = currentState()
        updateState(
            current.copy(
                progress = currentState().progress?.copy(
                    progress = progress,
                    statusTextRes = statusTextRes,
                    detailTextRes = detailTextRes,
                    queuePosition = queuePosition,
                    detailText = null,
                    isCompleted = false,
                    isError = false,
                    isFinalizing = isFinalizing
                )
            )
        )
    }

    /**
     * Replaces the fields of the slot with the matching id and leaves the other slots untouched;
     * an unknown id changes no slot.
     */
    fun updateFaceSlot(
        slotId: String,
        imageUrl: String?,
        resultUrl: String?,
        isReady: Boolean,
        isSelected: Boolean,
        isLocked: Boolean
    ) {
        updateState(
            currentState().copy(
                faces = currentState().faces.map { slot ->
                    if (slot.slotId != slotId) {
                        slot
                    } else {
                        slot.copy(
                            imageUrl = imageUrl,
                            resultUrl = resultUrl,
                            isReady = isReady,
                            isSelected = isSelected,
                            isLocked = isLocked
                        )
                    }
                }
            )
        )
    }

    /**
     * Does nothing while busy. Otherwise every outstanding upload, polling, slot, detect and
     * background job is cancelled before the new upload job is launched.
     */
    fun startUpload(path: String, bytes: ByteArray?) {
        if (currentState().busy) {
            return
        }
        val mimeType = resolveImageMimeType()
        uploadJob?.cancel()
        pollingJob?.cancel()
        pendingRequests.values.forEach { it.cancel() }
        pendingRequests.clear()
        detectJob?.cancel()
        backgroundJob?.cancel()
        uploadJob = scope.launch { uploadFile(path, mimeType, bytes) }
    }

    /**
     * Uploads the picked target ("get-many-faces-image") with busy set, then detects its faces.
     * A failed upload drops the target with the upload-failed notice.
     */
    private suspend fun uploadFile(path: String, mimeType: String, bytes: ByteArray?) {
        detectionResult = null
        updateState(currentState().copy(targetSet = false, targetUrl = path, busy = true, faces = emptyList(), notice = null))
        val jobs = ServiceLocator.faceJobClient.value as FaceJobClient
        val presign = if (bytes != null) jobs.uploadImage("get-many-faces-image", mimeType, bytes.size) else null
        val ticket = (presign as? ApiResult.Success<*>)?.data as PresignedUploadTicket?
        val upload = if (ticket != null) jobs.uploadBytes(ticket.uploadUrl, ticket.objectName, mimeType, bytes!!) else presign
        if (ticket == null || upload !is ApiResult.Success<*>) {
            Log.e("MultipleFaceSwapFlow", "Upload target failed: ${(upload as? ApiResult.Error)?.error?.describe()}")
            updateState(currentState().copy(targetUrl = null, busy = false))
            showUploadFailed()
            return
        }
        updateState(currentState().copy(targetSet = true, busy = false))
        runMultipleFaceSwapDetect(this, ticket.objectName)
        if (currentState().faces.isNotEmpty()) {
            detectionResult = DetectionResult(ticket.objectName)
        }
    }

    /**
     * Generates: a task token, then a "multifaceswap" task with the uploaded faces, the target,
     * the quality and the enhance switch, then polls it to the end (FaceSwapPollCoroutine kind 0).
     */
    private suspend fun runPreparing() {
        val detection = detectionResult ?: run {
            updateState(
                currentState().copy(
                    progress = null,
                    notice = MultiSwapNotice(R.string.multiple_face_swap_notice_missing_faces, null)
                )
            )
            return
        }
        val chosen = currentState().faces.filter { it.isLocked && !it.resultUrl.isNullOrBlank() }
        val token = ServiceLocator.taskTokenRepository().requestTaskToken()
        if (token is ApiResult.Error) {
            Log.e("MultipleFaceSwapFlow", "Request task token failed: ${token.error.describe()}")
            failPreparing(R.string.multiple_face_swap_notice_task_token_failed, token.error)
            return
        }
        val created = ServiceLocator.taskRepository().createTask(
            "multifaceswap",
            mapOf(
                "listSourceImage" to chosen.map { it.resultUrl },
                "targetImage" to detection.targetPath,
                "facesToSwap" to chosen.map { it.index },
                "type" to if (currentState().mode == FaceSwapQuality.Ultra) "ultra" else "standard",
                "versi" to "v3",
                "isEnhance" to currentState().autoDetect,
            ),
        )
        when (created) {
            is ApiResult.Success -> {
                jobId = created.data.jobId
                uploadResult = created.data
                FaceSwapPollCoroutine(created.data.waitingCount ?: 0, this, created.data, 0).run()
            }
            is ApiResult.Error -> {
                Log.e("MultipleFaceSwapFlow", "Create multi swap task failed: ${created.error.describe()}")
                failPreparing(R.string.multiple_face_swap_notice_create_task_failed, created.error)
            }
        }
    }

    private fun failPreparing(noticeRes: Int, error: ApiError) {
        updateState(
            currentState().copy(
                progress = currentState().progress?.copy(statusTextRes = R.string.multiple_face_swap_progress_status_failed, detailTextRes = R.string.multiple_face_swap_progress_detail_failed, detailText = error.getErrorMessage(), isError = true),
                notice = MultiSwapNotice(noticeRes, null)
            )
        )
    }

    /** Uploads the replacement face picked for a slot; a new pick for the same slot cancels the last one. */
    fun startFaceUpload(slotId: String, imageUrl: String, bytes: ByteArray) {
        pendingRequests.remove(slotId)?.cancel()
        pendingRequests[slotId] = scope.launch {
            FaceSwapUploadContinuation().uploadFace(this@MultipleFaceSwapViewModel, slotId, imageUrl, resolveImageMimeType(), bytes)
        }
    }
}
