package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The object remover result screen's view model; RemoverResultSaver runs its load and save. */
class RemoverViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val uiState = mutableStateOf(RemoverUiState(RemoverStatus.Loading, 0.0f, false, null))
    private val saver = RemoverResultSaver(this)

    /** When set, the next save fails once (and clears it). */
    var saveFailed = false

    init {
        scope.launch { saver.loadResult() }
    }

    fun currentState(): RemoverUiState = uiState.value

    fun updateState(state: RemoverUiState) {
        uiState.value = state
    }

    fun save() {
        scope.launch { saver.saveResult() }
    }

    fun setProgress(progress: Float) = updateState(currentState().copy(progress = progress))

    fun dismissNotice() = updateState(currentState().copy(notice = null))
}

/** The object remover result state: status, the before/after slider position, saving and a notice. */
data class RemoverUiState(val status: RemoverStatus, val progress: Float, val saving: Boolean, val notice: RemoverNotice?)

enum class RemoverStatus { Loading, Ready }

/** An object remover notice: its text and whether it reports an error. */
data class RemoverNotice(val messageRes: Int, val isError: Boolean)
