@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The lambdas of the single face swap screen (SingleFaceSwapScreen) and its progress card and model
// sheet, each with the kind number its caller passes.

/** The picker events the screen handles itself: open the target or the source image picker. */
enum class SingleSwapPick { Target, Source }

/** The saved "awaiting the interstitial" flag's initial state (kind 12): false. */
class InitialValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = g32.H(false)
}

/** A picked image (its content URI; null when the picker was closed) is read and uploaded: kind 0 the target, 1 the source. */
class PickedImagesCallback(
    private val scope: tl0, private val context: Context, private val viewModel: SingleFaceSwapViewModel, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as? Uri ?: return Unit
        scope.launch {
            val bytes = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            }
            if (bytes != null) viewModel.uploadImage(bytes, uri.toString(), kind == 1) else viewModel.onUploadFailed()
        }
        return Unit
    }
}

/** Routes the form's events (kind 19): the picks open their launchers, every action goes to the view model. */
class PickerEventHandler(
    private val targetLauncher: hm2, private val sourceLauncher: hm2, private val viewModel: SingleFaceSwapViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (event) {
            SingleSwapPick.Target -> targetLauncher.l.launch("image/*")
            SingleSwapPick.Source -> sourceLauncher.l.launch("image/*")
            is SingleSwapAction -> viewModel.handleAction(event)
        }
        return Unit
    }
}

/** A form button (kinds 2 close, 3 pick the target, 4 pick the source, 5 swap) sends its event. */
class EventAction(private val kind: Int, private val onEvent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onEvent(
        when (kind) {
            2 -> SingleSwapAction.Cancel
            3 -> SingleSwapPick.Target
            4 -> SingleSwapPick.Source
            else -> SingleSwapAction.Generate
        }
    )
}

/** An option change (kinds 20 enhance, 21 quality) sends its event. */
class EventSetter(private val kind: Int, private val onEvent: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onEvent(
        if (kind == 20) SingleSwapAction.SetEnhance(value as Boolean) else SingleSwapAction.SetQuality(value as FaceSwapQuality)
    )
}

/** The progress dialog's retry (kind 2): swaps again, unless the card stands for the interstitial. */
class ProgressDialogAction(
    private val showingInterstitial: Boolean, private val progress: SingleSwapProgress, private val onEvent: (Any?) -> Any?, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!showingInterstitial) onEvent(SingleSwapAction.Generate)
        return Unit
    }
}

/**
 * The progress effect (kind 3), run when the swap moves into or out of its finished state: a swap
 * that finished well first gets its interstitial (the card says so while awaitingInterstitial);
 * then, or when no ad shows, it hands its result to onEvent (the hub opens the result screen) and
 * clears the card, so coming back does not open the result again.
 */
class ProgressEffectBlock(
    private val state: SingleFaceSwapUiState, private val viewModel: SingleFaceSwapViewModel, private val activity: Activity?,
    private val awaitingInterstitial: iv2, private val onEvent: iv2, continuation: Any?, private val kind: Int,
) : (Any?, Any?) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        val progress = state.progress
        if (progress != null && progress.isFinished && !progress.isError) {
            val result = FaceSwapResultRequest(viewModel.swapResult?.resultUrl, viewModel.task?.jobId)
            awaitingInterstitial.value = true
            AdsOrchestrator.tryShowInterstitial(activity, AdPlacement.PostSingleSwapInterstitial) {
                awaitingInterstitial.value = false
                viewModel.handleAction(SingleSwapAction.Cancel)
                (onEvent.value as (Any?) -> Any?).invoke(result)
            }
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}

/** Restarts SingleFaceSwapContent (kind 11) with its arguments. */
class ContentRestartBlock(
    private val modifier: sq2, private val onBack: () -> Any?, private val onEvent: (Any?) -> Any?, private val status: SingleFaceSwapViewModel,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SingleFaceSwapScreen.SingleFaceSwapContent(modifier, onBack, onEvent, status, composer as sf0, q12.V(changed or 1))
        return Unit
    }
}

/** Restarts renderSwapForm (kind 2) with its arguments. */
class FormRestartBlock(
    private val state: SingleFaceSwapUiState, private val onEvent: (Any?) -> Any?, private val onBack: () -> Any?, private val awaitingInterstitial: Boolean,
    private val modifier: sq2, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SingleFaceSwapScreen.renderSwapForm(state, onEvent, onBack, awaitingInterstitial, modifier, composer as sf0, q12.V(changed or 1))
        return Unit
    }
}

/** The progress card's clicks (kinds 17 close, 18 retry) call their action. */
class s03(private val kind: Int, private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = action()
}

/** A model sheet row's click (kind 2) selects its model. */
class f6(private val kind: Int, private val onSelected: (Any?) -> Any?, private val item: Any?) : () -> Any? {
    override fun invoke(): Any? = onSelected(item)
}
