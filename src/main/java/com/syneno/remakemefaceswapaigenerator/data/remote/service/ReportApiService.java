package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto;

import retrofit2.http.POST;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import okhttp3.ResponseBody;

public interface ReportApiService {
    /**
     * This returns Response<ResponseBody>, the same type the binary uploads use, rather than a dedicated
     * response DTO.
     */
    @POST("api/reports")
    Object createReport(@Body CreateReportRequestDto request, Continuation<? super Response<ResponseBody>> cont);
}
