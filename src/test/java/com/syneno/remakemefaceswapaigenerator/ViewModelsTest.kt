/*
 * Runs the view models on a Dispatchers.Default scope against the test backend and polls their
 * state until a condition holds. It covers splash config loading, and home data with its fallback
 * to built-in defaults while the backend is offline. It also covers the category and template
 * lists, the face swap result report and the remover's save notices.
 */
package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CategoriesSectionViewModel
import unnamed.CategoryItem
import unnamed.CategoryPalette
import unnamed.DefaultCategories
import unnamed.FaceSwapResultNotice
import unnamed.FaceSwapResultRequest
import unnamed.FaceSwapResultViewModel
import unnamed.HomeLoadState
import unnamed.HomeViewModel
import unnamed.RemoverNotice
import unnamed.RemoverStatus
import unnamed.RemoverViewModel
import unnamed.ServiceLocator
import unnamed.SplashStatus
import unnamed.SplashViewModel
import unnamed.TemplateItem
import unnamed.ViewAllCategoriesViewModel
import unnamed.ViewAllTemplatesStatus
import unnamed.ViewAllTemplatesViewModel

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * Work dispatched to Default runs on background threads, so await can block the test thread
     * while it polls.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Polls read every 20 ms until done accepts a value, then returns a fresh read. After 10
     * seconds withTimeout throws TimeoutCancellationException, which fails the test.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T =
        runBlocking { withTimeout(10_000) { while (!done(read())) delay(20); read() } }

    @Test
    fun startFetchesAndKeepsTheConfig() {
        TestBackend.server
        val splash = SplashViewModel("com.syneno.remakemefaceswapaigenerator", scope)
        // Ready together with configLoaded shows the config was fetched; ServiceLocator then keeps
        // it with the package name given here.
        val state = await({ splash.currentState() }) { it.status == SplashStatus.Ready }
        assertTrue(state.configLoaded)
        assertEquals("com.syneno.remakemefaceswapaigenerator", ServiceLocator.remoteConfig!!.packageName)
    }

    @Test
    fun homeLoadsApiItemsAndFallsBackToDefaults() {
        TestBackend.server
        val home = HomeViewModel(scope)
        val state = await({ home.currentState() }) { it.loadState == HomeLoadState.Ready }
        assertEquals(listOf("t-astronaut", "t-knight", "t-studio", "t-wedding"), state.trendingTemplates.map { (it as TemplateItem).id })
        assertEquals(listOf("t-surfer", "t-football", "t-1920s", "t-oil"), state.recentTemplates.map { (it as TemplateItem).id })
        val categories = state.categories.map { it as CategoryItem }
        assertEquals(listOf("portrait", "fantasy", "vintage", "couple", "sport"), categories.map { it.id })
        // Index 4 is the sport category, shown as Sport with the Peach palette.
        assertEquals(listOf("Sport", CategoryPalette.Peach), listOf(categories[4].name, categories[4].palette))

        // With the backend stopped, a new HomeViewModel still reaches Ready on the same default
        // list instances, as assertSame shows. The next read of TestBackend.server starts a fresh
        // backend.
        TestBackend.offline {
            val offline = HomeViewModel(scope)
            val fallback = await({ offline.currentState() }) { it.loadState == HomeLoadState.Ready }
            assertSame(HomeViewModel.DEFAULT_PRIMARY_TEMPLATES, fallback.trendingTemplates)
            assertSame(DefaultCategories.ITEMS, fallback.categories)
        }
    }

    @Test
    fun categoriesAndTemplatesLoad() {
        TestBackend.server
        val section = CategoriesSectionViewModel(scope)
        val all = ViewAllCategoriesViewModel(scope)
        val templates = ViewAllTemplatesViewModel(scope)
        // Waits until all five served categories are in the state, then reads the fifth.
        val sectionItems = await({ section.currentState() }) { it.items.size == 5 }.items.map { it as CategoryItem }
        assertEquals("sport", sectionItems[4].id)
        val allState = await({ all.currentState() }) { it.items.isNotEmpty() }
        // Index 1 is fantasy, shown as Fantasy with the Lavender palette, and no notice is set.
        assertEquals(listOf("Fantasy", CategoryPalette.Lavender), (allState.items[1] as CategoryItem).let { listOf(it.name, it.palette) })
        assertNull(allState.notice)
        // Waits for Ready and expects all eight templates, the first with its id, title and people
        // labels.
        val list = await({ templates.currentState() }) { it.status == ViewAllTemplatesStatus.Ready }.items.map { it as TemplateItem }
        assertEquals(8, list.size)
        assertEquals(listOf("t-astronaut", "Astronaut", listOf("male")), listOf(list[0].id, list[0].title, list[0].peopleLabels))
    }

    @Test
    fun faceSwapResultReportReachesTheBackend() {
        val server = TestBackend.server
        val url = server.baseUrl() + "files/result.png"
        val result = FaceSwapResultViewModel(scope, FaceSwapResultRequest(url, "task-1"))
        // The dialog is opened first, so the test can check below that submitting the report
        // closes it.
        result.showReportDialog(true)
        result.report()
        val state = await({ result.currentState() }) { it.notice != null }
        assertEquals(FaceSwapResultNotice(R.string.result_face_swap_notice_report_submitted, false), state.notice)
        assertFalse(state.showReportDialog)
        val report = server.reports().last()
        assertEquals(listOf("faceSwap", url), listOf(report.get("feature").asString, report.get("imageUrl").asString))

        // A null request has no image, so report ends with the no-image notice.
        val empty = FaceSwapResultViewModel(scope, null)
        empty.report()
        assertEquals(R.string.result_face_swap_notice_report_no_image, await({ empty.currentState() }) { it.notice != null }.notice!!.messageRes)
    }

    @Test
    fun removerSavesAndReportsItsOneShotFailure() {
        val remover = RemoverViewModel(scope)
        // A new RemoverViewModel reaches Ready with progress 0.5.
        assertEquals(0.5f, await({ remover.currentState() }) { it.status == RemoverStatus.Ready }.progress)
        // saveFailed makes the next save fail. The second save below runs without resetting it and
        // succeeds, so the flag covers one save only.
        remover.saveFailed = true
        remover.save()
        assertEquals(RemoverNotice(R.string.result_object_remover_notice_save_failed, true), await({ remover.currentState() }) { it.notice != null }.notice)
        // dismissNotice clears the failure notice, so the next await can only match the second
        // save's notice.
        remover.dismissNotice()
        remover.save()
        assertEquals(RemoverNotice(R.string.result_object_remover_notice_save_success, false), await({ remover.currentState() }) { it.notice != null }.notice)
    }
}
