package unnamed

import androidx.compose.runtime.mutableStateOf
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The home tab's view model: loads the home payload over the defaults (CoroutineStateMachine kind 5). */
class HomeViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val uiState = mutableStateOf(
        HomeUiState(
            HomeLoadState.Loading, null, null, DEFAULT_SECTIONS, DEFAULT_PRIMARY_TEMPLATES, DefaultCategories.ITEMS,
            DEFAULT_SECONDARY_TEMPLATES, null
        )
    )

    init {
        load()
    }

    fun currentState(): HomeUiState = uiState.value

    fun setState(state: HomeUiState) {
        uiState.value = state
    }

    fun load() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    fun selectTemplate(template: TemplateItem?) =
        setState(HomeUiState.copyWithDefaults(currentState(), null, null, null, null, null, null, null, template, 127))

    /** The API's templates that map (ComposeUtils.toTemplateModel), or the defaults when none does. */
    fun mapTemplates(templates: List<TemplateItemDto>?, defaults: List<TemplateItem>): List<TemplateItem> =
        templates.orEmpty().mapNotNull { ComposeUtils.toTemplateModel(it) }.ifEmpty { defaults }

    companion object {
        @JvmField
        val DEFAULT_SECTIONS: List<HomeSection> = HomeSection.values().toList()

        @JvmField
        val DEFAULT_PRIMARY_TEMPLATES: List<TemplateItem> = listOf(
            TemplateItem("default-primary-1", null, null, null, null, emptyList(), 1),
            TemplateItem("default-primary-2", null, null, null, null, emptyList(), 2),
        )

        @JvmField
        val DEFAULT_SECONDARY_TEMPLATES: List<TemplateItem> = listOf(
            TemplateItem("default-secondary-1", null, null, null, null, emptyList(), 1),
            TemplateItem("default-secondary-2", null, null, null, null, emptyList(), 2),
        )
    }
}

/** The home tab's load state (= HomeStatus). */
enum class HomeLoadState { Loading, Ready }

/** The home tab's quick actions, one per feature the hub opens. */
enum class HomeSection { SingleFaceSwap, MultipleFaceSwap, AiGenerative, ObjectRemover }

/** The quick action the home tab is running. */
data class HomeRunningAction(val section: HomeSection)

/** A home tab notice. */
data class HomeNotice(val messageRes: Int, val isError: Boolean)
