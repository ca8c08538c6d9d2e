/*
 * Declares the profile-photo and subscription calls as Retrofit suspend methods. The three
 * relative API endpoints take a caller-built Authorization value. The two binary uploads instead
 * target an absolute URL with caller-supplied headers. Nothing here enforces an order between
 * presign, upload and photo-URL update, so callers must sequence them.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.ProfilePhotoPresignRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.ProfilePhotoPresignResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateSubscriptionRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateSubscriptionResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateUserPhotoRequestDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateUserPhotoResponseDto;

import java.util.Map;

import retrofit2.http.PATCH;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.PUT;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import kotlin.coroutines.Continuation;
import retrofit2.http.Url;
import retrofit2.http.Body;
import okhttp3.ResponseBody;

public interface UserApiService {
    @POST("api/users/me/photo/presign")
    Object requestProfilePhotoPresign(
            @Header("Authorization") String authorization,
            @Body ProfilePhotoPresignRequestDto request,
            Continuation<? super ProfilePhotoPresignResponseDto> cont
    );

    @PATCH("api/users/me/photo")
    Object updateUserPhotoUrl(
            @Header("Authorization") String authorization,
            @Body UpdateUserPhotoRequestDto request,
            Continuation<? super UpdateUserPhotoResponseDto> cont
    );

    @PATCH("api/users/me/subscription")
    Object updateSubscription(
            @Header("Authorization") String authorization,
            @Body UpdateSubscriptionRequestDto request,
            Continuation<? super UpdateSubscriptionResponseDto> cont
    );

    @PUT
    Object uploadUserPhotoBinaryWithPut(
            @Url String uploadUrl,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body,
            Continuation<? super Response<ResponseBody>> cont
    );

    /**
     * This matches the PUT variant in every parameter and return type; only the HTTP method
     * differs, and the caller picks which one to use.
     */
    @POST
    Object uploadUserPhotoBinaryWithPost(
            @Url String uploadUrl,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body,
            Continuation<? super Response<ResponseBody>> cont
    );
}
