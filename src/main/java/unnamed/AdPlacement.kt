package unnamed

/**
 * Where an ad shows, in the order AdsOrchestrator.adPlacementName maps the ordinals to the logged
 * names (= BannerTag, s4).
 */
enum class AdPlacement {
    SingleSwapBanner, MultiSwapBanner, AiGenerativeBanner, PostSingleSwapInterstitial, PostMultiSwapInterstitial,
    PostAiImageGenInterstitial, AiContinueGenerationRewarded,
}
