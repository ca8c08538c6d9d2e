package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto;

import unnamed.b33;
import unnamed.dm3;
import unnamed.ni0;
import unnamed.wy;
import unnamed.zr4;

public interface ReportApiService {
    /**
     * This returns dm3<zr4>, the same type the binary uploads use, rather than a dedicated
     * response DTO.
     */
    @b33("api/reports")
    Object createReport(@wy CreateReportRequestDto request, ni0<? super dm3<zr4>> cont);
}
