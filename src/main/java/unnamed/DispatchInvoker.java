/*
 * Bundles many unrelated zero-argument actions behind one Invokable. The constructor records a
 * target object and a case id. invoke() casts the target to the type that case expects, runs that
 * one action, and returns its value, or UnitValue.INSTANCE when the action returns nothing. Cases
 * 3 and 4 drive the app-open ad flow through AppOpenAdManager's static state: case 3 decides
 * whether to show an ad, and case 4 starts a load guarded by a timeout. Every Throwable, checked
 * or not, leaves invoke() unchanged through rethrow, so callers see the original exception type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ads_mobile_sdk.AdLoadRequest;
import ads_mobile_sdk.AppOpenAdLoader;

/**
 * The id and target must match. A target of the wrong type fails with ClassCastException at the
 * cast in its case, and any id outside 0 to 28 falls to the default branch.
 */
public final class DispatchInvoker implements Function0 {
    public final int id;
    public final Object target;

    public DispatchInvoker(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The try spans every case so that checked exceptions can escape a method that declares
        // none: FileNotFoundException from case 16, and ClassNotFoundException or
        // NoSuchMethodException from case 26.
        try {
            switch (this.id) {
                case 3:
                    // The activity may be null. In that case it is only a possible source of the
                    // Application, and AppOpenAdManager.currentActivity replaces it when a show is
                    // attempted.
                    Activity activity = (Activity) this.target;
                    // The stored application wins; the activity's application is used only when
                    // none is stored yet. With neither available, the case returns without
                    // touching any flag.
                    Application application = AppOpenAdManager.application;
                    if (application == null) {
                        if (activity != null) {
                            application = activity.getApplication();
                        } else {
                            application = null;
                        }
                        if (application == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    AppOpenAdManager.application = application;
                    // The first, second and last branches clear showPending before calling
                    // skipShow. In the third branch, the path with no activity calls skipShow
                    // alone.
                    if (AppOpenAdManager.isFirstLaunch(application)) {
                        // While showDeferred stays true, later calls take the next branch and skip
                        // the show.
                        AppOpenAdManager.isFirstLaunchFlag = true;
                        AppOpenAdManager.waitingForLoad = false;
                        AppOpenAdManager.loadAdIfNeeded(application);
                    } else if (AppOpenAdManager.isFirstLaunchFlag) {
                        AppOpenAdManager.waitingForLoad = false;
                        AppOpenAdManager.loadAdIfNeeded(application);
                    } else if (!AppOpenAdManager.suppressNextShow && AppOpenAdManager.blockingScreens <= 0) {
                        if (activity == null) {
                            activity = AppOpenAdManager.currentActivity;
                        }
                        if (activity == null) {
                            AppOpenAdManager.loadAdIfNeeded(application);
                        } else {
                            AppOpenAdManager.showAdIfAvailable(activity, null);
                        }
                    } else {
                        // The suppression flag is reset here, so it blocks only this attempt
                        // unless it is set again.
                        AppOpenAdManager.suppressNextShow = false;
                        AppOpenAdManager.waitingForLoad = false;
                        AppOpenAdManager.loadAdIfNeeded(application);
                    }
                    return kotlin.Unit.INSTANCE;
                case 4: {
                    // The load decision runs in order: ad-free users continue without an ad, a
                    // disallowed ad request reports a skip, and an uninitialized SDK starts
                    // initialization. Only after these checks is a new request considered.
                    Application application2 = (Application) this.target;
                    Object unit2 = kotlin.Unit.INSTANCE;
                    if (RevenueCatManager.isProReady()) {
                        AppOpenAdManager.scheduleRetry(application2);
                    } else if (!AdsConsentManager.checkCanRequestAds(application2)) {
                        Log.d("AppOpenAdManager", "app_open_load_skip reason=consent_not_ready");
                    } else {
                        AdsInitializer initializer = AdsInitializer.INSTANCE;
                        if (!AdsInitializer.initialized.get()) {
                            // loadingGuard (waiting for the SDK) stops repeated calls during initialization from
                            // starting it again. This path neither loads nor sets loading.
                            if (AppOpenAdManager.loadingGuard.compareAndSet(false, true)) {
                                Log.d("AppOpenAdManager", "app_open_load_wait_sdk_initialization");
                                initializer.initialize(application2, new DeferredAction(application2, 10));
                            }
                        } else if (!AppOpenAdManager.isLoading
                                // load only when no ad is cached or the cached one is at least four hours old
                                && (AppOpenAdManager.appOpenAd == null || AppOpenAdManager.loadedAtMillis <= 0L
                                        || SystemClock.elapsedRealtime() - AppOpenAdManager.loadedAtMillis >= 14400000L)) {
                            // Premium users never read a unit id, so the blank check below skips
                            // them, the same as a disabled config or one without loadOnStart.
                            boolean premium = RevenueCatManager.isProReady();
                            String adUnitId = "";
                            if (!premium) {
                                // A missing remote config falls back to a default AppOpenConfig,
                                // whose enabled and loadOnStart values decide whether a unit id is
                                // read.
                                RemoteConfig config = ServiceLocator.getInstance().getRemoteConfig();
                                ConfigAds appOpenConfig;
                                if (config != null) {
                                    appOpenConfig = config.ads;
                                } else {
                                    appOpenConfig = new ConfigAds();
                                }
                                if (appOpenConfig.isAdsEnabled && appOpenConfig.isActiveOpenAppAd) {
                                    adUnitId = kotlin.text.StringsKt.trim(appOpenConfig.openAppAdId).toString();
                                }
                            }
                            if (kotlin.text.StringsKt.isBlank(adUnitId)) {
                                Log.d("AppOpenAdManager", "app_open_load_skip reason=app_open_unit_blank");
                            } else {
                                // Removes any load still posted on the handler before a new
                                // request starts.
                                ApplicationTask pending = AppOpenAdManager.retryTask;
                                if (pending != null) {
                                    AppOpenAdManager.mainHandler.removeCallbacks(pending);
                                }
                                AppOpenAdManager.retryTask = null;
                                // State is set before the request, so observers notified next
                                // already see loading as true and the start time is recorded.
                                AppOpenAdManager.isLoading = true;
                                AppOpenAdManager.loadStartedAtMillis = SystemClock.elapsedRealtime();
                                // The timeout task is kept in loadTimeoutTask and posted on the shared
                                // handler. A non-positive loadTimeoutMs falls back to 5000 ms: a
                                // value of 0 waits 5000 ms, while 8000 waits 8000 ms.
                                ApplicationTask timeout = AppOpenAdManager.loadTimeoutTask = new ApplicationTask(application2, 1);
                                Handler handler = AppOpenAdManager.mainHandler;
                                RemoteConfig config2 = ServiceLocator.getInstance().getRemoteConfig();
                                long timeoutMs = (config2 != null ? config2.ads : new ConfigAds()).timeoutOpenAppAd;
                                Long configuredTimeout = timeoutMs;
                                if (timeoutMs <= 0L) {
                                    configuredTimeout = null;
                                }
                                handler.postDelayed(timeout, configuredTimeout != null ? configuredTimeout.longValue() : 5000L);
                                Log.d("AppOpenAdManager", "app_open_load_request");
                                Object result;
                                try {
                                    // The request carries only the unit id; every set, every map
                                    // and the extras bundle start empty. Only a synchronous throw
                                    // from AppOpenAdLoader.load is caught here, and later outcomes
                                    // go to the CallbackAdapter built for this application.
                                    LinkedHashSet linkedSet = new LinkedHashSet<>();
                                    LinkedHashMap linkedMap = new LinkedHashMap<>();
                                    Bundle extras = new Bundle();
                                    HashSet hashSet = new HashSet<>();
                                    HashSet secondHashSet = new HashSet<>();
                                    LinkedHashMap secondLinkedMap = new LinkedHashMap<>();
                                    AppOpenAdLoader.load(
                                            new AdLoadRequest(adUnitId, linkedSet, null, linkedMap, extras, hashSet,
                                                    secondHashSet, secondLinkedMap, null),
                                            new CallbackAdapter(application2));
                                    result = unit2;
                                } catch (Throwable e) {
                                    result = kotlin.ResultKt.createFailure(e);
                                }
                                // exceptionOrNull yields the caught Throwable for a ResultFailure
                                // and null for the unit value, so the cleanup below runs only
                                // after a throw.
                                Throwable error = Results.exceptionOrNull(result);
                                if (error != null) {
                                    Log.e("AppOpenAdManager", "App open ad load threw.", error);
                                    MetricsSubmit.logError("App open ad load threw", error);
                                    // Clearing loadStartedAtMillis and loading lets a later call start a
                                    // fresh request instead of seeing a load still in progress.
                                    AppOpenAdManager.loadStartedAtMillis = 0L;
                                    AppOpenAdManager.isLoading = false;
                                    // A waiting show is failed and cleared; without one, the
                                    // failure is only logged as an event. Either way the app then
                                    // continues without an ad.
                                    if (AppOpenAdManager.waitingForLoad) {
                                        AppOpenAdManager.logSkip("ad_load_failed");
                                        AppOpenAdManager.runPendingAction();
                                    } else {
                                        AppOpenAdManager.logEventWithDefaults(4, "ad_failed", "ad_load_failed", null);
                                    }
                                    AppOpenAdManager.scheduleRetry(application2);
                                }
                            }
                        }
                    }
                    return unit2;
                }
                default:
                    throw new IllegalStateException("DispatchInvoker id " + this.id);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from file and reflection access through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
