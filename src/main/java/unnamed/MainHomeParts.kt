/*
 * Small composables the hub draws: a backdrop, the update notice and dialog, the three-tab bottom
 * bar, a word button, a URL image and a section title row. They render what they are given and
 * report taps only through the lambdas passed in. UrlImage is the one with state of its own: it
 * downloads its bitmap on the IO dispatcher through one shared, lazily built OkHttpClient and
 * draws it once it arrives.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// The hub's own small composables, called through the short-named Java facades.

/** The dark backdrop every screen draws first (yb5.a). */
@Composable
fun Backdrop(modifier: Modifier) {
    // fillMaxSize follows the caller's modifier, so it fills whatever bounds that modifier leaves;
    // the Box has no content.
    Box(modifier.fillMaxSize().background(Color(0xFF0E0F1A)))
}

/** The update notice under the tabs (w44.b); a tap dismisses it. */
@Composable
fun UpdateNotice(text: String, onClick: () -> Any?, modifier: Modifier) {
    // Padding comes last, so it sits inside both the background and the click area; the whole
    // rounded box answers a tap.
    Text(
        text, color = Color.White, textAlign = TextAlign.Center,
        modifier = modifier
            .background(Color(0x337C5CFF), RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .padding(12.dp),
    )
}

/** The update dialog (y02.c): "Update" when it can update, "Later" always. */
@Composable
fun UpdateDialog(title: String, message: String, canUpdate: Boolean, onDismiss: () -> Any?, onCancel: () -> Any?, onConfirm: () -> Any?) {
    // A tap outside or the back key calls onDismiss, while Later calls onCancel, so the two reach
    // the caller as separate events; with canUpdate false the confirm slot is empty.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            if (canUpdate) TextButton({ onConfirm() }) { Text(stringResource(R.string.main_home_update_confirm)) }
        },
        dismissButton = { TextButton({ onCancel() }) { Text(stringResource(R.string.main_home_update_later)) } },
    )
}

/** The hub's bottom bar (d82.b): home, explore, more. */
@Composable
fun MainHomeBottomBar(tab: HomeTab, onTabSelected: (Any?) -> Any?, modifier: Modifier) {
    // fillMaxWidth is applied after the caller's modifier.
    NavigationBar(modifier.fillMaxWidth()) {
        // Iterates HomeTab in declaration order, so the items always appear as Home, Explore,
        // More.
        HomeTab.values().forEach { item ->
            val label = stringResource(
                when (item) {
                    HomeTab.Home -> R.string.main_home_tab_home
                    HomeTab.Explore -> R.string.main_home_tab_explore
                    HomeTab.More -> R.string.main_home_tab_more
                }
            )
            // Both when expressions are exhaustive over HomeTab, so a new tab will not compile
            // here until it has a label and an icon.
            val icon = when (item) {
                HomeTab.Home -> Icons.Rounded.Home
                HomeTab.Explore -> Icons.Rounded.Search
                HomeTab.More -> Icons.Rounded.Menu
            }
            // An item is selected when it equals tab; a tap passes the HomeTab value itself, which
            // ya casts back to HomeTab. The icon has a null content description, leaving the label
            // to describe it.
            NavigationBarItem(
                selected = item == tab, onClick = { onTabSelected(item) },
                icon = { Icon(icon, null) }, label = { Text(label) },
            )
        }
    }
}

/** A button with a word on it: filled (gk0.a) or text only (i12.f). */
@Composable
fun WordButton(text: String, filled: Boolean, onClick: () -> Any?, modifier: Modifier) {
    // Whichever button is drawn gets the same modifier; the value onClick returns is discarded.
    if (filled) Button({ onClick() }, modifier) { Text(text) } else TextButton({ onClick() }, modifier) { Text(text) }
}

/**
 * One client serves every UrlImage and is built on first use; by lazy synchronizes by default, so
 * concurrent first loads still create a single client.
 */
private val imageClient by lazy { OkHttpClient() }

/** An image fetched from a URL (l62.b); nothing is drawn until it has loaded, or if it fails. */
@Composable
fun UrlImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, alignment: Alignment) {
    // Keyed on url: a new url cancels the running producer and starts another, and whatever that
    // one returns, null included, becomes the value.
    val bitmap by produceState<Bitmap?>(null, url) {
        // The blocking execute call runs on Dispatchers.IO, off the main thread.
        value = withContext(Dispatchers.IO) {
            // runCatching turns an exception thrown while building the request (a malformed url),
            // during the call or while reading the body into a null result.
            runCatching {
                // use closes the response on every path; the body is read first and then dropped
                // unless the status is 2xx, and decodeByteArray gives null for bytes it cannot
                // decode.
                imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.bytes()?.takeIf { response.isSuccessful }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            }.getOrNull()
        }
    }
    // Until a bitmap exists nothing is emitted, so the slot takes no space and the modifier is
    // never applied.
    bitmap?.let { Image(it.asImageBitmap(), contentDescription, modifier, alignment, contentScale) }
}

/** A row of a title and an optional "See all". */
@Composable
fun SectionTitle(title: String, onSeeAll: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width the optional button leaves, which pushes the
        // button to the end of the row.
        Text(title, color = Color.White, modifier = Modifier.weight(1f))
        // A null onSeeAll draws no button.
        if (onSeeAll != null) TextButton(onSeeAll) { Text(stringResource(R.string.main_home_see_all)) }
    }
}
