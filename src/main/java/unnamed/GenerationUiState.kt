package unnamed

import androidx.annotation.StringRes

/** The AI image generation screen's state (ProgressStateFactory in the Java callers). */
data class GenerationUiState(
    val status: GenerationStatus,
    val prompt: String,
    val styles: List<String>,
    val aspectRatios: List<String>,
    val selectedAspectRatio: String,
    val models: List<ModelOption>,
    val selectedModelId: String,
    val references: List<ReferenceImage>,
    val showModelPicker: Boolean,
    val showPaywall: Boolean,
    val isFailed: Boolean,
    val progress: AiGenerativeProgressUiState?,
    val error: ErrorState?,
) {
    companion object {
        /** The copy Java calls: each set bit of mask (1 = status ... 0x1000 = error) keeps the state's value. */
        @JvmStatic
        fun copy(
            state: GenerationUiState, status: GenerationStatus?, prompt: String?, styles: List<String>?,
            aspectRatios: List<String>?, selectedAspectRatio: String?, models: List<ModelOption>?,
            selectedModelId: String?, references: List<ReferenceImage>?, showModelPicker: Boolean,
            showPaywall: Boolean, isFailed: Boolean, progress: AiGenerativeProgressUiState?, error: ErrorState?,
            mask: Int,
        ): GenerationUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return GenerationUiState(
                if (keep(0)) state.status else status!!,
                if (keep(1)) state.prompt else prompt!!,
                if (keep(2)) state.styles else styles!!,
                if (keep(3)) state.aspectRatios else aspectRatios!!,
                if (keep(4)) state.selectedAspectRatio else selectedAspectRatio!!,
                if (keep(5)) state.models else models!!,
                if (keep(6)) state.selectedModelId else selectedModelId!!,
                if (keep(7)) state.references else references!!,
                if (keep(8)) state.showModelPicker else showModelPicker,
                if (keep(9)) state.showPaywall else showPaywall,
                if (keep(10)) state.isFailed else isFailed,
                if (keep(11)) state.progress else progress,
                if (keep(12)) state.error else error,
            )
        }
    }
}

enum class GenerationStatus { Loading, Ready }

/** An AI model the user can pick. */
data class ModelOption(val id: String, val name: String, val description: String)

/** A reference image: [uri] is its uploaded object path, null while [isUploading]. */
data class ReferenceImage(val id: String, val isUploading: Boolean, val uri: String?)

/** A notice: a string resource with an optional text. */
data class ErrorState(@StringRes val messageRes: Int, val messageText: String?)

/** Kotlin's named copy of the progress card: its Java copy with the status text kept (mask 0x10). */
fun AiGenerativeProgressUiState.copy(
    percent: Float = this.percent,
    statusRes: Int = this.statusRes,
    detailRes: Int = this.detailRes,
    detailText: String? = this.detailText,
    isFailed: Boolean = this.isFailed,
    isCompleted: Boolean = this.isCompleted,
    canRetry: Boolean = this.canRetry,
): AiGenerativeProgressUiState =
    AiGenerativeProgressUiState.copy(this, percent, statusRes, detailRes, detailText, isFailed, isCompleted, canRetry, 0x10)
