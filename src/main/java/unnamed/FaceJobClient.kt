/*
 * Submits face-swap, multi-face-swap, face-listing, NSFW-check and AI image generation jobs
 * through ApiClient2, and handles presigned image uploads. submitJob checks the job type, records
 * metrics and analytics, and hands the parameter map to one private submitter. It then parses the
 * JSON response into a SwapRequest, reports a waiting state and wraps the outcome in ApiResult.
 * Parameters are read through companion helpers that accept alias keys, trim values and treat
 * blank as missing. uploadImage only obtains a presigned target, and uploadBytes then PUTs the
 * bytes to that URL.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

class FaceJobClient(
    private val api: ApiClient2,
) {
    private val gson = Gson()
    /**
     * The only type strings submitJob accepts after trimming; matching is case-sensitive, so
     * "FaceSwap" is rejected.
     */
    private val supportedJobTypes = setOf("faceswap", "getManyFaces", "multifaceswap", "aiImageGen", "checkNsfw")

    suspend fun submitJob(type: String, params: Map<String, Any?>): Any {
        val requestedType = type.trim()
        // Rejected types return an Error before any metrics or analytics are recorded, and the
        // message quotes the untrimmed input.
        if (requestedType !in supportedJobTypes) {
            return ApiResult.Error(
                UnsupportedJobException(
                    "Unsupported job type: $type",
                    IllegalArgumentException("Supported job types: ${supportedJobTypes.joinToString(", ")}"),
                ),
            )
        }

        // Maps the request type to the snake_case feature name used in metrics, analytics and
        // task-state reports; the else branch cannot be reached after the set check.
        val featureName = when (requestedType) {
            "faceswap" -> "face_swap"
            "multifaceswap" -> "multi_face_swap"
            "getManyFaces" -> "get_many_faces"
            "aiImageGen" -> "ai_image_gen"
            "checkNsfw" -> "check_nsfw"
            else -> requestedType
        }
        // firstNonBlank yields "" when there is no model, so takeIf makes it null, and orEmpty
        // below turns it back into "" for analytics.
        val model = params.firstNonBlank("model").takeIf { it.isNotBlank() }
        // The first key holding a usable list wins. For aiImageGen an empty imagePathList counts
        // as 0, but for other types it gives null and the next key is tried.
        val imageCount = params.stringList("imagePathList", allowEmpty = requestedType == "aiImageGen")?.size
            ?: params.stringList("image_uri_list", allowEmpty = requestedType == "aiImageGen")?.size
            ?: params.stringList("listSourceImage", allowEmpty = false)?.size
            ?: params.stringList("imageResourcePaths", allowEmpty = false)?.size
        // Metrics and analytics are recorded before the request runs, so they also count
        // submissions that later fail.
        MetricsSubmit.recordState(featureName, "submit")
        AnalyticsEvents.logEvent(
            "task_submit",
            mapOf(
                "feature" to featureName,
                "model" to model.orEmpty(),
                "image_count" to (imageCount ?: 0),
            ),
        )

        return runCatching {
            // Submitters return null when a required list is missing; the cast then throws, which
            // routes that case to the error branch.
            val body = when (requestedType) {
                "faceswap" -> submitFaceSwap(params)
                "multifaceswap" -> submitMultiFaceSwap(params)
                "getManyFaces" -> submitGetManyFaces(params)
                "checkNsfw" -> submitCheckNsfw(params)
                "aiImageGen" -> submitAiImageGen(params)
                else -> error("Unsupported job type: $requestedType")
            } as ApiResponse2
            // A null or unparseable body becomes an empty object, so parsing falls back to
            // body.jobId and the poller-built status URL.
            val json = runCatching { gson.fromJson(body.body, JsonObject::class.java) }.getOrNull() ?: JsonObject()
            // parseTaskResponse returns null when no job id is found, and the non-null assertion
            // below then throws into the error branch.
            val result = parseTaskResponse(json, body.jobId, pollerFor(requestedType))
            TaskStateReporter.reportTaskState(
                featureName,
                result!!.jobId ?: result.statusUrl,
                "waiting",
                null,
                result.waitingCount,
            )
            ApiResult.Success(result)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            TaskStateReporter.recordFailure(
                featureName,
                throwable.message.orEmpty(),
                throwable,
            )
            ApiResult.Error(ExceptionMapper.map(throwable))
        }
    }

    /**
     * Only requests a presigned target, with imageSize as the declared content length. Example:
     * kind "ai-generate" with "image/png" gives the object name "ai-image-gen-image.png".
     */
    suspend fun uploadImage(kind: String, contentType: String, imageSize: Int): Any = runApiCall {
        val mimeType = imageMimeType(contentType)
        val resolvedKind = resolveImageKind(kind)
        val objectName = resolveImageKind(kind) + imageExtension(mimeType)
        val upload = PresignedUpload(api).requestPresignedUrl(
            purpose = resolvedKind,
            contentType = mimeType,
            fileName = objectName,
            contentLength = imageSize.toLong(),
        )

        PresignedUploadTicket(
            upload.uploadUrl,
            upload.key,
            upload.bucketName,
        )
    }

    /**
     * The Content-Type header is normalised the same way as in uploadImage, so passing the same
     * contentType to both keeps the header consistent with the presigned request.
     */
    suspend fun uploadBytes(uploadUrl: String, objectName: String, contentType: String, bytes: ByteArray): Any = runApiCall {
        val mimeType = imageMimeType(contentType)
        val request = PresignedUrl(
            "PUT",
            uploadUrl,
            mapOf("Content-Type" to mimeType),
            objectName,
            null,
            0L,
            "",
        )
        PresignedUpload(api).upload(request, bytes)
        // The reported byte count is the size of the input array.
        UploadResult(
            bytesUploaded = bytes.size,
            objectName = objectName,
            contentType = mimeType,
        )
    }

    /**
     * requireParam throws IllegalArgumentException when no alias is set, which submitJob turns
     * into an Error. enhance accepts a Boolean or the strict strings "true" and "false"; values
     * such as "yes" or "1" become false.
     */
    private suspend fun submitFaceSwap(params: Map<String, Any?>): Any? {
        return api.execute(
            FaceSwapSubmitCoroutine(
                sourceImagePath = params.requireParam("sourceImage", "sourceImagePath"),
                targetImagePath = params.requireParam("targetImage", "targetImagePath"),
                queueType = params.queueType(),
                version = params.firstNonBlank("versi").ifBlank { "v3" },
                enhance = when (val isEnhance = params["isEnhance"]) {
                    is Boolean -> isEnhance
                    is String -> isEnhance.toBooleanStrictOrNull()
                    else -> null
                } ?: false,
                api = api,
            ),
        )
    }

    private suspend fun submitMultiFaceSwap(params: Map<String, Any?>): Any? {
        // listSourceImage takes precedence. A missing list, or one with only blank entries, is
        // logged and yields null.
        val imageResourcePaths = params.stringList("listSourceImage") ?: params.stringList("imageResourcePaths")
        if (imageResourcePaths == null) {
            CoroutineLogger.log("image resources are required")
            return null
        }
        val targetImagePath = params.requireParam("targetImage", "targetImagePath")
        // Entries may be numbers or numeric strings and are sent as strings. Example: [0, "2",
        // "x", 1.7] becomes [0, 2, 1]. An empty result counts as missing.
        val facesToSwap = (params["facesToSwap"] as? List<*>)
            ?.mapNotNull { item ->
                when (item) {
                    is Number -> item.toInt()
                    else -> item?.toString()?.toIntOrNull()
                }
            }
            ?.takeIf { it.isNotEmpty() }
        if (facesToSwap == null) {
            CoroutineLogger.log("facesToSwap is required")
            return null
        }

        return api.execute(
            SubmitMultiFaceSwapRequest(
                imagePaths = imageResourcePaths,
                targetPath = targetImagePath,
                avatarsToSwap = facesToSwap.mapTo(ArrayList()) { it.toString() },
                queueType = params.queueType(),
                apiVersion = params.firstNonBlank("versi").ifBlank { "v3" },
                enhance = when (val isEnhance = params["isEnhance"]) {
                    is Boolean -> isEnhance
                    is String -> isEnhance.toBooleanStrictOrNull()
                    else -> null
                } ?: false,
                api = api,
            ),
        )
    }

    private suspend fun submitGetManyFaces(params: Map<String, Any?>): Any? {
        // Shares JobSubmitCoroutine with submitCheckNsfw, which passes a source string instead of
        // a version and a different trailing integer.
        return api.execute(
            JobSubmitCoroutine(
                params.requireParam("path_image", "imageKey", "imagePath"),
                params.firstNonBlank("versi").ifBlank { "v3" },
                api,
                1,
            ),
        )
    }

    private suspend fun submitCheckNsfw(params: Map<String, Any?>): Any? {
        return api.execute(
            JobSubmitCoroutine(
                params.requireParam("path_image", "imageKey", "s3Key", "key"),
                params.firstNonBlank("source").ifBlank { "remakeface-ai" },
                api,
                0,
            ),
        )
    }

    private suspend fun submitAiImageGen(params: Map<String, Any?>): Any? {
        // An empty list is accepted here, so generation may run from the prompt alone; only an
        // absent list returns null.
        val imagePathList = params.stringList("imagePathList", allowEmpty = true)
            ?: params.stringList("image_uri_list", allowEmpty = true)
        if (imagePathList == null) {
            CoroutineLogger.log("imagePathList is required")
            return null
        }
        val prompt = params.requireParam("prompt")
        // Defaults to "original". Only the exact spelling "Original" is lowered below, so
        // "ORIGINAL" passes unchanged.
        val ratio = params.firstNonBlank("imageRatio", "image_ratio").ifBlank { "original" }
        return api.execute(
            AiImageGen(
                imageUriList = imagePathList,
                prompt = prompt,
                imageRatio = if (ratio == "Original") "original" else ratio,
                model = params.requireParam("model"),
                api = api,
            ),
        )
    }

    /**
     * Takes the job id from "jobId", then "id", then the response's own id. The status URL comes
     * from "statusUrl", then "urlStatusTask", then the fallback applied to that job id.
     */
    private fun parseTaskResponse(
        json: JsonObject,
        providerResponseId: String?,
        fallbackStatusUrl: (String) -> String,
    ): SwapRequest? {
        val jobId = json.optionalString("jobId")
            ?: json.optionalString("id")
            ?: providerResponseId
            ?: run {
                // This return exits parseTaskResponse itself, not just the run block.
                CoroutineLogger.log("Invalid task response: jobId is blank")
                return null
            }
        val statusUrl = json.optionalString("statusUrl")
            ?: json.optionalString("urlStatusTask")
            ?: fallbackStatusUrl(jobId)

        return SwapRequest(
            jobId = jobId,
            statusUrl = statusUrl,
            cancelUrl = json.optionalString("urlCancelTask"),
            pollAfterMs = json.optionalInt("pollAfterMs"),
            waitingCount = json.optionalInt("waitingCount"),
        )
    }

    private companion object {
        // Builds the status URL from the job id when the response carries none.
        private fun pollerFor(type: String): (String) -> String = when (type) {
            "checkNsfw" -> PollerStatus(15)
            "getManyFaces" -> PollerStatus(16)
            "aiImageGen" -> PollerStatus(17)
            else -> PollerStatus(18)
        }

        private fun imageMimeType(contentType: String): String {
            val normalized = contentType.trim().lowercase()
            return if (normalized.isBlank() || normalized == "image/*" || !normalized.startsWith("image/")) {
                "image/jpeg"
            } else {
                normalized
            }
        }

        /**
         * Matching is case-sensitive after trimming. Both AI aliases map to one kind, and unknown
         * kinds fall back to "face-swap-resource".
         */
        private fun resolveImageKind(kind: String): String = when (kind.trim()) {
            "face-swap-source" -> "face-swap-source"
            "face-swap-target" -> "face-swap-target"
            "face-swap-resource" -> "face-swap-resource"
            "get-many-faces-image" -> "get-many-faces-image"
            "ai-generate", "ai-image-gen-image" -> "ai-image-gen-image"
            "nsfw-image" -> "nsfw-image"
            else -> "face-swap-resource"
        }

        /**
         * Substrings are checked in order, so "image/png" gives ".png", and anything unmatched,
         * including "image/jpeg", gives ".jpg".
         */
        private fun imageExtension(mimeType: String): String {
            val normalized = mimeType.trim().lowercase()
            return when {
                "png" in normalized -> ".png"
                "webp" in normalized -> ".webp"
                "heic" in normalized -> ".heic"
                "heif" in normalized -> ".heif"
                else -> ".jpg"
            }
        }

        /**
         * Returns the trimmed text of the first key with a non-blank value, or "" if none has one.
         * Non-strings are stringified, so 3 becomes "3".
         */
        private fun Map<String, Any?>.firstNonBlank(vararg keys: String): String =
            keys.firstNotNullOfOrNull { key -> this[key]?.toString()?.trim()?.takeIf { it.isNotBlank() } }.orEmpty()

        private fun Map<String, Any?>.requireParam(vararg keys: String): String {
            val value = firstNonBlank(*keys)
            // The message lists every alias so the caller can see which keys were accepted.
            require(value.isNotBlank()) { "${keys.joinToString(", ")} is required" }
            return value
        }

        private fun Map<String, Any?>.queueType(): String {
            // Only "ultra" in any letter case selects ultra; missing or other values give
            // "standard".
            val value = firstNonBlank("type", "queueType").lowercase()
            return when (value) {
                "ultra" -> "ultra"
                else -> "standard"
            }
        }

        /**
         * Returns null when the key is absent or not a List. Entries are stringified and trimmed,
         * and nulls and blanks are dropped: [" a ", "", null] gives ["a"]. An all-blank list
         * yields empty only when allowEmpty is set.
         */
        private fun Map<String, Any?>.stringList(key: String, allowEmpty: Boolean = false): List<String>? {
            val raw = this[key] as? List<*> ?: return null
            if (raw.isEmpty()) return if (allowEmpty) emptyList() else null
            val values = raw.mapNotNull { item -> item?.toString()?.trim()?.takeIf { it.isNotEmpty() } }
            return values.takeIf { allowEmpty || it.isNotEmpty() }
        }

        private fun JsonObject.optionalString(key: String): String? =
            get(key)?.runCatching { asString.trim() }?.getOrNull()?.takeIf { it.isNotEmpty() }

        /**
         * Numbers are truncated and numeric strings parsed: 2.9 gives 2 and "15" gives 15, while
         * "1.5" and non-primitives give null.
         */
        private fun JsonObject.optionalInt(key: String): Int? {
            val value = get(key) ?: return null
            val primitive = value as? JsonPrimitive ?: return null
            return runCatching {
                when {
                    primitive.isNumber -> primitive.asNumber.toInt()
                    primitive.isString -> primitive.asString.toIntOrNull()
                    else -> null
                }
            }.getOrNull()
        }
    }
}
