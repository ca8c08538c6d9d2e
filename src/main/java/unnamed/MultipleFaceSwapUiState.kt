package unnamed

/**
 * The multiple face swap screen state. [busy] is set while the target uploads and [detecting]
 * while its faces are detected; [autoDetect] is the screen's enhance switch.
 */
data class MultipleFaceSwapUiState(
    @JvmField val status: SwapUiStatus,
    @JvmField val targetSet: Boolean,
    @JvmField val targetUrl: String?,
    @JvmField val busy: Boolean,
    @JvmField val detecting: Boolean,
    @JvmField val faces: List<FaceSlot>,
    @JvmField val autoDetect: Boolean,
    @JvmField val mode: FaceSwapQuality,
    @JvmField val progress: MultiSwapProgress?,
    @JvmField val notice: MultiSwapNotice?,
)

/** The load status of the multiple face swap screen. */
enum class SwapUiStatus { Ready }

/** The multiple swap progress card: queue position, status and detail texts, the bar and the end flags. */
data class MultiSwapProgress(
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
    /** A completed or failed run is final, and only a final one lets a new run start. */
    val isFinal: Boolean get() = isCompleted || isError
}

/** A one-shot notice of the multiple swap screen: the R.string id and an optional text shown instead. */
data class MultiSwapNotice(@JvmField val messageRes: Int, @JvmField val text: String?)

/**
 * One detected face: [path] is its crop, [imageUrl] the replacement face picked for it and
 * [resultUrl] that face's uploaded object key. [isSelected] is set while the replacement uploads
 * and [isLocked] once it is uploaded.
 */
data class FaceSlot(
    @JvmField val slotId: String,
    @JvmField val index: Int,
    @JvmField val labelRes: Int,
    @JvmField val label: String?,
    @JvmField val path: String,
    @JvmField val imageUrl: String?,
    @JvmField val resultUrl: String?,
    @JvmField val isReady: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val isLocked: Boolean,
)

/** A finished face detection: the uploaded target's object key the faces were found in. */
data class DetectionResult(val targetPath: String)

/** What the multiple face swap screen (and its notice toast) sends to the view model. */
sealed class MultipleFaceSwapEvent {
    object StartPrepare : MultipleFaceSwapEvent()
    object Cancel : MultipleFaceSwapEvent()
    object PickTarget : MultipleFaceSwapEvent()
    class SelectTarget : MultipleFaceSwapEvent()
    data class SelectFace(val slotId: String) : MultipleFaceSwapEvent()
    data class ToggleAutoDetect(val enabled: Boolean) : MultipleFaceSwapEvent()
    data class SetMode(val mode: FaceSwapQuality) : MultipleFaceSwapEvent()
    object DismissNotice : MultipleFaceSwapEvent()
    object ValidateAndGenerate : MultipleFaceSwapEvent()
}
