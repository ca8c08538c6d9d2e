package unnamed

import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope

/** The AI result screen's state (AiImageResultUiState in CoroutineStateMachine). */
data class ResultScreenState(
    val phase: GenerationPhase,
    val variations: List<ResultVariation>,
    val selectedIndex: Int,
    val requestCount: Int,
    val isSaving: Boolean,
    val panelVisible: Boolean,
    val notice: ResultNotice?,
) {
    companion object {
        /** The copy Java calls: each set bit of mask (1 = phase ... 0x40 = notice) keeps the state's value; variations are always kept. */
        @JvmStatic
        fun copy(
            state: ResultScreenState, phase: GenerationPhase?, selectedIndex: Int, requestCount: Int,
            isSaving: Boolean, panelVisible: Boolean, notice: ResultNotice?, mask: Int,
        ): ResultScreenState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ResultScreenState(
                if (keep(0)) state.phase else phase!!,
                state.variations,
                if (keep(2)) state.selectedIndex else selectedIndex,
                if (keep(3)) state.requestCount else requestCount,
                if (keep(4)) state.isSaving else isSaving,
                if (keep(5)) state.panelVisible else panelVisible,
                if (keep(6)) state.notice else notice,
            )
        }
    }
}

enum class GenerationPhase { Loading, Ready }

/** One generated image of the result screen, with its card's gradient colours. */
data class ResultVariation(
    @JvmField val startColor: Long,
    @JvmField val id: String,
    @JvmField val imagePath: String?,
    @JvmField val endColor: Long,
    @JvmField val title: String,
)

/** A notice of the result screen. */
data class ResultNotice(@StringRes val messageRes: Int, val isError: Boolean)

/** What the AI result screen sends to TemplateViewModel.onAction. */
sealed interface ResultAction
object DismissNoticeAction : ResultAction
data class SelectVariationAction(@JvmField val index: Int) : ResultAction
object ShowPanelAction : ResultAction
object HidePanelAction : ResultAction
/** Reports the selected image (CoroutineStateMachine kind 17). */
object ReloadAction : ResultAction
object ExternalAction : ResultAction
object PassThroughAction : ResultAction
object RequestExportAction : ResultAction

/**
 * The result screen's load (SuspendBlock kind 6, whose body is lost): each generated image becomes
 * a variation with the palette of its place, none gives the sample variations; then Ready.
 */
fun loadResult(viewModel: TemplateViewModel): suspend CoroutineScope.() -> Unit = {
    val palettes = TemplateViewModel.gradientPalettes
    val variations = viewModel.items.mapIndexed { index, url ->
        val (start, end) = palettes[index % palettes.size] as Pair<*, *>
        ResultVariation(start as Long, "img-${index + 1}", url as String?, end as Long, "Variation ${index + 1}")
    }
    @Suppress("UNCHECKED_CAST")
    viewModel.setState(
        viewModel.getState().copy(
            phase = GenerationPhase.Ready,
            variations = variations.ifEmpty { TemplateViewModel.sampleTemplates as List<ResultVariation> },
        ),
    )
}
