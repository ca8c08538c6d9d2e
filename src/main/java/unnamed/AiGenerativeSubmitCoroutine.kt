/*
 * Starts an AI image generation task from the view model's current state. It checks the selected
 * model, gathers the reference URIs, prompt and ratio into request parameters, gets a task token,
 * creates the task and then hands off to polling. Each failing step sets the failed state and
 * returns early, so a later step runs only after every earlier one has succeeded. Before polling,
 * the status URL, creation time, token and both flags are written to preferences under pending_
 * keys.
 */
package unnamed

import android.util.Log
import com.syneno.remakemefaceswapaigenerator.R

internal suspend fun AiGenerativeViewModel.submitTaskFlow(isFreeCreate: Boolean, isAd: Boolean) {
        setState(
            getState().copy(
                progress = AiGenerativeProgressUiState(
                    R.string.ai_generative_progress_status_preparing,
                    R.string.ai_generative_progress_detail_upload,
                ),
            )
        )

        // A blank or whitespace-only model id fails here, before any network request, so neither
        // the token nor the task call is made.
        val modelId = getState().selectedModelId.trim()
        if (modelId.isEmpty()) {
            setFailed(
                R.string.ai_generative_notice_create_task_failed,
                R.string.ai_generative_progress_detail_failed,
                null
            )
            return
        }

        // References whose uri is null, empty or only whitespace are dropped and the rest are
        // trimmed, so this list may be empty.
        val sentUris = getState().references.mapNotNull { img ->
            img.uri?.trim()?.takeIf { it.isNotEmpty() }
        }
        val prompt = getState().prompt.trim()
        val ratio = getState().selectedAspectRatio
        // linkedMapOf keeps the parameters in insertion order; the ratio "Original" is sent as
        // "original" and any other value is sent unchanged.
        val eventParams = linkedMapOf(
            "image_uri_list" to sentUris,
            "prompt" to prompt,
            "image_ratio" to (if (ratio == "Original") "original" else ratio),
            "model" to modelId,
        )

        // The token is requested before the task is created, so a token error means no task is
        // ever created.
        val pendingToken = when (
            val tokenResult = ServiceLocator.taskTokenRepository().requestTaskToken()
        ) {
            is ApiResult.Success -> tokenResult.data
            is ApiResult.Error -> {
                Log.e(
                    "AiGenerativeFlow",
                    "Request task token failed: ${AiGenerativeViewModel.describeError(tokenResult.error)}"
                )
                setFailed(
                    R.string.ai_generative_notice_task_token_failed,
                    R.string.ai_generative_progress_detail_failed,
                    null
                )
                return
            }
        }
        setProgress(
            percent = 0f,
            statusRes = R.string.ai_generative_progress_status_starting,
            detailRes = R.string.ai_generative_progress_detail_starting,
        )

        val taskResponse = when (
            val taskResult = ServiceLocator.taskRepository().service.request(
                "aiImageGen",
                eventParams
            )
        ) {
            is ApiResult.Success -> taskResult.data
            is ApiResult.Error -> {
                Log.e(
                    "AiGenerativeFlow",
                    "Create AI image gen task failed: ${AiGenerativeViewModel.describeError(taskResult.error)}"
                )
                setFailed(
                    R.string.ai_generative_notice_create_task_failed,
                    R.string.ai_generative_progress_detail_failed,
                    null
                )
                return
            }
        }
        // The same timestamp is stored and passed to pollGeneration, so both see one creation
        // time.
        val createdAtMs = System.currentTimeMillis()
        prefs.edit()
            .putString("pending_status_url", taskResponse.statusUrl)
            .putLong("pending_created_at_ms", createdAtMs)
            .putString("pending_poll_recovery_token", pendingToken)
            .putBoolean("pending_consume_credit", isFreeCreate)
            .putBoolean("pending_suppress_interstitial", isAd)
            .apply {
                // Inside apply the editor is the receiver: a positive pollAfterMs is stored, while
                // null, 0 or a negative value removes the key and clears any value from an earlier
                // write.
                taskResponse.pollAfterMs?.takeIf { it > 0 }
                    ?.let { putInt("pending_poll_after_ms", it) }
                    ?: remove("pending_poll_after_ms")
                // Unlike pollAfterMs, a waitingCount of 0 is kept; only null or a negative count
                // removes the key.
                taskResponse.waitingCount?.takeIf { it >= 0 }
                    ?.let { putInt("pending_waiting_count", it) }
                    ?: remove("pending_waiting_count")
            }
            .apply()

        pollGeneration(taskResponse.toPendingTask(pendingToken), createdAtMs)
    }
