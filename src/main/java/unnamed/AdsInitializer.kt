package unnamed

import ads_mobile_sdk.MobileAds
import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts the Mobile Ads SDK once (= AdsSdkInitializer); the callers check consent first. A callback
 * given while it starts waits for it; once started, a callback runs at once with true.
 */
object AdsInitializer {
    @JvmField
    val initialized = AtomicBoolean(false)
    private val started = AtomicBoolean(false)
    private val waiting = mutableListOf<(Any?) -> Any?>()

    @JvmOverloads
    fun initialize(context: Context, onInitialized: ((Any?) -> Any?)? = null) {
        // Checked under the lock that the start's completion drains the list with, so a callback is
        // either run here or queued before that drain.
        val done = synchronized(waiting) { initialized.get().also { if (!it) onInitialized?.let(waiting::add) } }
        if (done) {
            onInitialized?.invoke(true)
            return
        }
        if (!started.compareAndSet(false, true)) return
        MobileAds.initialize(context.applicationContext) {
            initialized.set(true)
            Log.d("AdsInitializer", "Mobile Ads SDK initialized")
            val callbacks = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
            callbacks.forEach { it(true) }
        }
    }
}

/** The ad unit ids per placement from the remote config's ads settings; "" when ads are off for it. */
object AdSettings {
    @JvmStatic
    fun getSettings(): ConfigAds = ServiceLocator.remoteConfig?.ads ?: ConfigAds()

    @JvmStatic
    fun getAdId(placement: AdPlacement): String {
        val ads = getSettings()
        if (!ads.isAdsEnabled || RevenueCatManager.isProReady()) return ""
        return when (placement) {
            AdPlacement.SingleSwapBanner, AdPlacement.MultiSwapBanner, AdPlacement.AiGenerativeBanner ->
                if (ads.isActiveBannerAd) ads.bannerAdId else ""
            AdPlacement.AiContinueGenerationRewarded -> if (ads.isActiveRewardAd) ads.rewardAdId else ""
            else -> if (ads.isActiveInterstitialAd) ads.interstitialAdId else ""
        }
    }

    /** The interstitial kept ready from the start. */
    @JvmStatic
    fun getStartupAdId(): String = getAdId(AdPlacement.PostSingleSwapInterstitial)
}
