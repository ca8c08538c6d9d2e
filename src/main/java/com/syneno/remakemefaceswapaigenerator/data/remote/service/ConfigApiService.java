package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.config.ConfigResponseDto;

import unnamed.k63;
import unnamed.ni0;
import unnamed.ph1;

public interface ConfigApiService {
    /**
     * packageName fills the path segment, so one endpoint serves each app package.
     */
    @ph1("api/config/mobile/{packageName}")
    Object fetchConfig(@k63("packageName") String packageName, ni0<? super ConfigResponseDto> cont);
}
