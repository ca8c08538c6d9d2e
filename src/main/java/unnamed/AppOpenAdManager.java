/*
 * Decides when an app-open ad is loaded and shown, with all state held in static fields that every
 * caller and callback shares. The activity callbacks track the most recent started or resumed
 * activity from the app's own package. The process-lifecycle callbacks notice a return after
 * onStop and dispatch a show attempt on the main thread. showAdIfAvailable shows a cached ad that
 * is under four hours old. Otherwise it starts a load and, for a launch caller, parks the callback
 * in pendingAction behind a timeout until runPendingAction releases it. Loads run through
 * loadAdIfNeeded on the main thread, and scheduleRetry spaces retries from 15 s, doubling up to a
 * 60 s cap.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Set by loadAdIfNeeded from the context's application; while it is null, isReadyToShow is
     * false and show paths start no load.
     */
    public static Application application;
    /**
     * Set only for activities whose class lies in the app's package, and cleared only when that
     * same activity is destroyed.
     */
    public static Activity currentActivity;
    /**
     * Cleared just before show, so a given ad object is shown at most once.
     */
    public static ads_mobile_sdk.ug appOpenAd;
    /**
     * Value of elapsedRealtime when the ad loaded; zero or less counts as no usable ad, whatever
     * appOpenAd holds.
     */
    public static long loadedAtMillis;
    /**
     * Start time of the current load; zero disables checkLoadTimeout.
     */
    public static long loadStartedAtMillis;
    public static boolean isLoading;
    public static boolean isShowing;
    /**
     * Set by onStop and read-and-cleared by onStart, so only a start that follows a stop triggers
     * a show.
     */
    public static boolean wasStopped;
    public static int loadAttempts;
    public static boolean isFirstLaunchFlag;
    public static boolean shouldShowOnStart;
    /**
     * True while a show was requested but no fresh ad was available, so the caller waits on the
     * load.
     */
    public static boolean waitingForLoad;
    /**
     * Launch callback held until a load finishes, the timeout fires or a show path releases it
     * through runPendingAction.
     */
    public static Function0 pendingAction;
    public static ApplicationTask retryTask;
    public static ApplicationTask loadTimeoutTask;
    /**
     * Delay for the next retry: doubles after each scheduled retry (15000, 30000, 60000, then
     * 60000) and goes back to 15000 once no retry is needed.
     */
    public static long retryDelayMs = 15000L;
    public static TimeoutTask timeoutTask;
    /** Checked before a show on return to the app (DispatchInvoker 3); nothing in the app sets them yet. */
    public static boolean suppressNextShow;
    public static int blockingScreens;
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    public static final AtomicBoolean loadingGuard = new AtomicBoolean(false);
    /**
     * Every delayed task is posted here, so removeCallbacks with the same object cancels it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Removes the posted load-timeout task if there is one; the field is cleared either way.
     */
    public static void cancelPendingLoad() {
        ApplicationTask task = loadTimeoutTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        loadTimeoutTask = null;
    }

    public static void cancelTimeout() {
        TimeoutTask task = timeoutTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        timeoutTask = null;
    }

    /**
     * A null reason is sent as an empty string; the format is always app_open.
     */
    public static void logEvent(String eventType, String reason, String placement) {
        AnalyticsEvents.logEvent(eventType, kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("format", "app_open"),
                new kotlin.Pair("placement", placement),
                new kotlin.Pair("reason", reason != null ? reason : "")));
    }

    /**
     * Skips are always logged under the launch placement.
     */
    public static void logSkip(String reason) {
        Log.d("AppOpenAdManager", "app_open_launch_skip reason=".concat(reason));
        logEvent("ad_failed", reason, "launch");
    }

    /**
     * Runs the action inline when already on the main looper, so main-thread callers see its
     * effects before this returns; otherwise it posts the action.
     */
    public static void runOnMainThread(Function0 action) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            mainHandler.post(new IndexedRunnable(5, action));
        }
    }

    /**
     * Takes the action and clears the field before invoking it, so a nested or later call finds
     * null and cannot run the same action twice; the timeout task is cancelled as well.
     */
    public static void runPendingAction() {
        waitingForLoad = false;
        Function0 action = pendingAction;
        pendingAction = null;
        cancelTimeout();
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Schedules a retry only while shows are allowed and no fresh ad is cached; a retry already
     * posted leaves both the task and the delay unchanged.
     */
    public static void scheduleRetry(Application application) {
        boolean allowed = isShowAllowed();
        // A loaded ad counts as expired after four hours.
        if (allowed && (appOpenAd == null || loadedAtMillis <= 0L || SystemClock.elapsedRealtime() - loadedAtMillis >= 14400000L)) {
            if (retryTask != null) {
                return;
            }
            long delay = retryDelayMs;
            retryTask = new ApplicationTask(application, 0);
            mainHandler.postDelayed(retryTask, delay);
            // Example: a retry posted at 40000 ms sets the next delay to 80000, which is capped to
            // 60000.
            long j = retryDelayMs * 2;
            if (j > 60000L) {
                j = 60000L;
            }
            retryDelayMs = j;
            return;
        }
        // Reached when an ad is fresh or shows are not allowed: any posted retry is cancelled and
        // the backoff restarts at 15 s.
        ApplicationTask task = retryTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        retryTask = null;
        retryDelayMs = 15000L;
    }

    /**
     * True only if isReadyToShow holds and the ad-unit id is not blank. Pro users, or
     * ads disabled in config, leave the id at its initial value.
     */
    public static boolean isShowAllowed() {
        if (isReadyToShow()) {
            boolean isPro = RevenueCatManager.isProReady();
            String adUnitId = "";
            if (!isPro) {
                RemoteConfig remoteConfig = ServiceLocator.getInstance().getRemoteConfig();
                ConfigAds config = remoteConfig != null ? remoteConfig.ads : new ConfigAds();
                if (config.isAdsEnabled && config.isActiveOpenAppAd) {
                    adUnitId = kotlin.text.StringsKt.trim(config.openAppAdId).toString();
                }
            }
            if (!kotlin.text.StringsKt.isBlank(adUnitId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only while a load is running and has run at least the configured timeout.
     * Example: config value 0 becomes 5000; a load started 6000 ms ago has 6000 ≥ 5000, so it
     * returns true, loading stops and a waiting launch caller is released with reason
     * ad_load_timeout.
     */
    public static boolean checkLoadTimeout() {
        if (!isLoading || loadStartedAtMillis <= 0L) {
            return false;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - loadStartedAtMillis;
        RemoteConfig remoteConfig = ServiceLocator.getInstance().getRemoteConfig();
        // A null remote config falls back to a default ConfigAds.
        long timeoutMs = (remoteConfig != null ? remoteConfig.ads : new ConfigAds()).timeoutOpenAppAd;
        if (timeoutMs <= 0L) {
            timeoutMs = 5000L;
        }
        if (elapsedMs < timeoutMs) {
            return false;
        }
        Log.w("AppOpenAdManager", "App open ad load timed out after " + elapsedMs + " ms.");
        isLoading = false;
        loadStartedAtMillis = 0L;
        if (waitingForLoad) {
            logSkip("ad_load_timeout");
            runPendingAction();
        }
        cancelPendingLoad();
        return true;
    }

    /**
     * The class name must start with the package name plus a dot. Example: with package a.b, class
     * a.b.Main matches, but a.bc.Main does not, and classes outside the package never become
     * currentActivity.
     */
    public static boolean isAppActivity(Activity activity) {
        String str = activity.getClass().getName();
        String packageName = activity.getPackageName();
        return kotlin.text.StringsKt.startsWith(str, packageName + ".", false);
    }

    /**
     * Returns true only on the first call ever for this preferences file, because the flag is
     * written before returning; apply updates the in-memory value at once, so a second call
     * returns false even before the disk write ends.
     */
    public static boolean isFirstLaunch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_open_ad_state", 0);
        if (sharedPreferences.getBoolean("has_seen_first_app_open", false)) {
            return false;
        }
        sharedPreferences.edit().putBoolean("has_seen_first_app_open", true).apply();
        return true;
    }

    /**
     * Prefers the application from the given context and falls back to the stored one; with
     * neither available it returns without loading.
     */
    public static void loadAdIfNeeded(Context context) {
        Application application2;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            application2 = (Application) applicationContext;
        } else {
            application2 = null;
        }
        if (application2 == null && (application2 = application) == null) {
            return;
        }
        application = application2;
        DispatchInvoker action = new DispatchInvoker(application2, 4);
        runOnMainThread(action);
    }

    /**
     * Uses the same ad-unit id check as isShowAllowed and also needs the stored application and
     * ad-request consent.
     */
    public static boolean isReadyToShow() {
        Application application2 = application;
        if (application2 != null) {
            boolean isPro = RevenueCatManager.isProReady();
            String adUnitId = "";
            if (!isPro) {
                RemoteConfig remoteConfig = ServiceLocator.getInstance().getRemoteConfig();
                ConfigAds config = remoteConfig != null ? remoteConfig.ads : new ConfigAds();
                if (config.isAdsEnabled && config.isActiveOpenAppAd) {
                    adUnitId = kotlin.text.StringsKt.trim(config.openAppAdId).toString();
                }
            }
            if (!kotlin.text.StringsKt.isBlank(adUnitId)) {
                if (AdsConsentManager.checkCanRequestAds(application2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 2 of i drops the reason, which is then sent as an empty string, and bit 4 replaces the
     * placement with app_open; for example i = 6 sends reason "" and placement app_open.
     */
    public static void logEventWithDefaults(int i, String eventType, String reason, String placement) {
        logEvent(eventType, (i & 2) != 0 ? null : reason, (i & 4) != 0 ? "app_open" : placement);
    }

    /**
     * A non-null onFinished marks a launch caller and null marks a resume caller. There are three
     * paths: show a fresh ad, wait for a load, or skip and continue right away.
     */
    public static void showAdIfAvailable(Activity activity, Function0 onFinished) {
        // A new launch caller drops any earlier parked action and its timeout without running it.
        if (onFinished != null) {
            pendingAction = null;
            cancelTimeout();
        }
        if (isReadyToShow() && !isShowing) {
            ads_mobile_sdk.ug ad = appOpenAd;
            if (ad != null && loadedAtMillis > 0L && SystemClock.elapsedRealtime() - loadedAtMillis < 14400000L) {
                // If the target activity is going away, the parked action is released, a load
                // starts and onFinished still runs, so the launch flow does not stall.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    if (onFinished != null) {
                        logSkip("activity_null");
                    }
                    waitingForLoad = false;
                    runPendingAction();
                    Application application2 = application;
                    if (application2 != null) {
                        loadAdIfNeeded(application2);
                    }
                    if (onFinished != null) {
                        onFinished.invoke();
                        return;
                    }
                    return;
                }
                // The cached ad is cleared and isShowing set before show, so a nested or repeated
                // call cannot show the same ad or a second one.
                appOpenAd = null;
                waitingForLoad = false;
                isShowing = true;
                Accumulator accumulator = new Accumulator(0);
                IndexedCallback callback = new IndexedCallback(accumulator, onFinished, 1);
                String str = onFinished != null ? "launch" : "resume";
                ad.setAdEventCallback(new AppOpenEventCallback(str, callback));
                // A throw from show is turned into a failure result and not allowed to propagate.
                Object result;
                try {
                    ad.show(activity);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable error = Results.exceptionOrNull(result);
                // On a failed show, isShowing is reset, a reload starts and the same callback
                // handed to the event callback runs, so the caller still proceeds.
                if (error != null) {
                    Log.w("AppOpenAdManager", "App open ad show threw: " + error.getMessage());
                    isShowing = false;
                    MetricsSubmit.logError("App open ad show threw", error);
                    logEvent("ad_failed", "ad_show_failed", str);
                    Application application3 = application;
                    if (application3 != null) {
                        loadAdIfNeeded(application3);
                    }
                    callback.invoke();
                    return;
                }
                return;
            }
            // No fresh ad: a stale one is dropped and the request is marked as waiting for the
            // load.
            appOpenAd = null;
            loadedAtMillis = 0L;
            waitingForLoad = true;
            // Only launch callers are parked behind a timeout (default 5000 ms when the config is
            // not positive); resume callers just trigger a load.
            if (onFinished != null) {
                pendingAction = onFinished;
                cancelTimeout();
                RemoteConfig remoteConfig = ServiceLocator.getInstance().getRemoteConfig();
                long timeoutMs = (remoteConfig != null ? remoteConfig.ads : new ConfigAds()).timeoutOpenAppAd;
                if (timeoutMs <= 0L) {
                    timeoutMs = 5000L;
                }
                TimeoutTask task = new TimeoutTask(timeoutMs);
                timeoutTask = task;
                mainHandler.postDelayed(task, timeoutMs);
                Log.d("AppOpenAdManager", "app_open_launch_wait_load");
            }
            Application application4 = application;
            if (application4 != null) {
                loadAdIfNeeded(application4);
                return;
            }
            return;
        }
        // Not ready or already showing: a launch caller logs why it was skipped and continues at
        // once.
        if (onFinished != null) {
            logSkip(isShowing ? "fullscreen_ad_showing" : "not_eligible");
        }
        Application application5 = application;
        if (application5 != null) {
            loadAdIfNeeded(application5);
        }
        if (onFinished != null) {
            onFinished.invoke();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field; destroying any other activity keeps the
        // reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * Resumed and started both record the activity, so the most recent of these events wins.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (isAppActivity(activity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isAppActivity(activity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    /**
     * Acts only on the first start after a stop and only once the application is known; the first
     * start after process creation does nothing because wasStopped is still false.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        Application application2 = application;
        if (application2 != null) {
            boolean bl = wasStopped;
            wasStopped = false;
            if (!bl) {
                return;
            }
            shouldShowOnStart = false;
            Activity activity = currentActivity;
            // currentActivity may be null here and is passed on as it is.
            runOnMainThread(new DispatchInvoker(activity, 3));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Marks the stop so the next onStart attempts a show.
        wasStopped = true;
        shouldShowOnStart = false;
    }
}
