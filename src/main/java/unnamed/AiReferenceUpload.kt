package unnamed

import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Adds a picked reference image: it shows as uploading, is uploaded and NSFW-checked, then kept
 * with its object path, or dropped with a notice when it is flagged or the upload or check fails.
 */
fun AiGenerativeViewModel.addReference(bytes: ByteArray, contentType: String) {
    val id = UUID.randomUUID().toString()
    uiState.value = uiState.value.copy(references = uiState.value.references + ReferenceImage(id, true, null))
    val job = scope.launch {
        val jobs = ServiceLocator.faceJobClient.value as FaceJobClient
        val ticket = (jobs.uploadImage("ai-generate", contentType, bytes.size) as? ApiResult.Success<*>)?.data as? PresignedUploadTicket
        val uploaded = ticket != null && jobs.uploadBytes(ticket.uploadUrl, ticket.objectName, contentType, bytes) is ApiResult.Success<*>
        val check = if (uploaded) checkNsfw(ticket!!.objectName) else null
        if (check is ApiResult.Success && !check.data) {
            replaceReference(id, id, ReferenceImage(id, false, ticket!!.objectName))
        } else {
            replaceReference(id, id, null)
            showNotice(if (check is ApiResult.Success) R.string.ai_generative_notice_reference_nsfw else R.string.ai_generative_notice_reference_failed, null)
        }
    }
    pendingJobs[id] = job
    job.invokeOnCompletion { pendingJobs.remove(id) }
}
