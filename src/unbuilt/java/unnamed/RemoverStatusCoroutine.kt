/*
 * Drives two staged transitions of the remover screen state, each using a fixed delay. Loading
 * moves from Loading to Ready. Saving sets isSaving, then clears it and posts a success or failure
 * notice. Each step re-reads the view model state before copying it, so changes made during a
 * delay are kept.
 */
package unnamed

import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RemoverStatusCoroutine(
    private val viewModel: RemoverViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(
            viewModel.getState().copy(
                loadState = RemoverLoadState.Loading,
                notice = null
            )
        )
        // After this pause the slider is reset to the middle, 0.5.
        delay(420L)
        viewModel.setState(
            viewModel.getState().copy(
                loadState = RemoverLoadState.Ready,
                sliderPosition = 0.5f,
                notice = null
            )
        )
    }
}

class RemoverPresaveCoroutine(
    private val viewModel: RemoverViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(
            viewModel.getState().copy(
                isSaving = true,
                notice = null
            )
        )
        delay(540L)
        // saveFailed is a one-shot flag that is cleared when read, so only the next save after it
        // was set reports failure.
        if (viewModel.saveFailed) {
            viewModel.saveFailed = false
            viewModel.setState(
                viewModel.getState().copy(
                    isSaving = false,
                    notice = RemoverNotice(
                        messageRes = R.string.result_object_remover_notice_save_failed,
                        isError = true
                    )
                )
            )
        } else {
            viewModel.setState(
                viewModel.getState().copy(
                    isSaving = false,
                    notice = RemoverNotice(
                        messageRes = R.string.result_object_remover_notice_save_success,
                        isError = false
                    )
                )
            )
        }
    }
}
