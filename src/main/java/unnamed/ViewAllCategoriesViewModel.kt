package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The "view all categories" screen's view model (CoroutineStateMachine kind 26). */
class ViewAllCategoriesViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    val uiState = mutableStateOf(ViewAllCategoriesUiState(ViewAllCategoriesStatus.Loading, emptyList<CategoryItem>(), null))

    init {
        load()
    }

    fun currentState(): ViewAllCategoriesUiState = uiState.value

    fun load() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 26) as suspend CoroutineScope.() -> Unit)
    }
}

/** The "view all categories" state: the category cards and a load-failure notice. */
data class ViewAllCategoriesUiState(val status: ViewAllCategoriesStatus, val items: List<*>, val notice: ViewAllCategoriesNotice?) {
    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 items, 4 notice. */
        @JvmStatic
        fun copyWithDefaults(state: ViewAllCategoriesUiState, status: ViewAllCategoriesStatus?, items: List<*>?, notice: ViewAllCategoriesNotice?, mask: Int) =
            ViewAllCategoriesUiState(
                if (mask and 1 != 0) state.status else status!!,
                if (mask and 2 != 0) state.items else items!!,
                if (mask and 4 != 0) state.notice else notice,
            )
    }
}

enum class ViewAllCategoriesStatus { Loading, Ready }

/** A notice of the "view all categories" screen, with the error's text. */
data class ViewAllCategoriesNotice(val message: String?, val isError: Boolean)
