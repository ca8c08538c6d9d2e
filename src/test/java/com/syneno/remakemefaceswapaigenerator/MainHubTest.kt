/*
 * Drives MainActivity through the shared ComposeWindows rule against the test backend, waiting on
 * the visible texts before each click or assertion. Each test reads TestBackend.server before the
 * activity starts, so the backend is already listening for its loads. The tests walk the hub's
 * home content and tab switches, the update dialog that the served latestVersion controls, and the
 * model sheet of the AI Image quick action.
 */
package com.syneno.remakemefaceswapaigenerator

import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub as MainActivity shows it, read and clicked through Compose's semantics tree. */
@RunWith(RobolectricTestRunner::class)
class MainHubTest {
    @get:Rule
    val windows = ComposeWindows()

    private fun start(): MainActivity {
        TestBackend.server
        return windows.start(MainActivity::class.java)
    }

    /**
     * Thin wrappers, so each test passes only the activity and its predicate or label to the
     * shared rule.
     */
    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = windows.settle(activity, done)
    private fun click(activity: MainActivity, text: String) = windows.click(activity, text)
    private fun texts(activity: MainActivity) = windows.texts(activity)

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
        // A latestVersion above the app's own "Version 1.0" makes the hub offer an update. The
        // finally block puts back 1.0 because the backend is shared with later tests.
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
    fun quickActionOpensAiImageWhoseModelSheetSelectsAModel() {
        val activity = start()
        settle(activity) { "AI Image" in it }
        click(activity, "AI Image")
        settle(activity) { "Create an image" in it && "Generate" in it && "Model: General v4.0" in it }
        // The model picker is the model sheet (ComposeBlock kind 1): a tap on a model selects it and closes the sheet.
        click(activity, "Model: General v4.0")
        settle(activity) { "Optimized for faces, skin tone, and lighting." in it }
        click(activity, "Portrait v3.2")
        // The exact string "Portrait v3.2" must be gone while "Model: Portrait v3.2" is present.
        // The list check matches whole strings, so this shows the sheet closed and the label took
        // the new model.
        settle(activity) { "Model: Portrait v3.2" in it && "Portrait v3.2" !in it }
    }
}
