package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.ui.graphics.Color as UiColor

// The Compose calls of naming scheme B whose parameters are inline types (Color, Dp) or that are
// the app's own small parts missing from the shrunk build; the Java facades pass plain values.

/** Modifier.clickable(enabled, onClick). */
fun clickableModifier(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier = modifier.clickable(enabled) { onClick() }

/** material3 Text; a null style is the local one, an unspecified colour the style's own. */
@Composable
fun labelText(text: String, modifier: Modifier, color: Long, style: TextStyle?) {
    Text(text, modifier, color = Color.real(color), style = style ?: LocalTextStyle.current)
}

/** material3 Icon. */
@Composable
fun tintedIcon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(vector, contentDescription, modifier, Color.real(tint))
}

/** foundation Image of a bitmap. */
@Composable
fun bitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
}

/** material3 CircularProgressIndicator (track colour and cap at their defaults). */
@Composable
fun spinner(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier, Color.real(color), strokeWidth.dp)
}

/** FlowRow (arrangements at their defaults) whose content is the screen's composable lambda. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun facesFlowRow(modifier: Modifier, content: ComposableLambda) {
    FlowRow(modifier) { content.f.invoke(this, currentComposer, 0) }
}

/** The screen's title bar (CommonWidgets.TitleBar): back arrow, title and subtitle. */
@Composable
fun ScreenTitleBar(title: String, subtitle: String, onBack: Function0<*>, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton({ onBack() }) { Icon(MaterialIcons.AutoMirrored.Rounded.ArrowBack, null, tint = UiColor.White) }
        Column {
            Text(title, color = UiColor.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = Color.real(AppColors.Hint), fontSize = 13.sp)
        }
    }
}

/**
 * The swap progress dialog (Dialogs.ProgressDialog): title, message, a bar at [percent], the
 * queue position when above 0, the detail, retry when failed and close when closable.
 */
@Composable
fun MultiSwapProgressDialog(
    title: String, message: String, detail: String, retryLabel: String, closeLabel: String, percent: Int, counter: Int,
    failed: Boolean, finished: Boolean, closable: Boolean, onRetry: Function0<*>, onClose: Function0<*>,
) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(title) },
        text = {
            Column {
                Text(message, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                LinearProgressIndicator({ percent / 100f }, Modifier.fillMaxWidth())
                Text("$percent%" + if (counter > 0) "  ·  #$counter" else "", fontSize = 12.sp)
                Spacer(Modifier.height(6.dp))
                Text(detail, fontSize = 13.sp)
            }
        },
        confirmButton = { if (failed) TextButton({ onRetry() }) { Text(retryLabel) } },
        dismissButton = { if (closable) TextButton({ onClose() }) { Text(closeLabel) } },
    )
}

/** The enhance switch and the quality choice (QualitySectionContent), with the single swap's texts. */
@Composable
fun QualityOptions(enabled: Boolean, ultra: Boolean, onToggle: Function1<Any?, *>, onQualityChange: Function1<Any?, *>) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.single_face_swap_enhance_title), color = UiColor.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.single_face_swap_enhance_subtitle), color = Color.real(AppColors.Hint), fontSize = 11.sp)
        }
        Switch(enabled, { onToggle(it) })
    }
    Spacer(Modifier.height(12.dp))
    Text(stringResource(R.string.single_face_swap_quality_title), color = UiColor.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    Spacer(Modifier.height(8.dp))
    val standard = stringResource(R.string.single_face_swap_quality_standard)
    val high = stringResource(R.string.single_face_swap_quality_ultra)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        FaceSwapUiKt.OptionButton(0, 0x20, ComposerImpl(currentComposer), { onQualityChange(FaceSwapQuality.Standard) }, null, Modifier, standard, !ultra)
        FaceSwapUiKt.OptionButton(0, 0x20, ComposerImpl(currentComposer), { onQualityChange(FaceSwapQuality.Ultra) }, null, Modifier, high, ultra)
    }
}

/**
 * An image loaded from [url] (ImageLoader): a content or file URI through the ContentResolver,
 * anything else as an https URL (FaceSwapUiKt.normalizeUrl) through the screen's HTTP client.
 */
@Composable
fun rememberUrlImageState(url: String?): ImageLoadState {
    val context = LocalContext.current
    val state by produceState(ImageLoadState(null, !url.isNullOrBlank()), url) {
        if (url.isNullOrBlank()) {
            value = ImageLoadState(null, false)
            return@produceState
        }
        val bytes = withContext(Dispatchers.IO) {
            runCatching {
                val uri = Uri.parse(url)
                if (uri.scheme == "content" || uri.scheme == "file") {
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                } else {
                    val target = FaceSwapUiKt.normalizeUrl(url) ?: return@runCatching null
                    (FaceSwapUiKt.sceneCache.value as OkHttpClient).newCall(Request.Builder().url(target).build()).execute()
                        .use { response -> response.body?.bytes()?.takeIf { response.isSuccessful } }
                }
            }.getOrNull()
        }
        value = ImageLoadState(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap(), false)
    }
    return state
}
