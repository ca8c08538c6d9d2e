/*
 * Bundles many unrelated zero-argument actions behind one Invokable. The constructor records a
 * target object and a case id. invoke() casts the target to the type that case expects, runs that
 * one action, and returns its value, or UnitValue.INSTANCE when the action returns nothing. Cases
 * 3 and 4 drive the app-open ad flow through AppOpenAdManager's static state: case 3 decides
 * whether to show an ad, and case 4 starts a load guarded by a timeout. Every Throwable, checked
 * or not, leaves invoke() unchanged through rethrow, so callers see the original exception type.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The id and target must match. A target of the wrong type fails with ClassCastException at the
 * cast in its case, and any id outside 0 to 28 falls to the default branch.
 */
public final class DispatchInvoker implements Invokable {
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
                case 0:
                    UnitValue unit = UnitValue.INSTANCE;
                    ((FloatAnimator) this.target).snapTo(0.0f);
                    return unit;
                case 1:
                    ComposeHelpers.release((ReleasableHandle) this.target);
                    return UnitValue.INSTANCE;
                case 2:
                    DeferredComputation computation = (DeferredComputation) this.target;
                    return computation.compute();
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
                            return UnitValue.INSTANCE;
                        }
                    }
                    AppOpenAdManager.application = application;
                    AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
                    // The first, second and last branches clear showPending before calling
                    // skipShow. In the third branch, the path with no activity calls skipShow
                    // alone.
                    if (AppOpenAdManager.shouldDeferShow(application)) {
                        // While showDeferred stays true, later calls take the next branch and skip
                        // the show.
                        AppOpenAdManager.showDeferred = true;
                        AppOpenAdManager.showPending = false;
                        AppOpenAdManager.skipShow(application);
                    } else if (AppOpenAdManager.showDeferred) {
                        AppOpenAdManager.showPending = false;
                        AppOpenAdManager.skipShow(application);
                    } else if (!AppOpenAdManager.suppressNextShow && AppOpenAdManager.blockingScreens <= 0) {
                        if (activity == null) {
                            activity = AppOpenAdManager.currentActivity;
                        }
                        if (activity == null) {
                            AppOpenAdManager.skipShow(application);
                        } else {
                            AppOpenAdManager.showAd(activity, null);
                        }
                    } else {
                        // The suppression flag is reset here, so it blocks only this attempt
                        // unless it is set again.
                        AppOpenAdManager.suppressNextShow = false;
                        AppOpenAdManager.showPending = false;
                        AppOpenAdManager.skipShow(application);
                    }
                    return UnitValue.INSTANCE;
                case 4: {
                    // The load decision runs in order: ad-free users continue without an ad, a
                    // disallowed ad request reports a skip, and an uninitialized SDK starts
                    // initialization. Only after these checks is a new request considered.
                    Application application2 = (Application) this.target;
                    UnitValue unit2 = UnitValue.INSTANCE;
                    AppOpenAdManager manager2 = AppOpenAdManager.INSTANCE;
                    if (AppOpenAdManager.isAdFree()) {
                        AppOpenAdManager.continueWithoutAd(application2);
                    } else if (!AppOpenAdManager.canRequestAds()) {
                        AppOpenAdManager.onLoadSkipped(new SkipReason(5));
                    } else {
                        AdsSdkInitializer initializer = AdsSdkInitializer.INSTANCE;
                        if (!AdsSdkInitializer.initialized.get()) {
                            // waitingForSdk stops repeated calls during initialization from
                            // starting it again. This path neither loads nor sets loading.
                            if (!AppOpenAdManager.waitingForSdk) {
                                AppOpenAdManager.waitingForSdk = true;
                                Log.d("AppOpenAdManager", "app_open_load_wait_sdk_initialization");
                                initializer.initialize(application2, new DeferredAction(application2, 10));
                            }
                        } else if (!AppOpenAdManager.loading
                                // load only when no ad is cached or the cached one is at least four hours old
                                && (AppOpenAdManager.loadedAd == null || AppOpenAdManager.loadedAt <= 0L
                                        || SystemClock.elapsedRealtime() - AppOpenAdManager.loadedAt >= 14400000L)) {
                            // Premium users never read a unit id, so the blank check below skips
                            // them, the same as a disabled config or one without loadOnStart.
                            PurchaseState purchaseState = PurchaseState.INSTANCE;
                            boolean premium = PurchaseState.isPremium();
                            String adUnitId = "";
                            if (!premium) {
                                // A missing remote config falls back to a default AppOpenConfig,
                                // whose enabled and loadOnStart values decide whether a unit id is
                                // read.
                                AdsConfig config = RemoteConfigStore.getInstance().config;
                                AppOpenConfig appOpenConfig;
                                if (config != null) {
                                    appOpenConfig = config.appOpen;
                                } else {
                                    appOpenConfig = new AppOpenConfig();
                                }
                                if (appOpenConfig.enabled && appOpenConfig.loadOnStart) {
                                    adUnitId = StringHelpers.trim(appOpenConfig.adUnitId).toString();
                                }
                            }
                            if (StringHelpers.isBlank(adUnitId)) {
                                Log.d("AppOpenAdManager", "app_open_load_skip reason=app_open_unit_blank");
                            } else {
                                // Removes any load still posted on the handler before a new
                                // request starts.
                                AppOpenTask pending = AppOpenAdManager.pendingLoad;
                                if (pending != null) {
                                    AppOpenAdManager.handler.removeCallbacks(pending);
                                }
                                AppOpenAdManager.pendingLoad = null;
                                // State is set before the request, so observers notified next
                                // already see loading as true and the start time is recorded.
                                AppOpenAdManager.loading = true;
                                AppOpenAdManager.loadStartedAt = SystemClock.elapsedRealtime();
                                AppOpenAdManager.notifyLoadStateChanged();
                                // The timeout task is kept in loadTimeout and posted on the shared
                                // handler. A non-positive loadTimeoutMs falls back to 5000 ms: a
                                // value of 0 waits 5000 ms, while 8000 waits 8000 ms.
                                AppOpenTask timeout = AppOpenAdManager.loadTimeout = new AppOpenTask(application2, 1);
                                Handler handler = AppOpenAdManager.handler;
                                AdsConfig config2 = RemoteConfigStore.getInstance().config;
                                long timeoutMs = (config2 != null ? config2.appOpen : new AppOpenConfig()).loadTimeoutMs;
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
                                    result = new ResultFailure(e);
                                }
                                // exceptionOrNull yields the caught Throwable for a ResultFailure
                                // and null for the unit value, so the cleanup below runs only
                                // after a throw.
                                Throwable error = ResultUtils.exceptionOrNull(result);
                                if (error != null) {
                                    Log.e("AppOpenAdManager", "App open ad load threw.", error);
                                    AtomicBoolean reportingEnabled = CrashReporter.enabled;
                                    CrashReporter.report("App open ad load threw", error);
                                    // Clearing loadStartedAt and loading lets a later call start a
                                    // fresh request instead of seeing a load still in progress.
                                    AppOpenAdManager.loadStartedAt = 0L;
                                    AppOpenAdManager.loading = false;
                                    AppOpenAdManager.notifyLoadStateChanged();
                                    // A waiting show is failed and cleared; without one, the
                                    // failure is only logged as an event. Either way the app then
                                    // continues without an ad.
                                    if (AppOpenAdManager.showPending) {
                                        AppOpenAdManager.failPendingShow("ad_load_failed");
                                        AppOpenAdManager.clearPendingShow();
                                    } else {
                                        AppOpenAdManager.logEvent(4, "ad_failed", "ad_load_failed", null);
                                    }
                                    AppOpenAdManager.continueWithoutAd(application2);
                                }
                            }
                        }
                    }
                    return unit2;
                }
                case 5:
                    Object[] elements = (Object[]) this.target;
                    return new ArrayElementIterator(elements);
                case 6:
                    return (StateValue) ((LazyStateHolder) this.target).lazyState.getValue();
                case 7:
                    return (StoredValue) this.target;
                case 8:
                    return CopyableState.copyOf((CopyableState) this.target);
                case 9:
                    return (PassThroughValue) this.target;
                case 10:
                    return ((Iterable) this.target).iterator();
                case 11:
                    return ((ScrollStateHolder) this.target).snapshot();
                case 12:
                    AnimationTarget animationTarget = (AnimationTarget) this.target;
                    return new AnimatedOffset(animationTarget, 0.0f);
                case 13:
                    // Returns the third element. A list shorter than three throws from get, and
                    // getClass() turns a null entry into a NullPointerException before the Integer
                    // cast.
                    Object item = ((List) this.target).get(2);
                    item.getClass();
                    return (Integer) item;
                case 14:
                    ((ManagedSession) this.target).close();
                    return UnitValue.INSTANCE;
                case 15:
                    // Reports 0 when there is no controller or the controller has no animation.
                    // The controller is cast to DefaultPeekController, so any other implementation
                    // fails here.
                    PeekController peekController = ((PeekHost) this.target).peekController;
                    if (peekController != null) {
                        PeekAnimation animation = ((DefaultPeekController) peekController).animation;
                        if (animation != null) {
                            return Float.valueOf(animation.currentValue());
                        }
                        return Float.valueOf(0.0f);
                    }
                    return Float.valueOf(0.0f);
                case 16:
                    // The path string is opened directly, and a missing file's
                    // FileNotFoundException reaches the caller through rethrow.
                    return new FileInputStream(new File((String) this.target));
                case 17:
                    return ScopeUtils.wrap(((CoroutineScopeHolder) this.target).getContext());
                case 18:
                    View view = (View) ((ViewReference) this.target).view;
                    // getClass() turns a null system service into a NullPointerException here
                    // instead of a null return.
                    Object systemService = view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 19:
                    return ((TextLayoutOwner) this.target).getLayout().result;
                case 20:
                    return new BaseInputConnection(((InputViewHolder) this.target).view, false);
                case 21:
                    ((DismissHandler) this.target).onDismiss.invoke();
                    return UnitValue.INSTANCE;
                case 22:
                    // A ClosedToken from the channel is reported as null rather than passed on.
                    Object polled = ((ChannelReader) this.target).poll();
                    if (polled instanceof ClosedToken) {
                        polled = null;
                    }
                    return (PolledValue) polled;
                case 23:
                    ScrollTarget scrollTarget = (ScrollTarget) this.target;
                    return new ScrollTargetState(scrollTarget);
                case 24:
                    return new SizeValue(MathHelpers.lerp(24.0f, 16.0f, ((FloatSupplier) this.target).invoke()));
                case 25:
                    return ProcessDataManagerImpl.c((UuidGenerator) this.target);
                case 26:
                    WindowExtensionsChecker checker = (WindowExtensionsChecker) this.target;
                    // Both classes come from the checker's class loader. The result is true only
                    // when getWindowExtensions is public and declared to return exactly
                    // WindowExtensions; a missing class or method throws instead of returning
                    // false.
                    Class<?> providerClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> extensionsClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensions");
                    boolean z = false;
                    if (getWindowExtensionsMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(getWindowExtensionsMethod.getModifiers())) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 27:
                    InitializedValue initialized = (InitializedValue) this.target;
                    ValueOwner owner = initialized.owner;
                    Object value = initialized.value;
                    // A null value is an error; the null return after fail is reached only if fail
                    // returns normally.
                    if (value == null) {
                        CoroutineErrors.fail("Value should be initialized");
                        return null;
                    }
                    return owner.resolve(initialized, value);
                case 28:
                    SaveStateProvider provider = ((SavedStateEntry) this.target).provider;
                    // Returns null both without a provider and when the provider saved nothing, so
                    // an empty Bundle is never returned.
                    if (provider == null) {
                        return null;
                    }
                    Bundle data = BundleUtils.bundleOf(new KeyValuePair[0]);
                    provider.saveState(data);
                    if (data.isEmpty()) {
                        return null;
                    }
                    return data;
                default:
                    // Any other id resolves the target as a SupplierSource.
                    return SupplierUtils.resolve((SupplierSource) this.target);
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
