/*
 * Calls the report, flag and task token paths obtained from ServiceLocator against the test
 * backend, and checks what the backend recorded.
 */
package com.syneno.remakemefaceswapaigenerator

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ServiceLocator
import unnamed.ApiClient2
import unnamed.ApiResult
import unnamed.AuthRequestHandler
import unnamed.Credentials2
import unnamed.NetworkModule
import unnamed.ReportRepository
import unnamed.TaskTokenRepository

@RunWith(RobolectricTestRunner::class)
class ReportAndTaskTokenTest {
    @Test
    fun reportAndFlagReachTheBackend() = runBlocking {
        val server = TestBackend.server
        val url = server.baseUrl() + "files/result.png"
        val reports = ServiceLocator.reportRepository.value
        // A valid report returns Success(Unit), and the server's last stored report carries its
        // feature name.
        assertEquals(ApiResult.Success(Unit), reports.submitReport(CreateReportRequestDto("unsafe", url, "faceSwap", "2024-01-01T00:00:00Z")))
        assertEquals("faceSwap", server.reports().last().get("feature").asString)
        // An empty image url gives an Error result instead of Success.
        assertTrue(reports.submitReport(CreateReportRequestDto("unsafe", "", "faceSwap", "x")) is ApiResult.Error)
        // authenticate on the AuthRequestHandler sends a flag, and the server records its image
        // url.
        assertEquals(ApiResult.Success(Unit), (ServiceLocator.authRequestHandler.value as AuthRequestHandler).authenticate(Credentials2("nsfw", url, "aiImageGen")))
        assertEquals(url, server.flags().last().get("imageUrl").asString)
    }

    @Test
    fun taskTokenIsFetched() = runBlocking {
        TestBackend.server
        val token = ServiceLocator.taskTokenRepository().requestTaskToken()
        // Only checks that the token is there and not blank, because its value is not fixed.
        assertTrue((token as ApiResult.Success).data.isNotBlank())
    }
}
