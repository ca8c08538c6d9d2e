/*
 * Drives SingleFaceSwapViewModel and MultipleFaceSwapViewModel through uploads, actions and events
 * against the shared test backend, then checks their state, notices and results. The view models
 * work on background coroutines, so each wait goes through until, which re-reads a condition every
 * 20 ms and fails after ten seconds. Every test builds its own view model on a fresh scope, and
 * reading scope starts the backend first. Single-swap tests cover success, notices for missing and
 * flagged images, and a task cancelled on the backend followed by Cancel and new swaps. Multi-swap
 * tests cover detection, source uploads, generation and a failed detection.
 */
package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*
import java.awt.Color

/** Single and multiple face swap through their view models against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class FaceSwapViewModelsTest {
    /**
     * A getter, so each read makes a new scope; the let only forces TestBackend.server to start,
     * and SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val scope get() = TestBackend.server.let { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    private fun until(what: String, done: () -> Boolean) {
        // done is tested before each 20 ms sleep, so a condition that is already true returns at
        // once; past the deadline, check fails with the what label.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) { check(System.currentTimeMillis() < end) { "timed out: $what" }; Thread.sleep(20) }
    }

    private fun pickedBoth(vm: SingleFaceSwapViewModel, source: ByteArray) {
        // The flag picks the slot: true for the source, false for the target, which the
        // flagged-target test and the targetPreview check rely on.
        vm.uploadImage(source, "source.png", true)
        vm.uploadImage(png(Color.BLUE), "target.png", false)
        until("both uploaded") { vm.getState().hasSourceImage && vm.getState().hasTargetImage }
    }

    @Test
    fun singleSwapUploadsChecksAndPollsToTheResult() {
        val vm = SingleFaceSwapViewModel(scope)
        pickedBoth(vm, png(Color.GREEN))
        assertEquals("target.png", vm.getState().targetPreview)
        vm.handleAction(SingleSwapAction.Generate)
        until("swap finished") { vm.getState().progress?.isFinished == true }
        val progress = vm.getState().progress!!
        assertTrue(progress.isCompleted)
        assertEquals(1f, progress.progress)
        assertTrue(vm.swapResult!!.resultUrl!!.endsWith("face-swap.png"))
    }

    @Test
    fun singleSwapNoticesForMissingImagesAndFlaggedTarget() {
        val vm = SingleFaceSwapViewModel(scope)
        // With no images, Generate sets the missing-images notice right away and starts nothing,
        // so progress stays null.
        vm.handleAction(SingleSwapAction.Generate)
        assertEquals(R.string.single_face_swap_notice_missing_images, vm.getState().notice!!.messageRes)
        assertNull(vm.getState().progress)

        vm.uploadImage(png(Color.RED), "red.png", false)
        // The test relies on the backend flagging a solid red target; the upload is then dropped
        // and a card message is set.
        until("target checked") { vm.getState().notice?.messageRes == R.string.single_face_swap_notice_target_nsfw }
        val state = vm.getState()
        assertEquals(R.string.single_face_swap_notice_target_nsfw, state.notice!!.messageRes)
        assertEquals(R.string.single_face_swap_target_nsfw_card_message, state.targetCardMessage)
        assertFalse(state.hasTargetImage || state.isCheckingTarget)
        assertNull(state.targetPreview)
    }

    @Test
    fun singleSwapFailedTaskThenCancelAndANewSwap() {
        val vm = SingleFaceSwapViewModel(scope)
        pickedBoth(vm, png(Color.GREEN))
        vm.handleAction(SingleSwapAction.Generate)
        until("task created") { vm.task != null }
        val api = ServiceLocator.getApiClient2()
        // Cancels on the backend directly, through the app's HTTP client with an empty POST body,
        // so the view model has to notice it while polling.
        api.httpClient.newCall(Request.Builder().url(vm.task!!.cancelUrl!!).post(ByteArray(0).toRequestBody()).build()).execute().close()
        until("swap failed") { vm.getState().progress?.isFinished == true }
        assertTrue(vm.getState().progress!!.isError)
        assertEquals("Task cancelled", vm.getState().progress!!.detailText)
        assertEquals(R.string.single_face_swap_notice_task_status_failed, vm.getState().notice!!.messageRes)

        // A failed swap does not block the next one; Cancel stops its polling.
        vm.handleAction(SingleSwapAction.Generate)
        // Waiting for the queued status makes Cancel land while the swap is polling.
        until("polling") { vm.getState().progress?.statusTextRes == R.string.single_face_swap_progress_status_queued }
        vm.handleAction(SingleSwapAction.Cancel)
        // Cancel clears progress at once, but the polling job ends later, hence the wait on
        // pollingJob.
        assertNull(vm.getState().progress)
        until("polling stopped") { vm.pollingJob!!.isCompleted }
        vm.handleAction(SingleSwapAction.Generate)
        until("swap finished") { vm.getState().progress?.isFinished == true }
        assertTrue(vm.getState().progress!!.isCompleted)
    }

    @Test
    fun multiSwapDetectsFacesUploadsSourcesAndGenerates() {
        val vm = MultipleFaceSwapViewModel(scope)
        // Uploading the target starts detection; the backend is expected to find two faces in this
        // plain image.
        vm.startUpload("content://target", png(Color.BLUE))
        until("faces detected") { vm.currentState().faces.size == 2 }
        assertTrue(vm.currentState().targetSet)
        assertTrue(vm.currentState().faces.all { it.path.endsWith(".png") })

        vm.handleEvent(MultipleFaceSwapEvent.ValidateAndGenerate)
        assertEquals(R.string.multiple_face_swap_notice_missing_faces, vm.currentState().notice!!.messageRes)

        vm.startFaceUpload("slot-0", "content://a", png(Color.RED))
        vm.startFaceUpload("slot-1", "content://b", png(Color.GREEN))
        // A face counts as ready once it is locked and has a resultUrl from its source upload.
        until("sources uploaded") { vm.currentState().faces.all { it.isLocked && it.resultUrl != null } }
        vm.handleEvent(MultipleFaceSwapEvent.ValidateAndGenerate)
        // Multi-swap progress ends on isFinal, where the single swap uses isFinished.
        until("swap finished") { vm.currentState().progress?.isFinal == true }
        assertTrue(vm.currentState().progress!!.isCompleted)
        assertTrue(vm.currentSession!!.resultUrl!!.endsWith("multi-face-swap.png"))
    }

    @Test
    fun multiSwapDetectionFailureResetsWithItsNotice() {
        val vm = MultipleFaceSwapViewModel(scope)
        vm.startUpload("content://target", "not an image".toByteArray())
        until("detect failed") { vm.currentState().notice != null }
        val state = vm.currentState()
        assertEquals(R.string.multiple_face_swap_notice_detect_failed, state.notice!!.messageRes)
        // A failed detection clears the target, detecting and busy flags and the face list,
        // leaving only the notice.
        assertFalse(state.targetSet || state.detecting || state.busy)
        assertTrue(state.faces.isEmpty())
    }
}
