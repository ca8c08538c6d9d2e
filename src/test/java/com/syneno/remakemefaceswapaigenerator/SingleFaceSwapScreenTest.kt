/*
 * Composes SingleFaceSwapContent directly in a ComponentActivity with its own view model and no-op
 * callbacks, then reads the unmerged semantics tree. The test checks the three labels. It also
 * checks that clicking Swap face with no images picked shows a toast while the state's notice
 * stays null.
 */
package com.syneno.remakemefaceswapaigenerator

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.*

/** The single face swap screen on real Compose, checked through its semantics tree. */
@RunWith(RobolectricTestRunner::class)
class SingleFaceSwapScreenTest {
    // Depth-first search for the Compose host view; returns null when no descendant is a
    // ViewRootForTest.
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    // Pre-order flattening of a node and all of its descendants.
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @get:org.junit.Rule
    val windows = ComposeWindows()

    @Test
    fun showsPickersAndSwapButtonAndNoticesMissingImages() {
        val activity = windows.start(ComponentActivity::class.java)
        // SupervisorJob keeps one failing child from cancelling the scope. Main.immediate runs
        // work at once when it is already on the main thread.
        val viewModel = SingleFaceSwapViewModel(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
        // Function objects that return Unit stand for the back and event callbacks.
        val onBack = object : () -> Any? { override fun invoke(): Any? = Unit }
        val onEvent = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = Unit }
        activity.setContent { SingleFaceSwapScreen.SingleFaceSwapContent(pq2.a, onBack, onEvent, viewModel, ag0(currentComposer), 0) }
        // Idles 200 ms of looper time so composition and layout finish before the tree is read.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The unmerged tree keeps each Text on its own node, so a label is found even inside a
        // clickable parent that merges its children.
        val all = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val text = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        val texts = all.mapNotNull(text)
        listOf("Pick a photo", "Pick a face", "Swap face").forEach { assertTrue("$it in $texts", it in texts) }

        // Starts at the label node itself and walks up through its parents to the first node that
        // has an OnClick action.
        val swap = generateSequence(all.first { text(it) == "Swap face" }) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // Calls the click action directly instead of dispatching touch events.
        swap.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals("Pick both a photo and a face first.", ShadowToast.getTextOfLatestToast())
        // The missing-image message arrives only as a toast, and the state's notice stays null.
        assertNull(viewModel.getState().notice)
    }
}
