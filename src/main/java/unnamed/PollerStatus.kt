package unnamed

import android.net.Uri

/** The status URL of a job id: kind 15 NSFW check, 16 get-many-faces, 17 AI image, any other face swap. */
class PollerStatus(private val kind: Int) : (String) -> String {
    override fun invoke(jobId: String): String = when (kind) {
        15 -> "/v1/ai/check-nsfw/"
        16 -> "/v1/ai/get-many-faces/"
        17 -> "/v1/ai/ai-image-gen/"
        else -> "/v1/ai/face-swap/"
    } + Uri.encode(jobId)
}
