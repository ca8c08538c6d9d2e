package unnamed

/** A finished upload of bytes to a presigned URL. */
data class UploadResult(
    val bytesUploaded: Int,
    val objectName: String,
    val contentType: String,
)
