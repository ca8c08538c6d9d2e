package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The face-swap result screen's view model (= br3): shows the result of [request], and reports it
 * (CoroutineStateMachine kind 18).
 */
class FaceSwapResultViewModel(private val scope: CoroutineScope, request: FaceSwapResultRequest?) {
    private val uiState = mutableStateOf(
        FaceSwapResultUiState(
            if (request?.resultImageUrl == null) FaceSwapResultStatus.Loading else FaceSwapResultStatus.Ready,
            request?.taskId, request?.resultImageUrl, null, false, false, null
        )
    )

    fun currentState(): FaceSwapResultUiState = uiState.value

    fun setState(state: FaceSwapResultUiState) {
        uiState.value = state
    }

    fun showReportDialog(visible: Boolean) =
        setState(FaceSwapResultUiState.copyWithDefaults(currentState(), false, visible, null, 95))

    /** Sends the report of the result image; the outcome arrives as the notice. */
    fun report() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 18) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissNotice() = setState(FaceSwapResultUiState.copyWithDefaults(currentState(), false, false, null, 63))
}

/** What the face-swap result screen shows (= l84): the result image and the task it came from. */
data class FaceSwapResultRequest(val resultImageUrl: String?, val taskId: String?)

/** The face-swap result screen's state (= or3). */
data class FaceSwapResultUiState(
    val status: FaceSwapResultStatus,
    val taskId: String?,
    val resultImageUrl: String?,
    val savedUri: String?,
    val saving: Boolean,
    val showReportDialog: Boolean,
    val notice: FaceSwapResultNotice?,
) {
    companion object {
        /**
         * A set mask bit keeps that field of state: 1 status, 2 taskId, 4 resultImageUrl, 8 savedUri, 16 saving,
         * 32 showReportDialog, 64 notice.
         */
        @JvmStatic
        fun copyWithDefaults(state: FaceSwapResultUiState, saving: Boolean, showReportDialog: Boolean, notice: FaceSwapResultNotice?, mask: Int) =
            state.copy(
                saving = if (mask and 16 != 0) state.saving else saving,
                showReportDialog = if (mask and 32 != 0) state.showReportDialog else showReportDialog,
                notice = if (mask and 64 != 0) state.notice else notice,
            )
    }
}

/** The face-swap result screen's status (= ar3). */
enum class FaceSwapResultStatus { Loading, Ready }

/** A face-swap result notice (= cr3): its text and whether it reports an error. */
data class FaceSwapResultNotice(val messageRes: Int, val isError: Boolean)
