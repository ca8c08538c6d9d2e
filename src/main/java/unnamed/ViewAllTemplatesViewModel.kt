package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The "view all templates" screen's view model (CoroutineStateMachine kind 27). */
class ViewAllTemplatesViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val uiState = mutableStateOf(ViewAllTemplatesUiState(ViewAllTemplatesStatus.Loading, emptyList<TemplateItem>(), null, null))

    init {
        load()
    }

    fun currentState(): ViewAllTemplatesUiState = uiState.value

    fun setState(state: ViewAllTemplatesUiState) {
        uiState.value = state
    }

    fun load() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 27) as suspend CoroutineScope.() -> Unit)
    }

    fun selectTemplate(template: TemplateItem?) = setState(currentState().copy(selectedTemplate = template))

    companion object {
        /** The items the API's templates are laid over, in turn. */
        @JvmField
        val BASE_ITEMS: List<TemplateItem> = listOf(
            TemplateItem("template-1", null, null, null, null, emptyList(), null),
            TemplateItem("template-2", null, null, null, null, emptyList(), null),
            TemplateItem("template-3", null, null, null, null, emptyList(), null),
        )
    }
}

/** The "view all templates" state: the templates, a load error and the picked template. */
data class ViewAllTemplatesUiState(
    val status: ViewAllTemplatesStatus,
    val items: List<*>,
    val error: ViewAllTemplatesError?,
    val selectedTemplate: TemplateItem?,
) {
    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 items, 4 error, 8 selectedTemplate. */
        @JvmStatic
        fun copyWithDefaults(
            state: ViewAllTemplatesUiState, status: ViewAllTemplatesStatus?, items: List<*>?, error: ViewAllTemplatesError?,
            selectedTemplate: TemplateItem?, mask: Int,
        ) = ViewAllTemplatesUiState(
            if (mask and 1 != 0) state.status else status!!,
            if (mask and 2 != 0) state.items else items!!,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.selectedTemplate else selectedTemplate,
        )
    }
}

enum class ViewAllTemplatesStatus { Loading, Ready }

/** The "view all templates" load error, with the error's text. */
data class ViewAllTemplatesError(val message: String?)
