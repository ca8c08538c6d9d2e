package com.syneno.remakemefaceswapaigenerator

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The hub as MainActivity shows it, read and clicked through Compose's semantics tree. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class MainHubTest {
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun roots(activity: MainActivity) =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).mapNotNull(::composeRoot)

    /** Every semantics node of the activity's window and of the dialogs shown. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Runs the main looper (and its clock) until [done], for up to 15 s. */
    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean) {
        repeat(150) {
            // Compose's apply-notification loop is started once per process; a looper reset between tests may
            // leave it waiting, so the state writes of this test are sent on here.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Robolectric's legacy graphics draw no frames, so Compose's layout is run here, as compose-ui-test does.
            roots(activity).forEach { it.measureAndLayoutForTest() }
            if (done(texts(activity))) return
            Thread.sleep(20)
        }
        fail("Not shown; the screen reads: ${texts(activity)}")
    }

    /** Clicks the nearest clickable node around the text. */
    private fun click(activity: MainActivity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private var controller: ActivityController<MainActivity>? = null

    private fun start(): MainActivity {
        TestBackend.server
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    /**
     * Compose's UI dispatcher is one per process: the activity is closed and its last frame run, so no
     * frame of this test is left pending when Robolectric resets the looper for the next one.
     */
    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun homeShowsTheBackendItemsAndTabsSwitch() {
        val activity = start()
        // Quick actions, trending and recent templates and a category the backend serves (not the defaults).
        settle(activity) { it.containsAll(listOf("AI Image", "Astronaut", "Medieval knight", "Sport", "Recent")) && activity.splash.currentState().configLoaded }
        assertFalse("Update available" in texts(activity))
        click(activity, "Explore")
        settle(activity) { "Explore categories" in it }
        click(activity, "More")
        settle(activity) { "Version 1.0" in it && "Free plan" in it }
        click(activity, "Home")
        settle(activity) { "Trending" in it && "Astronaut" in it }
    }

    @Test
    fun newerLatestVersionShowsTheUpdateDialog() {
        TestBackend.server.setConfigValue("latestVersion", "99.0")
        try {
            val activity = start()
            settle(activity) { "Update available" in it && "Later" in it }
            click(activity, "Later")
            settle(activity) { "Update available" !in it && "You can update later from the store." in it }
        } finally {
            TestBackend.server.setConfigValue("latestVersion", "1.0")
        }
    }

    @Test
    fun quickActionOpensItsDestination() {
        val activity = start()
        settle(activity) { "AI Image" in it }
        click(activity, "AI Image")
        settle(activity) { "Create an image" in it && "Generate" in it }
    }
}
