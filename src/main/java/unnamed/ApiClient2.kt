package unnamed

import android.content.Context
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP client for the backend (log tag "SecureBackendClient"). Paths are resolved
 * against the base URL from the string resource api_base_url; a full http(s) URL is used as is.
 */
class ApiClient2(context: Context) {
    val baseUrl: String = context.getString(R.string.api_base_url)

    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    fun resolve(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    /** GET of a path under the base URL; returns the body text. */
    suspend fun requestPath(path: String): Any = fetch(resolve(path))

    /** GET of a URL; returns the body text. */
    suspend fun fetch(url: String): Any = send(Request.Builder().url(resolve(url)).get().build())

    /** POST of a JSON object to a path; returns the body text. */
    suspend fun postJson(path: String, body: JSONObject): String =
        send(Request.Builder().url(resolve(path)).post(body.toString().toRequestBody(JSON)).build())

    suspend fun post(path: String, payload: JSONObject): String = postJson(path, payload)

    /** Runs a request block (a submit or status call). */
    suspend fun execute(block: RequestBlock): Any? = block.run()

    suspend fun <T> runRequest(block: suspend () -> T): T = block()

    fun buildResult(jobId: String?, body: String): ApiResponse2 = ApiResponse2(jobId, body)

    /** Runs the request through the executor, SuspendTask kind 10, off the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun send(request: Request): String =
        withContext(Dispatchers.IO, SuspendTask(this, request, null, 10) as suspend CoroutineScope.() -> String)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        internal val RETRYABLE = setOf(408, 429, 500, 502, 503, 504)

        suspend fun execute(block: RequestBlock): Any? = block.run()

        /** Sends an upload request as it is; a non-2xx answer throws HttpException. */
        fun upload(client: ApiClient2, request: Request) {
            client.httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw HttpException(httpMessage(response.body?.string().orEmpty(), response.code), response.code in RETRYABLE, null, response.code)
                }
            }
        }

        internal fun httpMessage(body: String, code: Int): String =
            runCatching { JSONObject(body).optString("message") }.getOrNull()?.takeIf { it.isNotBlank() } ?: "HTTP $code"
    }
}

/** A request the client runs: a submit block or a status block. */
interface RequestBlock {
    suspend fun run(): Any?
}

/** A submit or status answer: the job id (if any) and the raw body. */
data class ApiResponse2(val jobId: String?, val body: String)

/** An HTTP or transport failure of the backend; [retryable] marks a failure worth another try. */
open class HttpException(
    message: String,
    val retryable: Boolean = false,
    cause: Throwable? = null,
    val code: Int? = null,
) : IOException(message, cause)

/** A non-2xx answer of the request executor (SuspendTask kind 10): the HTTP case of [HttpException], with the error code and body. */
class ApiException(code: Int, val errorCode: String?, val body: String) :
    HttpException(ApiClient2.httpMessage(body, code), code in ApiClient2.RETRYABLE, null, code)
