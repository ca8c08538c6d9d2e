package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ServiceLocator
import unnamed.*
import java.awt.Color

@RunWith(RobolectricTestRunner::class)
class AiTaskClientsTest {
    private val api by lazy { TestBackend.server; ServiceLocator.getApiClient2() }
    private val jobs by lazy { api; ServiceLocator.faceJobClient.value as FaceJobClient }

    private suspend fun upload(bytes: ByteArray): PresignedUploadTicket {
        val ticket = (jobs.uploadImage("face-swap-source", "image/png", bytes.size) as ApiResult.Success<*>).data as PresignedUploadTicket
        val done = jobs.uploadBytes(ticket.uploadUrl, ticket.objectName, "image/png", bytes) as ApiResult.Success<*>
        assertEquals(bytes.size, (done.data as UploadResult).bytesUploaded)
        return ticket
    }

    private suspend fun submit(type: String, vararg params: Pair<String, Any?>): SwapRequest =
        (jobs.submitJob(type, mapOf(*params)) as ApiResult.Success<*>).data as SwapRequest

    /** Polls until completed (the stand-in moves one step per poll). */
    private suspend fun <T> done(status: (T) -> String, fetch: suspend () -> Any): T {
        repeat(5) { @Suppress("UNCHECKED_CAST") val s = (fetch() as ApiResult.Success<T>).data; if (status(s) == "completed") return s }
        error("not completed")
    }

    @Test
    fun uploadedBytesAreServedBack() = runBlocking {
        val bytes = png(Color.BLUE)
        val ticket = upload(bytes)
        val served = api.httpClient.newCall(Request.Builder().url(ticket.bucketName!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
    }

    @Test
    fun everyJobRunsToCompletion() = runBlocking {
        val red = upload(png(Color.RED)).objectName
        val blue = upload(png(Color.BLUE)).objectName
        val single = (ServiceLocator.faceSwapStatusParser.value as FaceSwapStatusParser)

        // A status URL naming the job by its jobId query parameter works as well.
        val swap = "/tasks/status?jobId=" + submit("faceswap", "sourceImage" to red, "targetImage" to blue).jobId
        assertTrue((done<FaceSwapStatus>({ it.status }) { single.fetchSingleFaceStatus(swap) }.result as String).endsWith("face-swap.png"))

        val detect = submit("getManyFaces", "path_image" to blue).statusUrl
        assertEquals(2, (done<FaceSwapStatus>({ it.status }) { (ServiceLocator.multiFaceRepository.value as MultiFaceRepository).getManyFaces(detect) }.result as List<*>).size)

        val multi = submit("multifaceswap", "listSourceImage" to listOf(red), "targetImage" to blue, "facesToSwap" to listOf(1)).statusUrl
        assertTrue((done<FaceSwapStatus>({ it.status }) { single.fetchSingleFaceStatus(multi) }.result as String).endsWith("multi-face-swap.png"))

        for ((image, flagged) in listOf(red to true, blue to false)) {
            val nsfw = submit("checkNsfw", "path_image" to image).statusUrl
            assertEquals(flagged, done<NsfwPayload>({ it.status }) { (ServiceLocator.nsfwChecker.value as NsfwChecker).checkNsfw(nsfw) }.isNsfw)
        }

        val gen = submit("aiImageGen", "imagePathList" to listOf(red), "prompt" to "a red fox", "model" to "m1").statusUrl
        assertEquals(1, done<FaceSwapStatus>({ it.status }) { (ServiceLocator.imageGenStatusFetcher.value as ImageGenStatusFetcher).fetchImageGenStatus(gen) }.imageUrls!!.size)
    }

    @Test
    fun unknownTaskAndRefusedUploadAreHttpErrors() = runBlocking {
        val unknown = (ServiceLocator.faceSwapStatusParser.value as FaceSwapStatusParser).fetchSingleFaceStatus(PollerStatus(18)("no-such-job"))
        assertEquals(404, ((unknown as ApiResult.Error).error as HttpError).statusCode)
        val refused = jobs.uploadBytes(api.baseUrl + "upload/not-presigned.png", "not-presigned.png", "image/png", png(Color.RED))
        assertEquals(403, ((refused as ApiResult.Error).error as HttpError).statusCode)
    }
}
