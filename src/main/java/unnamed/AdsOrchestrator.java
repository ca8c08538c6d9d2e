/*
 * Decides whether and when ads are loaded and shown, and reports outcomes to analytics. The
 * preload methods and tryShowInterstitial stop early when RevenueCatManager reports pro, when
 * AdsConsentManager refuses ad requests, or when the ad id is blank. Otherwise the preloads pass a
 * request object and the application context to AdsInitializer.initialize. tryShowInterstitial
 * spaces interstitials by counting opportunities in the ads_runtime_state preferences under
 * counterLock, and it arms an 18-second load timeout. showInterstitial arms a 6-second timeout
 * around the show itself. Timeouts and queued preloads all run on the one main-looper handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdsOrchestrator {

    /**
     * Instance through which the static resolveRewardedLoad reaches the instance method
     * showRewardedAd.
     */
    public static final AdsOrchestrator INSTANCE = new AdsOrchestrator();

    /**
     * Main-looper handler shared by queued preloads and every timeout; resolveRewardedLoad and
     * showAdIfEligible cancel timeouts with removeCallbacks on this same handler, so a timeout
     * must be posted here to be cancellable.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Guards swapKeys in queueSwapPreload.
     */
    public static final Object keysLock = new Object();
    /**
     * Guards launchKeys in queueLaunchPreload.
     */
    public static final Object otherKeysLock = new Object();
    /**
     * Serialises the read-increment-write of the two interstitial counters in tryShowInterstitial
     * and the raise-only update in saveInterstitialShownCount, so two callers can't read and bump
     * the same count.
     */
    public static final Object counterLock = new Object();

    /**
     * Swap preload keys already queued; add returns false for a key already present, so
     * queueSwapPreload posts at most one task per key while it stays in the set.
     */
    public static final LinkedHashSet swapKeys = new LinkedHashSet();
    /**
     * Launch preload keys, deduplicated the same way by queueLaunchPreload.
     */
    public static final LinkedHashSet launchKeys = new LinkedHashSet();

    /** The placement of the interstitial being tried (tryShowInterstitial sets it), for showInterstitial's log. */
    public static AdPlacement interstitialPlacement = AdPlacement.PostSingleSwapInterstitial;

    /**
     * Hands a TaskRunnable built with 6 to AppOpenAdManager.runOnMainThread; unlike the preload
     * methods it checks neither pro status nor consent.
     */
    public static void warmUpSdk() {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.INSTANCE;
        AppOpenAdManager.runOnMainThread(new TaskRunnable(6));
    }

    /**
     * Starts app-open ad setup only for non-pro users with consent and an enabled, non-blank
     * open-app id. The id comes from the remote config's ads section, or from a fresh ConfigAds
     * when no remote config is available.
     */
    public static void preloadAppOpenAd(Activity activity) {
        RevenueCatManager revenueCatManager = RevenueCatManager.INSTANCE;
        if (RevenueCatManager.isProReady()) {
            return;
        }
        AdsConsentManager adsConsentManager = AdsConsentManager.instance;
        if (!AdsConsentManager.checkCanRequestAds(activity)) {
            return;
        }
        boolean proReady = RevenueCatManager.isProReady();
        String openAppAdId = "";
        if (!proReady) {
            RemoteConfig remoteConfig = ServiceLocator.getInstance().getRemoteConfig();
            ConfigAds adsConfig;
            if (remoteConfig != null) {
                adsConfig = remoteConfig.ads;
            } else {
                adsConfig = new ConfigAds();
            }
            // Both the global ads switch and the open-app switch must be on; otherwise the id
            // stays empty and the blank check below returns.
            if (adsConfig.isAdsEnabled && adsConfig.isActiveOpenAppAd) {
                openAppAdId = kotlin.text.StringsKt.trim(adsConfig.openAppAdId).toString();
            }
        }
        // Catches both an unconfigured id and one made only of whitespace, since the id was
        // trimmed.
        if (kotlin.text.StringsKt.isBlank(openAppAdId)) {
            return;
        }
        AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        // The request carries the activity itself, while initialize receives the application
        // context.
        adsInitializer.initialize(applicationContext, new ActivityRequest(activity, 0));
    }

    /**
     * Same gates as the other preloads, applied to the trimmed id from AdSettings.getStartupAdId;
     * the request is an ImageInterstitialRequest with 0 as its second argument.
     */
    public static void preloadStartupInterstitial(Activity activity) {
        RevenueCatManager revenueCatManager = RevenueCatManager.INSTANCE;
        if (RevenueCatManager.isProReady()) {
            return;
        }
        AdsConsentManager adsConsentManager = AdsConsentManager.instance;
        if (!AdsConsentManager.checkCanRequestAds(activity)) {
            return;
        }
        String trim = kotlin.text.StringsKt.trim(AdSettings.getStartupAdId()).toString();
        if (kotlin.text.StringsKt.isBlank(trim)) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        AdsInitializer.INSTANCE.initialize(applicationContext, new ImageInterstitialRequest(trim, 0));
    }

    /**
     * Preloads the post-AI-image interstitial the same way as the startup one, but builds its
     * ImageInterstitialRequest with 1 as the second argument.
     */
    public static void preloadPostAiImage(Activity activity) {
        RevenueCatManager revenueCatManager = RevenueCatManager.INSTANCE;
        if (RevenueCatManager.isProReady()) {
            return;
        }
        AdsConsentManager adsConsentManager = AdsConsentManager.instance;
        if (!AdsConsentManager.checkCanRequestAds(activity)) {
            return;
        }
        String str = kotlin.text.StringsKt.trim(AdSettings.getAdId(AdPlacement.PostAiImageGenInterstitial)).toString();
        if (kotlin.text.StringsKt.isBlank(str)) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        AdsInitializer.INSTANCE.initialize(applicationContext, new ImageInterstitialRequest(str, 1));
    }

    /**
     * Preloads both post-swap interstitials in one request. Ids are trimmed, blanks are dropped
     * and duplicates removed: single-swap " X " with multi-swap "X" gives the list ["X"], and two
     * blank ids request nothing.
     */
    public static void preloadPostSwapInterstitials(Activity activity) {
        RevenueCatManager revenueCatManager = RevenueCatManager.INSTANCE;
        if (RevenueCatManager.isProReady()) {
            return;
        }
        AdsConsentManager adsConsentManager = AdsConsentManager.instance;
        if (!AdsConsentManager.checkCanRequestAds(activity)) {
            return;
        }
        Iterable adIds = (Iterable) kotlin.collections.CollectionsKt.listOf(new String[]{AdSettings.getAdId(AdPlacement.PostSingleSwapInterstitial), AdSettings.getAdId(AdPlacement.PostMultiSwapInterstitial)});
        ArrayList trimmedIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(adIds, 10));
        for (String adId : (Iterable<String>) adIds) {
            trimmedIds.add(kotlin.text.StringsKt.trim(adId).toString());
        }
        ArrayList nonBlankIds = new ArrayList();
        for (Object obj : trimmedIds) {
            if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                nonBlankIds.add(obj);
            }
        }
        // Drop duplicate ids while keeping their order
        List list = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toSet(nonBlankIds));
        if (list.isEmpty()) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        AdsInitializer.INSTANCE.initialize(applicationContext, new ListRequest(list, 0));
    }

    /**
     * Posts a PostRunnable with 1 only when the key was newly added. The set is updated under
     * keysLock, but the post happens after the lock is released.
     */
    public static void queueSwapPreload(String str) {
        boolean added;
        synchronized (keysLock) {
            added = swapKeys.add(str);
        }
        if (!added) {
            return;
        }
        mainHandler.post(new PostRunnable(str, 1));
    }

    /**
     * Launch counterpart of queueSwapPreload: deduplicates through launchKeys under otherKeysLock
     * and posts a PostRunnable with 0.
     */
    public static void queueLaunchPreload(String str) {
        boolean added;
        synchronized (otherKeysLock) {
            added = launchKeys.add(str);
        }
        if (!added) {
            return;
        }
        mainHandler.post(new PostRunnable(str, 0));
    }

    /**
     * Returns true only when an interstitial load has been started, and each false return calls
     * fallback first. A null activity, pro status, a blank id for the placement, missing consent,
     * or an opportunity gap below the interval all take that path.
     */
    public static boolean tryShowInterstitial(Activity activity, AdPlacement placement, Function0 fallback) {
        RevenueCatManager revenueCatManager = RevenueCatManager.INSTANCE;
        if (RevenueCatManager.isProReady()) {
            fallback.invoke();
            return false;
        } else if (activity == null) {
            fallback.invoke();
            return false;
        } else {
            String adId = AdSettings.getAdId(placement);
            if (kotlin.text.StringsKt.isBlank(adId)) {
                fallback.invoke();
                return false;
            }
            AdsConsentManager adsConsentManager = AdsConsentManager.instance;
            if (!AdsConsentManager.checkCanRequestAds(activity)) {
                fallback.invoke();
                return false;
            }
            // A configured interval below 1 is treated as 1, so a value such as 0 or -2 lets every
            // opportunity attempt an ad.
            int interstitialInterval = AdSettings.getSettings().interstitialAdInterval;
            if (interstitialInterval < 1) {
                interstitialInterval = 1;
            }
            int coerceAtLeast = interstitialInterval < 1 ? 1 : interstitialInterval;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ads_runtime_state", 0);
            boolean shouldAttempt;
            OpportunityState opportunityState;
            // The opportunity count is incremented and saved on every call that reaches here,
            // including calls that then fall back. With interval 3 and a last-shown count of 4, a
            // call that raises the count to 6 gives 6-4=2 and falls back; the next call gives
            // 7-4=3 and attempts. apply() updates the in-memory preferences at once, so the next
            // read under the lock sees the new count.
            synchronized (counterLock) {
                int i = sharedPreferences.getInt("interstitial_opportunity_count", 0) + 1;
                int i2 = sharedPreferences.getInt("interstitial_last_shown_opportunity_count", 0);
                sharedPreferences.edit().putInt("interstitial_opportunity_count", i).apply();
                shouldAttempt = i - i2 >= coerceAtLeast;
                // Bundles this opportunity's count and decision for LoaderCallback.
                opportunityState = new OpportunityState(i, shouldAttempt);
            }
            if (!shouldAttempt) {
                fallback.invoke();
                return false;
            }
            // Logged before the load starts, once for each attempted interstitial.
            logAdEvent("ad_request", "interstitial", adPlacementName(placement), null);
            // Read by showInterstitial when it logs a show failure; a later tryShowInterstitial
            // overwrites it.
            interstitialPlacement = placement;
            Accumulator accumulator = new Accumulator(0);
            // errorHolder receives the timeout task only after the callbacks holding it exist, so
            // they can reach and cancel it. accumulator is shared by ErrorCallback and
            // LoaderCallback, while accumulator2 belongs to GuardedCallback alone.
            ErrorHolder errorHolder = new ErrorHolder(0);
            ErrorCallback errorCallback = new ErrorCallback(accumulator, errorHolder, fallback, 0);
            Accumulator accumulator2 = new Accumulator(0);
            GuardedCallback guardedCallback = new GuardedCallback(accumulator2, errorCallback, 0);
            TimeoutTask timeoutTask = new TimeoutTask(guardedCallback, 1);
            errorHolder.value = timeoutTask;
            Handler mainHandler2 = mainHandler;
            // After 18 seconds the timeout runs guardedCallback, unless it was removed from
            // mainHandler first.
            mainHandler2.postDelayed(timeoutTask, 18000L);
            AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
            Context applicationContext = activity.getApplicationContext();
            // The callback receives the shared accumulator, the id, the activity, the guarded
            // fallback and this opportunity's state.
            adsInitializer.initialize(applicationContext, new LoaderCallback(accumulator, adId, activity, guardedCallback, opportunityState, 1));
            return true;
        }
    }

    /**
     * Shows a loaded rewarded ad and reports the outcome through callback. When isScreenAlive
     * returns false nothing happens, not even a callback; a finishing or destroyed host yields
     * AdResult.Unavailable. The ad's event callback is set before show is called.
     */
    public final void showRewardedAd(Activity host, ads_mobile_sdk.ns2 ad, Function0 isScreenAlive, Function0 fallback, Function1 callback) {
        if ((Boolean) isScreenAlive.invoke()) {
            if (host.isFinishing()) {
                callback.invoke(AdResult.Unavailable);
            } else if (host.isDestroyed()) {
                callback.invoke(AdResult.Unavailable);
            } else {
                Accumulator accumulator = new Accumulator(0);
                Accumulator accumulator2 = new Accumulator(0);
                ThunkInvoker thunkInvoker = new ThunkInvoker(0, isScreenAlive, fallback);
                Accumulator accumulator3 = new Accumulator(0);
                GuardedCallback guardedCallback = new GuardedCallback(accumulator3, thunkInvoker, 0);
                ad.setAdEventCallback(new RewardedCallback(accumulator2, accumulator, guardedCallback, callback));
                Object result;
                // A throw from show is captured as a Kotlin Result failure instead of escaping,
                // then logged to metrics and to analytics under the ai_continue_generation
                // placement.
                try {
                    ad.show(host, new CounterHolder(accumulator, this));
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    AtomicBoolean enabled = MetricsSubmit.enabled;
                    MetricsSubmit.logError("Rewarded ad show threw", error);
                    logAdEvent("ad_failed", "rewarded", adPlacementName(AdPlacement.AiContinueGenerationRewarded), error.getMessage());
                    // Unavailable is sent only while accumulator, shared with CounterHolder and
                    // RewardedCallback, is still false.
                    if (!accumulator.value) {
                        callback.invoke(AdResult.Unavailable);
                    }
                }
            }
        }
    }

    /**
     * Resolves a rewarded load at most once per resolved flag. The flag is set before any other
     * work, so a second call returns at once. The pending timeout is removed and cleared. A live
     * screen then gets Unavailable (no ad, or host finishing or destroyed) or showRewardedAd; a
     * dead screen gets no callback.
     */
    public static final void resolveRewardedLoad(Accumulator resolved, ErrorHolder timeoutRef, Function0 isScreenAlive, Activity host, Function1 callback, Function0 fallback, ads_mobile_sdk.ns2 ad) {
        if (resolved.value) {
            return;
        }
        resolved.value = true;
        Object obj = timeoutRef.value;
        if (obj != null) {
            mainHandler.removeCallbacks((Runnable) obj);
        }
        timeoutRef.value = null;
        if ((Boolean) isScreenAlive.invoke()) {
            if (ad == null || host.isFinishing() || host.isDestroyed()) {
                callback.invoke(AdResult.Unavailable);
            } else {
                INSTANCE.showRewardedAd(host, ad, isScreenAlive, fallback, callback);
            }
        }
    }

    /**
     * Interstitial counterpart of resolveRewardedLoad, with the same one-shot flag and timeout
     * cancellation. Here a dead screen, a null ad, or a finishing or destroyed activity all lead
     * to fallback.
     */
    public static final void showAdIfEligible(Accumulator resolved, ErrorHolder timeoutRef, Function0 isScreenAlive, Activity activity, Function0 fallback, Function0 onDismiss, ads_mobile_sdk.cf1 ad) {
        if (resolved.value) {
            return;
        }
        resolved.value = true;
        Object obj = timeoutRef.value;
        if (obj != null) {
            mainHandler.removeCallbacks((Runnable) obj);
        }
        timeoutRef.value = null;
        if (!((Boolean) isScreenAlive.invoke()) || ad == null || activity.isFinishing() || activity.isDestroyed()) {
            fallback.invoke();
        } else {
            showInterstitial(activity, ad, isScreenAlive, onDismiss, fallback);
        }
    }

    /**
     * Shows a loaded interstitial and re-checks screen and activity state, since it can also be
     * called directly. The event callback is set before show. A 6-second timeout and a throw from
     * show both run the same guardedCallback. The timeout task is stored in errorHolder, which
     * FallbackCallback holds.
     */
    public static void showInterstitial(Activity activity, ads_mobile_sdk.cf1 interstitialAd, Function0 isScreenAlive, Function0 onDismiss, Function0 fallback) {
        Object result;
        if (!((Boolean) isScreenAlive.invoke()) || activity.isFinishing() || activity.isDestroyed()) {
            fallback.invoke();
            return;
        }
        ErrorHolder errorHolder = new ErrorHolder(0);
        FallbackCallback fallbackCallback = new FallbackCallback(errorHolder, fallback, 0);
        Accumulator accumulator = new Accumulator(0);
        GuardedCallback guardedCallback = new GuardedCallback(accumulator, fallbackCallback, 0);
        interstitialAd.setAdEventCallback(new ShowCallback(onDismiss, guardedCallback));
        TimeoutTask timeoutTask = new TimeoutTask(guardedCallback, 0);
        errorHolder.value = timeoutTask;
        Handler mainHandler2 = mainHandler;
        mainHandler2.postDelayed(timeoutTask, 6000L);
        try {
            interstitialAd.show(activity);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            AtomicBoolean enabled = MetricsSubmit.enabled;
            MetricsSubmit.logError("Interstitial ad show threw", error);
            logAdEvent("ad_failed", "interstitial", adPlacementName(interstitialPlacement), error.getMessage());
            guardedCallback.invoke();
            return;
        }
    }

    /**
     * Maps a placement to its analytics name by ordinal, so the cases follow AdPlacement's
     * declaration order; reordering the enum would mislabel events.
     */
    public static String adPlacementName(AdPlacement placement) {
        String str;
        switch (placement.ordinal()) {
            case 0:
                str = "single_swap_banner";
                break;
            case 1:
                str = "multi_swap_banner";
                break;
            case 2:
                str = "ai_generative_banner";
                break;
            case 3:
                str = "post_single_swap";
                break;
            case 4:
                str = "post_multi_swap";
                break;
            case 5:
                str = "post_ai_image_gen";
                break;
            case 6:
                str = "ai_continue_generation";
                break;
            default:
                i.c();
                return null;
        }
        return str;
    }

    /**
     * Records a skipped launch app-open ad both in logcat and as an ad_failed analytics event with
     * placement launch and str as the reason.
     */
    public static void logAppOpenSkip(String str) {
        Log.d("AdsOrchestrator", "app_open_launch_skip reason=".concat(str));
        logAdEvent("ad_failed", "app_open", "launch", str);
        return;
    }

    /**
     * Raises the stored last-shown opportunity count to i but never lowers it: with 7 stored, an i
     * of 5 or 7 changes nothing and an i of 9 stores 9. Runs under counterLock so it can't
     * interleave with the counter update in tryShowInterstitial.
     */
    public static void saveInterstitialShownCount(Context context, int i) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_runtime_state", 0);
        synchronized (counterLock) {
            if (i > sharedPreferences.getInt("interstitial_last_shown_opportunity_count", 0)) {
                sharedPreferences.edit().putInt("interstitial_last_shown_opportunity_count", i).apply();
            }
        }
        return;
    }

    /**
     * Sends one analytics event with format, placement and reason parameters; a null reason is
     * sent as an empty string so the map always has all three keys.
     */
    public static void logAdEvent(String eventName, String format, String placement, String reason) {
        String str;
        AtomicBoolean atomicBoolean = AnalyticsEvents.enabled;
        if (reason == null) {
            str = "";
        } else {
            str = reason;
        }
        AnalyticsEvents.logEvent(eventName, kotlin.collections.MapsKt.mapOf(new kotlin.Pair("format", format), new kotlin.Pair("placement", placement), new kotlin.Pair("reason", str)));
    }
}
