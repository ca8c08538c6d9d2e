package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ReloadAction
import unnamed.SelectVariationAction
import unnamed.TemplateViewModel

@RunWith(RobolectricTestRunner::class)
class AiImageResultTest {
    private suspend fun CoroutineScope.settle() = coroutineContext.job.children.toList().forEach { it.join() }

    @Test
    fun reportOfTheSelectedImageNeedsAnHttpUrlAndReachesTheBackend() = runBlocking {
        val server = TestBackend.server
        val url = server.baseUrl() + "files/result.png"
        val vm = TemplateViewModel(this, listOf("content://media/1", url), " a red fox ")
        vm.onAction(ReloadAction)
        settle()
        assertEquals(R.string.result_ai_generative_notice_report_no_image, vm.getState().notice!!.messageRes)
        vm.onAction(SelectVariationAction(1))
        vm.onAction(ReloadAction)
        settle()
        assertEquals(R.string.result_ai_generative_notice_report_submitted, vm.getState().notice!!.messageRes)
        val report = server.reports().last()
        assertEquals(listOf(url, "a red fox", "aiImageGen"), listOf("imageUrl", "prompt", "feature").map { report[it].asString })
    }
}
