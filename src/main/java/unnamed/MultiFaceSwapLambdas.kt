@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.Continuation

// The lambdas the multiple face swap screen (FaceSwapUiKt) builds: its actions, picker results,
// effects, and the restart lambdas its composables register with endRestartGroup.

/** A click that sends a fixed action: 26 pick the target, 22 swap, 23 close the progress dialog. */
class ScreenActionLambda(private val kind: Int, private val onAction: Function1<Any?, *>) : () -> Any? {
    override fun invoke(): Any? = onAction(
        when (kind) {
            26 -> MultipleFaceSwapEvent.PickTarget
            22 -> MultipleFaceSwapEvent.ValidateAndGenerate
            else -> MultipleFaceSwapEvent.Cancel
        }
    )
}

/**
 * An action with a value: 12 pick a new face for a slot (the slot goes to the action handler,
 * which opens the face picker), 13 clear a slot, 14 the enhance switch, 11 the quality.
 */
class FaceActionLambda(private val kind: Int, private val onAction: Function1<Any?, *>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onAction(
        when (kind) {
            12 -> value as FaceSlot
            13 -> MultipleFaceSwapEvent.SelectFace((value as FaceSlot).slotId)
            14 -> MultipleFaceSwapEvent.ToggleAutoDetect(value as Boolean)
            else -> MultipleFaceSwapEvent.SetMode(value as FaceSwapQuality)
        }
    )
}

/** The remembered click wrapper of a button or slot. */
class ClickLambda(private val kind: Int, private val onClick: Function0<*>) : () -> Any? {
    override fun invoke(): Any? = onClick()
}

/** The progress dialog's retry: prepares the swap again, unless the dialog only waits for the ad. */
class ProgressActionLambda(
    private val waitingForAd: Boolean, private val progress: MultiSwapProgress, private val onAction: Function1<Any?, *>, kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = if (waitingForAd) Unit else onAction(MultipleFaceSwapEvent.StartPrepare)
}

/** The bytes of a picked image, read through the ContentResolver; null when it cannot be read. */
private suspend fun readPicked(context: Context, uri: Uri): ByteArray? = withContext(Dispatchers.IO) {
    runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
}

/** The target picker's result: the picked image is uploaded as the target (its URI is the preview). */
class PickerResultLambda(
    private val scope: CoroutineScope, private val context: Context, private val viewModel: MultipleFaceSwapViewModel, kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        scope.launch { viewModel.startUpload(uri.toString(), readPicked(context, uri)) }
        return Unit
    }
}

/**
 * Two lambdas of one shape: the face picker's result (the picked image goes to the slot kept in
 * [pending]) and the screen's action handler (picker actions open a picker; the rest go to the
 * view model).
 */
class LauncherLambda private constructor(
    private val scope: CoroutineScope?, private val context: Context?, private val targetLauncher: ResultLauncher?,
    private val faceLauncher: ResultLauncher?, private val viewModel: MultipleFaceSwapViewModel, private val pending: MutableState<Any?>,
) : (Any?) -> Any? {
    constructor(scope: CoroutineScope, pending: MutableState<Any?>, context: Context, viewModel: MultipleFaceSwapViewModel, kind: Int) :
        this(scope, context, null, null, viewModel, pending)

    constructor(targetLauncher: ResultLauncher, faceLauncher: ResultLauncher, viewModel: MultipleFaceSwapViewModel, pending: MutableState<Any?>) :
        this(null, null, targetLauncher, faceLauncher, viewModel, pending)

    override fun invoke(value: Any?): Any? {
        if (targetLauncher == null || faceLauncher == null) {
            val slotId = pending.value as String?
            pending.value = null
            val uri = value as Uri?
            if (uri != null && slotId != null) {
                scope!!.launch {
                    val bytes = readPicked(context!!, uri)
                    if (bytes != null) viewModel.startFaceUpload(slotId, uri.toString(), bytes) else viewModel.showUploadFailed()
                }
            }
            return Unit
        }
        when (value) {
            MultipleFaceSwapEvent.PickTarget -> targetLauncher.launch("image/*")
            is FaceSlot -> {
                pending.value = value.slotId
                faceLauncher.launch("image/*")
            }
            is MultipleFaceSwapEvent -> viewModel.handleEvent(value)
        }
        return Unit
    }
}

/** Keyed on the banner id: a template image handed to the screen is fetched and uploaded as the target. */
class KeyedEffectLambda(
    private val bannerId: String?, private val state: MultipleFaceSwapUiState, private val viewModel: MultipleFaceSwapViewModel,
    continuation: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (bannerId.isNullOrBlank() || state.targetUrl == bannerId) return
        val bytes = withContext(Dispatchers.IO) {
            runCatching {
                val url = FaceSwapUiKt.normalizeUrl(bannerId) ?: return@runCatching null
                (FaceSwapUiKt.sceneCache.value as OkHttpClient).newCall(Request.Builder().url(url).build()).execute()
                    .use { response -> response.body?.bytes()?.takeIf { response.isSuccessful } }
            }.getOrNull()
        }
        viewModel.startUpload(bannerId, bytes)
    }
}

/**
 * A swap that finished without an error first gets its interstitial in [activity] (the progress
 * card says so while [adLoading]); then, or when no ad shows, it opens its result (onOpenAuth, read
 * through its updated state) and closes the progress, so coming back does not open it again.
 */
class ProgressEffectLambda(
    private val state: MultipleFaceSwapUiState, private val viewModel: MultipleFaceSwapViewModel, private val activity: Activity?,
    private val adLoading: MutableState<*>, private val onOpenAuth: MutableState<*>, continuation: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = state.progress ?: return
        if (!progress.isFinal || progress.isError) return
        val result = FaceSwapResultRequest(viewModel.currentSession?.resultUrl, viewModel.jobId)
        (adLoading as MutableState<Any?>).value = true
        AdsOrchestrator.tryShowInterstitial(activity, AdPlacement.PostMultiSwapInterstitial) {
            adLoading.value = false
            (onOpenAuth.value as Function1<Any?, Any?>)(result)
            viewModel.handleEvent(MultipleFaceSwapEvent.Cancel)
        }
    }
}

private fun flags(changed: Int) = ComposeRuntime.updateChangedFlags(changed or 1)

/** The restart lambdas: each calls its composable again with its arguments and updated flags. */
class SwapButtonBarRestartLambda(
    private val changed: Int, private val onClick: Function0<*>, private val modifier: Modifier, private val label: String, private val enabled: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.SwapButtonBar(flags(changed), composer as Composer, onClick, modifier, label, enabled)
}

/** LoadingPlaceholder's restart. */
class ModifierRestartLambda(private val modifier: Modifier, private val changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.LoadingPlaceholder(modifier, composer as Composer, flags(changed))
}

class DetectedFaceRowRestartLambda(
    private val face: FaceSlot, private val label: String, private val addLabel: String, private val removeLabel: String,
    private val onPick: Function0<*>, private val onRemove: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.DetectedFaceRow(face, label, addLabel, removeLabel, onPick, onRemove, composer as Composer, flags(changed))
}

class DetectedFacesSectionRestartLambda(
    private val faces: List<*>, private val addLabel: String, private val removeLabel: String, private val onPickFace: Function1<*, *>,
    private val onRemoveFace: Function1<*, *>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.DetectedFacesSection(faces, addLabel, removeLabel, onPickFace, onRemoveFace, composer as Composer, flags(changed))
}

class SectionCardRestartLambda(private val modifier: Modifier?, private val content: ComposableLambda, private val changed: Int, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.SectionCard(modifier, content, composer as Composer, flags(changed))
}

class IconBadgeRestartLambda(
    private val icon: ImageVector, private val backgroundColor: Long, private val borderColor: Long, private val tint: Long, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.IconBadge(icon, backgroundColor, borderColor, tint, composer as Composer, flags(changed))
}

class TargetSceneHeaderRestartLambda(
    private val icon: ImageVector, private val backgroundColor: Long, private val borderColor: Long, private val tint: Long,
    private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.TargetSceneHeader(icon, backgroundColor, borderColor, tint, composer as Composer, flags(changed))
}

/** InfoChip's restart. */
class TextIconModifierLambda(private val text: String, private val icon: ImageVector, private val modifier: Modifier, private val changed: Int, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.InfoChip(text, icon, modifier, composer as Composer, flags(changed))
}

/** UploadPlaceholder's restart. */
class TextModifierRestartLambda(private val title: String, private val modifier: Modifier, private val changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.UploadPlaceholder(title, modifier, composer as Composer, flags(changed))
}

class OptionButtonRestartLambda(
    private val label: String, private val selected: Boolean, private val onClick: Function0<*>, private val modifier: Modifier,
    private val icon: ImageVector?, private val changed: Int, private val defaults: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.OptionButton(flags(changed), defaults, composer as Composer, onClick, icon, modifier, label, selected)
}

class FaceSlotRestartLambda(
    private val hasSourceFace: Boolean, private val sourceFaceUrl: String?, private val uploading: Boolean, private val selected: Boolean,
    private val addLabel: String, private val removeLabel: String, private val onPick: Function0<*>, private val onRemove: Function0<*>,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.FaceSlot(
        hasSourceFace, sourceFaceUrl, uploading, selected, addLabel, removeLabel, onPick, onRemove, composer as Composer, flags(changed),
    )
}

class TargetSceneSectionRestartLambda(
    private val hasTarget: Boolean, private val targetUrl: String?, private val uploading: Boolean, private val detecting: Boolean,
    private val faceCount: Int, private val pickLabel: String, private val changeLabel: String, private val uploadingLabel: String,
    private val detectingLabel: String, private val onPickTarget: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = FaceSwapUiKt.TargetSceneSection(
        hasTarget, targetUrl, uploading, detecting, faceCount, pickLabel, changeLabel, uploadingLabel, detectingLabel, onPickTarget,
        composer as Composer, flags(changed),
    )
}

/** MultiFaceSwapScreen's restart. */
class ScreenRestartLambda(
    private val modifier: Modifier, private val bannerId: String?, private val onBack: Function0<*>, private val onOpenAuth: Function1<*, *>,
    private val viewModel: MultipleFaceSwapViewModel, private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.MultiFaceSwapScreen(modifier, bannerId, onBack, onOpenAuth, viewModel, composer as Composer, flags(changed))
}

/** MultiFaceSwapContent's restart. */
class ContentRestartLambda(
    private val state: MultipleFaceSwapUiState, private val onAction: Function1<*, *>, private val onBack: Function0<*>,
    private val adLoading: Boolean, private val modifier: Modifier, private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        FaceSwapUiKt.MultiFaceSwapContent(state, onAction, onBack, adLoading, modifier, composer as Composer, flags(changed))
}
