/*
 * Checks saving to the gallery and sharing results, from the hub flow and from the face swap
 * result screen shown on its own. These run against the test backend and Robolectric's MediaStore
 * provider. rows reads back every image row, so a test can assert the saved file's name, folder
 * and MIME type, or that nothing was saved. Save outcomes are read from the latest toast text. The
 * share test follows the chooser intent to a FileProvider uri and decodes the image served there.
 */
package com.syneno.remakemefaceswapaigenerator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ComposeHelpers
import unnamed.FaceSwapResultRequest
import unnamed.ag0
import unnamed.sq2
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

/** Save to gallery and share from the result screens, against stubs/backend and Robolectric's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class SaveAndShareTest {
    @get:Rule
    val windows = ComposeWindows()

    /** The gallery's rows: display name, folder and type. */
    private fun rows(activity: Activity): List<List<String>> {
        val columns = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.MIME_TYPE)
        // Queries every image row with no selection or sort order, and maps each row to its three
        // strings in the order of columns; use closes the cursor even when reading throws.
        return activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList()
        }
    }

    @Test
    fun theFaceSwapResultSavedFromTheHubIsAGalleryRow() {
        TestBackend.server
        val activity = windows.start(MainActivity::class.java)
        windows.openSingleSwapWithBothImages(activity)
        windows.click(activity, "Swap face")
        windows.settle(activity) { "Save" in it && "Share" in it }
        windows.click(activity, "Save")
        windows.settle(activity) { ShadowToast.getTextOfLatestToast() == "Image saved to your gallery." }
        // single also asserts that exactly one row was inserted.
        val (name, folder, type) = rows(activity).single()
        // The name is face_swap_, then groups of eight digits and six digits split by an
        // underscore, then .png.
        assertTrue(name, Regex("face_swap_\\d{8}_\\d{6}\\.png").matches(name))
        assertEquals(listOf("Pictures/Remake Face", "image/png"), listOf(folder, type))
    }

    /** Saves [url] from the face-swap result screen alone and waits for [toast]. */
    private fun saveFromResultScreen(activity: ComponentActivity, url: String, toast: String) {
        // A plain function object that returns Unit, matching the () -> Any? the screen takes for
        // back.
        val back = object : () -> Any? { override fun invoke(): Any? = Unit }
        activity.setContent { ComposeHelpers.faceSwapResultScreen(sq2(Modifier), back, FaceSwapResultRequest(url, "task-1"), null, ag0(currentComposer), 0) }
        windows.settle(activity) { "Save" in it }
        windows.click(activity, "Save")
        windows.settle(activity) { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun aResultTheBackendAnswers404ForShowsTheFailureAndLeavesNoRow() {
        // The backend holds no file under this name and answers 404.
        val url = TestBackend.server.baseUrl() + "files/missing.png"
        val activity = windows.start(ComponentActivity::class.java)
        saveFromResultScreen(activity, url, "Could not save the image.")
        // A failed download leaves no partial row in the gallery.
        assertEquals(emptyList<Any>(), rows(activity))
    }

    @Test
    fun aResultThatIsALocalFilePathIsSavedFromTheFile() {
        val activity = windows.start(ComponentActivity::class.java)
        // A path on disk instead of a URL, holding a real 40 by 20 PNG written by png.
        val file = java.io.File(activity.cacheDir, "result.png").apply { writeBytes(png(java.awt.Color.RED)) }
        saveFromResultScreen(activity, file.absolutePath, "Image saved to your gallery.")
        // drop(1) skips the display name, whose timestamped form the hub test already checks.
        assertEquals(listOf("Pictures/Remake Face", "image/png"), rows(activity).single().drop(1))
    }

    @Test
    fun theAiResultSharedFromTheHubIsAFileProviderUriOfTheImage() {
        TestBackend.server
        val activity = windows.start(MainActivity::class.java)
        windows.settle(activity) { "AI Image" in it }
        windows.click(activity, "AI Image")
        windows.settle(activity) { "Generate" in it }
        val prompt = "a red fox"
        windows.type(activity, prompt)
        windows.click(activity, "Generate")
        windows.settle(activity) { "Share" in it }
        windows.click(activity, "Share")
        var chooser: Intent? = null
        // Polls nextStartedActivity inside settle until the share flow has launched something.
        windows.settle(activity) { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority names the app's FileProvider, so the activity's own content resolver can
        // open the uri below.
        assertEquals("com.syneno.remakemefaceswapaigenerator.fileprovider", uri.authority)
        // The backend draws the image on the prompt's colour.
        val image = ImageIO.read(activity.contentResolver.openInputStream(uri)!!.use { ByteArrayInputStream(it.readBytes()) })
        // Both sides are masked to the low 24 bits, because getRGB carries an alpha byte and
        // hashCode may be negative. For example, a hash of 0x12ABCDEF compares as 0xABCDEF.
        assertEquals(prompt.hashCode() and 0xFFFFFF, image.getRGB(image.width - 1, image.height - 1) and 0xFFFFFF)
    }
}
