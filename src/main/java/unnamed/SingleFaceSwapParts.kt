/*
 * Builds the Compose pieces of the single face swap screen: a header, two photo cards, the enhance
 * and quality panel, the swap button, an ad banner slot, and a progress dialog with small parts of
 * its queue card. Both photo cards turn their upload and check flags into one label, an optional
 * detail line and a busy flag, then hand these to PickerCard. PickerCard draws the preview behind
 * a label overlay and ignores taps while busy. PreviewImage sends http previews to UrlImage and
 * decodes any other URI on the IO dispatcher. The only state shared across these functions is the
 * colour constants below.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The single face swap screen's own parts, called through the Java facades (m52.ScreenHeader,
// ImagePickerSections, g32.EnhanceOptions, ActionButtons, ScreenChrome, ProgressDialogs, th1).

private val Dim = Color.White.copy(alpha = 0.7f)
/**
 * A see-through fill shared by the photo cards, the options panel and the queue count chip.
 */
private val Card = Color.White.copy(alpha = 0.06f)
/**
 * The two gradient stops: PrimaryButton uses both, while QueueBadge and QueueBar use only the
 * first.
 */
private val Accent = listOf(Color(0xFF7C5CFF), Color(0xFFB35CFF))

/** The title bar: back button, title and subtitle. */
@Composable
fun SwapScreenHeader(title: String, subtitle: String, onBack: () -> Any?, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The value onBack returns is dropped, and the arrow icon has no content description.
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null, tint = Color.White) }
        Column(Modifier.padding(start = 8.dp)) {
            Text(title, color = Color.White, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, color = Dim, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The target photo card: pick or change it; busy while it uploads and while it is checked. */
@Composable
fun TargetPicker(
    title: String, pick: String, change: String, uploading: String, checking: String, uploadDetail: String,
    checkingDetail: String, error: String?, hasTarget: Boolean, preview: String?, isUploading: Boolean,
    isChecking: Boolean, onPick: () -> Any?, modifier: Modifier,
) {
    // Uploading beats checking, and checking beats the change or pick label. For example,
    // isUploading true and isChecking true gives the label uploading, the detail uploadDetail and
    // busy true. With both flags false, the detail is null, so only the label shows.
    PickerCard(
        title,
        if (isUploading) uploading else if (isChecking) checking else if (hasTarget) change else pick,
        if (isUploading) uploadDetail else if (isChecking) checkingDetail else null,
        error, isUploading || isChecking, preview, onPick, modifier,
    )
}

/** The new face card: pick or change it; busy while it uploads. */
@Composable
fun SourcePicker(
    title: String, pick: String, hint: String, change: String, uploading: String, hasSource: Boolean, preview: String?,
    isUploading: Boolean, onPick: () -> Any?, modifier: Modifier,
) {
    // The source card never gets an error line. The hint shows only before a source exists and
    // while nothing uploads. For example, hasSource false and isUploading true gives the label
    // uploading, no detail and busy true.
    PickerCard(
        title, if (isUploading) uploading else if (hasSource) change else pick,
        if (hasSource || isUploading) null else hint, null, isUploading, preview, onPick, modifier,
    )
}

@Composable
private fun PickerCard(
    title: String, label: String, detail: String?, error: String?, busy: Boolean, preview: String?, onPick: () -> Any?,
    modifier: Modifier,
) {
    // The same shape is used for the clip and the border, so the border follows the rounded
    // corners.
    val shape = RoundedCornerShape(20.dp)
    Column(modifier.fillMaxWidth()) {
        Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium)
        // Clipping before the background keeps the fill inside the corners. clickable(!busy) drops
        // taps during an upload or check, so a second pick cannot start in the middle of one.
        Box(
            Modifier.padding(top = 8.dp).fillMaxWidth().height(180.dp).clip(shape).background(Card)
                .border(1.dp, Color.White.copy(alpha = 0.16f), shape).clickable(!busy, role = Role.Button) { onPick() },
            contentAlignment = Alignment.Center,
        ) {
            // The Box draws the preview first and the overlay column on top of it. With no
            // preview, only the Card fill sits behind the label.
            if (preview != null) PreviewImage(preview, Modifier.fillMaxSize())
            Column(
                Modifier.background(Color(0x66000000), RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spinner appears only while busy, above the label.
                if (busy) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
                Text(label, color = Color.White)
                if (detail != null) Text(detail, color = Dim, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
            }
        }
        // The error line sits below the card, outside the tap area. Only TargetPicker passes a
        // non-null error.
        if (error != null) Text(error, Modifier.padding(top = 6.dp), Color(0xFFFF6B6B), style = MaterialTheme.typography.bodySmall)
    }
}

/** A picked image (content or file URI) or an uploaded one (http URL). */
@Composable
private fun PreviewImage(preview: String, modifier: Modifier) {
    // The "http" prefix also matches https. Remote previews are cropped and centred by UrlImage
    // and are never decoded here.
    if (preview.startsWith("http")) return UrlImage(preview, null, modifier, ContentScale.Crop, Alignment.Center)
    val context = LocalContext.current
    // produceState is keyed on preview, so a new URI restarts the load. The value starts as null,
    // so nothing is drawn until decoding ends.
    val bitmap by produceState<Bitmap?>(null, preview) {
        value = withContext(Dispatchers.IO) {
            // A bad URI or a thrown read error becomes null through runCatching. A null stream or
            // a failed decode also gives null, and the card then shows no image.
            runCatching { context.contentResolver.openInputStream(Uri.parse(preview))?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
    }
    // While the bitmap is null this draws nothing, and the overlay stays on the plain card.
    bitmap?.let { Image(it.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop) }
}

/** The enhance switch and the standard/ultra quality choice (g32.EnhanceOptions). */
@Composable
fun SwapEnhanceOptions(
    title: String, subtitle: String, qualityTitle: String, standard: String, ultra: String, enhance: Boolean,
    quality: FaceSwapQuality, onEnhanceChange: (Any?) -> Any?, onQualityChange: (Any?) -> Any?, modifier: Modifier,
) {
    // This uses the same Card fill and 20dp corners as the photo cards.
    Column(modifier.fillMaxWidth().background(Card, RoundedCornerShape(20.dp)).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White)
                Text(subtitle, color = Dim, style = MaterialTheme.typography.bodySmall)
            }
            // The switch passes its new value straight on. The callbacks take Any?, so the caller
            // casts it.
            Switch(enhance, { onEnhanceChange(it) })
        }
        Text(qualityTitle, Modifier.padding(top = 12.dp, bottom = 4.dp), Color.White)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Exactly one chip is selected for each quality value. Tapping the selected chip sends
            // the same value again.
            FilterChip(quality == FaceSwapQuality.Standard, { onQualityChange(FaceSwapQuality.Standard) }, { Text(standard) })
            FilterChip(quality == FaceSwapQuality.Ultra, { onQualityChange(FaceSwapQuality.Ultra) }, { Text(ultra) })
        }
    }
}

/** The swap button: a gradient pill, dimmed while [enabled] is false (a click still reaches the screen). */
@Composable
fun PrimaryButton(label: String, enabled: Boolean, onClick: () -> Any?, modifier: Modifier) {
    // navigationBarsPadding comes before the 16dp padding, so the button stays above the system
    // bar with a margin. clickable has no enabled flag, so taps fire even while the button is
    // dimmed.
    Box(
        modifier.navigationBarsPadding().padding(16.dp).fillMaxWidth().height(56.dp).clip(CircleShape)
            .background(Brush.horizontalGradient(if (enabled) Accent else Accent.map { it.copy(alpha = 0.35f) }))
            .clickable(role = Role.Button) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White.copy(alpha = if (enabled) 1f else 0.6f), fontWeight = FontWeight.SemiBold)
    }
}

/**
 * A banner slot (under the swap button): once consent allows ad requests and the config gives
 * [placement] a banner id (none for a premium user), the adaptive banner as wide as the slot
 * (ComposeBlock kind 2).
 */
@Composable
fun AdBannerSlot(placement: AdPlacement, modifier: Modifier) {
    val context = LocalContext.current
    // collectAsState recomposes this slot when the consent flag changes. The ad id is read again
    // on each composition.
    val canRequestAds by AdsConsentManager.canRequestAdsFlow.collectAsState()
    val adUnitId = AdSettings.getAdId(placement)
    // When ads are not allowed or the id is blank, an empty Box still applies the caller's
    // modifier in place of the banner.
    if (!canRequestAds || adUnitId.isBlank()) return Box(modifier)
    // The BoxWithConstraints scope is handed to the block call, together with the current composer
    // and zero changed flags.
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        ComposeBlock(adUnitId, cg.w(context), placement, context, 2).invoke(j10(this), ag0(currentComposer), 0)
    }
}

/**
 * The swap progress dialog: the queue status card (QueueStatusContent) with its bar while the swap
 * runs, the error look with close and retry when it failed, the check when it finished.
 */
@Composable
fun SwapProgressDialog(
    title: String, message: String, detail: String, retryLabel: String, percent: Int, step: Int, failed: Boolean,
    finished: Boolean, dismissible: Boolean, onRetry: () -> Any?, onClose: () -> Any?,
) {
    // The Int percent becomes an animated Float target. For example, a jump from 40 to 60 passes
    // through the values in between, so the bar glides.
    val shown = animateFloatAsState(percent.toFloat(), label = "percent")
    // Back presses and dismiss requests close the dialog only when dismissible is true. Taps
    // outside it never dismiss it.
    Dialog({ if (dismissible) onClose() }, DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = false)) {
        // The flags come from failed and finished. For failed true and finished false, the first
        // flag is false and the second, third and fourth are true. For finished true and failed
        // false, the first three are false and the eighth is true.
        QueueStatusContent(
            !failed && !finished, failed, !finished, failed, false, false, onRetry, finished && !failed, onClose,
            title, message, df4(shown), detail, step, retryLabel,
        ).invoke(ag0(currentComposer), 0)
    }
}

/** The card's pulsing badge (th1.g): lit while the swap runs. */
@Composable
fun QueueBadge(active: Boolean) {
    // When inactive, the badge drops to a dim white dot.
    Box(Modifier.size(8.dp).background(if (active) Accent[0] else Color.White.copy(alpha = 0.3f), CircleShape))
}

/** The card's round status mark (th1.j). */
@Composable
fun QueueStatusMark(icon: hu1, background: Long, border: Long, tint: Long) {
    // The mark is a fixed 56dp circle holding a 28dp icon. Its fill, border and tint each come in
    // as a Long.
    Box(
        Modifier.size(56.dp).background(jb0.c(background), CircleShape).border(1.dp, jb0.c(border), CircleShape),
        contentAlignment = Alignment.Center,
    ) { Icon(icon.v, null, Modifier.size(28.dp), jb0.c(tint)) }
}

/** The card's spinner (th1.i). */
@Composable
fun QueueSpinner() {
    // The spinner has a fixed 40dp size and a white colour, with no progress value.
    CircularProgressIndicator(Modifier.size(40.dp), color = Color.White)
}

/** The card's queue position chip (th1.k). */
@Composable
fun QueueCount(count: Int) {
    // The count is shown as given after a hash sign. For example, 3 shows "#3".
    Text("#$count", Modifier.background(Card, CircleShape).padding(horizontal = 10.dp, vertical = 4.dp), Color.White)
}

/** The card's progress bar (th1.l). */
@Composable
fun QueueBar(fraction: Float) {
    // Progress is passed as a lambda, so it is read when drawn. The clip rounds both ends of the
    // 8dp bar.
    LinearProgressIndicator(
        { fraction }, Modifier.fillMaxWidth().height(8.dp).clip(CircleShape), color = Accent[0],
        trackColor = Color.White.copy(alpha = 0.12f),
    )
}
