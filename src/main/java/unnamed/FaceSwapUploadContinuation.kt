/*
 * Uploads one face image for a multi-face swap in two steps: first a presign request to the face
 * job client, then a byte upload to the URL it returns. Before either call, it clears the view
 * model's session, job id and upload result, updates the face slot and clears any notice. If
 * either step returns an Error, the face is removed from faceSlotMap, the slot is updated again
 * and an upload-failed notice is set. On success, the presigned ticket is stored under faceId and
 * the slot receives the ticket's object name.
 */
package unnamed

import android.util.Log
import com.syneno.remakemefaceswapaigenerator.R

class FaceSwapUploadContinuation {

    public final suspend fun uploadFace(
        viewModel: MultipleFaceSwapViewModel,
        faceId: String,
        faceLabel: String,
        fileType: String,
        imageBytes: ByteArray
    ) {
        // These are nulled before any network call and are not restored on failure, so a failed
        // upload leaves no earlier session, job or result behind.
        viewModel.currentSession = null
        viewModel.jobId = null
        viewModel.uploadResult = null
        viewModel.updateFaceSlot(faceId, faceLabel, null, true, true, false)
        viewModel.updateState(
            viewModel.currentState().copy(
                notice = null
            )
        )
        // The size sent is imageBytes.size, so an empty array asks for a ticket for zero bytes.
        val presign = (ServiceLocator.faceJobClient.value as FaceJobClient)
            .uploadImage("face-swap-resource", fileType, imageBytes.size)
        if (presign !is ApiResult.Success<*>) {
            if (presign is ApiResult.Error) {
                Log.e(
                    "MultipleFaceSwapFlow",
                    "Presign face failed for $faceId: ${MultipleFaceSwapViewModel.describeError(presign.error)}"
                )
                // Removing the entry drops any ticket stored by an earlier successful upload of
                // this faceId.
                val map = viewModel.faceSlotMap
                map.remove(faceId)
                viewModel.updateFaceSlot(faceId, faceLabel, null, true, false, false)
                viewModel.updateState(
                    viewModel.currentState().copy(
                        notice = MultiSwapNotice(
                            R.string.multiple_face_swap_notice_upload_failed,
                            null
                        )
                    )
                )
            } else {
                // Only Success and Error are handled; any other result throws.
                throw NoWhenBranchMatchedException()
            }
            return
        }
        // The cast assumes the success payload is a PresignedUploadTicket; any other type throws
        // ClassCastException.
        val presignResult = presign.data as PresignedUploadTicket
        // The bytes go to the ticket's uploadUrl under its objectName, with the same fileType that
        // was used for presigning.
        val uploadResult = (ServiceLocator.faceJobClient.value as FaceJobClient).uploadBytes(
            presignResult.uploadUrl,
            presignResult.objectName,
            fileType,
            imageBytes
        )
        if (uploadResult !is ApiResult.Success<*>) {
            if (uploadResult is ApiResult.Error) {
                Log.e(
                    "MultipleFaceSwapFlow",
                    "Upload face failed for $faceId: ${MultipleFaceSwapViewModel.describeError(uploadResult.error)}"
                )
                // This is the same cleanup as a failed presign, so either failure leaves this
                // faceId with no stored ticket.
                val map2 = viewModel.faceSlotMap
                map2.remove(faceId)
                viewModel.updateFaceSlot(faceId, faceLabel, null, true, false, false)
                viewModel.updateState(
                    viewModel.currentState().copy(
                        notice = MultiSwapNotice(
                            R.string.multiple_face_swap_notice_upload_failed,
                            null
                        )
                    )
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
            return
        }
        // The presign result, not the upload result, is what gets stored for the face
        val map3 = viewModel.faceSlotMap
        map3.put(faceId, presignResult)
        viewModel.updateFaceSlot(faceId, faceLabel, presignResult.objectName, true, false, true)
    }
}
