@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope

// The lambdas of ComposeHelpers' face-swap result screen (R8 merged each into a class with a kind).

/** What the face-swap result's buttons and report dialog send (a13 kinds 21-26). */
enum class FaceSwapResultAction { Report, Share, Save, DismissReport, CancelReport, ConfirmReport }

/** A result button or report-dialog button: sends its action. */
class a13(private val kind: Int, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onAction(FaceSwapResultAction.values()[kind - 21])
}

/**
 * The result screen's action handler (kind 2): report opens the dialog and its confirm sends the
 * report; share shares the image; save saves it, asking for the storage permission first where
 * Android still needs it.
 */
class c10(
    private val state: FaceSwapResultUiState, private val context: Context, private val launcher: hm2, private val scope: tl0,
    private val viewModel: FaceSwapResultViewModel, private val shareTitle: String, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        when (action as FaceSwapResultAction) {
            FaceSwapResultAction.Report -> viewModel.showReportDialog(true)
            FaceSwapResultAction.Share -> shareUrl(context, state.resultImageUrl, shareTitle)
            FaceSwapResultAction.Save ->
                if (Build.VERSION.SDK_INT >= 29) ComposeHelpers.saveResultImage(scope, context, viewModel)
                else launcher.l.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            FaceSwapResultAction.DismissReport, FaceSwapResultAction.CancelReport -> viewModel.showReportDialog(false)
            FaceSwapResultAction.ConfirmReport -> viewModel.report()
        }
        return Unit
    }
}

/** The storage permission's answer (kind 15): granted saves, refused shows why nothing was saved. */
class l6(private val scope: tl0, private val context: Context, private val viewModel: FaceSwapResultViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(granted: Any?): Any? {
        if (granted == true) {
            ComposeHelpers.saveResultImage(scope, context, viewModel)
        } else {
            val notice = FaceSwapResultNotice(R.string.result_face_swap_notice_save_permission_required, true)
            viewModel.setState(FaceSwapResultUiState.copyWithDefaults(viewModel.currentState(), false, false, notice, 48))
        }
        return Unit
    }
}

/** The save (kind 27): the image goes to the gallery, then saving ends with its notice. */
class y(private val context: Context, private val imagePath: String?, private val viewModel: FaceSwapResultViewModel, continuation: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        val saved = saveUrlToGallery(context, imagePath, "face_swap")
        val notice = FaceSwapResultNotice(if (saved) R.string.result_face_swap_notice_save_success else R.string.result_face_swap_notice_save_failed, !saved)
        viewModel.setState(FaceSwapResultUiState.copyWithDefaults(viewModel.currentState(), false, false, notice, 32))
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}
