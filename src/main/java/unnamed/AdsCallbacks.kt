@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import ads_mobile_sdk.AdEventCallback
import ads_mobile_sdk.AdLoadCallback
import ads_mobile_sdk.AdRequestLoader
import ads_mobile_sdk.InterstitialAdPreloader
import ads_mobile_sdk.OnUserEarnedRewardListener
import ads_mobile_sdk.PreloadRequest
import ads_mobile_sdk.bl
import ads_mobile_sdk.cf1
import ads_mobile_sdk.es2
import ads_mobile_sdk.ns2
import ads_mobile_sdk.ug
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.DisposableEffectResult

// The callbacks, timeouts and small holders of the ads code (AdsOrchestrator, AppOpenAdManager,
// DispatchInvoker 3/4, ActionLambda 1/2/4, LambdaDispatcher 1/5, ComposeBlock 2), each with the kind
// number its caller passes.

/** Ref.BooleanRef. */
class Accumulator(kind: Int) {
    @JvmField var value = false
}

/** Ref.ObjectRef. */
class ErrorHolder(kind: Int) {
    @JvmField var value: Any? = null
}

/** What a rewarded ad came to. */
enum class AdResult { Rewarded, Dismissed, Unavailable }

/** An interstitial opportunity: its count and whether an ad is tried for it. */
class OpportunityState(@JvmField val count: Int, @JvmField val shouldAttempt: Boolean)

/** A consent update or form that failed, with UMP's error code. */
class ConsentException(val code: Int, message: String?) : Exception(message)

/** Runs [inner] on the first call only. */
class GuardedCallback(private val done: Accumulator, private val inner: Function0<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (!done.value) {
            done.value = true
            inner()
        }
        return Unit
    }
}

private fun cancel(timeout: ErrorHolder) {
    (timeout.value as? Runnable)?.let(AdsOrchestrator.mainHandler::removeCallbacks)
    timeout.value = null
}

/** The end of an interstitial opportunity: marks it finished, drops its load timeout and runs [fallback]. */
class ErrorCallback(private val finished: Accumulator, private val timeout: ErrorHolder, private val fallback: Function0<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        finished.value = true
        cancel(timeout)
        fallback()
        return Unit
    }
}

/** The end of an interstitial's show: drops the show timeout and runs [fallback]. */
class FallbackCallback(private val timeout: ErrorHolder, private val fallback: Function0<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        cancel(timeout)
        fallback()
        return Unit
    }
}

/**
 * A timeout: with a callback (kinds 0 show, 1 load) it runs it; with a wait in ms (the app-open
 * launch) it lets a launch still waiting for its ad go on without one.
 */
class TimeoutTask private constructor(private val callback: (() -> Any?)?) : Runnable {
    constructor(callback: () -> Any?, kind: Int) : this(callback)
    constructor(timeoutMs: Long) : this(null)

    override fun run() {
        if (callback != null) {
            callback()
            return
        }
        AppOpenAdManager.timeoutTask = null
        if (AppOpenAdManager.pendingAction != null) {
            AppOpenAdManager.logSkip("ad_load_timeout")
            AppOpenAdManager.runPendingAction()
        }
    }
}

/** Once the SDK started: shows the interstitial kept ready for [adId], or loads one (ActionLambda kind 1). */
class LoaderCallback(
    private val finished: Accumulator, private val adId: String, private val activity: Activity, private val fallback: () -> Any?,
    private val opportunity: OpportunityState, kind: Int,
) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        if (initialized != true) fallback() else ActionLambda(finished, activity, fallback, adId, opportunity).invoke(InterstitialAdPreloader.pollAd(adId))
        return Unit
    }
}

/** Whether the opportunity is still open (ActionLambda kind 1's screen check). */
class LoadedCallback(private val finished: Accumulator, kind: Int) : () -> Any? {
    override fun invoke(): Any? = !finished.value
}

/** The interstitial was shown and dismissed: its opportunity becomes the last one shown (the interval counts from it). */
class FailedCallback(private val activity: Activity, private val opportunity: OpportunityState, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        AdsOrchestrator.saveInterstitialShownCount(activity, opportunity.count)
        return Unit
    }
}

/** The interstitial's events: dismissed runs [onDismiss] then [done]; a failed show runs [done]. */
class ShowCallback(private val onDismiss: Function0<*>, private val done: () -> Any?) : AdEventCallback {
    override fun onAdDismissedFullScreenContent() {
        onDismiss()
        done()
    }

    override fun onAdFailedToShowFullScreenContent(message: String?) {
        AdsOrchestrator.logAdEvent("ad_failed", "interstitial", AdsOrchestrator.adPlacementName(AdsOrchestrator.interstitialPlacement), message)
        done()
    }
}

/** A load that took too long resolves with no ad: kind 1 an interstitial, kind 0 a rewarded ad. */
class TimeoutRunnable(
    private val resolved: Accumulator, private val timeout: ErrorHolder, private val alive: () -> Any?, private val activity: Activity,
    private val target: Any, private val other: () -> Any?, private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) AdsOrchestrator.showAdIfEligible(resolved, timeout, alive, activity, target as () -> Any?, other, null)
        else AdsOrchestrator.resolveRewardedLoad(resolved, timeout, alive, activity, target as (Any?) -> Any?, other, null)
    }
}

/** An interstitial's or a rewarded ad's load: the ad, or null when none loaded, goes on to be shown. */
class LoadCallbacks private constructor(
    private val resolved: Accumulator, private val timeout: ErrorHolder, private val alive: () -> Any?, private val activity: Activity,
    private val target: Any, private val other: () -> Any?, private val rewarded: Boolean,
) : AdLoadCallback<Any?> {
    constructor(resolved: Accumulator, timeout: ErrorHolder, alive: () -> Any?, activity: Activity, fallback: () -> Any?, onDismiss: () -> Any?) :
        this(resolved, timeout, alive, activity, fallback, onDismiss, false)

    constructor(resolved: Accumulator, timeout: ErrorHolder, alive: () -> Any?, activity: Activity, callback: (Any?) -> Any?, fallback: () -> Any?) :
        this(resolved, timeout, alive, activity, callback, fallback, true)

    override fun onAdLoaded(ad: Any?) = resolve(ad)

    override fun onAdFailedToLoad(message: String?) {
        val placement = if (rewarded) AdPlacement.AiContinueGenerationRewarded else AdsOrchestrator.interstitialPlacement
        AdsOrchestrator.logAdEvent("ad_failed", if (rewarded) "rewarded" else "interstitial", AdsOrchestrator.adPlacementName(placement), message)
        resolve(null)
    }

    private fun resolve(ad: Any?) {
        if (rewarded) AdsOrchestrator.resolveRewardedLoad(resolved, timeout, alive, activity, target as (Any?) -> Any?, other, ad as ns2?)
        else AdsOrchestrator.showAdIfEligible(resolved, timeout, alive, activity, target as () -> Any?, other, ad as cf1?)
    }
}

/** The rewarded ad's events: its end reports Rewarded (a reward was earned) or Dismissed, a failed show Unavailable; then [done]. */
class RewardedCallback(
    private val reported: Accumulator, private val earned: Accumulator, private val done: () -> Any?, private val callback: Function1<Any?, *>,
) : AdEventCallback {
    override fun onAdDismissedFullScreenContent() {
        if (!reported.value) {
            reported.value = true
            callback(if (earned.value) AdResult.Rewarded else AdResult.Dismissed)
        }
        done()
    }

    override fun onAdFailedToShowFullScreenContent(message: String?) {
        if (!earned.value && !reported.value) {
            reported.value = true
            callback(AdResult.Unavailable)
        }
        done()
    }
}

/** Notes the reward the rewarded ad granted. */
class CounterHolder(private val earned: Accumulator, orchestrator: AdsOrchestrator) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: es2?) {
        earned.value = true
    }
}

/** Runs [action] (AppOpenAdManager.runOnMainThread's post, kind 5). */
class IndexedRunnable(kind: Int, private val action: () -> Any?) : Runnable {
    override fun run() {
        action()
    }
}

/** The app-open ad's end, once: showing stops, the next ad loads and the launch goes on ([onFinished]). */
class IndexedCallback(private val done: Accumulator, private val onFinished: (() -> Any?)?, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (!done.value) {
            done.value = true
            AppOpenAdManager.isShowing = false
            AppOpenAdManager.application?.let(AppOpenAdManager::loadAdIfNeeded)
            onFinished?.invoke()
        }
        return Unit
    }
}

/** The app-open ad's events at [placement] ("launch" or "resume"): its end runs [callback]. */
class AppOpenEventCallback(private val placement: String, private val callback: () -> Any?) : AdEventCallback {
    override fun onAdShowedFullScreenContent() {
        AppOpenAdManager.logEvent("ad_impression", null, placement)
    }

    override fun onAdDismissedFullScreenContent() {
        callback()
    }

    override fun onAdFailedToShowFullScreenContent(message: String?) {
        AppOpenAdManager.logEvent("ad_failed", "ad_show_failed", placement)
        callback()
    }
}

/** The app-open ad's posted tasks: kind 0 the retry of a load, kind 1 a load's timeout. */
class ApplicationTask(private val application: Application, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            AppOpenAdManager.retryTask = null
            AppOpenAdManager.loadAdIfNeeded(application)
        } else {
            AppOpenAdManager.loadTimeoutTask = null
            if (AppOpenAdManager.checkLoadTimeout()) AppOpenAdManager.scheduleRetry(application)
        }
    }
}

/** Once the SDK started (kind 10), the app-open load that waited for it runs again. */
class DeferredAction(private val application: Application, kind: Int) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        AppOpenAdManager.loadingGuard.set(false)
        if (initialized == true) AppOpenAdManager.loadAdIfNeeded(application)
        return Unit
    }
}

/** The app-open load's result: the ad is kept with its time, and a show waiting for it goes on. */
class CallbackAdapter(private val application: Application) : AdLoadCallback<ug> {
    override fun onAdLoaded(ad: ug) {
        Log.d("AppOpenAdManager", "app_open_load_success")
        AppOpenAdManager.appOpenAd = ad
        AppOpenAdManager.loadedAtMillis = SystemClock.elapsedRealtime()
        loadEnded()
        if (AppOpenAdManager.waitingForLoad) {
            val activity = AppOpenAdManager.currentActivity
            if (activity != null) AppOpenAdManager.showAdIfAvailable(activity, AppOpenAdManager.pendingAction) else AppOpenAdManager.runPendingAction()
        }
    }

    override fun onAdFailedToLoad(message: String?) {
        loadEnded()
        if (AppOpenAdManager.waitingForLoad) {
            AppOpenAdManager.logSkip("ad_load_failed")
            AppOpenAdManager.runPendingAction()
        } else {
            AppOpenAdManager.logEventWithDefaults(4, "ad_failed", "ad_load_failed", null)
        }
    }

    private fun loadEnded() {
        AppOpenAdManager.isLoading = false
        AppOpenAdManager.loadStartedAtMillis = 0L
        AppOpenAdManager.cancelPendingLoad()
        AppOpenAdManager.scheduleRetry(application)
    }
}

/** Starts the app-open ad's load (AdsOrchestrator.warmUpSdk, kind 6). */
class TaskRunnable(kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        AppOpenAdManager.loadAdIfNeeded(AppProvider.getApp())
        return Unit
    }
}

/** Once the SDK started, the app-open ad loads (kind 0). */
class ActivityRequest(private val activity: Activity, kind: Int) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        if (initialized == true) AppOpenAdManager.loadAdIfNeeded(activity)
        return Unit
    }
}

/** Once the SDK started, an interstitial is kept ready for [adId] (kinds 0 startup, 1 after an AI image). */
class ImageInterstitialRequest(private val adId: String, kind: Int) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        if (initialized == true) InterstitialAdPreloader.start(adId)
        return Unit
    }
}

/** Once the SDK started, an interstitial is kept ready for each id. */
class ListRequest(private val adIds: List<*>, kind: Int) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        if (initialized == true) adIds.forEach { InterstitialAdPreloader.start(it as String) }
        return Unit
    }
}

/** A queued preload (kinds 0 launch, 1 swap): an interstitial for the ad unit id [key], when consent allows. */
class PostRunnable(private val key: String, private val kind: Int) : Runnable {
    override fun run() {
        val app = AppProvider.getApp()
        if (AdsConsentManager.checkCanRequestAds(app)) AdsInitializer.initialize(app, ImageInterstitialRequest(key, kind))
    }
}

/** The app-open ad at launch (LambdaDispatcher 1's kind 5): shown, or skipped, then [loader] goes on. */
class LaunchTask(kind: Int, private val activity: Activity, private val loader: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        AppOpenAdManager.showAdIfAvailable(activity, loader)
        return Unit
    }
}

/** The banner's DisposableEffect result (ActionLambda kind 4): the loaded banner stays cached. */
class ResultValue(kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** The banners loaded per placement, and the requests waiting for a placement's load (= tv). */
object AdCache {
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = LinkedHashMap<Any?, Any?>()
    @JvmField val loadingPlacements = LinkedHashSet<Any?>()
    private val banners = HashMap<AdPlacement, bl>()

    /** The cached banner of [placement] when it is for [adUnitId]. */
    @JvmStatic
    fun get(placement: AdPlacement, adUnitId: String): bl? = synchronized(lock) { banners[placement]?.takeIf { it.adUnitId == adUnitId } }

    fun finish(placement: AdPlacement, ad: bl?) {
        val waiting = synchronized(lock) {
            if (ad != null) banners[placement] = ad
            loadingPlacements.remove(placement)
            pendingCallbacks.remove(placement) as List<(Any?) -> Any?>?
        }
        if (ad != null) waiting?.forEach { it(ad) }
    }
}

/** A banner request's callback: the banner becomes the slot's state. */
class LoadCallback(private val adState: iv2, kind: Int) : (Any?) -> Any? {
    override fun invoke(ad: Any?): Any? {
        adState.value = ad
        return Unit
    }
}

/** Once the SDK started, [placement]'s banner loads into the cache and reaches the waiting requests (kind 2). */
class PreloadTask(private val placement: AdPlacement, private val request: PreloadRequest, adUnitId: String, kind: Int) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? {
        if (initialized != true) {
            AdCache.finish(placement, null)
            return Unit
        }
        AdRequestLoader.loadBanner(request, object : AdLoadCallback<bl> {
            override fun onAdLoaded(ad: bl) = AdCache.finish(placement, ad)

            override fun onAdFailedToLoad(message: String?) {
                AdsOrchestrator.logAdEvent("ad_failed", "banner", AdsOrchestrator.adPlacementName(placement), message)
                AdCache.finish(placement, null)
            }
        })
        return Unit
    }
}

/** The banner's AndroidView factory (kind 4): a frame holding the banner's view (LambdaDispatcher 5). */
class t(kind: Int, private val ad: bl, private val activity: Activity) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = FrameLayout(context as Context).also { LambdaDispatcher(null as Any?, ad, activity).invoke(it) }
}

object CollectionsUtil {
    /** Moves [view] from its parent, if any, into [container]; false when it cannot leave its parent. */
    @JvmStatic
    fun detach(container: ViewGroup, view: View): Boolean {
        (view.parent as? ViewGroup)?.removeView(view)
        if (view.parent != null) return false
        container.addView(view)
        return true
    }
}

/** BoxWithConstraintsScope (i10) and its maxWidth in dp (j10.c). */
interface i10

class j10(private val scope: BoxWithConstraintsScope) : i10 {
    fun c(): Float = scope.maxWidth.value
}
