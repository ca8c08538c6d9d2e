/*
 * Hosts MultiFaceSwapScreen directly in a plain ComponentActivity with its own view model, and
 * inspects it through the Compose semantics tree instead of through the hub. The helpers find the
 * Compose root view in the window and flatten its semantics nodes. They tap a node by sending a
 * down and an up touch at its centre, then idle the main looper so recomposition and launched
 * intents finish before the asserts. The test checks the labels, that the target card starts a
 * content picker, and that the swap button does nothing while no target is set.
 */
package com.syneno.remakemefaceswapaigenerator

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ComposerImpl
import unnamed.FaceSwapUiKt
import unnamed.MultipleFaceSwapEvent
import unnamed.MultipleFaceSwapViewModel
import java.time.Duration

/** The multiple face swap screen on real Compose, checked through its semantics tree. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class MultiFaceSwapScreenTest {
    /**
     * Depth-first search of the view hierarchy for the first view that is a ViewRootForTest;
     * returns null when no descendant is one.
     */
    private fun find(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node comes first, then every descendant.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Runs 200 ms of queued main-looper work, so composition, layout and click handling complete.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun tap(root: ViewRootForTest, node: SemanticsNode) {
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp, so the gesture is a plain tap at the node's centre in
        // root coordinates.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        settle()
    }

    /**
     * single throws when no node, or more than one node, has exactly this text, so the lookup
     * itself acts as an assertion.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    @get:org.junit.Rule
    val windows = ComposeWindows()

    @Test
    fun screenShowsItsPartsAndPicksTheTarget() {
        TestBackend.server
        val activity = windows.start(ComponentActivity::class.java)
        // Dispatchers.Main is the Robolectric main looper here, so the view model's work runs only
        // when settle idles it.
        val vm = MultipleFaceSwapViewModel(CoroutineScope(Dispatchers.Main))
        activity.setContent { FaceSwapUiKt.MultiFaceSwapScreen(Modifier, null, {}, {}, vm, ComposerImpl(currentComposer), 0) }
        settle()
        val root = find(activity.window.decorView)!!
        // The tree is read once after settling, and the later taps reuse these nodes and their
        // bounds.
        val merged = nodes(root.semanticsOwner.rootSemanticsNode)
        val texts = merged.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Multiple Face Swap", "Pick a photo", "Swap faces")))

        // A tap on the target card opens the image picker.
        tap(root, merged.withText("Pick a photo"))
        // Robolectric records the for-result start, so its action can be read without any picker
        // app installed.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)

        // Without a target the swap button is disabled: a tap on it sends nothing.
        val swap = merged.withText("Swap faces")
        // Disabled is present in the config only on a disabled node, so a non-null value proves
        // the button is off.
        assertNotNull(swap.config.getOrNull(SemanticsProperties.Disabled))
        tap(root, swap)
        assertNull(ShadowToast.getLatestToast())
        // The picker intent was already taken off the queue above, so null here means the swap tap
        // started nothing new.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
