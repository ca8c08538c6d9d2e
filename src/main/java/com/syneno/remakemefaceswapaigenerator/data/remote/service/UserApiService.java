package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.ProfilePhotoPresignRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.ProfilePhotoPresignResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateSubscriptionRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateSubscriptionResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateUserPhotoRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateUserPhotoResponseDto;

import java.util.Map;

import unnamed.a33;
import unnamed.b33;
import unnamed.bl3;
import unnamed.c33;
import unnamed.dm3;
import unnamed.km1;
import unnamed.mm1;
import unnamed.ni0;
import unnamed.tt4;
import unnamed.wy;
import unnamed.zr4;

/**
 * The first three calls take an Authorization value that callers pass complete. The two upload
 * calls take none and rely only on their headers map.
 */
public interface UserApiService {
    @b33("api/users/me/photo/presign")
    Object requestProfilePhotoPresign(
            @km1("Authorization") String authorization,
            @wy ProfilePhotoPresignRequestDto request,
            ni0<? super ProfilePhotoPresignResponseDto> cont
    );

    @a33("api/users/me/photo")
    Object updateUserPhotoUrl(
            @km1("Authorization") String authorization,
            @wy UpdateUserPhotoRequestDto request,
            ni0<? super UpdateUserPhotoResponseDto> cont
    );

    @a33("api/users/me/subscription")
    Object updateSubscription(
            @km1("Authorization") String authorization,
            @wy UpdateSubscriptionRequestDto request,
            ni0<? super UpdateSubscriptionResponseDto> cont
    );

    /**
     * The two upload methods differ only in their request annotation. Both take a full uploadUrl
     * and a header map, so callers must supply every header the upload URL requires.
     */
    @c33
    Object uploadUserPhotoBinaryWithPut(
            @tt4 String uploadUrl,
            @mm1 Map<String, String> headers,
            @wy bl3 body,
            ni0<? super dm3<zr4>> cont
    );

    @b33
    Object uploadUserPhotoBinaryWithPost(
            @tt4 String uploadUrl,
            @mm1 Map<String, String> headers,
            @wy bl3 body,
            ni0<? super dm3<zr4>> cont
    );
}
