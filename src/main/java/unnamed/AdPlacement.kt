package unnamed

/** Where an ad shows; the ads job names its other placements. */
enum class AdPlacement { SingleSwapBanner }
