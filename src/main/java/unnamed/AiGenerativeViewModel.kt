/*
 * Drives an AI image generation screen: it holds one observable UI state, turns user actions into
 * state changes, and runs a server-side generation task by polling a status URL until the task
 * completes, fails or expires. Credits and the details of an in-flight task live in
 * SharedPreferences, so the constructor can rebuild the model list from remote configuration and
 * resume polling a task left running earlier. New runs start through startGeneration or a reward,
 * both passing through launchGenerationJob. Polling ends either in the completed progress state or
 * in setFailed, and every such path clears the persisted task first. The NSFW check follows the
 * same submit-then-poll pattern with its own status client.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.StringRes
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Every coroutine this class starts runs in the supplied scope, including the progress animation,
 * so cancelling that scope stops all polling.
 */
class AiGenerativeViewModel(
    val scope: CoroutineScope,
) {
    /**
     * Resolved on first use; the constructor already reads it through getGenerationCredits, so the
     * lazy delay only spans the model parsing before that call.
     */
    val prefs: SharedPreferences by lazy { ServiceLocator.prefs() }
    /**
     * The screen's single state; each change assigns a new copy instead of mutating fields. It
     * starts as Loading with empty lists and is switched to Ready inside init before the
     * constructor returns.
     */
    val uiState = mutableStateOf(
        GenerationUiState(
            status = GenerationStatus.Loading,
            prompt = "",
            styles = emptyList(),
            aspectRatios = emptyList(),
            selectedAspectRatio = ASPECT_RATIO_OPTIONS[0],
            models = emptyList(),
            selectedModelId = "",
            references = emptyList(),
            showModelPicker = false,
            showPaywall = false,
            isFailed = false,
            progress = null,
            error = null,
        ),
    )
    /** The state as Java callers read and write it. */
    fun getState(): GenerationUiState = uiState.value

    fun setState(state: GenerationUiState) {
        uiState.value = state
    }

    /**
     * The one generation or resume coroutine; every start cancels the previous job before
     * assigning a new one, and CancelGeneration cancels it.
     */
    var generationJob: Job? = null
    /**
     * True when the running generation should deduct one credit on success. Completion, failure
     * and cancel all reset it, so a credit is taken at most once per launch.
     */
    var consumeCredit = false
    /**
     * When true, a charged successful generation does not request an interstitial; the
     * RewardEarned path sets it.
     */
    var suppressInterstitial = false
    /**
     * Set on completion when a credit was deducted and the interstitial is not suppressed; cleared
     * whenever a new job launches.
     */
    var interstitialPending = false
    /**
     * Jobs keyed by reference id; removeReference cancels and drops the matching entry.
     */
    val pendingJobs = LinkedHashMap<String, Job>()
    /**
     * Holds the result image URLs of the last completed generation and is emptied whenever a new
     * job launches.
     */
    var availableModels = emptyList<String>()

    init {
        // A missing config or a null model list yields an empty list, which falls through to
        // PRESET_MODELS below.
        val remoteModels = ServiceLocator.remoteConfig().current?.aiModels ?: emptyList()
        val parsed = remoteModels.mapIndexedNotNull { index, model ->
            val id = model.id.trim().ifEmpty { "model_$index" }
            // The name falls back to the trimmed id, then to a 1-based label, so index 2 with a
            // blank name and blank id becomes "Model 3".
            val name = model.name.trim().ifEmpty {
                model.id.trim().ifEmpty { "Model ${index + 1}" }
            }
            val description = model.description.trim().ifEmpty { "No description" }
            if (name.isBlank()) {
                null
            } else {
                ModelOption(
                    id = id,
                    name = name,
                    description = description,
                )
            }
        }.distinctBy { it.id }
        // distinctBy above keeps the first entry per id; if nothing survives parsing, the built-in
        // presets are used.
        val models = parsed.ifEmpty { PRESET_MODELS }
        // Selects the first ratio and first model; since PRESET_MODELS is non-empty, models is
        // never empty here, so selectedModelId is always a real id.
        uiState.value = uiState.value.copy(
            status = GenerationStatus.Ready,
            aspectRatios = ASPECT_RATIO_OPTIONS,
            selectedAspectRatio = ASPECT_RATIO_OPTIONS.first(),
            models = models,
            selectedModelId = models.firstOrNull()?.id.orEmpty(),
            error = null,
        )
        // Called for its side effect: on the very first launch it seeds the stored credit count
        // from remote config.
        getGenerationCredits()
        resumePendingTask()
    }

    /** Restarts polling of the task kept in preferences, or forgets it when it is gone or expired. */
    fun resumePendingTask() {
        // Resume a generation that was still being polled when the app was last closed.
        val now = System.currentTimeMillis()
        // A stored value of 0 or below means no task was persisted.
        val pendingCreatedAtMs = prefs.getLong(KEY_PENDING_CREATED_AT_MS, 0).takeIf { it > 0L }
        val pendingAge = pendingCreatedAtMs?.let { now - it }
        val persistedExpiresAtMs = prefs.getLong(KEY_PENDING_STATUS_EXPIRES_AT_MS, 0).takeIf { it > 0L }
        // Prefer the expiry the server reported; otherwise expire TASK_STATUS_FALLBACK_EXPIRES_MS
        // after creation, so a task created at 1_000_000 expires at 4_600_000.
        val pendingExpiresAtMs = persistedExpiresAtMs ?: pendingCreatedAtMs?.plus(TASK_STATUS_FALLBACK_EXPIRES_MS)
        // Discard the task if none is stored, if its creation time is more than
        // PENDING_FUTURE_TOLERANCE_MS ahead of now (age below -300_000), or if it has expired. The
        // !! cannot throw because both values are non-null once pendingCreatedAtMs is.
        if (pendingCreatedAtMs == null || pendingAge!! < -PENDING_FUTURE_TOLERANCE_MS || now >= pendingExpiresAtMs!!) {
            clearPendingState()
            consumeCredit = false
            suppressInterstitial = false
            return
        }
        val pendingStatusUrl = prefs.getString(KEY_PENDING_STATUS_URL, null)?.trim()
        // Without a stored URL there is nothing to poll, so the flags keep their defaults and no
        // job starts.
        if (!pendingStatusUrl.isNullOrEmpty()) {
            // The id is not restored; polling needs only the status URL and optional recovery
            // token. Missing numbers come back as -1 and are turned into null by the filters.
            val pending = PendingTask(
                id = null,
                statusUrl = pendingStatusUrl,
                pollAfterMs = prefs.getInt(KEY_PENDING_POLL_AFTER_MS, -1).takeIf { it > 0 },
                expiresAtMs = pendingExpiresAtMs,
                recoveryToken = prefs.getString(KEY_PENDING_POLL_RECOVERY_TOKEN, null)?.trim()?.takeIf { it.isNotEmpty() },
                waitingCount = prefs.getInt(KEY_PENDING_WAITING_COUNT, -1).takeIf { it >= 0 },
            )
            // Restores the charging decision made when the task began, so a resumed task deducts a
            // credit only if the original launch would have.
            consumeCredit = prefs.getBoolean(KEY_PENDING_CONSUME_CREDIT, false)
            suppressInterstitial = prefs.getBoolean(KEY_PENDING_SUPPRESS_INTERSTITIAL, false)
            // Cancels any earlier job so only one poller runs; passing the original creation time
            // times the first poll from that moment rather than from now.
            generationJob?.cancel()
            generationJob = scope.launch { pollGeneration(pending, pendingCreatedAtMs) }
        }
    }

    /**
     * Removes every persisted key of the in-flight task, including its charging flags, in one
     * apply; SharedPreferences updates its in-memory view at once, so a later resume check sees
     * nothing. Called before each terminal state and before each new launch.
     */
    fun clearPendingState() {
        prefs.edit()
            .remove(KEY_PENDING_STATUS_URL)
            .remove(KEY_PENDING_CREATED_AT_MS)
            .remove(KEY_PENDING_POLL_AFTER_MS)
            .remove(KEY_PENDING_STATUS_EXPIRES_AT_MS)
            .remove(KEY_PENDING_POLL_RECOVERY_TOKEN)
            .remove(KEY_PENDING_WAITING_COUNT)
            .remove(KEY_PENDING_CONSUME_CREDIT)
            .remove(KEY_PENDING_SUPPRESS_INTERSTITIAL)
            .apply()
    }

    /**
     * Returns the stored credit count, clamped to zero or more. The first call ever writes the
     * remote-config default (negative or missing counts as 0), so later config changes do not
     * reset an existing balance.
     */
    fun getGenerationCredits(): Int {
        val defaultCredits = ServiceLocator.remoteConfig().current?.initialCredit?.takeIf { it >= 0 } ?: 0
        if (!prefs.contains(KEY_GENERATION_CREDITS)) {
            prefs.edit().putInt(KEY_GENERATION_CREDITS, defaultCredits).apply()
            return defaultCredits
        }
        return prefs.getInt(KEY_GENERATION_CREDITS, defaultCredits).coerceAtLeast(0)
    }

    /**
     * Polls one server task until it completes, fails or passes its expiry, mirroring progress
     * into uiState. It runs inside generationJob; cancellation interrupts any delay and the
     * finally block stops the estimator.
     */
    suspend fun pollGeneration(pending: PendingTask, startedAtMs: Long) {
        // The estimator uses this coroutine's context, so its animation job is a child that ends
        // with the poll.
        val estimator = ProgressEstimator(CoroutineScope(coroutineContext)) { percent ->
            updateProgress(percent, true)
        }
        try {
            // The interval is the task's hint or DEFAULT_POLL_MS, never below MIN_POLL_MS: a hint
            // of 200 becomes 500.
            var pollIntervalMs = (pending.pollAfterMs ?: DEFAULT_POLL_MS).coerceAtLeast(MIN_POLL_MS)
            // A missing or non-positive expiry falls back to startedAtMs +
            // TASK_STATUS_FALLBACK_EXPIRES_MS.
            var expiresAtMs = pending.expiresAtMs?.takeIf { it > 0L } ?: (startedAtMs + TASK_STATUS_FALLBACK_EXPIRES_MS)
            // The first poll happens one interval after the task was created.
            val firstPollDelayMs = (pollIntervalMs.toLong().coerceAtLeast(0L) + startedAtMs - System.currentTimeMillis())
                .coerceAtLeast(0L)
            // The first wait is clipped to the time left: interval 3000 and a start 1000 ms ago
            // give 2000, but with 500 ms left it waits 500. A resumed task whose interval already
            // elapsed polls at once.
            val initialDelayMs = minOf(firstPollDelayMs, (expiresAtMs - System.currentTimeMillis()).coerceAtLeast(0L))
            if (initialDelayMs > 0L) delay(initialDelayMs)
            // Counts consecutive fetch failures; reset after every successful non-terminal poll.
            var retryableFailures = 0
            while (System.currentTimeMillis() < expiresAtMs) {
                // Each fetch result is either PollSuccess, carrying the task status, or
                // PollFailure, carrying an ApiError.
                when (val statusResult = (ServiceLocator.imageGenStatusFetcher.value as ImageGenStatusFetcher).fetchImageGenStatus(pending.statusUrl)) {
                    is ApiResult.Success -> {
                        val result = statusResult.data
                        // The server may move the deadline; persisting it makes a resume after
                        // restart use the same expiry.
                        result.expiresAtMs?.toLong()?.takeIf { it > 0L }?.let {
                            expiresAtMs = it
                            prefs.edit().putLong(KEY_PENDING_STATUS_EXPIRES_AT_MS, it).apply()
                        }
                        if (result.status == "completed") {
                            val urls = resultImageUrls(result) ?: emptyList()
                            // A completed task with no usable image counts as a failure, showing
                            // the server's error text when there is any.
                            if (urls.isEmpty()) {
                                val errorMessage = result.message.orEmpty().trim()
                                clearPendingState()
                                setFailed(
                                    R.string.ai_generative_notice_task_status_failed,
                                    R.string.ai_generative_progress_detail_failed,
                                    errorMessage.takeIf { it.isNotEmpty() },
                                )
                                return
                            }
                            clearPendingState()
                            // Premium users generate without spending credits.
                            val shouldDecrement = consumeCredit && !InterstitialGate.isShowing()
                            // An interstitial is requested only when a credit was actually
                            // deducted and the reward path did not suppress it.
                            val showInterstitial = shouldDecrement && !suppressInterstitial
                            if (shouldDecrement) {
                                // Example: 3 stored credits become 2; 0 stays 0 because of the
                                // clamp.
                                val current = getGenerationCredits()
                                prefs.edit().putInt(KEY_GENERATION_CREDITS, (current - 1).coerceAtLeast(0))
                                    .apply()
                            }
                            // Resetting the flags here keeps the deduction from repeating if this
                            // state is reached again.
                            consumeCredit = false
                            suppressInterstitial = false
                            interstitialPending = showInterstitial
                            availableModels = urls
                            val current = uiState.value
                            // Only an existing progress card is marked complete at 100%; if
                            // progress is null it stays null and only the error is cleared.
                            val progress = current.progress?.copy(
                                percent = 1f,
                                statusRes = R.string.ai_generative_progress_status_completed,
                                detailRes = R.string.ai_generative_progress_detail_completed,
                                isCompleted = true,
                                canRetry = false,
                            )
                            uiState.value = current.copy(
                                progress = progress,
                                error = null,
                            )
                            return
                        }
                        // Non-terminal statuses update progress and then wait for the next poll.
                        if (!result.isFailed()) {
                            when (result.status) {
                                "waiting" -> {
                                    // A waiting task resets the estimator entirely, so a later
                                    // in_progress status restarts the animation from zero with a
                                    // fresh estimate.
                                    estimator.job?.cancel()
                                    estimator.job = null
                                    estimator.estimatedDurationMs = null
                                    estimator.startedAtMs = null
                                    estimator.progress = 0f
                                    updateProgress(0f, false)
                                }

                                "in_progress", "active" -> {
                                    val estimatedMs = result.estimatedTime?.toLong()?.times(1000L)?.takeIf { it > 0L }
                                    // The estimate is taken once per run and later estimates are
                                    // ignored, so the animation does not jump; startedAtMs comes
                                    // from the monotonic clock in milliseconds.
                                    if (estimatedMs != null && estimator.estimatedDurationMs == null) {
                                        estimator.estimatedDurationMs = estimatedMs
                                        estimator.startedAtMs = System.nanoTime() / 1_000_000L
                                        estimator.job = estimator.scope.launch { estimator.animate() }
                                    }
                                    // processing is true once an estimate exists, which picks the
                                    // processing text over the waiting-estimate text.
                                    updateProgress(estimator.progress, estimator.estimatedDurationMs != null)
                                }

                                else -> updateProgress(estimator.progress, estimator.estimatedDurationMs != null)
                            }
                            // A fresh server hint replaces the interval for all later polls, still
                            // floored at MIN_POLL_MS.
                            pollIntervalMs = (result.pollAfterMs ?: pollIntervalMs).coerceAtLeast(MIN_POLL_MS)
                            val delayMs = minOf(
                                pollIntervalMs.toLong().coerceAtLeast(0L),
                                (expiresAtMs - System.currentTimeMillis()).coerceAtLeast(0L),
                            )
                            if (delayMs > 0L) delay(delayMs)
                            // Resetting after the wait means only consecutive failures count
                            // toward MAX_TRANSIENT_FAILURES.
                            retryableFailures = 0
                        } else {
                            val errorMessage = result.message.orEmpty().trim()
                            if (errorMessage.isNotEmpty()) {
                                Log.e(TAG, "AI image generation failed: $errorMessage")
                            }
                            // A prompt rejection gets its own localized detail and hides the raw
                            // server text; any other error shows the raw text as detail.
                            val promptNotAllowed = errorMessage.equals(PROMPT_NOT_ALLOWED_ERROR, ignoreCase = true)
                            clearPendingState()
                            setFailed(
                                R.string.ai_generative_notice_task_status_failed,
                                if (promptNotAllowed) {
                                    R.string.ai_generative_error_prompt_not_allowed
                                } else {
                                    R.string.ai_generative_progress_detail_failed
                                },
                                errorMessage.takeIf { it.isNotEmpty() && !promptNotAllowed },
                            )
                            return
                        }
                    }

                    is ApiResult.Error -> {
                        val error = statusResult.error
                        if (error.isTaskNotFound()) {
                            Log.w(TAG, "Task status no longer exists; clearing pending generation")
                        }
                        // The counter rises before the check, so with MAX_TRANSIENT_FAILURES at 3
                        // the first three failures retry and the fourth consecutive one fails the
                        // task; a missing task fails at once.
                        retryableFailures++
                        val retryDelayMs = if (error.isTaskNotFound() || retryableFailures > MAX_TRANSIENT_FAILURES) {
                            null
                        } else {
                            // A server-supplied retry-after wins over the computed backoff for
                            // this attempt number.
                            error.retryAfterMs() ?: error.backoffDelayMs(retryableFailures)
                        }
                        // Giving up ends in a failed state; retry is offered unless the error is
                        // permanent.
                        if (retryDelayMs == null) {
                            Log.e(TAG, "Fetch task status failed: ${describeError(error)}")
                            clearPendingState()
                            setFailed(
                                R.string.ai_generative_notice_task_status_failed,
                                R.string.ai_generative_progress_detail_failed,
                                error.userMessage(),
                                canRetry = !error.isPermanent(),
                            )
                            return
                        }
                        // The retry wait is also clipped to the expiry, so the loop condition
                        // re-checks the deadline right after it.
                        val delayMs = minOf(
                            retryDelayMs.coerceAtLeast(0L),
                            (expiresAtMs - System.currentTimeMillis()).coerceAtLeast(0L),
                        )
                        Log.w(
                            TAG,
                            "Transient task polling failure $retryableFailures/$MAX_TRANSIENT_FAILURES; retrying in ${delayMs}ms",
                        )
                        if (delayMs > 0L) delay(delayMs)
                    }
                }
            }
            // Reached only when the deadline passed without a terminal status.
            clearPendingState()
            setFailed(
                R.string.ai_generative_notice_task_status_failed,
                R.string.ai_generative_progress_detail_failed,
            )
        } finally {
            // Runs on success, failure, expiry and cancellation alike.
            estimator.stop()
        }
    }

    /**
     * Swaps the reference whose id equals oldId for the new one in the same position; a null oldId
     * or reference removes the reference with id instead. If oldId matches nothing, the list is
     * unchanged.
     */
    fun replaceReference(id: String, oldId: String?, reference: ReferenceImage?) {
        if (oldId == null || reference == null) {
            removeReference(id)
            return
        }
        val state = uiState.value
        uiState.value = state.copy(
            references = state.references.map { if (it.id == oldId) reference else it },
        )
    }

    /**
     * Ensures a signed-in session, submits a checkNsfw call for a stored image path, then polls
     * that task; auth and call failures are returned as they are.
     */
    suspend fun checkNsfw(path: String): ApiResult<Boolean> {
        when (val authResult = ServiceLocator.auth().ensureSignedIn()) {
            is ApiResult.Error -> return authResult
            is ApiResult.Success -> Unit
        }
        val data = mapOf(
            "typeImage" to "path",
            "path_image" to path,
            "versi" to "v3",
        )
        return when (val taskResult = ServiceLocator.taskRepository().api.createTask("checkNsfw", data)) {
            is ApiResult.Error -> taskResult
            is ApiResult.Success -> pollNsfwResult(taskResult.data.toPendingTask(null))
        }
    }

    /**
     * Entry point for Generate and RetryGeneration: after validation it runs uncharged while
     * InterstitialGate is showing, charges one credit if any remain, and otherwise only shows the
     * paywall.
     */
    fun startGeneration() {
        if (!validateInputs()) return
        if (InterstitialGate.isShowing()) {
            launchGenerationJob(consume = false, suppressInterstitial = false)
            return
        }
        if (getGenerationCredits() > 0) {
            launchGenerationJob(consume = true, suppressInterstitial = false)
            return
        }
        uiState.value = uiState.value.copy(showPaywall = true)
    }

    /**
     * Moves the screen into the failed state: clears the charging flags so no credit is taken,
     * marks any progress card failed with the given detail, and always sets a notice. Blank texts
     * become null so only the resource strings show.
     */
    fun setFailed(
        @StringRes errorRes: Int,
        @StringRes detailRes: Int,
        detailText: String? = null,
        messageText: String? = null,
        canRetry: Boolean = true,
    ) {
        consumeCredit = false
        suppressInterstitial = false
        val current = uiState.value
        uiState.value = current.copy(
            isFailed = true,
            progress = current.progress?.copy(
                statusRes = R.string.ai_generative_progress_status_failed,
                detailRes = detailRes,
                detailText = detailText?.trim()?.takeIf { it.isNotEmpty() },
                isFailed = true,
                isCompleted = false,
                canRetry = canRetry,
            ),
            error = ErrorState(
                messageRes = errorRes,
                messageText = messageText?.trim()?.takeIf { it.isNotEmpty() },
            ),
        )
    }

    /**
     * Turns each user action into a state copy or a call. SetPrompt truncates to
     * MAX_PROMPT_LENGTH, so a prompt set here never fails the length check in validateInputs.
     */
    fun handleAction(action: GenerationAction) {
        when (action) {
            is GenerationAction.SetPrompt ->
                uiState.value = uiState.value.copy(prompt = action.value.take(MAX_PROMPT_LENGTH))

            is GenerationAction.SetAspectRatio ->
                uiState.value = uiState.value.copy(selectedAspectRatio = action.value)

            GenerationAction.ShowModelPicker ->
                uiState.value = uiState.value.copy(showModelPicker = true)

            GenerationAction.HideModelPicker ->
                uiState.value = uiState.value.copy(showModelPicker = false)

            is GenerationAction.SelectModel ->
                uiState.value = uiState.value.copy(selectedModelId = action.value, showModelPicker = false)

            // Reference picking is handled outside this class.
            GenerationAction.AddReferenceClicked, is GenerationAction.ReferenceImagePicked -> Unit

            is GenerationAction.RemoveReference -> removeReference(action.id)

            is GenerationAction.MoveReference -> {
                val references = uiState.value.references
                val fromIndex = references.indexOfFirst { it.id == action.id }
                // Checked before coerceIn, because an empty list would make the range 0..-1, which
                // throws.
                if (fromIndex == -1) return
                val toIndex = action.toIndex.coerceIn(0, references.lastIndex)
                if (fromIndex == toIndex) return
                val reordered = references.toMutableList()
                val moved = reordered.removeAt(fromIndex)
                // Example: [a,b,c] moving a to 5 clamps toIndex to 2; removal gives [b,c] and
                // insertion at 2 gives [b,c,a].
                reordered.add(toIndex.coerceIn(0, reordered.size), moved)
                uiState.value = uiState.value.copy(references = reordered)
            }

            GenerationAction.Generate -> startGeneration()

            GenerationAction.RewardEarned -> {
                uiState.value = uiState.value.copy(showPaywall = false)
                // The reward adds one credit, and launching with consume = true spends it on
                // success, so 0 credits go to 1 and back to 0 after a rewarded run.
                val credits = getGenerationCredits() + 1
                prefs.edit().putInt(KEY_GENERATION_CREDITS, credits.coerceAtLeast(0)).apply()
                launchGenerationJob(consume = true, suppressInterstitial = true)
            }

            // Unlike DismissPaywall, closing also clears any notice.
            GenerationAction.ClosePaywall ->
                uiState.value = uiState.value.copy(showPaywall = false, error = null)

            GenerationAction.DismissPaywall ->
                uiState.value = uiState.value.copy(showPaywall = false)

            GenerationAction.RetryGeneration -> startGeneration()

            // Clears only the failed flag; progress and error stay as they are.
            HideProgressDialogAction.INSTANCE ->
                uiState.value = uiState.value.copy(isFailed = false)

            // Stops polling and removes the persisted task so it is not resumed, then drops the
            // progress card; no credit is taken, since only completion deducts one.
            GenerationAction.CancelGeneration -> {
                generationJob?.cancel()
                clearPendingState()
                consumeCredit = false
                suppressInterstitial = false
                uiState.value = uiState.value.copy(isFailed = false, progress = null)
            }

            GenerationAction.DismissNotice ->
                uiState.value = uiState.value.copy(error = null)
        }
    }

    /**
     * Polls the NSFW task with no deadline: it returns on completed, failed or not_found, or on a
     * fetch failure without a retry-after hint. A null isNsfw counts as not NSFW.
     */
    suspend fun pollNsfwResult(pending: PendingTask): ApiResult<Boolean> {
        var pollIntervalMs = (pending.pollAfterMs ?: DEFAULT_POLL_MS).coerceAtLeast(MIN_POLL_MS)
        while (true) {
            when (val statusResult = (ServiceLocator.nsfwChecker.value as NsfwChecker).checkNsfw(pending.statusUrl)) {
                is ApiResult.Success -> {
                    val response = statusResult.data
                    if (response.status == "completed") {
                        return ApiResult.Success(response.isNsfw == true)
                    }
                    if (response.status == "failed" || response.status == "not_found") {
                        val message = response.message.orEmpty().ifBlank { "NSFW check failed" }
                        return ApiResult.Error(ApiError.Unknown(message, IllegalStateException(message)))
                    }
                    // Same interval rule as generation polling: the hint or the previous interval,
                    // floored at MIN_POLL_MS.
                    pollIntervalMs = (response.pollAfterMs ?: pollIntervalMs).coerceAtLeast(MIN_POLL_MS)
                    delay(pollIntervalMs.toLong())
                }

                is ApiResult.Error -> {
                    val retryDelayMs = statusResult.error.retryAfterMs() ?: return statusResult
                    delay(retryDelayMs)
                }
            }
        }
    }

    /**
     * Cancels any job tied to the reference before removing it from the list; an unknown id
     * changes nothing.
     */
    fun removeReference(id: String) {
        val pendingJob = pendingJobs.remove(id)
        pendingJob?.cancel()
        val current = uiState.value
        uiState.value = current.copy(references = current.references.filterNot { it.id == id })
    }

    /**
     * Shows a notice without touching progress; blank text is dropped.
     */
    fun showNotice(@StringRes resId: Int, text: String?) {
        uiState.value = uiState.value.copy(
            error = ErrorState(
                messageRes = resId,
                messageText = text?.trim()?.takeIf { it.isNotEmpty() },
            ),
        )
    }

    /**
     * Refuses to start while a progress card exists that has neither completed nor failed, or when
     * inputs are invalid. Otherwise it clears old results and the interstitial flag, cancels the old job,
     * wipes persisted state and records the charging flags before launching.
     */
    fun launchGenerationJob(consume: Boolean, suppressInterstitial: Boolean) {
        val currentProgress = uiState.value.progress
        if (currentProgress != null && !currentProgress.isCompleted && !currentProgress.isFailed) return
        if (!validateInputs()) return
        availableModels = emptyList()
        interstitialPending = false
        generationJob?.cancel()
        clearPendingState()
        this.consumeCredit = consume
        this.suppressInterstitial = suppressInterstitial
        generationJob = scope.launch {
            submitTaskFlow(consume, suppressInterstitial)
        }
    }

    /**
     * Maps an estimate to progress text. Percent is capped at 0.99 so only completion shows 100%:
     * 0.995 becomes 0.99 and selects the finalizing text. Ignored when there is no card or the
     * card is completed or retryable.
     */
    fun updateProgress(percent: Float, processing: Boolean) {
        val progress = uiState.value.progress ?: return
        if (progress.isCompleted || progress.canRetry) return
        val boundedPercent = percent.coerceIn(0f, 0.99f)
        val isFinalizing = boundedPercent >= 0.99f
        val statusRes = when {
            isFinalizing -> R.string.ai_generative_progress_status_finalizing
            processing -> R.string.ai_generative_progress_status_processing
            else -> R.string.ai_generative_progress_status_waiting_estimate
        }
        val detailRes = when {
            isFinalizing -> R.string.ai_generative_progress_detail_finalizing
            processing -> R.string.ai_generative_progress_detail_processing
            else -> R.string.ai_generative_progress_detail_waiting_estimate
        }
        setProgress(boundedPercent, statusRes, detailRes)
    }

    /**
     * Writes progress only if a card exists, clearing any failure detail and retry flag.
     */
    fun setProgress(
        percent: Float,
        @StringRes statusRes: Int,
        @StringRes detailRes: Int,
    ) {
        uiState.value = uiState.value.copy(
            progress = uiState.value.progress?.copy(
                percent = percent.coerceIn(0f, 1f),
                statusRes = statusRes,
                detailRes = detailRes,
                detailText = null,
                isFailed = false,
                isCompleted = false,
                canRetry = false,
            ),
        )
    }

    /**
     * Rejects a blank prompt and references still uploading, each with a notice; an over-long
     * prompt is rejected without one.
     */
    fun validateInputs(): Boolean {
        if (uiState.value.prompt.trim().isEmpty()) {
            showNotice(R.string.ai_generative_notice_prompt_required, null)
            return false
        }
        if (uiState.value.prompt.length > MAX_PROMPT_LENGTH) return false
        if (uiState.value.references.any { it.isUploading }) {
            showNotice(R.string.ai_generative_notice_reference_uploading, null)
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "AiGenerativeFlow"
        private const val KEY_GENERATION_CREDITS = "generation_credits"
        private const val KEY_PENDING_STATUS_URL = "pending_status_url"
        private const val KEY_PENDING_CREATED_AT_MS = "pending_created_at_ms"
        private const val KEY_PENDING_POLL_AFTER_MS = "pending_poll_after_ms"
        private const val KEY_PENDING_STATUS_EXPIRES_AT_MS = "pending_status_expires_at_ms"
        private const val KEY_PENDING_POLL_RECOVERY_TOKEN = "pending_poll_recovery_token"
        private const val KEY_PENDING_WAITING_COUNT = "pending_waiting_count"
        private const val KEY_PENDING_CONSUME_CREDIT = "pending_consume_credit"
        private const val KEY_PENDING_SUPPRESS_INTERSTITIAL = "pending_suppress_interstitial"
        /**
         * Task lifetime used when neither the server nor the persisted state gives an expiry.
         */
        private const val TASK_STATUS_FALLBACK_EXPIRES_MS = 3_600_000L
        /**
         * How far a persisted creation time may be ahead of the device clock before the task is
         * discarded.
         */
        private const val PENDING_FUTURE_TOLERANCE_MS = 300_000L
        private const val DEFAULT_POLL_MS = 3000
        /**
         * Floor for every poll interval, server hints included.
         */
        private const val MIN_POLL_MS = 500
        private const val MAX_TRANSIENT_FAILURES = 3
        private const val MAX_PROMPT_LENGTH = 20000
        private const val PROMPT_NOT_ALLOWED_ERROR = "prompt_not_allowed"

        // Aspect-ratio options shared by all models.
        val ASPECT_RATIO_OPTIONS = listOf("Original", "3:4", "9:16", "16:9", "1:1", "4:3")

        // Used when the remote configuration provides no models.
        val PRESET_MODELS = listOf(
            ModelOption(
                id = "general_v4.0_s",
                name = "General v4.0",
                description = "Balanced model for broad prompts and styles.",
            ),
            ModelOption(
                id = "portrait_v3.2",
                name = "Portrait v3.2",
                description = "Optimized for faces, skin tone, and lighting.",
            ),
            ModelOption(
                id = "fantasy_v2.1",
                name = "Fantasy v2.1",
                description = "Stylized fantasy scenes with dramatic composition.",
            ),
        )

        /**
         * Formats an ApiError for logs only; an HTTP error prefers the API message over the
         * exception message.
         */
        fun describeError(error: ApiError): String =
            when (error) {
                ApiError.Unauthorized -> "Unauthorized"
                is HttpError -> "HTTP ${error.statusCode}: ${error.apiMessage ?: error.message ?: ""}"
                is ApiError.Timeout -> "Timeout: ${error.message}"
                is ApiError.Connectivity -> "Connectivity: ${error.message}"
                is ApiError.Unknown -> "Unknown: ${error.message}"
                else -> error.toString()
            }

        // Prefers the image list and falls back to the single image URL.
        fun resultImageUrls(status: FaceSwapStatus): List<String>? {
            // Example: images ["  ", ""] filters to empty, so imageUrl is tried next; if that is
            // blank too, the result is null.
            status.imageUrls
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }
                ?.let { return it }
            return status.imageUrl?.trim()?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
        }
    }
}
