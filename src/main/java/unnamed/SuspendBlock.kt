/*
 * Three suspend flows update view-model state around network or billing calls. Face detection
 * first marks the screen as detecting, then gets a task token, then starts a detect request. It
 * hands the returned status URL to the view model's polling, and any failure resets the screen
 * with a detect-failed notice. Profile restore records the request, awaits a purchase restore and
 * writes either the pro status and label or an error notice. A private helper sets a boolean state
 * to true, either at once or after a short false period.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.delay

suspend fun runMultipleFaceSwapDetect(viewModel: MultipleFaceSwapViewModel, path: String) {
        // Clearing faces before the token call means results from an earlier image never show
        // while detection runs.
        viewModel.updateState(viewModel.currentState().copy(detecting = true, faces = emptyList()))
        // The token is only checked for success here, so a failed token request stops the flow
        // before the detect call is made.
        when (val tokenResult = ServiceLocator.taskTokenRepository().requestTaskToken()) {
            is ApiResult.Success -> {
                val client = ServiceLocator.taskRepository().client
                val endpoint = "getManyFaces"
                val qs = mapOf(
                    "path_image" to path,
                    "versi" to "v3"
                )
                when (val response = client.get(endpoint, qs)) {
                    is ApiResult.Success -> {
                        // The cast assumes the client returns a SwapRequest for this endpoint; any
                        // other type throws ClassCastException.
                        val parsedFacesResponse = response.data as SwapRequest
                        // With no pollAfterMs from the server, polling waits 3000 ms between
                        // checks.
                        viewModel.pollDetectStatus(
                            taskId = parsedFacesResponse.statusUrl,
                            pollIntervalMs = parsedFacesResponse.pollAfterMs ?: 3000
                        )
                    }
                    is ApiResult.Error -> {
                        Log.e("MultipleFaceSwapFlow", "Create detect task failed: ${MultipleFaceSwapViewModel.describeError(response.error)}")
                        viewModel.resetWithNotice(
                            MultiSwapNotice(messageRes = R.string.multiple_face_swap_notice_detect_failed, text = MultipleFaceSwapViewModel.extractErrorMessage(response.error))
                        )
                    }
                }
            }
            is ApiResult.Error -> {
                Log.e("MultipleFaceSwapFlow", "Request token for detect failed: ${MultipleFaceSwapViewModel.describeError(tokenResult.error)}")
                viewModel.resetWithNotice(
                    MultiSwapNotice(messageRes = R.string.multiple_face_swap_notice_detect_failed, text = MultipleFaceSwapViewModel.extractErrorMessage(tokenResult.error))
                )
            }
        }
    }

suspend fun runProfileRestore(viewModel: ProfileViewModel, request: RestoreRequest) {
        // Clearing the notice first keeps an earlier restore message from staying on screen during
        // the new attempt.
        viewModel.updateState(viewModel.currentState().copy(request = request, notice = null))
        when (val result = RevenueCatManager.restorePurchases2()) {
            is RestoreSuccess -> {
                AnalyticsEvents.logEvent("restore_success", emptyMap())
                viewModel.updateState(
                    viewModel.currentState().copy(
                        status = ProfileState.Ready,
                        isPro = result.pro,
                        text = ProfileViewModel.label(result.info),
                        notice = ProfileNotice(plain = result.message, isError = false)
                    )
                )
            }
            is RestoreError -> {
                // Trimming makes a whitespace-only message count as blank, so "  " yields the
                // fallback string resource and no plain text.
                val message = result.message.trim()
                AnalyticsEvents.logEvent("restore_error", mapOf("reason" to message))
                // Only the notice changes on error; status, pro flag and label keep their previous
                // values.
                viewModel.updateState(
                    viewModel.currentState().copy(
                        notice = ProfileNotice(
                            msgRes = if (message.isBlank()) R.string.profile_notice_restore_failed else null,
                            plain = message.takeIf { !it.isBlank() },
                            isError = true
                        )
                    )
                )
            }
        }
    }

private suspend fun updateBooleanAfterDelay(action: MutableState<Boolean>, from: String) {
    // A blank from sets true at once; otherwise the value stays false for 900 ms before turning
    // true.
    if (from.isBlank()) {
        action.value = true
    } else {
        action.value = false
        delay(900L)
        action.value = true
    }
}
