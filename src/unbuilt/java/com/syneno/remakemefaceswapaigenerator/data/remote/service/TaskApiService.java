/*
 * Declares the task calls. Every method takes the full endpoint string as its first argument, so
 * no path is fixed in this interface. Each method ends with an ni0 parameter typed by its expected
 * result.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.task.DynamicDataResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.task.EncryptedPayloadRequestDto;

import java.util.Map;

import unnamed.b33;
import unnamed.bl3;
import unnamed.c33;
import unnamed.dm3;
import unnamed.km1;
import unnamed.ni0;
import unnamed.ph1;
import unnamed.tt4;
import unnamed.wy;
import unnamed.zr4;

public interface TaskApiService {

    @b33
    Object requestTaskToken(@tt4 String endpoint, ni0<? super DynamicDataResponseDto> cont);

    /**
     * The status result is an untyped string-keyed map, so callers must read and cast each field
     * themselves.
     */
    @ph1
    Object fetchTaskStatus(@tt4 String endpoint, ni0<? super Map<String, ? extends Object>> cont);

    /**
     * This is the only call that carries the token, passed with the key "task-token".
     */
    @b33
    Object createTask(
            @tt4 String endpoint,
            @km1("task-token") String token,
            @wy EncryptedPayloadRequestDto request,
            ni0<? super DynamicDataResponseDto> cont
    );

    @b33
    Object requestPresignedUpload(
            @tt4 String endpoint,
            @wy EncryptedPayloadRequestDto request,
            ni0<? super DynamicDataResponseDto> cont
    );

    /**
     * The length is an int, so the declared size cannot exceed Integer.MAX_VALUE bytes. The caller
     * supplies both values, and they should match the body.
     */
    @c33
    Object uploadBinary(
            @tt4 String putUrl,
            @km1("Content-Type") String contentType,
            @km1("Content-Length") int contentLength,
            @wy bl3 body,
            ni0<? super dm3<zr4>> cont
    );
}
