package unnamed

/** The face swap quality (the queue type sent with a swap); single and multiple swap share it. */
enum class FaceSwapQuality { Standard, Ultra }

/** A finished face swap as the pollers store it: the session token, the result URL, the quality and the watermark flag. */
data class SwapResultInfo(
    @JvmField val sessionToken: String?,
    @JvmField val resultUrl: String?,
    @JvmField val mode: FaceSwapQuality,
    @JvmField val isWatermark: Boolean,
)
