/*
 * Keeps the loading screen's state in a Compose mutableStateOf, so composables reading
 * currentState() recompose when setState replaces it. Building the model launches the
 * state-machine coroutine straight away. The default scope uses the main dispatcher with a
 * SupervisorJob, so one failed child does not cancel the scope's other children. copyWithDefaults
 * rebuilds a state from a bit mask that says which fields to keep.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The loading screen's view model: Loading, then Ready after a short wait (CoroutineStateMachine kind 15). */
class LoadingScreenViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    /**
     * Declared above the init block, so it is already set when the coroutine launched there, which
     * Main.immediate may start at once on the main thread, receives this model.
     */
    private val uiState = mutableStateOf(LoadingScreenUiState(LoadingScreenStatus.Loading, 0.0f, 0, 0, 0, false, null, null))

    init {
        // The unchecked cast is what lets the CoroutineStateMachine object be passed as launch's
        // block.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    fun currentState(): LoadingScreenUiState = uiState.value

    fun setState(state: LoadingScreenUiState) {
        uiState.value = state
    }
}

/** The loading screen's state: status, progress, title/message/image resources and texts. */
data class LoadingScreenUiState(
    val status: LoadingScreenStatus,
    val progress: Float,
    val titleRes: Int,
    val messageRes: Int,
    val imageRes: Int,
    val cancelable: Boolean,
    val title: String?,
    val message: String?,
) {
    /**
     * Example: mask 254 (every bit but 1) keeps every field except status, which is taken from the
     * status argument; with bit 1 clear, a null status throws NullPointerException at the !!
     * operator.
     */
    companion object {
        /** A set mask bit keeps that field of state, in field order from 1 (status) to 128 (message). */
        @JvmStatic
        fun copyWithDefaults(
            state: LoadingScreenUiState, status: LoadingScreenStatus?, progress: Float, titleRes: Int, messageRes: Int,
            imageRes: Int, cancelable: Boolean, title: String?, message: String?, mask: Int,
        ) = LoadingScreenUiState(
            if (mask and 1 != 0) state.status else status!!,
            if (mask and 2 != 0) state.progress else progress,
            if (mask and 4 != 0) state.titleRes else titleRes,
            if (mask and 8 != 0) state.messageRes else messageRes,
            if (mask and 16 != 0) state.imageRes else imageRes,
            if (mask and 32 != 0) state.cancelable else cancelable,
            if (mask and 64 != 0) state.title else title,
            if (mask and 128 != 0) state.message else message,
        )
    }
}

enum class LoadingScreenStatus { Loading, Ready }
