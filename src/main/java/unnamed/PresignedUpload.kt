/*
 * Obtains a presigned storage upload target from the backend, then PUTs raw bytes to it.
 * requestPresignedUrl posts the file metadata as JSON through ApiClient2 and parses the reply into
 * a PresignedUrl, keeping the raw response text. upload takes that result and builds a PUT request
 * that copies the returned headers. It hands the request to ImageUploadRetryLambda on the IO
 * dispatcher. A call to upload therefore depends on a prior requestPresignedUrl result. Start,
 * success and failure are logged with host, key, byte count and elapsed time.
 */
package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class PresignedUpload(private val client: ApiClient2) {

    suspend fun requestPresignedUrl(
        purpose: String,
        contentType: String,
        fileName: String,
        contentLength: Long,
    ): PresignedUrl {
        val body = JSONObject()
            .put("purpose", purpose)
            .put("contentType", contentType)
            .put("fileName", fileName)
            .put("contentLength", contentLength)
        val raw = client.postJson("/v1/storage/s3/presigned-url", body)
        val obj = JSONObject(raw)
        // A missing headers object yields an empty map, so upload then adds no extra headers.
        val headers = obj.optJSONObject("headers")
            ?.let { headersObj ->
                headersObj.keys().asSequence().associateWith { key ->
                    headersObj.getString(key)
                }
            }
            .orEmpty()
        return PresignedUrl(
            method = obj.getString("method"),
            uploadUrl = obj.getString("uploadUrl"),
            headers = headers,
            key = obj.getString("key"),
            // A blank bucket name is treated as absent
            bucketName = obj.optString("bucketName").takeIf(String::isNotBlank),
            expiresInSeconds = obj.optLong("expiresInSeconds", 0),
            raw = raw,
        )
    }

    suspend fun upload(
        presigned: PresignedUrl,
        bytes: ByteArray,
    ) {
        // A malformed Content-Type value becomes a null media type instead of aborting the upload,
        // and the raw header is still copied onto the request below.
        val mediaType = try {
            presigned.headers["Content-Type"]?.toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        // Only the host and object key are logged, so the presigned URL's query string never
        // reaches the log.
        val safeHost = Uri.parse(presigned.uploadUrl).host.orEmpty()
        val safeKey = presigned.key
        // Taken before the retrying call, so logged durations include every retry attempt.
        val startedAt = System.currentTimeMillis()
        val request = Request.Builder()
            .url(presigned.uploadUrl)
            .method("PUT", bytes.toRequestBody(mediaType))
            .apply {
                // header() replaces any earlier value with the same name.
                presigned.headers.forEach { (name, value) -> header(name, value) }
            }
            .build()

        Log.d(
            "SecureBackendClient",
            "Presigned upload started " +
                "host=$safeHost " +
                "key=$safeKey " +
                "bytes=${bytes.size} " +
                "contentType=${presigned.headers["Content-Type"].orEmpty()}",
        )

        try {
            withContext(Dispatchers.IO) {
                ImageUploadRetryLambda(
                    uploadClient = client,
                    payload = request,
                ).uploadWithRetry()
            }
        } catch (e: IOException) {
            logFailure(e, safeHost, safeKey, bytes.size, startedAt)
            // Rethrown after logging, so callers still see the failure.
            throw e
        }

        Log.d(
            "SecureBackendClient",
            "Presigned upload succeeded " +
                "host=$safeHost " +
                "key=$safeKey " +
                "bytes=${bytes.size} " +
                "durationMs=${System.currentTimeMillis() - startedAt}",
        )
    }

    private fun logFailure(
        e: IOException,
        safeHost: String,
        safeKey: String,
        bytes: Int,
        startedAt: Long,
    ) {
        // httpCode logs as null for I/O errors that are not HttpException.
        val httpError = e as? HttpException
        Log.w(
            "SecureBackendClient",
            "Presigned upload failed " +
                "host=$safeHost " +
                "key=$safeKey " +
                "bytes=$bytes " +
                "durationMs=${System.currentTimeMillis() - startedAt} " +
                "errorType=${e::class.java.simpleName} " +
                "httpCode=${httpError?.code}",
            e,
        )
    }
}
