/*
 * Declares the authentication HTTP endpoints as Retrofit suspend calls. Each method takes a
 * trailing Continuation and returns Object, which is how a Kotlin suspend function looks from
 * Java, so Kotlin callers simply await the decoded DTO. Paths are relative and resolve against the
 * Retrofit base URL. The four sign-in calls and register all decode into the same
 * LoginResponseDto.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthProfileResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthTokensResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginGuestRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginWithAppleRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginWithGoogleRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.RefreshTokenRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.RegisterRequestDto;

import retrofit2.http.POST;
import retrofit2.http.Header;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Body;

public interface AuthApiService {
    @POST("api/auth/login")
    Object login(@Body LoginRequestDto request, Continuation<? super LoginResponseDto> cont);

    @POST("api/auth/login/guest")
    Object loginGuest(@Body LoginGuestRequestDto request, Continuation<? super LoginResponseDto> cont);

    @POST("api/auth/login/google")
    Object loginWithGoogle(@Body LoginWithGoogleRequestDto request, Continuation<? super LoginResponseDto> cont);

    @POST("api/auth/login/apple")
    Object loginWithApple(@Body LoginWithAppleRequestDto request, Continuation<? super LoginResponseDto> cont);

    @POST("api/auth/register")
    Object register(@Body RegisterRequestDto request, Continuation<? super LoginResponseDto> cont);

    /**
     * Refresh decodes into AuthTokensResponseDto rather than LoginResponseDto, so callers handle a
     * separate response type here.
     */
    @POST("api/auth/refresh")
    Object refreshToken(@Body RefreshTokenRequestDto request, Continuation<? super AuthTokensResponseDto> cont);

    /**
     * The Authorization value is sent verbatim, so the caller must build the complete header
     * string; nothing here adds a scheme or token.
     */
    @GET("api/auth/me")
    Object fetchProfile(@Header("Authorization") String authorization, Continuation<? super AuthProfileResponseDto> cont);
}
