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

import unnamed.b33;
import unnamed.km1;
import unnamed.ni0;
import unnamed.ph1;
import unnamed.wy;

/**
 * All four login variants and register share LoginResponseDto, so callers can handle every sign-in
 * path with one response type; only refresh returns the separate tokens type.
 */
public interface AuthApiService {
    @b33("api/auth/login")
    Object login(@wy LoginRequestDto request, ni0<? super LoginResponseDto> cont);

    @b33("api/auth/login/guest")
    Object loginGuest(@wy LoginGuestRequestDto request, ni0<? super LoginResponseDto> cont);

    @b33("api/auth/login/google")
    Object loginWithGoogle(@wy LoginWithGoogleRequestDto request, ni0<? super LoginResponseDto> cont);

    @b33("api/auth/login/apple")
    Object loginWithApple(@wy LoginWithAppleRequestDto request, ni0<? super LoginResponseDto> cont);

    @b33("api/auth/register")
    Object register(@wy RegisterRequestDto request, ni0<? super LoginResponseDto> cont);

    @b33("api/auth/refresh")
    Object refreshToken(@wy RefreshTokenRequestDto request, ni0<? super AuthTokensResponseDto> cont);

    /**
     * This is the only call here taking an Authorization value. Callers pass it complete, because
     * nothing here adds a prefix.
     */
    @ph1("api/auth/me")
    Object fetchProfile(@km1("Authorization") String authorization, ni0<? super AuthProfileResponseDto> cont);
}
