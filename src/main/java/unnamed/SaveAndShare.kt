package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

// Save to gallery and share, for the result screens: SaveImageToGallery (kind 1) and ShareImageTask
// (id 2) run on the IO dispatcher; what they resolve an image source to, the copy tasks that write its
// bytes, and the save's result.

/**
 * Saves the image at [url] (a web address, content URI or file path) to the gallery through
 * SaveImageToGallery (kind 1), named [prefix]_<time>; false when it cannot be fetched or written.
 */
@Suppress("UNCHECKED_CAST")
suspend fun saveUrlToGallery(context: Context, url: String?, prefix: String = ""): Boolean =
    withContext(Dispatchers.IO, SaveImageToGallery(url, context, prefix, null, 1) as suspend CoroutineScope.() -> Any?) is SaveSuccess

/**
 * Shares the image at [url] as a file: ShareImageTask (id 2) copies it into the shared_images cache,
 * and the system's share sheet gets its FileProvider content URI.
 */
@Suppress("UNCHECKED_CAST")
fun shareUrl(context: Context, url: String?, title: String?) {
    if (url.isNullOrBlank()) return
    val scope = (cg.w(context) as? LifecycleOwner)?.lifecycleScope ?: return
    scope.launch {
        val file = withContext(Dispatchers.IO, ShareImageTask(context, url, "", null) as suspend CoroutineScope.() -> Any?) as? PreparedShareFile
            ?: return@launch
        val send = Intent(Intent.ACTION_SEND).setType(file.mimeType).putExtra(Intent.EXTRA_STREAM, file.uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** An image to copy: its MIME type and extension (null when unknown) and the writer that copies its bytes to a stream. */
class ImageSource(@JvmField val mimeType: String?, @JvmField val extension: String?, @JvmField val writer: (OutputStream) -> Boolean)

/** The image types the app saves and shares, by extension. */
object ImageTypes {
    @JvmField
    val table: Map<String, String> = mapOf(
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "webp" to "image/webp", "gif" to "image/gif", "bmp" to "image/bmp",
    )

    /** The image extension of a URL, path or file name ("a/b.PNG?x=1" gives "png"); null when it names no image type. */
    @JvmStatic
    fun extensionOf(source: String?): String? {
        val name = source?.substringBefore('?')?.substringBefore('#')?.substringAfterLast('/') ?: return null
        return name.substringAfterLast('.', "").lowercase(Locale.ROOT).takeIf { it in table }
    }

    @JvmStatic
    fun mimeTypeOf(extension: String?): String? = extension?.let { table[it.lowercase(Locale.ROOT)] }
}

/** Downloads [url] with the app's HTTP client into the stream; false when the server answers with an error. */
class UrlCopyTask(private val url: String, private val kind: Int) : (OutputStream) -> Boolean {
    override fun invoke(out: OutputStream): Boolean =
        ServiceLocator.getApiClient2().httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) false else out.use { body.byteStream().copyTo(it); true }
        }
}

/** Opens a content (or other) URI for reading. */
class UriCopyTask(private val context: Context, private val uri: Uri, private val kind: Int) : () -> InputStream? {
    override fun invoke(): InputStream? = context.contentResolver.openInputStream(uri)
}

/** Opens a file path for reading. */
class PathCopyTask(private val path: String, private val kind: Int) : () -> InputStream? {
    override fun invoke(): InputStream? = FileInputStream(path)
}

/** Opens a file for reading. */
class FileCopyTask(private val file: File, private val kind: Int) : () -> InputStream? {
    override fun invoke(): InputStream? = FileInputStream(file)
}

/** Copies what [open] opens into the stream; false when it opens nothing. */
class StreamCopyAdapter(private val kind: Int, private val open: () -> InputStream?) : (OutputStream) -> Boolean {
    override fun invoke(out: OutputStream): Boolean = open()?.use { input -> out.use { input.copyTo(it) }; true } ?: false
}

/** Why a save to the gallery failed. */
enum class SaveError { SourceMissing, DecodeFailed, InsertFailed, WriteFailed }

/** A save to the gallery that failed, and why. */
class SaveFailure(@JvmField val error: SaveError)

/** A save to the gallery: the new MediaStore entry. */
class SaveSuccess(@JvmField val uri: Uri)

/** What ShareImageTask's notice toast (id 4) sends its callback once shown. */
object MessageShown
