/*
 * Drives the remover result screen through timed state changes on the shared view model. Loading
 * moves the status to Loading and then to Ready at half progress. Saving raises the saving flag,
 * waits, and ends with a success or an error notice.
 */
package unnamed

import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.delay

internal class RemoverResultSaver(
    private val viewModel: RemoverViewModel
) {

    suspend fun loadResult() {
        viewModel.updateState(viewModel.currentState().copy(status = RemoverStatus.Loading, notice = null))
        delay(420L)
        viewModel.updateState(viewModel.currentState().copy(status = RemoverStatus.Ready, progress = 0.5f, notice = null))
    }

    suspend fun saveResult() {
        viewModel.updateState(viewModel.currentState().copy(saving = true, notice = null))
        delay(540L)
        // The pending failure flag is consumed here, so only the first save after it was set
        // reports failure.
        if (viewModel.saveFailed) {
            viewModel.saveFailed = false
            viewModel.updateState(viewModel.currentState().copy(saving = false, notice = RemoverNotice(R.string.result_object_remover_notice_save_failed, isError = true)))
            return
        }
        viewModel.updateState(
            viewModel.currentState().copy(
                saving = false,
                notice = RemoverNotice(R.string.result_object_remover_notice_save_success, isError = false)
            )
        )
    }
}
