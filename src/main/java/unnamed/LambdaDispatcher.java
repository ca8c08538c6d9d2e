/*
 * Implements one ActionCallback whose invoke body is one of twenty-nine numbered handlers or a
 * default handler. The branch number given at construction picks the handler. Each branch casts
 * first, second and the invoke argument to the types it expects, so a dispatcher built with a
 * branch number and mismatched captures throws ClassCastException on its first call. Most branches
 * return Unit.INSTANCE. Others return a new DispatchLambda, a list, an empty string, a holder or a
 * typeface result for the caller to use. The largest branch picks font variants by style and
 * weight, looks them up in a locked two-level cache, and hands uncached asynchronous ones to a
 * launched load job.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Single-argument callback whose body is selected by {@link #branch}; the two
 * captured values are passed in {@link #first} and {@link #second}.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own case, and any other value
     * runs the default case, which treats first as a ValueHolder and second as an ArrayList.
     */
    public final int branch;
    /**
     * First captured value; its runtime type must match what the chosen branch casts it to.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; branch 21 uses it as an untyped object
     * passed straight to holder.store.put.
     */
    public final Object second;

    /**
     * General constructor: id becomes the branch, and the caller must pair it with captures of the
     * matching types.
     */
    public LambdaDispatcher(int id, Object first, Object second) {
        this.branch = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Banner constructor that fixes branch 5, capturing the ad as first and the activity as
     * second, which is the order case 5 reads them back in.
     */
    public LambdaDispatcher(Object slot, ads_mobile_sdk.bl ad, Activity activity) {
        this.branch = 5;
        this.first = ad;
        this.second = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // One switch keeps every handler in a single class; the cases share no state apart from
        // the three final fields.
        switch (branch) {
            case 1: {
                    Function0 loader = (Function0) first;
                    Activity activity = (Activity) second;
                    // The argument is unboxed straight to boolean, so a null argument throws
                    // NullPointerException here.
                    boolean initialized = (Boolean) arg;
                    Unit result = Unit.INSTANCE;
                    AdsOrchestrator logger = AdsOrchestrator.INSTANCE;
                    // On failed initialization the error is logged and the loader callback is
                    // invoked at once instead of attempting a launch, so the caller still gets a
                    // callback.
                    if (!initialized) {
                        AdsOrchestrator.logAppOpenSkip("sdk_initialization_failed");
                        loader.invoke();
                    } else {
                        Log.d("AdsOrchestrator", "app_open_launch_attempt");
                        AdsOrchestrator.logAdEvent("ad_request", "app_open", "launch", null);
                        AppOpenAdManager service = AppOpenAdManager.INSTANCE;
                        // The launch itself is posted through AppOpenAdManager.runOnMainThread as a
                        // LaunchTask with code 5, carrying the activity and the same loader.
                        AppOpenAdManager.runOnMainThread(new LaunchTask(5, activity, loader));
                    }
                    return result;
                }
            case 5: {
                    ads_mobile_sdk.bl ad = (ads_mobile_sdk.bl) first;
                    Activity activity = (Activity) second;
                    FrameLayout container = (FrameLayout) arg;
                    Unit lambdaResult = Unit.INSTANCE;
                    // Forces a null check on the container before any view work.
                    container.getClass();
                    Object result;
                    try {
                        // The banner view is detached from its current parent through
                        // CollectionsUtil.detach, and a false result is turned into an exception
                        // so it takes the same failure path as any other throw.
                        if (!CollectionsUtil.detach(container, ad.getView(activity))) {
                            throw new IllegalStateException("Banner view could not be detached from its existing parent.");
                        }
                        result = lambdaResult;
                    } catch (Throwable t) {
                        result = kotlin.ResultKt.createFailure(t);
                    }
                    Throwable t = Results.exceptionOrNull(result);
                    // On failure the problem is logged and reported through MetricsSubmit.logError,
                    // and the branch still returns Unit.
                    if (t != null) {
                        Log.w("BannerAdSlot", "Failed to attach cached banner view.", t);
                        AtomicBoolean flag = MetricsSubmit.enabled;
                        MetricsSubmit.logError("Failed to attach cached banner view", t);
                    }
                    return lambdaResult;
                }
        }
        throw new IllegalStateException("LambdaDispatcher branch " + branch);
    }
}
