package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AiGenerativeViewModel
import unnamed.GenerationAction
import unnamed.ServiceLocator
import unnamed.addReference
import java.awt.Color

@RunWith(RobolectricTestRunner::class)
class AiGenerativeViewModelTest {
    @get:Rule
    val windows = ComposeWindows()

    private val prefs by lazy { TestBackend.server; ServiceLocator.prefs() }

    /** Empty preferences and the backend's config (3 credits), or the given credits. */
    private suspend fun fresh(credits: Int? = null) {
        prefs.edit().clear().apply { if (credits != null) putInt("generation_credits", credits) }.commit()
        ServiceLocator.config().fetch("com.syneno.remakemefaceswapaigenerator")
    }

    private fun AiGenerativeViewModel.generate(prompt: String) {
        handleAction(GenerationAction.SetPrompt(prompt))
        handleAction(GenerationAction.Generate)
    }

    private fun AiGenerativeViewModel.assertCompleted() {
        assertTrue(availableModels.single().endsWith("ai-image-gen.png"))
        assertFalse(prefs.contains("pending_status_url"))
    }

    @Test
    fun generatePollsToCompletionAndSpendsOneCredit() = runBlocking {
        fresh()
        val vm = AiGenerativeViewModel(this)
        assertEquals(listOf("general_v4.0_s", "portrait_v3.2", "fantasy_v2.1"), vm.getState().models.map { it.id })
        vm.generate("a red fox")
        vm.generationJob!!.join()
        vm.assertCompleted()
        assertTrue(vm.getState().progress!!.isCompleted)
        assertEquals(2, vm.getGenerationCredits())
    }

    @Test
    fun withoutCreditsThePaywallOpensAndARewardAddsOne() = runBlocking {
        fresh(credits = 0)
        val vm = AiGenerativeViewModel(this)
        vm.generate("a cat")
        assertTrue(vm.getState().showPaywall)
        assertNull(vm.generationJob)
        vm.handleAction(GenerationAction.RewardEarned)
        assertFalse(vm.getState().showPaywall)
        assertEquals(1, vm.getGenerationCredits())
        vm.generationJob!!.join()
        vm.assertCompleted()
        assertEquals(0, vm.getGenerationCredits())
        assertFalse(vm.interstitialPending)
    }

    @Test
    fun aPendingTaskResumesInANewViewModel() = runBlocking {
        fresh()
        val closed = Job()
        AiGenerativeViewModel(CoroutineScope(coroutineContext + closed)).generate("a fox")
        withTimeout(10_000) { while (!prefs.contains("pending_status_url")) delay(20) }
        closed.cancel()
        val vm = AiGenerativeViewModel(this)
        vm.generationJob!!.join()
        vm.assertCompleted()
        assertEquals(2, vm.getGenerationCredits())
    }

    @Test
    fun aFlaggedReferenceIsDroppedWithItsNotice() = runBlocking {
        fresh()
        val vm = AiGenerativeViewModel(this)
        vm.addReference(png(Color.RED), "image/png")
        vm.addReference(png(Color.BLUE), "image/png")
        vm.pendingJobs.values.toList().forEach { it.join() }
        val kept = vm.getState().references.single()
        assertFalse(kept.isUploading)
        assertNotNull(kept.uri)
        assertEquals(R.string.ai_generative_notice_reference_nsfw, vm.getState().error!!.messageRes)
    }

    @Test
    fun aFailedGenerationShowsItsCardUntilCloseThenGeneratesAgain() {
        TestBackend.server
        val activity = windows.start(MainActivity::class.java)
        windows.settle(activity) { "AI Image" in it }
        windows.click(activity, "AI Image")
        windows.settle(activity) { "Model: General v4.0" in it }
        windows.type(activity, "a fox")
        TestBackend.offline {
            windows.click(activity, "Generate")
            windows.settle(activity) { "Failed" in it && "Retry" in it && "Close" in it }
        }
        // Close is the first commit's HideProgressDialogAction; the card goes and Generate starts anew.
        windows.click(activity, "Close")
        windows.settle(activity) { "Failed" !in it && "Close" !in it }
        TestBackend.server
        windows.click(activity, "Generate")
        windows.settle(activity) { "Share" in it }
    }
}
