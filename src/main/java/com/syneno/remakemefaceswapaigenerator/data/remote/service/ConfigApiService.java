/*
 * Fetches the mobile configuration for one app package through a single Retrofit suspend GET; the
 * package name fills the path placeholder.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.config.ConfigResponseDto;

import retrofit2.http.Path;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface ConfigApiService {
    @GET("api/config/mobile/{packageName}")
    Object fetchConfig(@Path("packageName") String packageName, Continuation<? super ConfigResponseDto> cont);
}
