/*
 * Takes one image through up to three network steps, and after each step writes a copy of the view
 * model's UI state. First it requests a presigned upload, then it uploads the bytes to the
 * returned URL, and for a target image it then runs an NSFW check. The view model holds the shared
 * state: the two cached tickets, the current UI state, and uploadSequence. Target steps compare
 * uploadSequence with requestId so that only the latest target upload writes its outcome. A source
 * image is done once its bytes upload, while a target image is cached only after the check reports
 * it as not flagged.
 */
package unnamed

import android.util.Log

import com.syneno.remakemefaceswapaigenerator.R

/**
 * Uploads a source or target image: requests a presigned upload, uploads the bytes and,
 * for a target image, runs the NSFW check, updating the UI state at every step.
 */
public class SingleFaceSwapFlowLambda(
    private val viewModel: SingleFaceSwapViewModel,
    private val isSource: Boolean,
    private val preview: String,
    private val contentType: String,
    private val bytes: ByteArray,
    private val requestId: Long,
) : suspend () -> Any? {

    /**
     * Returns Unit for every handled outcome; a result that is neither Success nor Failure throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun invoke(): Any? {
        // These three view-model fields are reset to null at the start of every run, for both
        // source and target.
        viewModel.firstUploadJob = null
        viewModel.taskToken = null
        viewModel.task = null
        val startState: SingleFaceSwapUiState
        if (isSource) {
            // The cached source ticket is dropped before uploading, so hasSourceImage computed
            // just below is false during the upload. It becomes true again only when a successful
            // upload stores the new ticket.
            viewModel.firstImageCache = null
            startState = viewModel.getState().copy(
                hasSourceImage = viewModel.firstImageCache != null,
                hasTargetImage = viewModel.secondImageCache != null,
                sourcePreview = preview,
                isUploadingSource = true,
                notice = null,
            )
        } else {
            // The target ticket, preview and card message are cleared up front, so an upload that
            // later fails or is rejected never leaves an old target shown as present.
            viewModel.secondImageCache = null
            startState = viewModel.getState().copy(
                hasSourceImage = viewModel.firstImageCache != null,
                hasTargetImage = false,
                targetPreview = null,
                isUploadingTarget = true,
                isCheckingTarget = false,
                targetCardMessage = null,
                notice = null,
            )
        }
        // The start state is published before the first suspending call, so the uploading flag is
        // visible for the whole presign request.
        viewModel.setState(startState)

        // The upload kind string depends on the side, and bytes.size is passed as the declared
        // length, so an empty array passes 0.
        val presign = (ServiceLocator.faceJobClient.value as FaceJobClient).uploadImage(
            if (isSource) "face-swap-source" else "nsfw-image",
            contentType,
            bytes.size,
        )
        if (presign !is ApiResult.Success<*>) {
            if (presign is ApiResult.Error) {
                // Unlike the byte-upload failure below, this branch does not compare requestId
                // with uploadSequence, so it writes the failure state for any run. The source path
                // keeps hasTargetImage from the cache, while the target path forces it to false.
                Log.e("SingleFaceSwapFlow", "Request presigned failed: " + viewModel.describeError(presign.error))
                viewModel.setState(
                    if (isSource) {
                        viewModel.getState().copy(
                            hasSourceImage = viewModel.firstImageCache != null,
                            hasTargetImage = viewModel.secondImageCache != null,
                            isUploadingSource = false,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_upload_failed),
                        )
                    } else {
                        viewModel.getState().copy(
                            hasSourceImage = viewModel.firstImageCache != null,
                            hasTargetImage = false,
                            targetPreview = null,
                            isUploadingTarget = false,
                            isCheckingTarget = false,
                            targetCardMessage = null,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_upload_failed),
                        )
                    }
                )
                return Unit
            }
            // Reached only for a result that is neither Success nor Failure.
            throw NoWhenBranchMatchedException()
        }

        // The objectName from this ticket is used for both the upload and the NSFW check.
        val ticket = presign.data as PresignedUploadTicket
        val upload = (ServiceLocator.faceJobClient.value as FaceJobClient).uploadBytes(
            ticket.uploadUrl,
            ticket.objectName,
            contentType,
            bytes,
        )
        if (upload !is ApiResult.Success<*>) {
            if (upload is ApiResult.Error) {
                Log.e("SingleFaceSwapFlow", "Upload binary failed: " + viewModel.describeError(upload.error))
                // Only target runs are filtered here. If this run has requestId 3 and a newer pick
                // has moved uploadSequence to 4, the failure is logged but the state is left to
                // the newer run. A source failure always updates the state.
                if (!isSource && requestId != viewModel.uploadSequence) {
                    return Unit
                }
                viewModel.setState(
                    if (isSource) {
                        viewModel.getState().copy(
                            hasSourceImage = viewModel.firstImageCache != null,
                            hasTargetImage = viewModel.secondImageCache != null,
                            isUploadingSource = false,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_upload_failed),
                        )
                    } else {
                        viewModel.getState().copy(
                            hasSourceImage = viewModel.firstImageCache != null,
                            hasTargetImage = false,
                            targetPreview = null,
                            isUploadingTarget = false,
                            isCheckingTarget = false,
                            targetCardMessage = null,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_upload_failed),
                        )
                    }
                )
                return Unit
            }
            throw NoWhenBranchMatchedException()
        }

        if (isSource) {
            // The ticket is stored before the copy so that hasSourceImage evaluates to true in
            // this same update.
            viewModel.firstImageCache = ticket
            viewModel.setState(
                viewModel.getState().copy(
                    hasSourceImage = viewModel.firstImageCache != null,
                    hasTargetImage = viewModel.secondImageCache != null,
                    sourcePreview = preview,
                    isUploadingSource = false,
                    notice = null,
                )
            )
            return Unit
        }
        // A newer target upload has started; drop this one.
        if (requestId != viewModel.uploadSequence) {
            return Unit
        }
        // This update marks the target as being checked. hasTargetImage and targetPreview are not
        // set here, so they keep the false and null values from the start state unless another
        // update has changed them.
        viewModel.setState(
            viewModel.getState().copy(
                hasSourceImage = viewModel.firstImageCache != null,
                isUploadingTarget = false,
                isCheckingTarget = true,
                targetCardMessage = null,
                notice = null,
            )
        )

        // checkNsfw suspends, so a newer target upload may begin while it runs. That is why each
        // branch below compares requestId again, and a stale result of either kind returns without
        // touching the cache or the state.
        val check = viewModel.checkNsfw(ticket.objectName)
        if (check is ApiResult.Success) {
            if (requestId == viewModel.uploadSequence) {
                // A true result means the image is flagged: the ticket is not cached, and both the
                // card and the notice show the NSFW messages. A false result caches the ticket, so
                // hasTargetImage turns true in the same update that sets the preview.
                if (check.data as Boolean) {
                    viewModel.secondImageCache = null
                    viewModel.setState(
                        viewModel.getState().copy(
                            hasSourceImage = viewModel.firstImageCache != null,
                            hasTargetImage = false,
                            targetPreview = null,
                            isUploadingTarget = false,
                            isCheckingTarget = false,
                            targetCardMessage = R.string.single_face_swap_target_nsfw_card_message,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_target_nsfw),
                        )
                    )
                    return Unit
                }
                viewModel.secondImageCache = ticket
                viewModel.setState(
                    viewModel.getState().copy(
                        hasSourceImage = viewModel.firstImageCache != null,
                        hasTargetImage = viewModel.secondImageCache != null,
                        targetPreview = preview,
                        isUploadingTarget = false,
                        isCheckingTarget = false,
                        targetCardMessage = null,
                        notice = null,
                    )
                )
            }
            return Unit
        }
        if (check is ApiResult.Error) {
            if (requestId == viewModel.uploadSequence) {
                // A failed check is handled like a flagged image: the cache is cleared, and the
                // same nsfw_check_failed string is used for both the card message and the notice.
                Log.e("SingleFaceSwapFlow", "NSFW check failed: " + viewModel.describeError(check.error))
                viewModel.secondImageCache = null
                viewModel.setState(
                    viewModel.getState().copy(
                        hasSourceImage = viewModel.firstImageCache != null,
                        hasTargetImage = false,
                        targetPreview = null,
                        isUploadingTarget = false,
                        isCheckingTarget = false,
                        targetCardMessage = R.string.single_face_swap_notice_nsfw_check_failed,
                        notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_nsfw_check_failed),
                    )
                )
            }
            return Unit
        }
        throw NoWhenBranchMatchedException()
    }
}
