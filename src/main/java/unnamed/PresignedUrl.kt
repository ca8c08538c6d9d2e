package unnamed

/** A presigned upload: the method, URL and headers to send, the object key and bucket, and the raw answer. */
data class PresignedUrl(
    val method: String,
    val uploadUrl: String,
    val headers: Map<String, String>,
    val key: String,
    val bucketName: String?,
    val expiresInSeconds: Long,
    val raw: String,
)
