package unnamed

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.service.ReportApiService

/** Reports of result images (POST api/reports). */
class ReportRepository(val api: ReportApiService) {
    /** Sends the report; a non-2xx answer is an ApiResult.Error like any other failure. */
    suspend fun submitReport(report: CreateReportRequestDto): ApiResult<Unit> = runApiCall {
        val response = api.createReport(report)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }
}
