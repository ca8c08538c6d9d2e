package unnamed

/** The single face swap screen state (the screen reads the fields directly). */
data class SingleFaceSwapUiState(
    @JvmField val hasSourceImage: Boolean,
    @JvmField val hasTargetImage: Boolean,
    @JvmField val sourcePreview: String?,
    @JvmField val targetPreview: String?,
    @JvmField val isUploadingSource: Boolean,
    @JvmField val isUploadingTarget: Boolean,
    @JvmField val isCheckingTarget: Boolean,
    @JvmField val targetCardMessage: Int?,
    @JvmField val enhance: Boolean,
    @JvmField val quality: FaceSwapQuality,
    @JvmField val progress: SingleSwapProgress?,
    @JvmField val notice: SingleFaceSwapNotice?,
)

/** The single swap progress card: queue position, status and detail texts, the bar and the end flags. */
data class SingleSwapProgress(
    @JvmField val queuePosition: Int = 0,
    @JvmField val statusTextRes: Int,
    @JvmField val detailTextRes: Int,
    @JvmField val progress: Float = 0f,
    @JvmField val detailText: String? = null,
    @JvmField val isCompleted: Boolean = false,
    @JvmField val isError: Boolean = false,
    @JvmField val isFinalizing: Boolean = false,
    @JvmField val isFatal: Boolean = false,
) {
    /** A completed or failed swap is finished, and only a finished one lets a new swap start. */
    val isFinished: Boolean get() = isCompleted || isError
}

/** A one-shot notice of the single swap screen: the R.string id of its text. */
data class SingleFaceSwapNotice(@JvmField val messageRes: Int)

/** What the single face swap screen asks of its view model. */
sealed class SingleSwapAction {
    object Dismiss : SingleSwapAction()
    object Generate : SingleSwapAction()
    object Start : SingleSwapAction()
    object Cancel : SingleSwapAction()
    object Reset : SingleSwapAction()
    object Clear : SingleSwapAction()
    data class SetEnhance(val value: Boolean) : SingleSwapAction()
    data class SetQuality(val value: FaceSwapQuality) : SingleSwapAction()
}
